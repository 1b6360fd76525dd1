/*
 * Runnable that opens the moment detail screen for the configured writer id with the "STAFF"
 * label; both mode branches make the same call, so mode does not change the result.
 */
package app.listeners;

import app.helper.AppConfig;
import jp.co.jalmevel.emtgapp.activities.MainActivity;

public final class StaffOpenRunnable implements Runnable {
    public final int mode;
    public final MainActivity activity;

    public StaffOpenRunnable(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                String screen = MainActivity.pendingScreen;
                // AppConfig.writerId is read when run executes, not when the runnable is built, so
                // a later change to it is picked up.
                mainActivity.openMomentDetail(AppConfig.writerId, "STAFF", true);
                return;
            default:
                MainActivity otherActivity = this.activity;
                String otherScreen = MainActivity.pendingScreen;
                otherActivity.openMomentDetail(AppConfig.writerId, "STAFF", true);
                return;
        }
    }
}
