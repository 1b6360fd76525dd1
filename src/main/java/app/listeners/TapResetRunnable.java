/*
 * Each instance holds one activity, and running it clears that activity's tapLocked flag so taps
 * are accepted again.
 */
package app.listeners;

/**
 * Lifts the tap lock that BaseActivity sets after each tap.
 */
public final class TapResetRunnable implements Runnable {
    public final BaseActivity activity;

    public TapResetRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.tapLocked = false;
    }
}
