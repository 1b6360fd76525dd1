/*
 * Binds a video item: a FrameLayout root, passed to the superclass, holding a StyledPlayerView, a
 * TopCropImageView, a HomeItemIconView and an ImageView at members_only. The four inner views are
 * only type-checked and kept in no field. No variables are bound, so rebinding only sets and
 * clears mDirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import jp.co.jalmevel.emtgapp.views.custom.HomeItemIconView;
import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

public final class VideoItemBinding extends ContainerBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(mrsgreenapple.app.R.id.player_view, 1);
        VIEW_IDS.put(mrsgreenapple.app.R.id.home_thumbnail, 2);
        VIEW_IDS.put(mrsgreenapple.app.R.id.item_icon, 3);
        VIEW_IDS.put(mrsgreenapple.app.R.id.members_only, 4);
    }

    public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: slot 0 for the root and 1 to 4 for the ids in VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; a layout whose root is not a FrameLayout fails this cast.
        super(bindingComponent, root, (FrameLayout) bindings[0]);
        // Views without fields are still cast to their layout types.
        TopCropImageView homeThumbnail = (TopCropImageView) bindings[2];
        HomeItemIconView itemIcon = (HomeItemIconView) bindings[3];
        ImageView membersOnly = (ImageView) bindings[4];
        // The player view must be a StyledPlayerView or the cast throws.
        StyledPlayerView playerView = (StyledPlayerView) bindings[1];
        this.container.setTag(null);
        // Stores this binding on the root view once construction is otherwise done.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag becomes 1 before requestRebind, so hasPendingBindings is true until
                // executeBindings runs.
                mDirtyFlags = 1;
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
    public final boolean setVariable(int variableId, Object variable)  {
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
