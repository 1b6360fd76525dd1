/*
 * Binds a FrameLayout-rooted page with a list, an error view, an update button and a loading view,
 * and passes four of the mapped views to the parent class. No variables are bound, so dirtyFlags
 * records only whether the requested pass has run.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.jalmevel.emtgapp.views.custom.CustomButton;

import mrsgreenapple.app.R;

public final class RecyclerPageBinding extends ScrollableFrameBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = ((long) -1);

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // These ids fill slots 1 to 4 of the 5-slot array that the public constructor builds. Slot
        // 0 is the root frame.
        viewIdMap.put(R.id.recyclerViewMenu, 1);
        viewIdMap.put(R.id.errorView, 2);
        viewIdMap.put(R.id.updateBtn, 3);
        viewIdMap.put(R.id.now_loading, 4);
    }

    public RecyclerPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    // The layout's views are mapped once and shared by the super call and the tag reset.
    private RecyclerPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in slot order 2, 4, 1, 3. errorView goes in as a NestedScrollView,
        // now_loading as a FrameLayout, recyclerViewMenu as a RecyclerView and updateBtn as a
        // CustomButton. Each cast fails if the layout uses another view type for that id.
        super(bindingComponent, root, 0, (NestedScrollView) bindings[2], (FrameLayout) bindings[4], (RecyclerView) bindings[1], (CustomButton) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // invalidateAll sets dirtyFlags first, so the pass requestRebind schedules finds work
        // pending.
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
