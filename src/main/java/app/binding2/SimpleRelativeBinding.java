/*
 * Binds a layout consisting only of a RelativeLayout root, which is passed to RelativeBaseBinding
 * as rootLayout. With no variables, rebinding only clears the dirty mask.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class SimpleRelativeBinding extends RelativeBaseBinding  {

    public long mDirtyFlags = -1L;

    public SimpleRelativeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A null id table and a count of 1 make mapBindings return just the root in slot 0, which
        // is cast here to RelativeLayout.
        super(bindingComponent, root, (RelativeLayout) mapBindings(bindingComponent, root, 1, null, null)[0])
                ;

        // Clears the plain tag that mapBindings read on the root, before setRootTag registers this
        // binding.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Always leaves exactly bit 0x1 set, then schedules executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
