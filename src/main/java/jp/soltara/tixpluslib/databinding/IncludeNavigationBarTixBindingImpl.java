/*
 * Binds a NavigationBarItem to the navigation bar layout, and the only value it sets is the height
 * of navigationMainLayout. setNavigationBar records the item and bit 0x1, and invalidateAll sets
 * bit 0x2. executeBindings reads deviceSizeFlg, picks one of two dimension resources and passes
 * the result to BindingAdapters.setLayoutHeight. The remaining header views are exposed as fields
 * but receive no values from this class.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;

public class IncludeNavigationBarTixBindingImpl extends IncludeNavigationBarTixBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views fill slots 2 to 11. Slot 0 (the root) and slot 1 (navigationMainLayout)
        // are located by their binding tags.
        sViewsWithIds.put(R.id.status_bar_margin_area, 2);
        sViewsWithIds.put(R.id.header_title, 3);
        sViewsWithIds.put(R.id.left_button_area, 4);
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.reload_button, 6);
        sViewsWithIds.put(R.id.right_button_area, 7);
        sViewsWithIds.put(R.id.custom_close_button, 8);
        sViewsWithIds.put(R.id.close_button, 9);
        sViewsWithIds.put(R.id.gate_pass_enter, 10);
        sViewsWithIds.put(R.id.new_collection_list_button, 11);
    }
    /**
     * The root at slot 0 is kept only so its tag can be cleared, since no expression targets it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeNavigationBarTixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IncludeNavigationBarTixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[9]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[8]
            , (android.widget.ImageButton) bindings[10]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[2]
            );
        // Only the two tag-located views need their tags cleared; the id-only views carry no
        // binding tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigationMainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass. Overwriting the flags also drops the all-ones initial
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.navigationBar is accepted; any other id returns false and a value of another
        // type fails the cast.
        if (BR.navigationBar == variableId) {
            setNavigationBar((jp.soltara.tixpluslib.ticket.NavigationBarItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationBar(@Nullable jp.soltara.tixpluslib.ticket.NavigationBarItem NavigationBar) {
        // The item is stored before the dirty bit is set, so the scheduled pass sees it.
        this.mNavigationBar = NavigationBar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.navigationBar);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock keeps a concurrent setNavigationBar from being
            // lost, because its bit starts a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        jp.soltara.tixpluslib.ticket.NavigationBarItem navigationBar = mNavigationBar;
        int navigationBarDeviceSizeFlg = 0;
        boolean navigationBarDeviceSizeFlgInt0 = false;
        float navigationBarHeight = 0f;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves deviceSizeFlg at 0, so it takes the same branch as an item
                // whose flag is 0.
                if (navigationBar != null) {
                    // read navigationBar.deviceSizeFlg
                    navigationBarDeviceSizeFlg = navigationBar.getDeviceSizeFlg();
                }


                // read navigationBar.deviceSizeFlg == 0
                navigationBarDeviceSizeFlgInt0 = (navigationBarDeviceSizeFlg) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(navigationBarDeviceSizeFlgInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // getDimension returns the resource in pixels for the current display. For
                // example, deviceSizeFlg 0 or a null item selects ticket_navigation_bar_height_0,
                // while 1, 2 or any other value selects ticket_navigation_bar_height_1.
                navigationBarHeight = this.navigationMainLayout.getResources().getDimension(navigationBarDeviceSizeFlgInt0 ? R.dimen.ticket_navigation_bar_height_0 : R.dimen.ticket_navigation_bar_height_1);
        }
        // Mask 0x3 fires on a new item or on invalidateAll, so the height is reapplied on the
        // first pass and after every setNavigationBar, even when the flag is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            jp.soltara.tixpluslib.ticket.BindingAdapters.setLayoutHeight(this.navigationMainLayout, navigationBarHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigationBar
        flag 1 (0x2L): null
        flag 2 (0x4L): navigationBar.deviceSizeFlg == 0 ? ticket_navigation_bar_height_0 : ticket_navigation_bar_height_1
        flag 3 (0x8L): navigationBar.deviceSizeFlg == 0 ? ticket_navigation_bar_height_0 : ticket_navigation_bar_height_1
    flag mapping end*/
}
