/*
 * Concrete binding for the post screen with text and background color palettes. mapBindings walks
 * the inflated hierarchy and fills a 20-slot array, using viewIdMap to put each view with an id
 * into its slot. The constructor then hands the needed slots to AbstractPostBinding. The binding
 * has no variables, so its rebind cycle only tracks dirtyFlags: invalidateAll marks it,
 * requestRebind schedules executeBindings, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quatedor.momentsdk.R;
import jp.quatedor.momentsdk.view.component.container.MomentPostCommonDateView;
import jp.quatedor.momentsdk.view.component.custom.CustomConstraintLayout;
import jp.quatedor.momentsdk.view.component.custom.CustomToolBar;

public final class ColorPaletteBinding extends AbstractPostBinding {
    /**
     * Filled by the static block, which runs before any constructor can read the map. Slot 0, the
     * root, is not listed in it.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 sets all 64 bits, so a new binding reports pending work until the first executeBindings.
     */
    public long dirtyFlags = -1;

    public ColorPaletteBinding(DataBindingComponent dataBindingComponent, View view) {
        // 20 is the slot count: the root at 0 plus the 19 ids in viewIdMap. No included layouts
        // are declared.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, (IncludedLayouts) null, viewIdMap));
    }

    private ColorPaletteBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots follow viewIdMap; for example, R.id.toolbar maps to 3, so bindings[3] is cast to
        // CustomToolBar and passed last. Slot 1 holds the send-button layout, which is bound only
        // when present and otherwise gives null.
        super(dataBindingComponent, view, (MomentPostCommonDateView) bindings[16], (LinearLayout) bindings[11], (HorizontalScrollView) bindings[10], (ScrollView) bindings[4], (View) bindings[17], (LinearLayout) bindings[7], (TextView) bindings[8], (ProgressBar) bindings[19], bindings[1] != null ? MomentPostSendButtonBinding.bind((View) bindings[1]) : null, (LinearLayout) bindings[14], (HorizontalScrollView) bindings[13], (CustomToolBar) bindings[3]);
        // These casts check the view types of slots that are not kept as fields. A layout change
        // that puts a different view type in one of them fails here with ClassCastException.
        TextView backgroundColorTitle = (TextView) bindings[9];
        ConstraintLayout baseLayout = (ConstraintLayout) bindings[5];
        View colorPaletteBottomLine = (View) bindings[15];
        ConstraintLayout progressLayout = (ConstraintLayout) bindings[18];
        ConstraintLayout showLayout = (ConstraintLayout) bindings[6];
        TextView textColorTitle = (TextView) bindings[12];
        View topSpace = (View) bindings[2];
        this.dirtyFlags = -1;
        ((CustomConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        // Schedules the first executeBindings, which clears the initial dirty state.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every variable id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIdMap.put(R.id.sendButtonLayout, 1);
        viewIdMap.put(R.id.topSpace, 2);
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.baseScrollview, 4);
        viewIdMap.put(R.id.base_layout, 5);
        viewIdMap.put(R.id.showLayout, 6);
        viewIdMap.put(R.id.colorLayout, 7);
        viewIdMap.put(R.id.colorText, 8);
        viewIdMap.put(R.id.backgroundColorTitle, 9);
        viewIdMap.put(R.id.backgroundHorizontalScroll, 10);
        viewIdMap.put(R.id.backgroundColorPaletteLayout, 11);
        viewIdMap.put(R.id.textColorTitle, 12);
        viewIdMap.put(R.id.textHorizontalScroll, 13);
        viewIdMap.put(R.id.textColorPaletteLayout, 14);
        viewIdMap.put(R.id.colorPaletteBottomLine, 15);
        viewIdMap.put(R.id.accountAndDateAreaLayout, 16);
        viewIdMap.put(R.id.bottomSpacer, 17);
        viewIdMap.put(R.id.progress_layout, 18);
        viewIdMap.put(R.id.post_progress_bar, 19);
    }
}
