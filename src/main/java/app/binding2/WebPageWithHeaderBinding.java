/*
 * Binds a RelativeLayout-rooted web page that includes the back-header layout as a child binding
 * and passes eight mapped objects to WebPageBaseBinding. Invalidation, passes, lifecycle owner and
 * pending checks all cover the header binding too. A change reported for the header as local field
 * 0 marks this binding dirty.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar;

import mrsgreenapple.app.R;

public final class WebPageWithHeaderBinding extends WebPageBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includeBindings = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray viewIdMap;
    /**
     * Two bits are used. invalidateAll sets the value 2, and a header change ORs in 1. Any nonzero
     * value means a pass is pending.
     */
    public long dirtyFlags = ((long) -1);

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. Any other id returns false and leaves dirtyFlags
        // untouched.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeHeaderBinding((HeaderBackBaseBinding) object, fieldId);
    }

    private boolean onChangeHeaderBinding(HeaderBackBaseBinding headerBinding, int fieldId) {
        // For example, with dirtyFlags at 0 after a pass, field id 0 makes it 0 | 1 = 1 and
        // returns true. Any other field id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    static {
        // The header layout is included inside the view at slot 1, and its binding is stored in
        // slot 2 of the 10-slot array.
        includeBindings.setIncludes(1, new String[]{"layout_header_back"}, new int[]{2}, new int[]{R.layout.layout_header_back});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.webview_header, 4);
        viewIdMap.put(R.id.swipe_refresh, 5);
        viewIdMap.put(R.id.web_view, 6);
        viewIdMap.put(R.id.error_view, 7);
        viewIdMap.put(R.id.updateButton, 8);
        viewIdMap.put(R.id.now_loading, 9);
    }

    public WebPageWithHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includeBindings, viewIdMap));
    }

    // The layout's views and the included header binding are mapped once and shared by all uses below.
    private WebPageWithHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7, error_view, becomes contentLayout, and slot 1, the view holding the included
        // header, becomes errorLayout. Slots 2, 5, 3 and 6 fill headerBinding, swipeRefresh,
        // toolbar and webView.
        super(bindingComponent, root, (LinearLayout) bindings[7], (HeaderBackBaseBinding) bindings[2], (SwipeRefreshLayout) bindings[5], (WebViewToolBar) bindings[3], (WebView) bindings[6], (LinearLayout) bindings[1]);
        // This runs before invalidateAll, so the header's rebind request is forwarded here instead
        // of being scheduled on its own.
        setContainedBinding(this.headerBinding);
        ((RelativeLayout) bindings[0]).setTag(null);
        // This clears the tag on slot 1, the view that holds the include.
        this.errorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The header is marked dirty too, so the next pass here also rebinds it.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This clears the header's flags through its own pass, so one pass leaves both bindings
        // without pending work.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner as this binding.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // If dirtyFlags is 0 but the header still has pending work, this returns true.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
