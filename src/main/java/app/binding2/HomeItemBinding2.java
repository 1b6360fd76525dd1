/*
 * Binds a RelativeLayout-rooted home item with a TopCropImageView thumbnail, a HomeItemIconView
 * icon and a members-only ImageView. Only the root is exposed, through
 * BaseRelativeBinding.rootLayout. There are no variables or observable fields, so a rebind only
 * clears the dirty flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.co.jalmevel.emtgapp.views.custom.HomeItemIconView;
import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

public final class HomeItemBinding2 extends BaseRelativeBinding  {

    /**
     * These ids fill slots 1 to 3; with the root at 0, the array size is 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mrsgreenapple.app.R.id.home_thumbnail, 1);
        sViewsWithIds.put(mrsgreenapple.app.R.id.item_icon, 2);
        sViewsWithIds.put(mrsgreenapple.app.R.id.members_only, 3);
    }

    public long mDirtyFlags = -1L;

    public HomeItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped once, before the super constructor runs
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HomeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0])
                ;
        // These casts throw ClassCastException at construction if the layout changes the types of
        // these views.
        TopCropImageView homeThumbnail = (TopCropImageView) bindings[1];
        HomeItemIconView itemIcon = (HomeItemIconView) bindings[2];
        ImageView membersOnly = (ImageView) bindings[3];

        // rootLayout is slot 0, the root itself, so this clears the root's plain tag before
        // setRootTag registers the binding there.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets the mask to 0x1 even when it is already set, and always requests a rebind.
     */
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every field, so no field change marks this binding dirty.
     */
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
