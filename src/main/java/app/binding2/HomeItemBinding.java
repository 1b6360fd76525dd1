/*
 * Binds a home item layout with three slots: 0 the root RelativeLayout, 1 home_thumbnail, 2
 * item_icon. Those views are handed to HomeItemBaseBinding once, and a single dirty bit under the
 * instance lock tracks whether a rebind is pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import jp.co.jalmevel.emtgapp.views.custom.HomeItemIconView;
import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

import mrsgreenapple.app.R;

public final class HomeItemBinding extends HomeItemBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.home_thumbnail, 1);
        sViewsWithIds.put(R.id.item_icon, 2);
    }

    public HomeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HomeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A RelativeLayout first argument cannot match the ConstraintLayout overload, so the
        // all-View constructor runs: itemIcon gets the root RelativeLayout, thumbnailContainer the
        // TopCropImageView and thumbnailImage the HomeItemIconView.
        super(bindingComponent, root, (RelativeLayout) bindings[0], (TopCropImageView) bindings[1],
                (HomeItemIconView) bindings[2]);
        // Same slot-0 view that went to the base as its first argument; its plain tag is cleared
        // before setRootTag records this binding.
        RelativeLayout thumbnailContainer = (RelativeLayout) bindings[0];
        thumbnailContainer.setTag(null);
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
