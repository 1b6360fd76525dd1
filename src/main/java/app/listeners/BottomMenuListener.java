/*
 * Binds a MainActivity to BottomMenu's menu-listener interface; it stores only the activity and
 * defines no methods of its own.
 */
package app.listeners;

import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.views.custom.BottomMenu;

public final class BottomMenuListener implements BottomMenu.MenuListener {
    public final MainActivity activity;

    public BottomMenuListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
