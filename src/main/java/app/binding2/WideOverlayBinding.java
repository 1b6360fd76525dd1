/*
 * Binds a FrameLayout-rooted overlay layout without keeping any view. mapBindings locates
 * wide_over_layer, but only the root's tag is used. No variables are bound, so dirtyFlags records
 * only whether the requested pass has run.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mrsgreenapple.app.R;

public final class WideOverlayBinding extends PlainBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = ((long) -1);

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // This fills slot 1 of a 2-slot array. Slot 0 is the root frame.
        viewIdMap.put(R.id.wide_over_layer, 1);
    }

    public WideOverlayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ((FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap)[0]).setTag(null);
        // After the root's binding tag is cleared, setRootTag ties the root view to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // dirtyFlags is set first, because the scheduled pass skips work when hasPendingBindings
        // is false.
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
        // This returns true for every id and keeps nothing, so it never marks the binding dirty.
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
