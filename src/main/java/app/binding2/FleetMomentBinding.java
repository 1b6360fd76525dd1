/*
 * Binds a FrameLayout-rooted layout that has a moment button and text, plus four pairs of layout
 * and thumbnail views; none of these views is kept as a field. The constructor maps eleven slots,
 * clears the root's tag, attaches the binding to the root and marks everything dirty. With no
 * variables or observable fields, each binding pass only resets the dirty flag.
 */
package app.binding2;

import android.view.View;

import mrsgreenapple.app.R;

public final class FleetMomentBinding extends ViewBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids fill array slots 1 to 10 and slot 0 holds the root, which gives the count of 11
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_moment, 1);
        sViewsWithIds.put(R.id.tv_moment, 2);
        sViewsWithIds.put(R.id.layout_flee1, 3);
        sViewsWithIds.put(R.id.thumbnail_fleet_1, 4);
        sViewsWithIds.put(R.id.layout_flee2, 5);
        sViewsWithIds.put(R.id.thumbnail_fleet_2, 6);
        sViewsWithIds.put(R.id.layout_flee3, 7);
        sViewsWithIds.put(R.id.thumbnail_fleet_3, 8);
        sViewsWithIds.put(R.id.layout_flee4, 9);
        sViewsWithIds.put(R.id.thumbnail_fleet_4, 10);
    }

    public FleetMomentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FleetMomentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag makes hasPendingBindings report false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
