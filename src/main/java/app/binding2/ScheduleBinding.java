/*
 * Binds the schedule screen: a ConstraintLayout root that includes a back-header layout at slot 1
 * and holds seventeen views found by id at slots 2 to 18. The private constructor casts a subset
 * of slots and hands them to BaseDataBinding, and the class keeps the included header in step,
 * invalidating, asking, executing and setting the lifecycle owner on headerBack alongside its own
 * dirtyFlags, whose bit 1 marks a header change and bit 2 a full invalidation.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

import mrsgreenapple.app.R;

public final class ScheduleBinding extends BaseDataBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // Nineteen slots: root 0, the header include at 1 inside the root, and the id-mapped views
        // at 2 to 18.
        includes = new ViewDataBinding.IncludedLayouts(19);
        includes.setIncludes(
                0,
                new String[]{"layout_header_back"},
                new int[]{1},
                new int[]{R.layout.layout_header_back});

        // Maps ids to slots. For example, the view with id swipe_refresh lands at bindings[16] and
        // is passed to BaseDataBinding as the SwipeRefreshLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text_schedule, 2);
        viewIdMap.put(R.id.layout_spinner, 3);
        viewIdMap.put(R.id.spinner_category, 4);
        viewIdMap.put(R.id.ic_arrow_down, 5);
        viewIdMap.put(R.id.text_month, 6);
        viewIdMap.put(R.id.layout_prev_month, 7);
        viewIdMap.put(R.id.image_arrow_left, 8);
        viewIdMap.put(R.id.text_prev_year, 9);
        viewIdMap.put(R.id.text_prev_month, 10);
        viewIdMap.put(R.id.layout_next_month, 11);
        viewIdMap.put(R.id.image_arrow_right, 12);
        viewIdMap.put(R.id.text_next_year, 13);
        viewIdMap.put(R.id.text_next_month, 14);
        viewIdMap.put(R.id.divider, 15);
        viewIdMap.put(R.id.swipe_refresh, 16);
        viewIdMap.put(R.id.text_no_results, 17);
        viewIdMap.put(R.id.recycler_view, 18);
    }

    public ScheduleBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        19,
                        includes,
                        viewIdMap
                )
        );
    }

    /**
     * Argument order must match BaseDataBinding's constructor: six CustomTextView slots are passed
     * in a row, and a swap between them would compile but bind the wrong text view.
     */
    private ScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (HeaderBackBaseBinding) bindings[1],
                (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[7],
                (RecyclerView) bindings[18],
                (Spinner) bindings[4],
                (SwipeRefreshLayout) bindings[16],
                (CustomTextView) bindings[6],
                (CustomTextView) bindings[14],
                (CustomTextView) bindings[13],
                (CustomTextView) bindings[17],
                (CustomTextView) bindings[10],
                (CustomTextView) bindings[9]
        );

        dirtyFlags = -1L;

        // Makes this binding the container of headerBack so the header's rebind requests go
        // through this binding.
        setContainedBinding(headerBack);
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is a full invalidation; the header is invalidated too, so both report pending
            // bindings.
            dirtyFlags = 2L;
        }
        headerBack.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBack((HeaderBackBaseBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeaderBack(HeaderBackBaseBinding headerBackBinding, int fieldId) {
        // Only fieldId 0, the all-properties id, sets bit 1; a single-property change on the
        // header returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so its observations follow the same lifecycle as this
        // binding.
        headerBack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the header alone makes this return true.
        if (headerBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The header runs after this binding clears its own flags.
        executeBindingsOn(headerBack);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
