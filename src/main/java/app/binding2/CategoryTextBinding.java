/*
 * Binds a layout with a LinearLayout root and one CustomTextView found by id, passing that text
 * view to OverLayerBinding. It declares no variables and observes no fields, so dirtyFlags only
 * records whether a rebind was requested: the constructor and invalidateAll set it,
 * hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

import mrsgreenapple.app.R;

public final class CategoryTextBinding extends OverLayerBinding {
    /**
     * Sends the view with id text_category to slot 1 of the array mapBindings fills; slot 0 is
     * always the root, so the array size is 2.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.text_category, 1);
    }

    public CategoryTextBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        2,
                        null,
                        viewIdMap
                )
        );
    }

    /**
     * Slot 1 is cast to CustomTextView and slot 0 to LinearLayout, so a layout with other view
     * types in those places throws ClassCastException here.
     */
    private CategoryTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (CustomTextView) bindings[1]
        );

        dirtyFlags = -1L;

        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
