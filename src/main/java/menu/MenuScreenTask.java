/*
 * Maps the item number to a fixed screen name and sends it on each run; e.g. res 3 sends
 * "timeline" and res 4 "ticket". Since res is final, a task sends the same screen however often it
 * is posted.
 */
package menu;

import analytics.Analytics;

/**
 * Posted by the bottom menu after an item pick: sends the screen of the picked item. res is the
 * item number used by BottomMenu.trackMenuScreen (0 home to 5 schedule).
 */
public final class MenuScreenTask implements Runnable {

    public final int res;

    public MenuScreenTask(int res) {
        this.res = res;
    }

    @Override
    public void run() {
        switch (res) {
            case 0:
                Analytics.sendScreen("home");
                return;
            case 1:
                Analytics.sendScreen("official");
                return;
            case 2:
                Analytics.sendScreen("fc");
                return;
            case 3:
                Analytics.sendScreen("timeline");
                return;
            case 4:
                Analytics.sendScreen("ticket");
                return;
            case 5:
                Analytics.sendScreen("schedule");
                return;
            // A number outside 0 to 5 sends nothing and does not throw.
            default:
                return;
        }
    }
}
