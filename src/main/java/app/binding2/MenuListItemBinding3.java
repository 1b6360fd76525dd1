/*
 * Binds a LinearLayout-rooted menu row containing a FrameLayout item view and a CustomTextView
 * category label. No fields are exposed beyond those of ViewBaseBinding. Construction maps three
 * slots, checks their types, clears the root's tag, registers the binding and marks it dirty.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

public final class MenuListItemBinding3 extends ViewBaseBinding  {

    /**
     * The root at slot 0 plus these two ids gives the count 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mrsgreenapple.app.R.id.menu_list_item_view, 1);
        sViewsWithIds.put(mrsgreenapple.app.R.id.menu_list_other_item_category, 2);
    }

    /**
     * -1L sets every bit, but invalidateAll in the constructor lowers it to 0x1. Only zero means
     * no rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public MenuListItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped once, before the super constructor runs
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MenuListItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root)
                ;
        FrameLayout menuListItemView = (FrameLayout) bindings[1];
        CustomTextView menuListOtherItemCategory = (CustomTextView) bindings[2];

        ((LinearLayout) bindings[0]).setTag(null);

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
     * Reports success for any id, even though the value is discarded and nothing is stored.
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

    /**
     * Clearing the mask is the whole rebind, because no view values are computed from data.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
