/*
 * Click listener that applies its construction-time action code to the owning BaseWebFragment.
 * Action 0 closes the web view, and every other value steps forward in history.
 */
package app.webview;

import android.view.View;

import logging.Logger;

public final class ToolbarClickListener implements View.OnClickListener {

    @Override
    public void onClick(View root) {

        switch (action) {

            case 0: {

                BaseWebFragment owner = this.owner;
                Logger.forest.log("closeKnob click!", new Object[0]);

                owner.closeWebView();
                return;
            }
            default: {



                BaseWebFragment owner2 = this.owner;
                Logger.forest.log("arrowRedo click!", new Object[0]);
                // The canGoForward check makes the click do nothing at the end of the history.
                if (owner2.webView.canGoForward()) {
                    Logger.forest.log("arrowRedo forward!");
                    owner2.webView.goForward();
                }

                return;
            }

        }
    }

    public final int action;
    public final BaseWebFragment owner;

    public ToolbarClickListener(BaseWebFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }
}
