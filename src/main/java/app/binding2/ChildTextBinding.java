/*
 * Binds a row made of a RelativeLayout root, a CustomTextView and a plain View at view_line.
 * Neither view is handed to the superclass, which gets only the component and root, so both are
 * cast for type checking alone. Binding work reduces to setting and clearing mDirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

public final class ChildTextBinding extends MenuListMemberItemBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(mrsgreenapple.app.R.id.textViewChild, 1);
        // Ids take slots 1 and 2 because mapBindings reserves slot 0 for the tagged root; the
        // array size 3 below follows from that.
        VIEW_IDS.put(mrsgreenapple.app.R.id.view_line, 2);
    }

    public ChildTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ChildTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        );
        // Views without fields are still cast to their layout types.
        CustomTextView textViewChild = (CustomTextView) bindings[1];
        // A cast to View accepts any view class, so only the textViewChild cast above depends on
        // the layout's view type.
        View viewLine = (View) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after field initializers, so the flag ends construction at 1 rather than all ones.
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
        // Accepts any variable id and keeps nothing.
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
