/*
 * After each page load, sets the fragment's back and forward buttons to match the web view's
 * history.
 */
package app.webview;

import android.webkit.WebView;

import jp.soltara.tixpluslib.helper.SoltaraHelperInterface;

public final class PageLoadListener2 implements SoltaraHelperInterface.OnLoadInterface {

    public final EmtgWebFragment owner;

    public PageLoadListener2(EmtgWebFragment emtgWebFragment) {
        owner = emtgWebFragment;
    }

    @Override
    public final void pageLoaded() {
        EmtgWebFragment emtgWebFragment = owner;
        WebView cordovaWebView = emtgWebFragment.getWebView();
        // The buttons are null until onCreateView runs, so the update is skipped before then.
        if (cordovaWebView != null && owner.backButton != null) {
            owner.backButton.setEnabled(cordovaWebView.canGoBack());
            owner.forwardButton.setEnabled(cordovaWebView.canGoForward());
        }
    }
}
