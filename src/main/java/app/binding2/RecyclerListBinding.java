/*
 * Binds a list screen with a RelativeLayout root, header and footer FrameLayouts, a
 * SwipeRefreshLayout, a RecyclerView, a RelativeLayout at recycler_parent_layout and a FrameLayout
 * at list_over_layer. The superclass keeps four of these views as fields, picked out of the slot
 * array by VIEW_IDS index; the other two are only cast. No variables exist, so rebinding just
 * toggles mDirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RecyclerListBinding extends RecyclerRefreshBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(mrsgreenapple.app.R.id.header_layout, 1);
        VIEW_IDS.put(mrsgreenapple.app.R.id.recycler_parent_layout, 2);
        VIEW_IDS.put(mrsgreenapple.app.R.id.recycler_swipe_refresh, 3);
        VIEW_IDS.put(mrsgreenapple.app.R.id.recycler_view, 4);
        VIEW_IDS.put(mrsgreenapple.app.R.id.footer_layout, 5);
        VIEW_IDS.put(mrsgreenapple.app.R.id.list_over_layer, 6);
    }

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_IDS));
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, not slot order: footer_layout is slot 5,
        // header_layout 1, recycler_swipe_refresh 3 and recycler_view 4.
        super(bindingComponent, root, (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        // Views without fields are still cast to their layout types.
        FrameLayout listOverLayer = (FrameLayout) bindings[6];
        // A missing id leaves a null slot; casts let null through, so a base field can end up null
        // without an error.
        RelativeLayout recyclerParentLayout = (RelativeLayout) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A nonzero flag is what hasPendingBindings reports until executeBindings zeroes
                // it.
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
