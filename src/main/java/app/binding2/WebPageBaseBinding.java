/*
 * Holds the views of a web page screen for subclasses: content and error layouts, an included
 * header binding, a swipe-refresh container, a toolbar and a WebView. All are final and assigned
 * once in the constructor.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar;

public abstract class WebPageBaseBinding extends ViewDataBinding {
    public static final int rootIndex = 0;
    public final LinearLayout contentLayout;
    public final HeaderBackBaseBinding headerBinding;
    public final LinearLayout errorLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final WebViewToolBar toolbar;
    public final WebView webView;

    /**
     * The parameter order differs from field order. contentLayout comes first and errorLayout
     * last, so subclasses must pass views in exactly this order.
     */
    public WebPageBaseBinding(Object _bindingComponent, View _root, LinearLayout contentLayout, HeaderBackBaseBinding headerBinding, SwipeRefreshLayout swipeRefresh, WebViewToolBar toolbar, WebView webView, LinearLayout errorLayout) {
        // The 1 declares one observed local field, id 0, which is the only id
        // WebPageWithHeaderBinding's onFieldChange acts on.
        super(_bindingComponent, _root, 1);
        this.contentLayout = contentLayout;
        this.headerBinding = headerBinding;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.webView = webView;
        this.errorLayout = errorLayout;
    }
}
