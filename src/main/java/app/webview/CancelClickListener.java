/*
 * Stateless dialog button listener, shared through INSTANCE, that cancels whichever dialog's
 * button was pressed.
 */
package app.webview;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {

    public static final CancelClickListener INSTANCE = new CancelClickListener();
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
