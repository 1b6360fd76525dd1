/*
 * Routes a click from one of an ActionButtonsView's buttons to the matching callback on that
 * view's listener. The action index fixed at construction picks the callback. The listener is read
 * from the owner on every click, so a listener set or cleared later still takes effect.
 */
package app.post.media;

import android.view.View;

public final class ButtonCallbackClickListener implements View.OnClickListener {
    public final int action;
    public final ActionButtonsView owner;

    public ButtonCallbackClickListener(ActionButtonsView actionButtonsView, int i) {
        this.action = i;
        this.owner = actionButtonsView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    ActionButtonsView.Listener listener = this.owner.listener;
                    if (listener != null) {
                        listener.onFirstButtonClick();
                    }
                    return;
                }
            case 1:
                {
                    ActionButtonsView.Listener listener = this.owner.listener;
                    if (listener != null) {
                        listener.onSecondButtonClick();
                    }
                    return;
                }
            // Any action other than 0 or 1, for example 2 or -1, falls through to the third-button
            // callback. A null listener turns the click into a no-op.
            default:
                {
                    ActionButtonsView.Listener listener = this.owner.listener;
                    if (listener != null) {
                        listener.onThirdButtonClick();
                    }
                    return;
                }
        }
    }
}
