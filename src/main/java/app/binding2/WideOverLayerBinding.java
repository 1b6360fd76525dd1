/*
 * Binds a wide overlay layout whose root FrameLayout, slot 0, is itself passed as the base class's
 * overLayer. Construction clears that view's tag, records the binding on the root and invalidates
 * once; afterwards a single dirty bit is kept, since setVariable stores nothing and onFieldChange
 * reports no change.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mrsgreenapple.app.R;

public final class WideOverLayerBinding extends OverLayerBinding {
  public static final android.util.SparseIntArray     sViewsWithIds         = new android.util.SparseIntArray();

  static {
    // wide_over_layer takes slot 1 after the root, so mapBindings needs an array of two.
    sViewsWithIds.put(R.id.wide_over_layer, 1);
  }

  public WideOverLayerBinding(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Takes the views found by a single mapBindings call.
  private WideOverLayerBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
    super(bindingComponent, root, 0,
          (android.widget.FrameLayout) bindings[0]);
    ((android.widget.FrameLayout) this.overLayer).setTag(null);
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
