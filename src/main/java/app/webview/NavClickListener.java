/*
 * Click listener for the web toolbar that acts on its owning BaseWebFragment according to the
 * action code fixed at construction, and logs each click.
 */
package app.webview;

import android.view.View;

import logging.Logger;

public final class NavClickListener implements View.OnClickListener {

    @Override
    public void onClick(View root) {

        // Action 0 closes the web view, 1 steps back in history only when the web view can go
        // back, and every other value reloads the page.
        switch (action) {

            case 0: {

                BaseWebFragment owner = this.owner;
                Logger.forest.log("closeButton click!", new Object[0]);

                owner.closeWebView();
                return;
            }
            case 1: {



                BaseWebFragment owner2 = this.owner;
                Logger.forest.log("arrowUndo click!", new Object[0]);
                if (owner2.webView.canGoBack()) {
                    Logger.forest.log("arrowUndo back!");
                    owner2.webView.goBack();
                }

                return;
            }
            default: {

                BaseWebFragment owner2 = this.owner;
                Logger.forest.log("btnUpdate click!", new Object[0]);

                owner2.reloadPage();

                return;
            }
        }
    }

    public final int action;
    public final BaseWebFragment owner;

    public NavClickListener(BaseWebFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }
}
