/*
 * A data-binding class for a layout with no variables and no bound views; it only tracks whether a
 * rebind is pending. The constructor tags the root, then invalidateAll sets dirtyFlags and
 * requests a rebind. executeBindings clears the flag without touching any view.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the censorship (review) list screen, moment_post_censorship_list_fragment; it binds no
 * views of its own.
 */
public final class MomentPostCensorshipListFragmentBinding extends ViewDataBinding {
    /**
     * It is -1 only until the constructor's invalidateAll sets it to 1. hasPendingBindings reports
     * true while it is not 0.
     */
    public long dirtyFlags = -1;

    public MomentPostCensorshipListFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, 0);
        ViewDataBinding.mapBindings(dataBindingComponent, view, 1, (IncludedLayouts) null, null);
        // The root's own tag is cleared, then setRootTag marks the root with this binding, so the
        // data-binding library can find the binding from the view.
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Held under the binding's lock, which executeBindings and hasPendingBindings also take,
        // so a flag change is seen across threads.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
