/*
 * One shared, stateless instance serves as a dialog cancel listener; its callback reads
 * MainActivity.pendingScreen and has no other effect.
 */
package app.listeners;

import android.content.DialogInterface;

import jp.co.jalmevel.emtgapp.activities.MainActivity;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public static final DialogCancelListener instance = new DialogCancelListener();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        String screen = MainActivity.pendingScreen;
    }
}
