/*
 * Binds a thumbnail item: mapBindings fills two slots, the image_thumbnail view in slot 1 becomes
 * thumbnailImage, and the RelativeLayout root in slot 0 only has its tag cleared. Construction
 * ends with invalidateAll, which sets one dirty bit and requests a rebind; executeBindings simply
 * clears that bit, as there are no variables or observed fields to apply.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mrsgreenapple.app.R;

public final class ThumbnailImageItemBinding extends ThumbnailImageBinding {
  public static final android.util.SparseIntArray     sViewsWithIds         = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.image_thumbnail, 1);
  }

  public ThumbnailImageItemBinding(@NonNull DataBindingComponent bindingComponent,
          @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Takes the views found by a single mapBindings call.
  private ThumbnailImageItemBinding(DataBindingComponent bindingComponent, View root,
          Object[] bindings) {
    // The cast to ImageView throws ClassCastException if the view with id image_thumbnail is of
    // another type.
    super(bindingComponent, root,
          (android.widget.ImageView) bindings[1]);
    ((android.widget.RelativeLayout) bindings[0])
      .setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;

    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = (0x1L);
    }

    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
