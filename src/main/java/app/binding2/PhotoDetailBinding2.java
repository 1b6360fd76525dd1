/*
 * Binds a RelativeLayout root that holds a zoomable photo view and a caption text view. The
 * constructor maps three slots (the root plus the two ids in VIEW_IDS), clears the root's tag and
 * marks the binding dirty. After that, the only state is pendingFlags, which is set to 1 on
 * invalidate and cleared to 0 when bindings execute.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

import mrsgreenapple.app.R;

public final class PhotoDetailBinding2 extends ViewBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Slot indexes start at 1 because mapBindings keeps slot 0 for the root view.
        VIEW_IDS.put(R.id.photo_detail_image, 1);
        VIEW_IDS.put(R.id.photo_detail_caption, 2);
    }

    public long pendingFlags = -1;

    public PhotoDetailBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The count 3 must cover the highest slot in VIEW_IDS plus the root.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, VIEW_IDS);
        CustomTextView photoDetailCaption = (CustomTextView) bindings[2];
        PhotoView photoDetailImage = (PhotoView) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);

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
        // Every variable id is reported as handled, but nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
