/*
 * Consumes a failed receipt check and shows R.string.pbl_error_common through the manager's
 * uiListener. The Throwable is never read, so every failure looks the same to the user.
 */
package callback;

import io.reactivex.functions.Consumer;

import app.store.PlayBillingManager;

import mrsgreenapple.app.R;

/**
 * A receipt check that did not reach the server: the common error, as an error message after a
 * purchase and as an info message after a restore (as the restore flow reports).
 */
public final class ReceiptErrorConsumer implements Consumer<Throwable> {
    public final PlayBillingManager manager;
    public final PlayBillingManager.PurchaseType purchaseType;
    public final int kind;

    public ReceiptErrorConsumer(PlayBillingManager manager, PlayBillingManager.PurchaseType purchaseType, int kind) {
        this.manager = manager;
        this.purchaseType = purchaseType;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable error) {
        // RESTORE alone gets the info form of the message. Every other PurchaseType gets the error
        // form of the same string.
        if (purchaseType == PlayBillingManager.PurchaseType.RESTORE) {
            manager.uiListener.showInfoMessage(R.string.pbl_error_common);
        } else {
            manager.uiListener.showErrorMessage(R.string.pbl_error_common);
        }
    }
}
