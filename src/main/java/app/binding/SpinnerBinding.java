/*
 * Concrete data binding for the spinner layout. mapBindings fills a 4-slot array, with the root in
 * slot 0 and the three ids of viewIdMap in slots 1 to 3. The constructor passes those views to
 * AbstractSpinnerBinding. With no variables, invalidateAll only sets the dirty flag and schedules
 * a rebind, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quatedor.momentsdk.R;

public final class SpinnerBinding extends AbstractSpinnerBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    public SpinnerBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, (IncludedLayouts) null, viewIdMap));
    }

    private SpinnerBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Argument order differs from slot order: following viewIdMap, dropdownIcon comes from
        // slot 3 and selectedItemText from slot 2.
        super(dataBindingComponent, view, (LinearLayout) bindings[1], (ImageView) bindings[3], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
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
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from the constructor's invalidateAll until the scheduled executeBindings
            // runs.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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

    static {
        viewIdMap.put(R.id.baseSpinnerLayout, 1);
        viewIdMap.put(R.id.selectedItemText, 2);
        viewIdMap.put(R.id.dropdownIcon, 3);
    }
}
