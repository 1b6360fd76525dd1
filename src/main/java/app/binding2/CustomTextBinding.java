/*
 * Binds a layout whose root view is itself a CustomTextView, which the parent class exposes as
 * titleText. No variables or observed fields are bound, so a binding pass only clears the flag
 * that invalidateAll sets.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

public final class CustomTextBinding extends TitleBaseBinding {
    /**
     * Starts with every bit set, and the constructor's invalidateAll overwrites it with 1. It
     * stays nonzero, so hasPendingBindings returns true, until executeBindings resets it to 0.
     */
    public long dirtyFlags = ((long) -1);

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public CustomTextBinding(DataBindingComponent bindingComponent, View root) {
        // With a size of 1 and no include or id maps, mapBindings returns a one-slot array whose
        // slot 0 is the root view.
        super(bindingComponent, root, (CustomTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.titleText.setTag(null);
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
