/*
 * One shared, stateless instance serves as a dialog button listener that only logs "update cancel"
 * through Timber, ignoring which button was pressed.
 */
package app.listeners;

import android.content.DialogInterface;

import jp.co.jalmevel.emtgapp.activities.MainActivity;

public final class UpdateCancelListener implements DialogInterface.OnClickListener {
    public static final UpdateCancelListener instance = new UpdateCancelListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        String screen = MainActivity.pendingScreen;
        timber.log.Timber.d("update cancel", new Object[0]);
    }
}
