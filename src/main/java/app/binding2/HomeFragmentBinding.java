/*
 * Binds the single frame of one pager page. The public constructor asks mapBindings for one tagged
 * view, and the private one casts it, clears its tag, tags the root with this binding and marks
 * the binding dirty. There are no variables or observed fields, so a rebind only clears the dirty
 * flags, and hasPendingBindings is false after the first executeBindings.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one looping pager page (fragment_loop_view_page): the frame root only, no
 * variables.
 */
public final class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  public HomeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has one slot, for the root frame, with no includes and no views looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 is the only flag, since nothing else is tracked. The constructor's invalidateAll
      // call replaces the all-ones starting value with 0x1.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
