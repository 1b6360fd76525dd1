/*
 * Runnable that, when the MomentsFragment2 still has a context, shows a long toast with the
 * memberLoginFailed string and then calls the pager listener's onFinish. Without a context it does
 * nothing, and any exception thrown by these steps is caught and dropped.
 */
package app.moment.ui;

import android.widget.Toast;

import jp.quatedor.momentsdk.R;

public final class LoginFailureNotifier implements Runnable {
    public final MomentsFragment2 host;

    public LoginFailureNotifier(MomentsFragment2 momentsFragment2) {
        this.host = momentsFragment2;
    }

    @Override
    public final void run() {
        if (this.host.getContext() != null) {
            try {
                Toast.makeText(this.host.getContext(), R.string.memberLoginFailed, Toast.LENGTH_LONG).show();
                MomentsFragment2.MomentsPagerListener momentsPagerListener = this.host.getListener();
                if (momentsPagerListener != null) {
                    momentsPagerListener.onFinish();
                }
            } catch (Exception unused) {
            }
        }
    }
}
