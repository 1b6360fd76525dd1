/*
 * Binds a RelativeLayout-rooted category row whose single mapped child is a CustomTextView label,
 * and exposes only the root via BannerItemBaseBinding. No variables or observable fields exist, so
 * rebinding only clears the dirty mask.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

public final class MenuOtherCategoryBinding extends BannerItemBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mrsgreenapple.app.R.id.menu_list_other_item_category, 1);
    }

    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the tree once and returns a two-slot array: the root, then the label.
     */
    public MenuOtherCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped once, before the super constructor runs
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private MenuOtherCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0])
                ;
        // A view of another type under that id makes this cast throw ClassCastException while the
        // binding is built.
        CustomTextView menuListOtherItemCategory = (CustomTextView) bindings[1];

        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * The 0x1 bit is the only one used. Setting it and requesting a rebind makes
     * hasPendingBindings return true until executeBindings runs.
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
     * Always false, so field changes never mark this binding dirty.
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
