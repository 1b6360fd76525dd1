/*
 * Robolectric tests that open the schedule tab of the main activity and drive its month list
 * against the server run by StandIns. The tests check that month buttons change the title and the
 * months asked for, that scrolling to the end loads the next page, and that a month seen before
 * comes back from cache. They also check that a pull asks again, that a category filters the rows
 * and that a row opens its web page. Every check of the server reads its shared request log, so
 * tests look for matching entries or compare against a count taken earlier, never against an empty
 * log.
 */
package app.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.navigation.MainTab;
import app.ui.fragment.ContainerFragment;
import app.webview.BaseWebFragment;
import jp.co.jalmevel.emtgapp.api.entities.EmtgCategoryResponse;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import start.StandIns;

@RunWith(RobolectricTestRunner.class)
public class ScheduleJobsTest {

    /**
     * The server and its request log are started once for the whole class and shared by every
     * test, which is why the request log is never assumed to start empty.
     */
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        StandIns.stop();
    }

    @Test
    public void theNextMonthButtonShowsAndAsksForTheNextMonth() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        activity.selectMenuItem(MainTab.SCHEDULE);
        // The fixed run of the looper lets the tab's first month load before the fragment is read.
        StandIns.run(2000);
        // The schedule fragment is not the tab's holder itself but the child kept by the
        // ContainerFragment for that tab.
        ScheduleFragment schedule = (ScheduleFragment) ((ContainerFragment) activity.getTabFragmentHolder(MainTab.SCHEDULE)).child;
        // The expected month comes from the device clock; Calendar.add rolls a December clock over
        // to January of the next year, so the year in the title and in the request moves with it.
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);

        schedule.binding2.nextMonthButton.performClick();
        StandIns.run(2000);
        // The title uses a slash between year and month, while the request below uses the digits
        // run together; Locale.US keeps the digits ASCII in both.
        assertEquals(new SimpleDateFormat("yyyy/MM", Locale.US).format(next.getTime()), schedule.binding2.monthTitle.getText().toString());
        String month = new SimpleDateFormat("yyyyMM", Locale.US).format(next.getTime());
        // Any news list request for that month passes, since earlier requests from other tests
        // stay in the log.
        assertTrue(StandIns.server.requests.stream().anyMatch(p -> p.contains("/news/list?") && p.contains("date=" + month)));
    }

    @Test
    public void theEndOfAFullMonthAsksForItsNextPage() throws Exception {
        StandIns.server.moreEvents(110);
        MainActivity activity = StandIns.startToHome().get();
        activity.selectMenuItem(MainTab.SCHEDULE);
        StandIns.run(2000);
        ScheduleFragment schedule = (ScheduleFragment) ((ContainerFragment) activity.getTabFragmentHolder(MainTab.SCHEDULE)).child;
        schedule.binding2.nextMonthButton.performClick();
        StandIns.run(2000);
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        String month = "date=" + new SimpleDateFormat("yyyyMM", Locale.US).format(next.getTime());
        // Before any scroll no second page for the month may have been asked for; the trailing "&"
        // keeps a request for page 20 to 29 from counting as page 2.
        assertTrue(StandIns.server.requests.stream().noneMatch(p -> p.contains(month) && p.contains("page=2&")));
        int rows = schedule.adapter3.getItemCount();
        // Scrolling to the last row is what should trigger the load of the next page.
        schedule.recyclerView.scrollToPosition(rows - 1);
        StandIns.run(2000);
        // The request log is the failure message, so a miss shows every request made.
        assertTrue(StandIns.server.requests.toString(), StandIns.server.requests.stream().anyMatch(p -> p.contains(month) && p.contains("page=2&")));
        // The second page must add rows, not only be asked for.
        assertTrue(schedule.adapter3.getItemCount() > rows);
    }

    /** Requests for the month's first page (a month that fills no screen also asks for its next page at once). */
    private static long monthRequests(String month) {
        // The "&page=1&" match leaves out page 10 and up, so only first-page requests are counted.
        return StandIns.server.requests.stream().filter(p -> p.contains("/news/list?") && p.contains("date=" + month) && p.contains("&page=1&")).count();
    }

    /**
     * Searches depth first through each fragment and its child managers, returning the first
     * BaseWebFragment found, or null when none is attached anywhere.
     */
    private static BaseWebFragment shownPage(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            BaseWebFragment found = f instanceof BaseWebFragment ? (BaseWebFragment) f : shownPage(f.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aMonthShownBeforeComesBackFromTheCacheAPullAsksAgainACategoryFiltersAndARowOpensItsPage() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        activity.selectMenuItem(MainTab.SCHEDULE);
        StandIns.run(2000);
        ScheduleFragment schedule = (ScheduleFragment) ((ContainerFragment) activity.getTabFragmentHolder(MainTab.SCHEDULE)).child;
        String month = new SimpleDateFormat("yyyyMM", Locale.US).format(Calendar.getInstance().getTime());
        // A baseline taken now, because the shared log already holds requests from this and
        // earlier launches.
        long asked = monthRequests(month);
        int rows = schedule.adapter3.getItemCount();
        assertTrue(rows > 0);
        // A row shows its event's day, which lies in the month shown (not the day the entry was posted).
        ScheduleAdapter.ScheduleViewHolder row = (ScheduleAdapter.ScheduleViewHolder) schedule.binding2.scheduleList.findViewHolderForAdapterPosition(0);
        String shown = new SimpleDateFormat("yyyy.MM", Locale.US).format(Calendar.getInstance().getTime());
        assertTrue(row.binding.subtitleText.getText().toString(), row.binding.subtitleText.getText().toString().startsWith(shown));

        // Next month, then the previous-month button (shown away from this month) back again.
        schedule.binding2.nextMonthButton.performClick();
        StandIns.run(2000);
        // The today button is visible only while a month other than the current one is shown; on
        // the current month it is INVISIBLE rather than GONE.
        assertEquals(View.VISIBLE, schedule.binding2.todayButton.getVisibility());
        schedule.binding2.todayButton.performClick();
        StandIns.run(2000);
        assertEquals(View.INVISIBLE, schedule.binding2.todayButton.getVisibility());
        // Coming back made no new first-page request and gave the same rows, so the month was
        // served from cache.
        assertEquals(asked, monthRequests(month));
        assertEquals(rows, schedule.adapter3.getItemCount());
        // A pull drops the month's cache and asks again.
        schedule.refreshListener.onRefresh();
        StandIns.run(2000);
        assertEquals(asked + 1, monthRequests(month));
        assertEquals(rows, schedule.adapter3.getItemCount());

        // A category shows only its own entries.
        int tv = 0;
        while (!"TV".equals(((EmtgCategoryResponse) schedule.categoryAdapter.items.get(tv)).getCategoryName())) tv++;
        schedule.binding2.categorySpinner.setSelection(tv);
        StandIns.run(2000);
        // Rows of view type 1 are the entries; rows of other types are left out of the category
        // check.
        assertTrue(schedule.adapter3.rows.stream().anyMatch(i -> i.viewType == 1));
        assertTrue(schedule.adapter3.rows.stream().allMatch(i -> i.viewType != 1 || "TV".equals(i.schedule.category)));

        // A row opens its detail page.
        int first = schedule.adapter3.rows.indexOf(schedule.adapter3.rows.stream().filter(i -> i.viewType == 1).findFirst().get());
        schedule.binding2.scheduleList.findViewHolderForAdapterPosition(first).itemView.performClick();
        StandIns.run(1000);
        String page = schedule.adapter3.rows.get(first).schedule.linkUrl;
        // The detail page is opened in a BaseWebFragment somewhere under the activity, and its web
        // view's last URL is the row's link with a query starting with "app" appended.
        assertTrue(shadowOf(shownPage(activity.getSupportFragmentManager()).webView).getLastLoadedUrl().startsWith(page + "?app"));
    }
}
