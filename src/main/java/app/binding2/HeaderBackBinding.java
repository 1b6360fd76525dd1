/*
 * Binds a layout whose root view is a RelativeLayout, kept as headerLayout. It has no variables or
 * observed fields, so dirtyFlags only records whether the pass requested by invalidateAll has run.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class HeaderBackBinding extends HeaderBackBaseBinding {
    /**
     * Starts with every bit set and is replaced by 1 in the constructor's invalidateAll.
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = ((long) -1);

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public HeaderBackBinding(DataBindingComponent bindingComponent, View root) {
        // A one-slot map with no ids, so slot 0 is the root itself, which becomes headerLayout.
        super(bindingComponent, root, (RelativeLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
