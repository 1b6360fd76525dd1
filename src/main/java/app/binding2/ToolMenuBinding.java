/*
 * Binds a toolbar menu: a LinearLayout root holding two RelativeLayouts, a LinearLayout at
 * closeKnob, four ImageViews and a CustomTextView title. The seven non-title views plus the root
 * go to the superclass constructor, and only the title is just cast. Nothing is bound, so
 * rebinding only toggles mDirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

public final class ToolMenuBinding extends WebToolBarViews {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(mrsgreenapple.app.R.id.tool_ber_header, 1);
        VIEW_IDS.put(mrsgreenapple.app.R.id.closeKnob, 2);
        VIEW_IDS.put(mrsgreenapple.app.R.id.closeBtn, 3);
        VIEW_IDS.put(mrsgreenapple.app.R.id.tool_ber_main_item_layout, 4);
        VIEW_IDS.put(mrsgreenapple.app.R.id.arrowUndo, 5);
        VIEW_IDS.put(mrsgreenapple.app.R.id.arrowRedo, 6);
        VIEW_IDS.put(mrsgreenapple.app.R.id.title, 7);
        VIEW_IDS.put(mrsgreenapple.app.R.id.btnUpdate, 8);
    }

    public ToolMenuBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 and the eight mapped ids at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private ToolMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot numbers: first comes slot 6
        // (arrowRedo), then slot 5 (arrowUndo), slot 8 (btnUpdate) and slot 3 (closeBtn).
        super(bindingComponent, root, (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
        );
        // Views without fields are still cast to their layout types.
        CustomTextView title = (CustomTextView) bindings[7];
        this.rootLayout.setTag(null);
        // Lets the binding be found later from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the lock shared with hasPendingBindings and executeBindings.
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
