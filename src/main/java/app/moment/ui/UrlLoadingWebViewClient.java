/*
 * WebView client that loads every requested URL inside the same WebView and returns true to mark
 * the navigation as handled there; a null URL throws first.
 */
package app.moment.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class UrlLoadingWebViewClient extends WebViewClient {
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNull(url);
        view.loadUrl(url);
        return true;
    }
}
