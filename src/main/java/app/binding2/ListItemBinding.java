/*
 * Binds a list row whose LinearLayout root holds a background image, a thumbnail, a new flag and
 * three text views. These are found by id through VIEW_IDS and handed to the parent constructor.
 * Apart from clearing the root tag, the binding only tracks a pending-rebind flag; no variable or
 * observed field changes anything.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

import mrsgreenapple.app.R;

public final class ListItemBinding extends ProfileHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the seven-element array; slot 0 is kept for the root, so
     * the indexes run from 1 to 6.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.image_thumbnail_bg, 1);
        VIEW_IDS.put(R.id.image_thumbnail, 2);
        VIEW_IDS.put(R.id.flag_new, 3);
        VIEW_IDS.put(R.id.text_category, 4);
        VIEW_IDS.put(R.id.text_title, 5);
        VIEW_IDS.put(R.id.text_date, 6);
    }

    public long pendingFlags = -1;

    public ListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Mapping happens before the private constructor so that one array can feed both the super
        // arguments and the root lookup.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, VIEW_IDS));
    }
    private ListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 3, 2, 1, 4, 6, 5, so the parent's parameter order differs
        // from the VIEW_IDS order; for example, slot 3, the flag_new view, goes first.
        super(bindingComponent, root, (ImageView)bindings[3], (ImageView)bindings[2], (ImageView)bindings[1], (CustomTextView)bindings[4], (CustomTextView)bindings[6], (CustomTextView)bindings[5]);

        ((LinearLayout) bindings[0]).setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
