/*
 * Binds a layout that is a single LinearLayout with no variables, includes or ids. The constructor
 * clears the root tag and marks the binding dirty; after that, the only state is pendingFlags,
 * which is set to 1 on invalidate and cleared when bindings execute.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LinearOnlyBinding extends ViewBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray VIEW_IDS = null;

    public long pendingFlags = -1;

    public LinearOnlyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // A count of 1 maps only the root, into slot 0.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, VIEW_IDS);
        ((LinearLayout) bindings[0]).setTag(null);

        // setRootTag links the root view back to this binding, so the binding can be looked up
        // from the view.
        this.setRootTag(root);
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
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        // requestRebind schedules executeBindings, which only resets pendingFlags to 0.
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
