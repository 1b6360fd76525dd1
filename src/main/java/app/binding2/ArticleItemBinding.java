/*
 * Binds a LinearLayout-rooted view tree with nine child views mapped by id, and no variables or
 * observable fields. The public constructor maps the tree once. The private constructor
 * type-checks the slots, clears the root's plain tag, registers the binding on the root and marks
 * it dirty. executeBindings only clears that mark.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

public final class ArticleItemBinding extends ViewBaseBinding  {

    /**
     * Maps each resource id to an array slot. Slot 0 is the root, so slots 1 to 9 give the size 10
     * passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mrsgreenapple.app.R.id.header, 1);
        sViewsWithIds.put(mrsgreenapple.app.R.id.separator, 2);
        sViewsWithIds.put(mrsgreenapple.app.R.id.date, 3);
        sViewsWithIds.put(mrsgreenapple.app.R.id.category_name, 4);
        sViewsWithIds.put(mrsgreenapple.app.R.id.category_border, 5);
        sViewsWithIds.put(mrsgreenapple.app.R.id.image, 6);
        sViewsWithIds.put(mrsgreenapple.app.R.id.title, 7);
        sViewsWithIds.put(mrsgreenapple.app.R.id.desc, 8);
        sViewsWithIds.put(mrsgreenapple.app.R.id.image_dummy, 9);
    }

    /**
     * Pending-work mask. The constructor's invalidateAll replaces the initial all-ones value with
     * 0x1, and 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    public ArticleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped once, before the super constructor runs
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ArticleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each cast throws ClassCastException during construction if the layout puts a different
        // view type under that id.
        View categoryBorder = (View) bindings[5];
        CustomTextView categoryName = (CustomTextView) bindings[4];
        CustomTextView date = (CustomTextView) bindings[3];
        CustomTextView desc = (CustomTextView) bindings[8];
        View header = (View) bindings[1];
        ImageView image = (ImageView) bindings[6];
        ImageView imageDummy = (ImageView) bindings[9];
        View separator = (View) bindings[2];
        CustomTextView title = (CustomTextView) bindings[7];

        ((LinearLayout) bindings[0]).setTag(null);

        // Registers this binding on the root view so DataBindingUtil.getBinding(root) can return
        // it. The plain tag cleared just above is the one mapBindings read.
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
     * Returns true for any id, without storing the value or requesting a rebind.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
