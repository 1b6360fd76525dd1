/*
 * Concrete binding for the add-post screen, which wraps an included page layout. mapBindings fills
 * a 16-slot array: viewIdMap places the views that have ids, and includes places the binding of
 * the included moment_post_add_page layout. The constructor passes the mapped views to
 * MomentPostAddBindingBase, keeps the included binding and registers it as contained.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding's own state and then forward to includedBinding, so the child is refreshed together with
 * the parent.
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
import androidx.lifecycle.LifecycleOwner;

import jp.quatedor.momentsdk.R;
import jp.quatedor.momentsdk.view.component.container.MomentPostCommonDateView;
import jp.quatedor.momentsdk.view.component.custom.CustomConstraintLayout;
import jp.quatedor.momentsdk.view.component.custom.CustomToolBar;

public final class MomentPostAddBinding extends MomentPostAddBindingBase {
    /**
     * Sized to the same 16 slots that are passed to mapBindings, so the include indices refer to
     * the same array.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray viewIdMap;
    public final MomentPostAddPageBinding includedBinding;
    /**
     * Has no initializer; the constructor sets it to -1 before calling invalidateAll.
     */
    public long dirtyFlags;

    public MomentPostAddBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, includes, viewIdMap));
    }

    private MomentPostAddBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0, the root, goes to the CustomConstraintLayout parameter. Slot 2 is the
        // send-button layout, bound only when present and otherwise null.
        super(dataBindingComponent, view, (MomentPostCommonDateView) bindings[11], (ScrollView) bindings[6], (View) bindings[12], (TextView) bindings[15], (CustomConstraintLayout) bindings[0], (HorizontalScrollView) bindings[9], (LinearLayout) bindings[10], (ConstraintLayout) bindings[13], bindings[2] != null ? MomentPostSendButtonBinding.bind((View) bindings[2]) : null, (LinearLayout) bindings[1], (CustomToolBar) bindings[5]);
        ConstraintLayout baseLayout = (ConstraintLayout) bindings[7];
        ConstraintLayout mediaLayout = (ConstraintLayout) bindings[8];
        ProgressBar postProgressBar = (ProgressBar) bindings[14];
        View topSpace = (View) bindings[4];
        this.dirtyFlags = -1L;
        this.rootLayout.setTag((Object) null);
        // Slot 3 holds a binding, not a View, because includes assigns the included layout to that
        // slot. It must be set before invalidateAll below, which dereferences it.
        this.includedBinding = (MomentPostAddPageBinding) bindings[3];
        // Makes this binding the child's container, so a rebind requested by the child is routed
        // through this binding.
        setContainedBinding(this.includedBinding);
        this.emptyPageView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Marks the child dirty as well, so one call refreshes both layouts.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The child is queried outside the lock, and only after this binding's own flag is found
        // to be clear.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner as this binding.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding clears its own flag, which is its
        // only work.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    static {
        // The include sits inside the view in slot 1, its binding goes to slot 3, and it inflates
        // R.layout.moment_post_add_page.
        includes.setIncludes(1, new String[]{"moment_post_add_page"}, new int[]{3}, new int[]{R.layout.moment_post_add_page});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.sendButtonLayout, 2);
        viewIdMap.put(R.id.topSpace, 4);
        viewIdMap.put(R.id.toolbar, 5);
        viewIdMap.put(R.id.baseScrollview, 6);
        viewIdMap.put(R.id.base_layout, 7);
        viewIdMap.put(R.id.mediaLayout, 8);
        viewIdMap.put(R.id.mediaHorizontalScrollView, 9);
        viewIdMap.put(R.id.mediaInnerLayout, 10);
        viewIdMap.put(R.id.accountAndDateAreaLayout, 11);
        viewIdMap.put(R.id.bottomSpacer, 12);
        viewIdMap.put(R.id.progress_layout, 13);
        viewIdMap.put(R.id.post_progress_bar, 14);
        viewIdMap.put(R.id.createPreviewLabel, 15);
    }
}
