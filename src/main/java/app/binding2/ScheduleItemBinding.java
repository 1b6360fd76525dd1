/*
 * Binds a schedule row: a ConstraintLayout root with four CustomTextViews and a TopCropImageView
 * at image_dummy. The image in slot 5 and the root in slot 0 go to the superclass constructor in
 * that order, while the four text views are only cast. No variables exist, so the overridden
 * methods just set, test and clear mDirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

public final class ScheduleItemBinding extends DualViewBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(mrsgreenapple.app.R.id.text_time, 1);
        VIEW_IDS.put(mrsgreenapple.app.R.id.text_time_day, 2);
        VIEW_IDS.put(mrsgreenapple.app.R.id.text_title, 3);
        VIEW_IDS.put(mrsgreenapple.app.R.id.text_category, 4);
        VIEW_IDS.put(mrsgreenapple.app.R.id.image_dummy, 5);
    }

    public ScheduleItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private ScheduleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image from slot 5 comes before the root from slot 0, following the base
        // constructor's parameter order.
        super(bindingComponent, root, (jp.co.jalmevel.emtgapp.views.custom.TopCropImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // Views without fields are still cast to their layout types.
        CustomTextView textCategory = (CustomTextView) bindings[4];
        // Casts throw ClassCastException when the layout's view class at an id differs.
        CustomTextView textTime = (CustomTextView) bindings[1];
        CustomTextView textTimeDay = (CustomTextView) bindings[2];
        CustomTextView textTitle = (CustomTextView) bindings[3];
        this.secondaryView.setTag(null);
        // Stores this binding on the root so it can be fetched back from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and stores nothing.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
