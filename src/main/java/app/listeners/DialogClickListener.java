/*
 * Dialog button listener whose mode picks both the expected target type and the action. Mode 0
 * treats target as a MainActivity, logs and opens the store. Every other mode treats it as a
 * MomentsFragment2 and calls its pager listener's onFinish when one is set.
 */
package app.listeners;

import android.content.DialogInterface;

import app.moment.ui.MomentsFragment2;
import jp.co.jalmevel.emtgapp.activities.MainActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public DialogClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                // The cast throws ClassCastException if mode and target type don't match; which
                // button was pressed is never consulted.
                MainActivity mainActivity = (MainActivity) this.target;
                String screen = MainActivity.pendingScreen;
                timber.log.Timber.d("go to play store", new Object[0]);
                mainActivity.openStore();
                return;
            default:
                MomentsFragment2 momentsFragment = (MomentsFragment2) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(momentsFragment, "this$0");
                MomentsFragment2.MomentsPagerListener pagerListener = momentsFragment.getListener();
                if (pagerListener != null) {
                    pagerListener.onFinish();
                    return;
                }
                return;
        }
    }
}
