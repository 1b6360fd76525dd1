/*
 * Binds a layout made of one plain View with no variables, includes or ids. The constructor clears
 * the root tag and marks the binding dirty; later calls only set or clear pendingFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ViewOnlyBinding extends ViewBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray VIEW_IDS = null;

    public long pendingFlags = -1;

    public ViewOnlyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // A count of 1 maps just the root into slot 0; since it is cast only to View, any root
        // type works.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, VIEW_IDS);
        ((View) bindings[0]).setTag(null);

        this.setRootTag(root);
        // Starts the first pass: pendingFlags becomes 1, and requestRebind schedules
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use when they write
            // it.
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
