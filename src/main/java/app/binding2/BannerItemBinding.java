/*
 * Binds a banner item layout whose seven identified views and RelativeLayout root carry no
 * variables or expressions. The public constructor has mapBindings fill a slot array. The private
 * one passes slot 0 to the base as rootLayout, type-checks the other slots, tags the root and
 * marks the binding dirty. After that, rebinding only moves mDirtyFlags between 1 and 0.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

public final class BannerItemBinding extends BannerItemBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slot 0 is left for the tagged root, so the id slots run from 1 to 7.
        VIEW_IDS.put(mrsgreenapple.app.R.id.banner_category_name, 1);
        VIEW_IDS.put(mrsgreenapple.app.R.id.home_title, 2);
        VIEW_IDS.put(mrsgreenapple.app.R.id.home_place, 3);
        VIEW_IDS.put(mrsgreenapple.app.R.id.home_start_time, 4);
        VIEW_IDS.put(mrsgreenapple.app.R.id.home_haihun, 5);
        VIEW_IDS.put(mrsgreenapple.app.R.id.home_end_time, 6);
        VIEW_IDS.put(mrsgreenapple.app.R.id.home_thumbnail, 7);
    }

    public BannerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Size 8 is the seven id slots plus the root; an id absent from the inflated tree leaves
        // its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private BannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0]);
        // Views without fields are still cast to their layout types.
        CustomTextView bannerCategoryName = (CustomTextView) bindings[1];
        // A cast throws ClassCastException if the layout holds another view type at that id; a
        // null slot passes.
        CustomTextView homeEndTime = (CustomTextView) bindings[6];
        CustomTextView homeHaihun = (CustomTextView) bindings[5];
        CustomTextView homePlace = (CustomTextView) bindings[3];
        CustomTextView homeStartTime = (CustomTextView) bindings[4];
        TopCropImageView homeThumbnail = (TopCropImageView) bindings[7];
        CustomTextView homeTitle = (CustomTextView) bindings[2];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run once super() returns, so the all-ones mDirtyFlags is already set
        // and is replaced by 1 here.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set before requestRebind so hasPendingBindings reports true until
                // executeBindings resets it to 0.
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
