/*
 * Binds a layout whose only mapped view is its FrameLayout root; it holds no views or variables,
 * and its dirty flag only tracks whether a rebind is pending between invalidateAll and
 * executeBindings.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class FrameBinding extends SimpleBaseBinding {

    public long dirtyFlags;

    public FrameBinding(DataBindingComponent bindingComponent, View root) {
        super(
                bindingComponent,
                root
        );

        dirtyFlags = -1L;

        // SimpleBaseBinding takes no views, so the array is built only after super and used only
        // to untag the root; size 1 with no id map covers slot 0 alone.
        final Object[] bindings = mapBindings(
                bindingComponent,
                root,
                1,
                null,
                null
        );

        ((FrameLayout) bindings[0]).setTag(null);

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
        // No local fields are observed, so any id falls to default and no change triggers a
        // rebind.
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
