/*
 * Binds a layout whose only view is a top-cropping image view. The mapped root is passed to the
 * parent and its tag cleared; after that, only a pending-rebind flag is tracked.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

public final class TopCropBinding extends OverLayerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray VIEW_IDS = null;

    public long pendingFlags = -1;

    public TopCropBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings with a count of 1 returns just the root, which must be a TopCropImageView
        // for the cast to succeed.
        super(bindingComponent, root,0, (TopCropImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, VIEW_IDS)[0]);
        ((TopCropImageView) overLayer).setTag(null);

        // setRootTag links the root view back to this binding.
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
        // Any variable id is accepted, with no effect.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
