/*
 * Binds a layout whose only view is an ImageView root; with no variables or observed fields, it
 * only tracks whether a rebind is pending and clears that on executeBindings.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public final class ImageBinding extends ImageBaseBinding {
  public long dirtyFlags;

  public ImageBinding(DataBindingComponent bindingComponent, View root) {
    super(
      bindingComponent,
      root
    );

    dirtyFlags = -1L;

    // Built after super because ImageBaseBinding keeps no views; slot 0 is the root, cast to
    // ImageView, which throws if the root is another type.
    final Object[] bindings = mapBindings(
      bindingComponent,
      root,
      1,
      null,
      null
    );

    ((ImageView) bindings[0]).setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
