/*
 * Binds a RelativeLayout-rooted web page whose only kept view is the LinearLayout handed to the
 * parent class. The header, toolbar, refresh container, web view, error view, button and loading
 * view are located by id but not stored here. No variables are bound, so dirtyFlags tracks only
 * the requested pass.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mrsgreenapple.app.R;

public final class WebPageBinding extends ContainerBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = ((long) -1);

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Slot 1 has no id here, so it is filled from a binding tag in the layout. These ids take
        // slots 2 to 9 of the 10-slot array.
        viewIdMap.put(R.id.webview_header, 2);
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.swipe_refresh, 4);
        viewIdMap.put(R.id.scrollview, 5);
        viewIdMap.put(R.id.web_view, 6);
        viewIdMap.put(R.id.error_view, 7);
        viewIdMap.put(R.id.updateButton, 8);
        viewIdMap.put(R.id.now_loading, 9);
    }

    public WebPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    // The layout's views are mapped once and shared by the super call and the tag reset.
    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a LinearLayout, or this cast throws.
        super(bindingComponent, root, (LinearLayout) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Both the root and the parent's container view lose their binding tags before setRootTag
        // marks the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The order matters: requestRebind only leads to a pass that does work if dirtyFlags is
        // already nonzero.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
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
}
