/*
 * Binds a MainActivity to WalkthroughFragment's Listener interface; it stores only the activity
 * and defines no methods of its own.
 */
package app.listeners;

import app.webview.WalkthroughFragment;
import jp.co.jalmevel.emtgapp.activities.MainActivity;

public final class MenuCallbackListener implements WalkthroughFragment.Listener {
    public final MainActivity activity;

    public MenuCallbackListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
