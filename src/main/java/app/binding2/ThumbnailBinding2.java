/*
 * Binds a thumbnail layout with two slots: 0 the root FrameLayout and 1 the thumbnail
 * TopCropImageView. The views are mapped after the base is built, and one dirty bit under the
 * instance lock records whether executeBindings still has to run.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

import mrsgreenapple.app.R;

public final class ThumbnailBinding2 extends ThumbnailBaseBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.thumbnail, 1);
    }

    public ThumbnailBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        FrameLayout thumbnailContainer = (FrameLayout) bindings[0];
        thumbnailContainer.setTag(null);
        // The cast checks that the view with id thumbnail is a TopCropImageView and throws
        // ClassCastException otherwise.
        TopCropImageView thumbnail = (TopCropImageView) bindings[1];
        setRootTag(root);
        // Last step, so the all-ones field initializer has already run and is replaced by the
        // single bit 0x1 before the first pass.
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
