/*
 * Binds a ConstraintLayout-rooted header with a back view, a text label, and a spinner group
 * holding a Spinner and an arrow icon. The view passed to ContainerBaseBinding is slot 1, the back
 * view, rather than the root at slot 0. The root is only used to clear its tag and register the
 * binding.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

public final class SpinnerHeaderBinding extends ContainerBaseBinding  {

    /**
     * Slots 1 to 5 come from these ids; with the root at slot 0, the count passed to mapBindings
     * is 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mrsgreenapple.app.R.id.back, 1);
        sViewsWithIds.put(mrsgreenapple.app.R.id.text, 2);
        sViewsWithIds.put(mrsgreenapple.app.R.id.layout_spinner, 3);
        sViewsWithIds.put(mrsgreenapple.app.R.id.spinner_category, 4);
        sViewsWithIds.put(mrsgreenapple.app.R.id.ic_arrow_down, 5);
    }

    public long mDirtyFlags = -1L;

    public SpinnerHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped once, before the super constructor runs
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SpinnerHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the back view and must be a RelativeLayout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, (RelativeLayout) bindings[1])
                ;
        ImageView icArrowDown = (ImageView) bindings[5];
        ConstraintLayout layoutSpinner = (ConstraintLayout) bindings[3];
        Spinner spinnerCategory = (Spinner) bindings[4];
        CustomTextView text = (CustomTextView) bindings[2];

        ((ConstraintLayout) bindings[0]).setTag(null);

        // The root, slot 0, is read only for the tag clear just above; setRootTag then registers
        // this binding on it.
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

    /**
     * Returns true from construction until the first executeBindings.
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
