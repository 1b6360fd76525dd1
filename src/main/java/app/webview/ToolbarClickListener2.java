/*
 * Routes EmtgWebFragment toolbar clicks by action code. 0 calls handleBack, and any other value
 * moves forward in web history.
 */
package app.webview;

import android.view.View;
import android.webkit.WebView;

public final class ToolbarClickListener2 implements View.OnClickListener
{
    public final int action;
    public final EmtgWebFragment owner;
    public ToolbarClickListener2(EmtgWebFragment emtgWebFragment, int action)
    {
        this.action = action;
        owner = emtgWebFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                owner.handleBack();
                return;
            default:
                WebView currentWeb = owner.getWebView();
                // Does nothing if there is no web view yet or no forward history.
                if (currentWeb != null && currentWeb.canGoForward()) {
                    currentWeb.goForward();
                    return;
                }
                return;
        }
    }
}
