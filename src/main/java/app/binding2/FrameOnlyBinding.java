/*
 * Binds a layout that is a single FrameLayout with no variables or includes. The mapped root is
 * passed up as frame and its tag is cleared. After that, the binding only tracks whether a rebind
 * is pending, through pendingFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameOnlyBinding extends FrameBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray VIEW_IDS = null;

    public long pendingFlags = -1;

    public FrameOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // One binding slot is mapped, so element 0 is the root itself and must be a FrameLayout or
        // the cast fails.
        super(bindingComponent, root, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, VIEW_IDS)[0]);
        // Clears the binding tag that inflation left on the view.
        frame.setTag(null);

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
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id by returning true, without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
