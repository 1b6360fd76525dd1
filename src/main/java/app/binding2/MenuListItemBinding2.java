/*
 * Binds a menu list item layout with three slots: 0 the root LinearLayout, 1 the item
 * RelativeLayout, 2 the category CustomTextView. The views are mapped after ViewBaseBinding is
 * constructed, and one dirty bit, set by invalidateAll and cleared by executeBindings under the
 * instance lock, drives hasPendingBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

import mrsgreenapple.app.R;

public final class MenuListItemBinding2 extends ViewBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.menu_list_item_view, 1);
        sViewsWithIds.put(R.id.menu_list_link_item_category, 2);
    }

    public MenuListItemBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        LinearLayout menuListLinkBaseView = (LinearLayout) bindings[0];
        // Clears the root's plain tag used as the mapping marker; setRootTag then stores this
        // binding under its own tag key.
        menuListLinkBaseView.setTag(null);
        RelativeLayout menuListItemView = (RelativeLayout) bindings[1];
        CustomTextView menuListLinkItemCategory = (CustomTextView) bindings[2];
        setRootTag(root);
        // Runs last, so the field initializer's all-ones value is already in place and gets
        // replaced by 0x1, leaving exactly one pending bit.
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
