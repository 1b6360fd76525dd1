/*
 * Binds a FrameLayout-rooted thumbnail layout and keeps its image view as thumbnailView.
 * MovieControlsBinding uses it as an included child, and drives its invalidation, passes and
 * pending checks. On its own it binds no variables, so a pass only clears dirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

import mrsgreenapple.app.R;

public final class ThumbnailBinding extends ThumbnailBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = ((long) -1);

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // These ids fill slots 1 and 2 of the 3-slot array. Only slot 1 is kept, and
        // thumbnail_overlay is located but unused.
        viewIdMap.put(R.id.thumbnail, 1);
        viewIdMap.put(R.id.thumbnail_overlay, 2);
    }

    public ThumbnailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // The layout's views are mapped once and shared by the super call and the tag reset.
    private ThumbnailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold a TopCropImageView, or this cast throws. Slot 0 is the root frame,
        // whose tag is cleared next.
        super(bindingComponent, root, (TopCropImageView) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // When this binding is contained, as in MovieControlsBinding, the rebind request is
        // forwarded to the containing binding.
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
