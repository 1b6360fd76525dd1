/*
 * The mode chooses the action. Modes 0 and 2 switch the main activity to the schedule or fan-club
 * tab after an analytics event. Modes 1 and 3 step the banner or brother pager back one page. Any
 * other mode clears notice state and opens the notice page: it resets the push counters and URL
 * sets in the ARTIST_APP_PUSH preferences, cancels the app's notifications, zeroes the launcher
 * badge and passes the notice URL to the host.
 */
package app.home;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import jp.co.jalmevel.emtgapp.activities.MainActivity;

import app.navigation.MainTab;

// Click handlers for the home menu and pagers
public final class HomeMenuClickListener implements View.OnClickListener {

    public final int mode;
    public final HomeFragment host;

    public HomeMenuClickListener(HomeFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: // TOP MENU : SCHEDULE
                // Both tab cases cast the host's activity to MainActivity, so the fragment must be
                // attached to one.
                host.logAnalytics(1, "");
                ((MainActivity) host.getActivity()).selectMenuItem(MainTab.SCHEDULE);
                break;
            case 1: // BANNER MENU : PREV
                host.binding.bannerPager.setCurrentItem(host.bannerPage-1,true);
                break;
            case 2: // TOP MENU : FANCLUB
                host.logAnalytics(4, "");
                ((MainActivity) host.getActivity()).selectMenuItem(MainTab.FANCLUB);
                break;
            case 3: // BROTHER: PREVIOUS
                host.binding.brotherPager.setCurrentItem(host.brotherPage-1,true);
                break;
            // Every mode outside 0 to 3 lands here, negative values included.
            default: // TOP MENU : NOTICE
                host.setFavoriteState(false);
                host.settings.setPushIncoming(false);
                // NOTIFICATION Clear
                FragmentActivity activity = host.getActivity();
                // The preference and badge clearing needs a MainActivity and is skipped otherwise.
                // The notice URL is still handed to the host either way.
                if(null != activity && activity instanceof MainActivity){
                    Context context = (MainActivity) activity;
                    SharedPreferences.Editor editor = context.getSharedPreferences("ARTIST_APP_PUSH", Context.MODE_PRIVATE).edit();
                    editor.putInt("ARTIST_APP_PUSH_COUNT_MOMENT", 0);
                    editor.putInt("ARTIST_APP_PUSH_COUNT_REPORT", 0);
                    // Putting a null string set removes that key from the preferences.
                    editor.putStringSet("ARTIST_APP_PUSH_REPORT_URLS", null);
                    editor.putStringSet("ARTIST_APP_PUSH_MOMENT_URLS", null);
                    ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
                    editor.apply();
                    try {
                        // Launchers without badge support throw ShortcutBadgeException. It is
                        // ignored so the notice page still opens.
                        me.leolin.shortcutbadger.ShortcutBadger.applyCountOrThrow(context, 0);
                    } catch (me.leolin.shortcutbadger.ShortcutBadgeException e) {
                    }
                }
                host.handleUrl("https://artist.example/notice", null);
                break;
        }
    }
}
