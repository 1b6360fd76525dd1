/*
 * Drives MainActivity's official and fan-club menu tabs under Robolectric. openTab selects a tab,
 * and tiles and tap find grid tiles by the texts they show. Each tap is checked by what opened:
 * either a web fragment pushed onto the activity's fragmentManager (openedPage) or an ACTION_VIEW
 * intent (browsed). The failing set and the menuUnsorted switch of StandIns.server change what the
 * server sends. The tests reset both in finally blocks so later tests get the normal menu.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.plugins.RxJavaPlugins;

import app.helper.AppIdentity;
import events.EventBus;
import events.PlainEvent;
import app.home.NewsListFragment;
import app.moments.ui.MomentFragment;
import app.navigation.MainTab;
import app.schedule.ScheduleFragment;
import app.webview.BaseWebFragment;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import mrsgreenapple.app.R;
import start.StandIns;

@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {
    /**
     * Created by the first openTab of a test; JUnit makes a new instance for each test, so tests
     * never share it.
     */
    private MainActivity activity;

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        StandIns.stop();
    }

    private Fragment openTab(MainTab tab) throws Exception {
        if (activity == null) {
            activity = StandIns.startToHome().get();
        }
        activity.selectMenuItem(tab);
        StandIns.run(2000);
        // holders maps each tab to its holder, whose child is the fragment that tab shows.
        return activity.holders.get(tab).child;
    }

    /** The texts of the tiles the grid shows, in order. */
    private static List<String> tiles(RecyclerView grid) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            collect(grid.getChildAt(i), texts);
        }
        return texts;
    }

    /**
     * Depth-first in child order: a TextView with text is taken and an empty one is skipped.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Clicks the first attached tile whose texts include the name exactly; if none does, the error
     * lists the tiles that were there.
     */
    private void tap(RecyclerView grid, String name) throws Exception {
        for (int i = 0; i < grid.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(grid.getChildAt(i), texts);
            if (texts.contains(name)) {
                grid.getChildAt(i).performClick();
                StandIns.run(1000);
                return;
            }
        }
        throw new AssertionError(name + " not among " + tiles(grid));
    }

    /** The URL of the web page pushed over the tabs last. */
    private String openedPage() {
        List<Fragment> shown = activity.fragmentManager.getFragments();
        // Takes the last fragment in the manager as the one on top; the assertion message names it
        // when it is not a web page, and the URL comes from its load_url argument.
        Fragment top = shown.get(shown.size() - 1);
        assertTrue(String.valueOf(top), top instanceof BaseWebFragment);
        return top.getArguments().getString("load_url");
    }

    private String browsed() {
        // Takes the next activity start that Robolectric recorded for the application; it must be
        // a VIEW intent, and its data is the opened link.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        return started.getDataString();
    }

    private void back() throws Exception {
        activity.onBackPressed();
        StandIns.run(500);
    }

    @Test
    public void aMenuWhoseScreenIsGoneHearsNoMoreLoginChanges() throws Exception {
        // Errors that RxJava cannot deliver go into this list instead of being thrown, so the test
        // can require that none occurred.
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            // The screen is paused, stopped and destroyed first, so the event reaches a menu whose
            // screen is gone.
            StandIns.startToHome().pause().stop().destroy();
            // A login change, as the splash of the next main screen tells it (AppIdentity).
            EventBus.instance.post(new PlainEvent());
            assertEquals(List.of(), errors);
        } finally {
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    @Test
    public void fanClubTilesAndLinksOpenTheirPages() throws Exception {
        MenuFragment menu = (MenuFragment) openTab(MainTab.FANCLUB);
        RecyclerView grid = menu.binding.recyclerViewFc;

        tap(grid, "GOODS");
        assertTrue(openedPage().startsWith(StandIns.server.url("/pages/menu/goods")));
        back();
        menu.binding.buttonMypageCommon.performClick();
        StandIns.run(500);
        assertEquals("https://members.example/fc/1/mypage", openedPage());
        back();
        // This button opens an outside browser, so the test reads the intent instead of a
        // fragment.
        menu.binding.buttonOtherMenuFc.performClick();
        assertTrue(browsed().startsWith("https://band.example/feature/other_fc"));
        // The second grid's fixed links open their pages.
        tap(menu.binding.getRoot().findViewById(R.id.recycler_view_fc_link), "Privacy policy");
        assertTrue(openedPage().startsWith("https://artist.example/feature/privacy"));
        back();
        // The MOMENT tile opens the moment screen instead of a web page: showingMoment is set and
        // a MomentFragment is added.
        tap(grid, "Mrs. MOMENT");
        assertTrue(activity.showingMoment);
        assertTrue(activity.fragmentManager.getFragments().stream().anyMatch(f -> f instanceof MomentFragment));
    }

    @Test
    public void bannerEntriesFillThePagerWhosePageOpensItsLinkAndALoginChangeRefetches() throws Exception {
        MenuFragment menu = (MenuFragment) openTab(MainTab.FANCLUB);
        // MEMBERSHIP arrives as a banner entry, so it shows in the pager and not as a grid tile.
        assertFalse(tiles(menu.binding.recyclerViewFc).contains("MEMBERSHIP"));
        assertEquals(View.VISIBLE, menu.binding.layoutPagerBannerFc.getVisibility());
        menu.binding.pagerBannerFc.getChildAt(0).performClick();
        StandIns.run(500);
        assertTrue(openedPage().startsWith(StandIns.server.url("/pages/menu/membership")));

        // Counts menu index requests before the login change, which must cause exactly one more.
        long fetched = StandIns.server.requests.stream().filter(p -> p.contains("v4/menu/index")).count();
        AppIdentity.updateUserProperties(true);
        StandIns.run(1000);
        assertEquals(fetched + 1, StandIns.server.requests.stream().filter(p -> p.contains("v4/menu/index")).count());

        // Back on the menu, the banners turn by themselves every few seconds.
        back();
        // Read after leaving the web page; the wait must turn the pager at least once.
        int page = menu.binding.pagerBannerFc.getCurrentItem();
        StandIns.run(7000);
        assertTrue(menu.binding.pagerBannerFc.getCurrentItem() > page);
    }

    @Test
    public void theBundledMenuShowsWhileTheStandInFailsAndIsFetchedAgainOnReturn() throws Exception {
        String path = "/fanclub/new-app/v4/menu/index";
        // The path fails only during the first open; finally removes it even if an assertion
        // throws.
        StandIns.server.failing.add(path);
        MenuFragment menu;
        try {
            menu = (MenuFragment) openTab(MainTab.FANCLUB);
            List<String> shown = tiles(menu.binding.recyclerViewFc);
            // The shown tiles are the failure message. While the fetch fails, MEMBER'S NEWS must
            // show and GOODS must not.
            assertTrue(shown.toString(), shown.contains("MEMBER'S NEWS") && !shown.contains("GOODS"));
        } finally {
            StandIns.server.failing.remove(path);
        }
        // Leaving for home and coming back must fetch the menu again, and the same fragment must
        // then show GOODS.
        openTab(MainTab.HOME);
        openTab(MainTab.FANCLUB);
        assertTrue(tiles(menu.binding.recyclerViewFc).contains("GOODS"));
    }

    @Test
    public void fanClubTilesKeepTheMenuOrderWhenTheServerSendsThemUnsorted() throws Exception {
        // The server sends the tiles unsorted for this one open only, and finally resets the
        // switch.
        StandIns.server.menuUnsorted = true;
        List<String> shown;
        try {
            shown = tiles(((MenuFragment) openTab(MainTab.FANCLUB)).binding.recyclerViewFc);
        } finally {
            StandIns.server.menuUnsorted = false;
        }
        // Thumbnail tiles of site 1 by menu_order, then the text tiles; banners stay out of the grid.
        List<String> order = List.of("NEWS", "SCHEDULE", "VIDEO", "Mrs. MOMENT", "GOODS");
        // Each name must come after the previous one. A missing name gives indexOf -1, which is
        // never above last, so it fails too: if NEWS were absent, -1 is not above -1.
        int last = -1;
        for (String name : order) {
            assertTrue(shown.toString(), shown.indexOf(name) > last);
            last = shown.indexOf(name);
        }
        assertFalse(shown.contains("MEMBERSHIP"));
    }

    @Test
    public void officialTilesPushScreensOrOpenLinks() throws Exception {
        OfficialMenuFragment menu = (OfficialMenuFragment) openTab(MainTab.OFFICIAL);
        RecyclerView grid = menu.binding.recyclerView;

        // SCHEDULE pushes a ScheduleFragment inside the OFFICIAL tab's holder rather than a web
        // page.
        tap(grid, "SCHEDULE");
        assertTrue(activity.holders.get(MainTab.OFFICIAL).getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ScheduleFragment));
        back();
        // The VIDEO tile opens the news list as the video list, which asks for the videos' category.
        tap(grid, "VIDEO");
        Fragment news = activity.holders.get(MainTab.OFFICIAL).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewsListFragment).findFirst().get();
        assertEquals("VIDEO", news.getArguments().getString("title_key"));
        assertTrue(StandIns.server.requests.stream().anyMatch(p -> p.contains("/news/list?") && p.contains("category_id=21")));
        // A video row shows its thumbnail, and below its top the date, then the title under the date.
        StandIns.run(1000);
        View date = news.getView().findViewById(R.id.date);
        // Takes the date's grandparent as the row and looks up the thumbnail and title inside it.
        View row = (View) date.getParent().getParent();
        View thumbnail = row.findViewById(R.id.thumbnail), title = row.findViewById(R.id.title);
        // getLocationInWindow fills [x, y], and only index 1, the vertical position, is compared.
        int[] t = new int[2], d = new int[2], n = new int[2];
        thumbnail.getLocationInWindow(t);
        date.getLocationInWindow(d);
        title.getLocationInWindow(n);
        // The message prints the positions. With the date at y 100 and height 20, the title must
        // start at 120 or further down.
        assertTrue(t[1] + "+" + thumbnail.getHeight() + " " + d[1] + "+" + date.getHeight() + " " + n[1],
                thumbnail.getHeight() > 0 && t[1] < d[1] && d[1] + date.getHeight() <= n[1]);
        back();
        tap(grid, "MEMBERSHIP");
        assertTrue(openedPage().startsWith(StandIns.server.url("/pages/menu/membership")));
        back();
        tap(grid, "GOODS");
        assertTrue(openedPage().startsWith(StandIns.server.url("/pages/menu/goods")));
        back();
        menu.binding.youtubeLayout.performClick();
        assertTrue(browsed().startsWith("https://www.youtube.com/channel/UCsampleartistchannel00"));
        menu.binding.lineLayout.performClick();
        assertTrue(browsed().startsWith("https://line.me/"));
    }
}
