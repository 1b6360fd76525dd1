/*
 * Reads the server's verification response and posts one dialog task to the activity's UI thread:
 * a SuccessDialogTask carrying pendingToken, or a MessageDialogRunnable carrying the server's
 * error text. Both tasks receive the manager's uiListener as their ActivityListener.
 */
package data;

import io.reactivex.functions.Consumer;

import app.store.PlayBillingManager;
import app.webview.ActivityListener;
import app.webview.MessageDialogRunnable;
import app.webview.SuccessDialogTask;
import jp.co.jalmevel.emtgapp.api.entities.EmtgVerifyGooglePlayReceiptResponse;

/**
 * The server's answer to a receipt check. Only status 1 (the server accepted the receipt) shows
 * the success dialog, which opens pendingToken (the page after registration); any other status
 * shows the server's error message.
 */
public final class ReceiptSuccessConsumer implements Consumer<EmtgVerifyGooglePlayReceiptResponse> {
    public final PlayBillingManager manager;
    public final PlayBillingManager.PurchaseType purchaseType;
    public final int kind;

    public ReceiptSuccessConsumer(PlayBillingManager manager, PlayBillingManager.PurchaseType purchaseType, int kind) {
        this.manager = manager;
        this.purchaseType = purchaseType;
        this.kind = kind;
    }

    @Override
    public final void accept(EmtgVerifyGooglePlayReceiptResponse response) {
        // manager.uiListener must be an ActivityListener; otherwise this cast throws before any
        // dialog is shown.
        ActivityListener listener = (ActivityListener) manager.uiListener;
        if (response.getStatus() == 1) {
            // runOnUiThread runs the task at once when already on the UI thread, and posts it
            // there from any other thread.
            manager.activity.runOnUiThread(new SuccessDialogTask(listener, manager.activity, manager.pendingToken));
        } else {
            // For example, a status of 0 and a status of 2 both land here and show
            // getErrorMessage.
            manager.activity.runOnUiThread(new MessageDialogRunnable(listener, manager.activity, response.getErrorMessage()));
        }
    }
}
