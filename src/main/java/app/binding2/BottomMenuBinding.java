/*
 * Binds a RelativeLayout-rooted bottom menu with seventeen views mapped by id: a top line, a
 * background, a home item, and left and right groups of item, icon and text views. No variables or
 * observable fields exist, so the binding tracks only a dirty flag, which executeBindings clears.
 * The views are type-checked but not kept in fields.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

public final class BottomMenuBinding extends ViewBaseBinding  {

    /**
     * Slots follow the order in which the ids are registered here, not the view kind. For example,
     * text_home sits at 14, right after the pay icon, so any cast list must be checked against
     * this table rather than against the names.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mrsgreenapple.app.R.id.line_top, 1);
        sViewsWithIds.put(mrsgreenapple.app.R.id.background, 2);
        sViewsWithIds.put(mrsgreenapple.app.R.id.item_home, 3);
        sViewsWithIds.put(mrsgreenapple.app.R.id.left, 4);
        sViewsWithIds.put(mrsgreenapple.app.R.id.item_ar, 5);
        sViewsWithIds.put(mrsgreenapple.app.R.id.icon_ar, 6);
        sViewsWithIds.put(mrsgreenapple.app.R.id.text_ar, 7);
        sViewsWithIds.put(mrsgreenapple.app.R.id.item_ticket, 8);
        sViewsWithIds.put(mrsgreenapple.app.R.id.icon_ticket, 9);
        sViewsWithIds.put(mrsgreenapple.app.R.id.text_ticket, 10);
        sViewsWithIds.put(mrsgreenapple.app.R.id.right, 11);
        sViewsWithIds.put(mrsgreenapple.app.R.id.item_pay, 12);
        sViewsWithIds.put(mrsgreenapple.app.R.id.icon_pay, 13);
        sViewsWithIds.put(mrsgreenapple.app.R.id.text_home, 14);
        sViewsWithIds.put(mrsgreenapple.app.R.id.item_mypage, 15);
        sViewsWithIds.put(mrsgreenapple.app.R.id.icon_mypage, 16);
        sViewsWithIds.put(mrsgreenapple.app.R.id.text_mypage, 17);
    }

    /**
     * Starts as all ones; the constructor's invalidateAll sets it to 0x1 before anything reads it.
     */
    public long mDirtyFlags = -1L;

    /**
     * The count of 18 must cover slot 17, the highest index used here. A smaller count would leave
     * no room for that view.
     */
    public BottomMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped once, before the super constructor runs
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private BottomMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root)
                ;
        View background = (View) bindings[2];
        ImageView iconAr = (ImageView) bindings[6];
        ImageView iconMypage = (ImageView) bindings[16];
        ImageView iconPay = (ImageView) bindings[13];
        ImageView iconTicket = (ImageView) bindings[9];
        RelativeLayout itemAr = (RelativeLayout) bindings[5];
        // itemHome is an ImageView while the other items are RelativeLayouts. Changing the layout
        // or this cast alone makes construction throw ClassCastException.
        ImageView itemHome = (ImageView) bindings[3];
        RelativeLayout itemMypage = (RelativeLayout) bindings[15];
        RelativeLayout itemPay = (RelativeLayout) bindings[12];
        RelativeLayout itemTicket = (RelativeLayout) bindings[8];
        LinearLayout left = (LinearLayout) bindings[4];
        View lineTop = (View) bindings[1];
        LinearLayout right = (LinearLayout) bindings[11];
        CustomTextView textAr = (CustomTextView) bindings[7];
        CustomTextView textHome = (CustomTextView) bindings[14];
        CustomTextView textMypage = (CustomTextView) bindings[17];
        CustomTextView textTicket = (CustomTextView) bindings[10];

        ((RelativeLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the dirty bit under the lock, then asks the library to schedule executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that writers use, so a concurrent invalidateAll is seen.
     */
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
