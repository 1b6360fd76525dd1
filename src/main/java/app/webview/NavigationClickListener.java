/*
 * Routes EmtgWebFragment toolbar clicks by action code. 0 calls the fragment's handleBack, 1 goes
 * back in web history, and any other value reloads the page.
 */
package app.webview;

import android.view.View;
import android.webkit.WebView;

public final class NavigationClickListener implements View.OnClickListener
{
    public final int action;
    public final EmtgWebFragment owner;
    public NavigationClickListener(EmtgWebFragment emtgWebFragment, int action)
    {
        this.action =  action;
        owner = emtgWebFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action)
        {
            case 0:
                owner.handleBack();
                break;
            case 1:
                WebView currentWeb = owner.getWebView();
                // Does nothing when the helper has not yet been created or there is no page to go
                // back to.
                if (currentWeb != null && currentWeb.canGoBack()) {
                    currentWeb.goBack();
                }
                break;
            default:
                WebView currentWeb2 = owner.getWebView();
                if (currentWeb2 != null) {
                    currentWeb2.reload();
                }
                break;
        }
    }
}
