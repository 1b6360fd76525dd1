/*
 * Binds a ConstraintLayout-rooted thumbnail with an outer-ring RelativeLayout and a
 * TopCropImageView, handing all three views to the HomeItemBaseBinding constructor. It has no
 * variables or observable fields, so its only state is the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

public final class FleetThumbnailBinding extends HomeItemBaseBinding  {

    /**
     * Slot 0 is the root and slots 1 and 2 come from these ids, which gives the count 3 used by
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mrsgreenapple.app.R.id.outerring_flee1, 1);
        sViewsWithIds.put(mrsgreenapple.app.R.id.thumbnail_fleet_1, 2);
    }

    public long mDirtyFlags = -1L;

    public FleetThumbnailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped once, before the super constructor runs
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FleetThumbnailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are the root, the ring and the image, in slot order 0, 1, 2.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (RelativeLayout) bindings[1], (TopCropImageView) bindings[2])
                ;

        ((ConstraintLayout) this.thumbnailImage).setTag(null);

        // The tag clear above casts thumbnailImage to ConstraintLayout, so that field must hold a
        // ConstraintLayout or construction fails. After its plain tag is cleared, this binding is
        // registered on the root.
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

    /**
     * Any id is accepted and reported as set, and the value is dropped.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
}
