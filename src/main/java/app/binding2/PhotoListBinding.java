/*
 * Base class for a photo row that keeps its root FrameLayout and three thumbnail bindings as final
 * fields for subclasses and callers. The thumbnails arrive already built; this class only stores
 * them.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class PhotoListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ThumbnailBaseBinding2 photoThumbnail1;

  @NonNull
  public final ThumbnailBaseBinding2 photoThumbnail2;

  @NonNull
  public final ThumbnailBaseBinding2 photoThumbnail3;

  @NonNull
  public final android.widget.FrameLayout rootLayout;

  // Three local fields, one per contained thumbnail binding.
  public PhotoListBinding(
    @NonNull Object bindingComponent, @NonNull View root,
    android.widget.FrameLayout rootLayout, ThumbnailBaseBinding2 photoThumbnail1,
    ThumbnailBaseBinding2 photoThumbnail2, ThumbnailBaseBinding2 photoThumbnail3) {
    super(bindingComponent, root, 3);
    this.photoThumbnail1 = photoThumbnail1;
    this.photoThumbnail2 = photoThumbnail2;
    this.photoThumbnail3 = photoThumbnail3;
    this.rootLayout = rootLayout;
  }
}
