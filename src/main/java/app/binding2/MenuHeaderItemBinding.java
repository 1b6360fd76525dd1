/*
 * Binds a menu header item whose RelativeLayout root, slot 0, wraps the LinearLayout in slot 1
 * that is passed to the base class. Construction clears the root's tag, records the binding on the
 * root and invalidates once; afterwards only one dirty bit is tracked, since setVariable stores
 * nothing and onFieldChange reports no change.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mrsgreenapple.app.R;

public final class MenuHeaderItemBinding extends ContainerBinding {
  public static final android.util.SparseIntArray     sViewsWithIds         = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.menu_header_item_base_layout, 1);
  }

  public MenuHeaderItemBinding(@NonNull DataBindingComponent bindingComponent,
          @NonNull View root) {
    // Two slots: index 0 for the root and index 1 for menu_header_item_base_layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Takes the views found by a single mapBindings call.
  private MenuHeaderItemBinding(DataBindingComponent bindingComponent, View root,
          Object[] bindings) {
    super(bindingComponent, root,
          (android.widget.LinearLayout) bindings[1]);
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
      // Any non-zero value makes hasPendingBindings return true until executeBindings runs.
      mDirtyFlags = (0x1L);
    }

    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
