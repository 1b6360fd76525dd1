/*
 * Sets an image resource on a view when run, and for a TopCropImageView also resets its vertical
 * scroll to zero.
 */
package app.helper;

import android.widget.ImageView;

import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

public final class ImageSetTask implements Runnable {
  public final ImageView imageView;
  public final int resId;

  public ImageSetTask(ImageView imageView, int resId) {
    this.imageView = imageView;
    this.resId = resId;
  }

  @Override
  public final void run() {
    ImageView view = this.imageView;
    view.setImageResource(this.resId);
    if (view instanceof TopCropImageView) {
      view.setScrollY(0);
    }
  }
}
