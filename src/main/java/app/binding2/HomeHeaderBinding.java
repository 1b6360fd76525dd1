/*
 * Binds the home header layout: a FrameLayout root holding left, center and right groups, each
 * with a layout, an item view and previous, current and next text views, plus an indicator layout
 * and a member-only background view. Eighteen ids are mapped into slots 1 to 18 after the root in
 * slot 0, but no view is kept as a field. The constructor clears the root tag, stores the binding
 * on the root and schedules a first pass. Binding passes only clear the dirty flag, because there
 * are no variables or observable fields.
 */
package app.binding2;

import android.view.View;

import mrsgreenapple.app.R;

public final class HomeHeaderBinding extends BaseLayoutBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.member_only_content_background, 1);
        sViewsWithIds.put(R.id.base_layout, 2);
        sViewsWithIds.put(R.id.home_header_left_item_layout, 3);
        sViewsWithIds.put(R.id.home_header_left_item_image, 4);
        sViewsWithIds.put(R.id.home_header_left_item_text_prev, 5);
        sViewsWithIds.put(R.id.home_header_left_item_text, 6);
        sViewsWithIds.put(R.id.home_header_left_item_text_next, 7);
        sViewsWithIds.put(R.id.home_header_center_item_layout, 8);
        sViewsWithIds.put(R.id.home_header_center_item, 9);
        sViewsWithIds.put(R.id.home_header_center_item_text_prev, 10);
        sViewsWithIds.put(R.id.home_header_center_item_text, 11);
        sViewsWithIds.put(R.id.home_header_center_item_text_next, 12);
        sViewsWithIds.put(R.id.indicator_layout, 13);
        sViewsWithIds.put(R.id.home_header_right_item_layout, 14);
        sViewsWithIds.put(R.id.home_header_right_item_text_prev, 15);
        sViewsWithIds.put(R.id.home_header_right_item_text, 16);
        sViewsWithIds.put(R.id.home_header_right_item_text_next, 17);
        sViewsWithIds.put(R.id.home_header_right_item_image, 18);
    }

    public HomeHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    /**
     * mapBindings returns 19 entries, and only entry 0, the root FrameLayout, is used here.
     */
    private HomeHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is set to 1 under the lock before the rebind is requested, so executeBindings runs
     * on a later frame rather than immediately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    /**
     * Reads mDirtyFlags under the same instance lock that invalidateAll and executeBindings use to
     * write it.
     */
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * The superclass was given zero observable fields, so no field change is ever reported and
     * this always answers false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
