/*
 * Binds a FrameLayout root with a container and a tool bar found by id, and passes both to the
 * parent. The constructor maps three slots, clears the root tag and marks the binding dirty. No
 * variable or field change is used, so the only state is pendingFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar;

import mrsgreenapple.app.R;

public final class WebViewModalBinding extends WebViewBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        // Slot 1 becomes the parent's container and must be a LinearLayout; slot 2 is the tool
        // bar.
        VIEW_IDS.put(R.id.emtghelperlib_webview_modal, 1);
        VIEW_IDS.put(R.id.toolbar, 2);
    }

    public long pendingFlags = -1;

    public WebViewModalBinding(DataBindingComponent bindingComponent, View root) {
        // The public constructor maps once and delegates, so the same array supplies both the
        // parent arguments and the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, VIEW_IDS));
    }
    private WebViewModalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (WebViewToolBar) bindings[2]);

        ((FrameLayout) bindings[0]).setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is all a rebind does; nothing is written to the views.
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
        // No observed fields exist, so every change report returns false.
        return false;
    }
}
