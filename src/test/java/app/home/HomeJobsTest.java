/*
 * Drives MainActivity's home tab under Robolectric. Each test starts the activity at home through
 * StandIns and calls StandIns.run after each action before asserting. It then checks views,
 * adapters and the paths in StandIns.server.requests. StandIns starts once for the class, so all
 * tests share the server's request list. Request checks therefore compare a count taken before an
 * action with one taken after it, or only ask that some path was requested.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.helper.PreferenceStore;
import app.navigation.MainTab;
import app.webview.BaseWebFragment;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.api.entities.EmtgCategoryResponse;
import mrsgreenapple.app.R;
import start.StandIns;

@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        StandIns.stop();
    }

    @Test
    public void theHomeTabFillsFromTheTopList() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        StandIns.run(3000);
        // container.child is the fragment the home tab holds; the cast fails the test if it is not
        // the home screen.
        HomeFragment home = (HomeFragment) activity.container.child;
        assertEquals(View.VISIBLE, home.binding.contentContainer.getVisibility());
        // The MOMENT circle leads the writers of the fleet; the seed's areas fill the lists.
        assertEquals("MOMENT", ((FleetItem) home.topAdapter.items.get(0)).fleet.writerName);
        assertTrue(home.topAdapter.getItemCount() > 1);
        assertTrue(home.scheduleAdapter.getItemCount() > 0);
        assertEquals(View.VISIBLE, home.binding.firstBannerImage.getVisibility());
        assertTrue(home.binding.newsList.getHeight() > 0);
        assertTrue(StandIns.server.requests.stream().anyMatch(p -> p.contains("/top/list?")));
    }

    @Test
    public void newsMoreOpensTheNewsListAndACategoryFiltersIt() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        StandIns.run(3000);
        HomeFragment home = (HomeFragment) activity.container.child;
        // secondTabLink is the news MORE link, the same tap that openNewsList makes.
        home.binding.secondTabLink.performClick();
        StandIns.run(3000);
        NewsListFragment list = null;
        // Looks for the list among the container's child fragments; if more than one matches, the
        // last one wins.
        for (Fragment f : activity.container.getChildFragmentManager().getFragments()) {
            if (f instanceof NewsListFragment) list = (NewsListFragment) f;
        }
        assertNotNull(list);
        assertTrue(list.items.size() > 1);

        Spinner spinner = list.getView().findViewById(R.id.spinner_category);
        // Reads the category at spinner position 1 from the adapter before selecting it, so the
        // request and each row can be checked against its id and name.
        EmtgCategoryResponse category = (EmtgCategoryResponse) list.categoryAdapter.items.get(1);
        spinner.setSelection(1);
        StandIns.run(3000);
        assertTrue(StandIns.server.requests.stream().anyMatch(p -> p.contains("category_id=" + category.getCategoryId())));
        assertTrue(list.items.size() > 0);
        // Skips entries that are not NewsListItem or carry no news; every real news row must carry
        // the chosen category's name.
        for (Object item : list.items) {
            if (item instanceof NewsListItem && ((NewsListItem) item).news != null) {
                assertEquals(category.getCategoryName(), ((NewsListItem) item).news.category);
            }
        }
    }

    /** Taps the home's news MORE link and gives the news list it opens. */
    static NewsListFragment openNewsList(MainActivity activity) throws Exception {
        ((HomeFragment) activity.container.child).binding.secondTabLink.performClick();
        StandIns.run(3000);
        // Takes the first news list that is still added, so a list left earlier through its back
        // button is passed over.
        return (NewsListFragment) activity.container.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewsListFragment && f.isAdded()).findFirst().get();
    }

    @Test
    public void theNewsListLoadsTheNextPageAtItsEndAndAPullFetchesTheFirstAgain() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        StandIns.run(3000);
        NewsListFragment list = openNewsList(activity);
        // The seed's twelve news: the first page holds ten, so the end of the list asks for page 2,
        // which adds the other two.
        assertEquals(11, list.items.size());
        // Scrolling to the last entry is what must trigger the page-2 request. The list holds 11
        // entries for ten news, so one entry is not news, and twelve news give 13.
        list.recyclerView.scrollToPosition(list.items.size() - 1);
        StandIns.run(2000);
        // The trailing & keeps "page=2" from also matching page=20 or page=21.
        assertTrue(StandIns.server.requests.stream().anyMatch(p -> p.contains("/news/list?") && p.contains("page=2&")));
        assertEquals(13, list.items.size());

        // Counts first-page requests before the pull, so the check below can require exactly one
        // more.
        long firstPages = StandIns.server.requests.stream().filter(p -> p.contains("/news/list?") && p.contains("page=1&")).count();
        list.refreshListener.onRefresh();
        StandIns.run(2000);
        assertEquals(firstPages + 1, StandIns.server.requests.stream().filter(p -> p.contains("/news/list?") && p.contains("page=1&")).count());
        // The list is built again from page 1 (and, scrolled to its end, page 2): no entry twice.
        assertEquals(13, list.items.size());
        assertFalse(list.refreshLayout.isRefreshing());
    }

    @Test
    public void theNoticeClearsThePushCountsAndOpensTheNoticePage() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        StandIns.run(2000);
        // Mode 0 is MODE_PRIVATE; the count goes into the file the tap is expected to clear.
        SharedPreferences push = activity.getSharedPreferences("ARTIST_APP_PUSH", 0);
        push.edit().putInt("ARTIST_APP_PUSH_COUNT_MOMENT", 3).commit();
        HomeFragment home = (HomeFragment) activity.container.child;
        home.binding.fourthMenuLink.performClick();
        StandIns.run(1000);
        // The default -1 separates a removed key from one set to 0; only 0 passes.
        assertEquals(0, push.getInt("ARTIST_APP_PUSH_COUNT_MOMENT", -1));
        boolean shown = false;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BaseWebFragment) {
                // Checks every web fragment and accepts any match, since the notice page need not
                // be the first one.
                shown |= shadowOf(((BaseWebFragment) f).webView).getLastLoadedUrl().startsWith("https://artist.example/notice?app");
            }
        }
        assertTrue(shown);
    }

    @Test
    public void choosingALanguageSavesItAndRestartsTheApp() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        StandIns.run(2000);
        HomeFragment home = (HomeFragment) activity.container.child;
        // Spinner position 2 must map to "en". Changing the language must restart MainActivity in
        // a cleared task and finish this activity.
        home.binding.languageSpinner.setSelection(2);
        StandIns.run(500);
        assertEquals("en", PreferenceStore.getLangCode(activity));
        Intent restart = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(activity.isFinishing());
        // Resets the saved language to "ja" so that tests run after this one are not left in
        // English.
        PreferenceStore.setLangCode(activity, "ja");
    }

    /**
     * Counts recorded requests whose path contains the text; calling it before and after an action
     * gives how many requests that action caused.
     */
    private static long asked(String path) {
        return StandIns.server.requests.stream().filter(p -> p.contains(path)).count();
    }

    @Test
    public void theBrotherCarouselShowsThePhotosMovesOnAndItsPageOpensItsLink() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        StandIns.run(3000);
        HomeFragment home = (HomeFragment) activity.container.child;
        assertEquals(2, home.brotherAdapter.items.size());
        int page = home.binding.brotherPager.getCurrentItem();
        // After the wait, the pager must be exactly one page further on.
        StandIns.run(3500);
        assertEquals(page + 1, home.binding.brotherPager.getCurrentItem());
        home.binding.brotherPager.getChildAt(0).performClick();
        StandIns.run(1000);
        BaseWebFragment web = (BaseWebFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BaseWebFragment).findFirst().get();
        assertTrue(shadowOf(web.webView).getLastLoadedUrl().contains("/pages/photo/"));
    }

    @Test
    public void theBannerAdvancesAPullFetchesTheTopListAgainAndTheMoreLinksSwitchTabs() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        StandIns.run(3000);
        HomeFragment home = (HomeFragment) activity.container.child;
        // Scrolled to the banner, it moves on by itself.
        int banner = home.binding.bannerPager.getCurrentItem();
        home.binding.scrollView.scrollTo(0, home.binding.bannerPager.getTop());
        StandIns.run(7000);
        // Checks for any later page rather than exactly the next one, since the wait may cover
        // several turns.
        assertTrue(home.binding.bannerPager.getCurrentItem() > banner);

        // Simulates the pull by reading SwipeRefreshLayout's private mListener field with
        // ReflectionHelpers and calling it. The pull must cause exactly one more /top/list request
        // and leave the spinner off.
        long tops = asked("/top/list?");
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(home.binding.swipeRefresh, "mListener")).onRefresh();
        StandIns.run(2000);
        assertEquals(tops + 1, asked("/top/list?"));
        assertFalse(home.binding.swipeRefresh.isRefreshing());

        // momentMoreButton must switch to the SCHEDULE tab. HOME is then selected again so that
        // secondMenuLink is tapped on the home screen, and that link must switch to FANCLUB.
        home.binding.momentMoreButton.performClick();
        StandIns.run(500);
        assertEquals(MainTab.SCHEDULE, activity.currentTab);
        activity.selectMenuItem(MainTab.HOME);
        StandIns.run(500);
        home.binding.secondMenuLink.performClick();
        StandIns.run(500);
        assertEquals(MainTab.FANCLUB, activity.currentTab);
    }

    @Test
    public void aNewsRowOpensItsPageAndTheListsBackButtonLeavesIt() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        StandIns.run(3000);
        NewsListFragment list = openNewsList(activity);
        // The list's back button must remove the list and show the home fragment again.
        list.getView().findViewById(R.id.back).performClick();
        StandIns.run(1000);
        assertFalse(list.isAdded());
        assertTrue(activity.container.child.isVisible());

        list = openNewsList(activity);
        // Steps past entries that are not news rows, so the tap lands on the first real one.
        int row = 0;
        while (!(list.items.get(row) instanceof NewsListItem) || ((NewsListItem) list.items.get(row)).news == null) row++;
        String page = ((NewsListItem) list.items.get(row)).news.linkUrl;
        // The view holder is the row already laid out on screen, and clicking its itemView acts as
        // the tap.
        list.recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        StandIns.run(3000);
        BaseWebFragment web = (BaseWebFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BaseWebFragment).findFirst().get();
        // The loaded URL must be the news entry's link followed by a query that starts with app.
        assertTrue(shadowOf(web.webView).getLastLoadedUrl().startsWith(page + "?app"));
    }
}
