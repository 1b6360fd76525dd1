/*
 * Binds the member list screen: one mapBindings pass over the root fills five slots (root, back,
 * close, swipe refresh, member list), each cast to its widget type. ViewBaseBinding is built first
 * and the views are mapped afterwards, so none of them are passed up to it. A single dirty bit
 * guarded by the instance lock tracks pending rebinds.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mrsgreenapple.app.R;

public final class MemberListBinding extends ViewBaseBinding {

    /**
     * Ids for slots 1 to 4; slot 0 is the tagged root, which is why mapBindings is asked for 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_back, 1);
        sViewsWithIds.put(R.id.layout_close, 2);
        sViewsWithIds.put(R.id.recycler_swipe_refresh, 3);
        sViewsWithIds.put(R.id.member_recycler_view, 4);
    }

    public MemberListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        LinearLayout emtghelperlibMemberBASE = (LinearLayout) bindings[0];
        emtghelperlibMemberBASE.setTag(null);
        LinearLayout layoutBack = (LinearLayout) bindings[1];
        RelativeLayout layoutClose = (RelativeLayout) bindings[2];
        // Slot 4 is the RecyclerView and slot 3 the SwipeRefreshLayout, matching sViewsWithIds
        // rather than the order of these lines; each cast throws ClassCastException if the layout
        // holds another type.
        RecyclerView memberRecyclerView = (RecyclerView) bindings[4];
        SwipeRefreshLayout recyclerSwipeRefresh = (SwipeRefreshLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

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
    public final boolean setVariable(int variableId, Object variable) {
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
