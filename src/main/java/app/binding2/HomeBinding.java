/*
 * Binds the home screen layout: mapBindings walks the view tree once, putting the
 * SwipeRefreshLayout root in slot 0 and each view whose id is in viewIdMap in its mapped slot, and
 * the private constructor casts selected slots and hands them to HomeBaseBinding. No variables are
 * bound and no fields observed, so the other methods only keep dirtyFlags, which invalidateAll
 * sets, hasPendingBindings reads and executeBindings clears.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

import mrsgreenapple.app.R;

public final class HomeBinding extends HomeBaseBinding {
    /**
     * Maps view ids to slots 1 to 31. For example, the view with id button_more_fc is stored at
     * bindings[27], which the constructor passes first to HomeBaseBinding as a CustomTextView.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.nested_scroll_view, 1);
        viewIdMap.put(R.id.view_group, 2);
        viewIdMap.put(R.id.layout_homeheader, 3);
        viewIdMap.put(R.id.layout_spinner, 4);
        viewIdMap.put(R.id.spinner_language, 5);
        viewIdMap.put(R.id.layout_notice, 6);
        viewIdMap.put(R.id.image_notice, 7);
        viewIdMap.put(R.id.layout_fleet, 8);
        viewIdMap.put(R.id.recycler_fleet, 9);
        viewIdMap.put(R.id.layout_image_home, 10);
        viewIdMap.put(R.id.image_home, 11);
        viewIdMap.put(R.id.image_home2, 12);
        viewIdMap.put(R.id.layout_schedule, 13);
        viewIdMap.put(R.id.text_next_schedule, 14);
        viewIdMap.put(R.id.button_more_schedule, 15);
        viewIdMap.put(R.id.recycler_schedule, 16);
        viewIdMap.put(R.id.layout_pager_banner, 17);
        viewIdMap.put(R.id.pager_banner, 18);
        viewIdMap.put(R.id.layout_banner_prev, 19);
        viewIdMap.put(R.id.layout_banner_next, 20);
        viewIdMap.put(R.id.layout_news, 21);
        viewIdMap.put(R.id.text_whats_new, 22);
        viewIdMap.put(R.id.button_more_news, 23);
        viewIdMap.put(R.id.recycler_news, 24);
        viewIdMap.put(R.id.official_fc_area, 25);
        viewIdMap.put(R.id.image_official_fc, 26);
        viewIdMap.put(R.id.button_more_fc, 27);
        viewIdMap.put(R.id.layout_official_pager, 28);
        viewIdMap.put(R.id.pager_official, 29);
        viewIdMap.put(R.id.layout_official_prev, 30);
        viewIdMap.put(R.id.layout_official_next, 31);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // The size 32 is the 31 mapped slots plus root slot 0; a new id in viewIdMap needs this
        // count raised to cover its slot.
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        32,
                        null,
                        viewIdMap
                )
        );
    }

    /**
     * Each cast must match the real view type in the layout or construction throws
     * ClassCastException, and the order must match HomeBaseBinding's constructor; several
     * arguments share a type, such as the RecyclerViews from slots 9, 24 and 16, so a swap would
     * still compile.
     */
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (CustomTextView) bindings[27],
                (CustomTextView) bindings[23],
                (CustomTextView) bindings[15],
                (TopCropImageView) bindings[11],
                (TopCropImageView) bindings[12],
                (ImageView) bindings[7],
                (RelativeLayout) bindings[20],
                (RelativeLayout) bindings[19],
                (LinearLayout) bindings[8],
                (RelativeLayout) bindings[10],
                (LinearLayout) bindings[6],
                (RelativeLayout) bindings[31],
                (RelativeLayout) bindings[30],
                (LinearLayout) bindings[13],
                (NestedScrollView) bindings[1],
                (ViewPager) bindings[18],
                (ViewPager) bindings[29],
                (RecyclerView) bindings[9],
                (RecyclerView) bindings[24],
                (RecyclerView) bindings[16],
                (Spinner) bindings[5],
                (SwipeRefreshLayout) bindings[0],
                (ConstraintLayout) bindings[2]
        );

        // All bits set until invalidateAll, at the end of this constructor, replaces the value
        // with 1.
        dirtyFlags = -1L;

        // swipeRefresh is the root, taken from slot 0.
        swipeRefresh.setTag(null);

        // Stores this binding as the root's tag so the binding can be looked up again from the
        // view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only one bit is used, since there are no variables or observed fields to track
            // apart.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind: no bound expressions exist, so no view is
            // written.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and discards the value, so the result never shows that nothing
        // was bound.
        return true;
    }
}
