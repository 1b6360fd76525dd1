/*
 * Binds a sort category panel made of a LinearLayout root, a FrameLayout at
 * sort_category_List_base that is passed to the superclass, and an ImageView at
 * sort_category_close_ic that is only type-checked. No variables are bound, so rebinding only sets
 * and clears mDirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SortCategoryBinding extends OverLayerBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(mrsgreenapple.app.R.id.sort_category_List_base, 1);
        VIEW_IDS.put(mrsgreenapple.app.R.id.sort_category_close_ic, 2);
    }

    public SortCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two VIEW_IDS entries at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private SortCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds sort_category_List_base; a missing id passes null to the superclass without
        // error.
        super(bindingComponent, root, (android.widget.FrameLayout) bindings[1]
        );
        // Views without fields are still cast to their layout types.
        ImageView sortCategoryCloseIc = (ImageView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's layout tag was cleared just above; this stores the binding on it instead.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists here, so any nonzero value means a rebind is pending.
                mDirtyFlags = 1;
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
    public final boolean setVariable(int variableId, Object variable)  {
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
