/*
 * Binds a web view page with twelve slots: 0 is the root LinearLayout and 1 to 11 come from
 * sViewsWithIds, among them the toolbar, back and close areas, swipe refresh, scroll view, title,
 * WebView, error view, update button and loading view. The views are mapped after ViewBaseBinding
 * is built, and each is cast once to its widget type. A single dirty bit under the instance lock
 * tracks whether a rebind is pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.jalmevel.emtgapp.views.custom.CustomButton;
import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;
import jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar;

import mrsgreenapple.app.R;

public final class WebViewPageBinding extends ViewBaseBinding {

    /**
     * Each id gets a fixed slot; adding a view means a new slot here and a larger count in the
     * mapBindings call below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layout_back, 2);
        sViewsWithIds.put(R.id.layout_close, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.webview_container, 6);
        sViewsWithIds.put(R.id.text_title, 7);
        sViewsWithIds.put(R.id.web_view, 8);
        sViewsWithIds.put(R.id.error_view, 9);
        sViewsWithIds.put(R.id.updateButton, 10);
        sViewsWithIds.put(R.id.now_loading, 11);
    }

    public WebViewPageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The count of 12 covers the root at index 0 plus the eleven id slots 1 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, null, sViewsWithIds);
        LinearLayout errorView = (LinearLayout) bindings[9];
        LinearLayout layoutBack = (LinearLayout) bindings[2];
        RelativeLayout layoutClose = (RelativeLayout) bindings[3];
        FrameLayout nowLoading = (FrameLayout) bindings[11];
        NestedScrollView scrollview = (NestedScrollView) bindings[5];
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) bindings[4];
        CustomTextView textTitle = (CustomTextView) bindings[7];
        WebViewToolBar toolbar = (WebViewToolBar) bindings[1];
        CustomButton updateButton = (CustomButton) bindings[10];
        WebView webView = (WebView) bindings[8];
        LinearLayout webviewContainer = (LinearLayout) bindings[6];
        LinearLayout webViewBase = (LinearLayout) bindings[0];
        // Clears the root's plain tag used as a mapping marker before setRootTag stores this
        // binding under its own key.
        webViewBase.setTag(null);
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

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings uses when it writes them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
