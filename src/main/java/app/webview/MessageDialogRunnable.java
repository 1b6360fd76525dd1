/*
 * Hides the overlay of the owning ActivityListener's owner, then shows an alert with the given
 * message. Its OK button has no listener, so it only dismisses the dialog.
 */
package app.webview;

import android.app.Activity;
import android.app.AlertDialog;

public final class MessageDialogRunnable implements Runnable {

    public final ActivityListener owner;
    public final Activity activity;
    public final String message;

    public MessageDialogRunnable(ActivityListener activityListener, final Activity activity, String str) {
        owner = activityListener;
        this.activity = activity;
        message = str;
    }

    @Override
    public final void run() {
        owner.owner.hideOverlay();
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }
}
