/*
 * Base class holding a single thumbnail ImageView; it passes zero local fields to ViewDataBinding
 * and fixes bindingCount at zero.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ThumbnailImageBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView thumbnailImage;

  public ThumbnailImageBinding(
    @NonNull Object bindingComponent, @NonNull View root,
    android.widget.ImageView thumbnailImage) {
    super(bindingComponent, root, 0);
    this.thumbnailImage = thumbnailImage;
  }

  @SuppressWarnings("unused") public static final int bindingCount =
    0;

}
