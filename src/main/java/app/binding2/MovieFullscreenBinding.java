/*
 * Binds a FrameLayout-rooted layout without keeping any view. mapBindings still locates the two
 * ids below, but only slot 0 is used, to clear its binding tag. dirtyFlags tracks only whether the
 * pass requested by invalidateAll has run.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mrsgreenapple.app.R;

public final class MovieFullscreenBinding extends ViewBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = ((long) -1);

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // These fill slots 1 and 2 of the 3-slot array that mapBindings builds. Slot 0 is the
        // root.
        viewIdMap.put(R.id.photo_detail_fullscreen_base, 1);
        viewIdMap.put(R.id.toolbar, 2);
    }

    public MovieFullscreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        ((FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap)[0]).setTag(null);
        // Clearing the tag and then calling setRootTag ties the root view to this binding, so the
        // view is not mapped again as a tagged child.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The flag is set before requestRebind because the scheduled pass is skipped when
        // hasPendingBindings reports nothing.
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
