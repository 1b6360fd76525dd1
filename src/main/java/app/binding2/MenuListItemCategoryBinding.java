/*
 * Maps the same two ids as the plain menu list item, menu_list_item_view to slot 1 and
 * menu_list_link_item_category to slot 2, below a LinearLayout root in slot 0, and keeps none of
 * them as fields. Construction clears the root tag, binds itself to the root view and requests a
 * first pass, which only zeroes the dirty flag.
 */
package app.binding2;

import android.view.View;

import mrsgreenapple.app.R;

public final class MenuListItemCategoryBinding extends ViewBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menu_list_item_view, 1);
        sViewsWithIds.put(R.id.menu_list_link_item_category, 2);
    }

    public MenuListItemCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    /**
     * This body runs after the superclass constructor and after the mDirtyFlags initializer, so
     * invalidateAll here leaves the flag at 1 instead of having it overwritten.
     */
    private MenuListItemCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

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
