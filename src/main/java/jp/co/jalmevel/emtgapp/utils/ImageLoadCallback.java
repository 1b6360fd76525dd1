/*
 * LoadListener holding a URL, a view and a placeholder. On error it logs the URL and posts an
 * ImageSetTask with the view and placeholder through a Handler. On success it passes a Drawable
 * result to a TopCropImageView's setScrollY.
 */
package jp.co.jalmevel.emtgapp.utils;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.widget.ImageView;

import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

import app.helper.ImageSetTask;
import timber.log.Timber;

public final class ImageLoadCallback implements WrapGlide.LoadListener {

    public final String url;
    public final ImageView view;
    public final int placeholder;

    public ImageLoadCallback(String url, ImageView view, int placeholder) {
        this.url = url;
        this.view = view;
        this.placeholder = placeholder;
    }

    @Override
    public final void onError() {
        Timber.e("Glide load error : " + url, new Object[0]);
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one.
        new Handler().post(new ImageSetTask(view, placeholder));
    }

    @Override
    public final void onSuccess(Object resource) {
        if (view instanceof TopCropImageView && resource instanceof Drawable) {
            ((TopCropImageView) view).setScrollY((Drawable) resource);
        }
    }
}
