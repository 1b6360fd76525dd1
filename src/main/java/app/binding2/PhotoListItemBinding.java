/*
 * Binds a photo row that includes three photo_thumbnail_layout views and manages them as child
 * bindings. mapBindings fills ten slots, with the included thumbnails arriving as
 * ThumbnailBaseBinding2 objects in slots 4, 5 and 6; the private constructor passes them to the
 * base class and registers each as contained. Lifecycle, invalidation, pending checks and
 * execution are then forwarded to all three children, and onFieldChange turns a change in any of
 * them into a dirty bit here.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mrsgreenapple.app.R;

public final class PhotoListItemBinding extends PhotoListBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes             =
    new ViewDataBinding.IncludedLayouts(10);

  static {
    // Slot 2 includes one thumbnail at slot 6 and slot 3 includes two at slots 4 and 5; the size
    // 10 matches the array built by mapBindings.
    sIncludes.setIncludes(2, new String[] { "photo_thumbnail_layout" }, new int[] { 6 },
                                 new int[] { R.layout.photo_thumbnail_layout });
    sIncludes.setIncludes(3, new String[] { "photo_thumbnail_layout", "photo_thumbnail_layout" },
                                 new int[] { 4, 5 },
                                 new int[] { R.layout.photo_thumbnail_layout, R.layout.photo_thumbnail_layout });
  }

  public static final android.util.SparseIntArray     sViewsWithIds         =
    new android.util.SparseIntArray();

  static {
    // Text views take slots 7 to 9, after the root, its three containers and the three includes.
    sViewsWithIds.put(R.id.title, 7);
    sViewsWithIds.put(R.id.sub_title, 8);
    sViewsWithIds.put(R.id.start_time, 9);
  }

  public PhotoListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  // Takes the views found by a single mapBindings call.
  private PhotoListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Thumbnail 1 is slot 6, the one inside the container at slot 2, while thumbnails 2 and 3 are
    // slots 4 and 5 from the container at slot 3.
    super(bindingComponent, root,
          (android.widget.FrameLayout) bindings[0],
          (ThumbnailBaseBinding2) bindings[6], (ThumbnailBaseBinding2) bindings[4],
          (ThumbnailBaseBinding2) bindings[5]);
    this.rootLayout.setTag(null);
    setContainedBinding(this.photoThumbnail1);
    ((android.widget.FrameLayout) bindings[1])
      .setTag(null);
    ((android.widget.LinearLayout) bindings[2])
      .setTag(null);
    ((android.widget.LinearLayout) bindings[3])
      .setTag(null);
    setContainedBinding(this.photoThumbnail2);
    setContainedBinding(this.photoThumbnail3);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    photoThumbnail2.setLifecycleOwner(lifecycleOwner);
    photoThumbnail3.setLifecycleOwner(lifecycleOwner);
    photoThumbnail1.setLifecycleOwner(lifecycleOwner);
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

    // mDirtyFlags is cleared inside the lock before the children run, so a bit set by
    // onFieldChange during their execution survives for the next pass.
    executeBindingsOn(photoThumbnail2);
    executeBindingsOn(photoThumbnail3);
    executeBindingsOn(photoThumbnail1);
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    // Checks stop at the first child with work; any one is enough for this row to need a rebind.
    if (photoThumbnail2.hasPendingBindings()) {
      return true;
    }

    if (photoThumbnail3.hasPendingBindings()) {
      return true;
    }

    if (photoThumbnail1.hasPendingBindings()) {
      return true;
    }

    return false;
  }

  @Override
  public final void invalidateAll() {
    // Bit 3 marks this binding; bits 0 to 2 belong to the contained thumbnails.
    synchronized (this) {
      mDirtyFlags = (0x8L);
    }

    photoThumbnail2.invalidateAll();
    photoThumbnail3.invalidateAll();
    photoThumbnail1.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // For example localFieldId 1 with fieldId 0 reaches onChangePhotoThumbnail2, which ORs in 0x2
    // and returns true; any other fieldId, or a localFieldId above 2, returns false and leaves the
    // flags unchanged.
    switch (localFieldId) {
    case 0 :
      return (fieldId == 0) && onChangePhotoThumbnail1((ThumbnailBaseBinding2) object, fieldId);

    case 1 :
      return (fieldId == 0) && onChangePhotoThumbnail2((ThumbnailBaseBinding2) object, fieldId);

    case 2 :
      return (fieldId == 0) && onChangePhotoThumbnail3((ThumbnailBaseBinding2) object, fieldId);
    }

    return false;
  }

  private boolean onChangePhotoThumbnail1(ThumbnailBaseBinding2 Object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= (0x1L);
      }

      return true;
    }

    return false;
  }

  private boolean onChangePhotoThumbnail2(ThumbnailBaseBinding2 Object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= (0x2L);
      }

      return true;
    }

    return false;
  }

  private boolean onChangePhotoThumbnail3(ThumbnailBaseBinding2 Object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= (0x4L);
      }

      return true;
    }

    return false;
  }

}
