/*
 * Connects a view tree holding one included thumbnail layout to its binding objects and keeps the
 * two in step. The public constructor runs mapBindings once to collect the root, the included
 * thumbnail binding and two text views into a four-slot array, and the private constructor hands
 * that array to the base class. After that, lifecycle, invalidation, pending checks and execution
 * are all passed on to the thumbnail binding, so this object and its child are refreshed together.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import mrsgreenapple.app.R;

public final class EventListBinding extends HomeItemBaseBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // Slot 0, the root, includes one thumbnail_layout whose binding lands in slot 1; the size 4
    // matches the array mapBindings fills.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0,
        new String[] { "thumbnail_layout" }, new int[] { 1 },
        new int[] { R.layout.thumbnail_layout });
  }

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // start_date and title take slots 2 and 3, which the private constructor passes to the base
    // class as the two text views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.start_date, 2);
    sViewsWithIds.put(R.id.title, 3);
  }

  @NonNull
  public final ThumbnailBaseBinding thumbnailLayoutBinding;

  public EventListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  // Takes the views found by a single mapBindings call.
  private EventListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (android.widget.FrameLayout) bindings[0],
        (jp.co.jalmevel.emtgapp.views.custom.CustomTextView) bindings[2],
        (jp.co.jalmevel.emtgapp.views.custom.CustomTextView) bindings[3]);
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    this.thumbnailLayoutBinding = (ThumbnailBaseBinding) bindings[1];
    setContainedBinding(this.thumbnailLayoutBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);

    thumbnailLayoutBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;

    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }

    // Flags are cleared under the lock before the child runs, so an invalidation arriving while it
    // runs leaves a flag set for the next pass.
    executeBindingsOn(thumbnailLayoutBinding);
  }

  public long mDirtyFlags =
    0xffffffffffffffffL;

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    if (thumbnailLayoutBinding.hasPendingBindings()) {
      return true;
    }

    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = (0x1L);
    }

    thumbnailLayoutBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
