/*
 * Walks a signed-in user through MainActivity's ticket tab. The tab loads the list from
 * StandIns.server, and a row opens its ticket page. From there the tests cover stamps by passcode,
 * a refused stamp queued and sent later, sharing and its cancel, returning a received ticket, QR,
 * stamp and gate pass checks, mirror passcodes, trades and the face picture. Each test starts the
 * app through ticketTab or openLink, which store the controller that close() tears down. Results
 * are read from StandIns.server.requests, SQL counts on Application.database, and views and
 * fragments found in the ticket tab's child FragmentManager, with StandIns.run after each action.
 */
package jp.soltara.tixpluslib.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.navigation.MainTab;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.soltara.tixpluslib.Application;
import jp.soltara.tixpluslib.ticket.tickets.TicketPageFragment;
import mrsgreenapple.app.R;
import start.StandIns;

/** The ticket module's screens as the ticket tab opens them, for a user the ticket login left signed in. */
@RunWith(RobolectricTestRunner.class)
public class TicketJobsTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        StandIns.stop();
    }

    /**
     * Runs before every test, so user 5001 is stored before any tab opens; renOnTheConcertDay
     * later overwrites the three user keys for 5003, while smsFinish and showTicketList stay as
     * set here.
     */
    @Before
    public void signedIn() {
        // What the login web page's JS bridge stores.
        RuntimeEnvironment.getApplication().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).edit()
                .putString("emtg_key_user_id", "5001").putString("emtg_login_session_id", "uuid-hanako")
                .putString("emtg_oem_user_id", "pm-5001|tg-5001|5001").putString("smsFinish", "true").putString("showTicketList", "true").commit();
    }

    /**
     * Set by ticketTab and openLink and torn down in close(); a test that reopens the tab must
     * destroy the current screen first, since the next call replaces this field.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        // The list's status LiveData are static: a screen left open would take the next one's events.
        controller.pause().stop().destroy();
    }

    /**
     * Starts at home and selects MainTab.TICKET, then gives the list the longest StandIns.run of
     * these helpers before any test looks at it.
     */
    private MainActivity ticketTab() throws Exception {
        controller = StandIns.startToHome();
        MainActivity activity = controller.get();
        activity.selectMenuItem(MainTab.TICKET);
        StandIns.run(8000);
        return activity;
    }

    /** The list's "Past" tab, where Hanako's ORD-1001 (a month ago) stands. */
    private static MainActivity pastTab(MainActivity activity) throws Exception {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The run after selecting lets the list switch tabs before its rows are searched.
        StandIns.run(2000);
        return activity;
    }

    /**
     * Depth-first with parents before children, so out holds matches in layout order and get(0) is
     * the first. A view that is not shown ends its branch, since none of its children can be shown
     * either.
     */
    private static void shown(View v, int id, List<View> out) {
        if (!v.isShown()) {
            return;
        }
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                shown(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    /**
     * Gives an empty list, not null, when nothing matches, so a caller's get(0) fails with an
     * index error.
     */
    private static List<View> shown(View root, int id) {
        List<View> out = new ArrayList<>();
        shown(root, id, out);
        return out;
    }

    /**
     * Reads the first column of the first row, so sql must yield a row: count(*) always does,
     * while a select of blur_status needs its ticket to exist.
     */
    private static int count(String sql) {
        Cursor c = Application.database.getOpenHelper().getReadableDatabase().query(sql);
        c.moveToFirst();
        return c.getInt(0);
    }

    @Test
    public void theTicketTabListsTheUsersTicketsLoadedFromTheServer() throws Exception {
        MainActivity activity = ticketTab();
        // contains compares whole entries, so an entry must be exactly this method and path; the
        // my-page test uses startsWith where a query string follows.
        assertTrue(StandIns.server.requests.contains("POST /api/list_load/mga"));
        assertEquals(3, count("select count(*) from user_tickets"));
        // One row per order: ORD-1002 (its two tickets) under "Future".
        assertEquals(1, shown(activity.getWindow().getDecorView(), R.id.see_ticket).size());
    }

    /** Opens the first row's ticket page (ORD-1002, whose concert 402 is the one with companions). */
    private Fragment ticketPage(MainActivity activity) throws Exception {
        ((View) shown(activity.getWindow().getDecorView(), R.id.see_ticket).get(0).getParent()).performClick();
        // The click goes to see_ticket's parent rather than to see_ticket itself, and the run lets
        // the page take ticket_replace_base_fragment before it is looked up.
        StandIns.run(3000);
        Fragment page = tabFragments(activity).findFragmentById(R.id.ticket_replace_base_fragment);
        assertTrue(String.valueOf(page), page instanceof TicketPageFragment);
        return page;
    }

    /**
     * Every page, sheet and dialog these tests look for lives in the ticket tab holder's child
     * FragmentManager, not in the activity's own.
     */
    private static FragmentManager tabFragments(MainActivity activity) {
        return activity.getTabFragmentHolder(MainTab.TICKET).getChildFragmentManager();
    }

    /** The footer's views: send, return, trade, return cloak, privilege, special event, consume (an ImageButton). */
    private static View footer(Fragment page, int index) {
        // By position only, among the children of ticket_footer_button_area's parent, so a change
        // to that layout's child order moves the indexes the tests use (0, 1 and 6).
        return ((ViewGroup) page.getView().findViewById(R.id.ticket_footer_button_area).getParent()).getChildAt(index);
    }

    /**
     * The tag is whatever the dialog was shown with, at times a resource string such as
     * blur_shared_canceled; a missing dialog fails with the tag and the current fragment list.
     */
    private static void pressOk(FragmentManager fm, String tag) throws Exception {
        DialogFragment dialog = (DialogFragment) fm.findFragmentByTag(tag);
        assertTrue(tag + " " + fm.getFragments(), dialog != null);
        dialog.getDialog().findViewById(R.id.positive_button).performClick();
        StandIns.run(3000);
    }

    /**
     * Returns the first shown TextView, depth-first, whose characters equal text (contentEquals
     * ignores styling spans), or null, which the callers' performClick turns into a failure.
     */
    private static View shownText(View root, String text) {
        if (root.isShown() && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root.isShown() && root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = shownText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * Child 6 of the footer opens the dialog tagged consumed; 1234 is the code that the QR check
     * and gate pass tests also enter before confirming.
     */
    private static void stampByPasscode(Fragment page) throws Exception {
        footer(page, 6).performClick();
        StandIns.run(500);
        android.app.Dialog dialog = ((DialogFragment) tabFragments((MainActivity) page.getActivity()).findFragmentByTag("consumed")).getDialog();
        ((EditText) dialog.findViewById(R.id.passcode_edit_text)).setText("1234");
        dialog.findViewById(R.id.positive_button).performClick();
        StandIns.run(3000);
    }

    @Test
    public void aRowOpensItsTicketPageWhereThePasscodeStampsTheTicket() throws Exception {
        // Called before ticketTab, so the first list load already gets concert 402, the one the
        // first row's page belongs to.
        StandIns.server.stampTermNow(402);
        Fragment page = ticketPage(ticketTab());
        stampByPasscode(page);
        assertTrue(StandIns.server.requests.toString(), StandIns.server.requests.contains("POST /api/stamp_ticket/mga"));
        // A stamped ticket has stamped_mst_id set; 7002 is the first ticket of that page.
        assertEquals(1, count("select count(*) from user_tickets where user_ticket_id = 7002 and stamped_mst_id is not null"));
    }

    @Test
    public void aStampMadeWhileTheServerFailsIsQueuedAndSentWhenTheTicketTabOpensAgain() throws Exception {
        StandIns.server.stampTermNow(402);
        // Adding the path to failing makes the server refuse the stamp, as the queued row below
        // shows; the finally clears it even when the test fails, so later tests get a working
        // stamp call.
        StandIns.server.failing.add("/api/stamp_ticket/mga");
        try {
            // The second ticket of the order (7003), which no other test stamps.
            Fragment page = ticketPage(ticketTab());
            ((androidx.viewpager2.widget.ViewPager2) page.getView().findViewById(R.id.view_pager)).setCurrentItem(1, false);
            StandIns.run(500);
            stampByPasscode(page);
        } finally {
            StandIns.server.failing.clear();
        }
        // The refused stamp waits as one row in consumption_ticket.
        assertEquals(1, count("select count(*) from consumption_ticket"));
        // Destroyed by hand before ticketTab replaces controller, so close() tears down only the
        // second screen; it is the reopened tab that sends the queue.
        controller.pause().stop().destroy();

        ticketTab();
        assertTrue(StandIns.server.requests.toString(), StandIns.server.requests.contains("POST /api/stamp_ticket_delay/mga"));
        // Counts only rows whose deleted_at is still null, so the sent row may stay in the table
        // as long as deleted_at is set.
        assertEquals(0, count("select count(*) from consumption_ticket where deleted_at is null"));
        assertEquals(1, count("select count(*) from user_tickets where user_ticket_id = 7003 and stamped_mst_id is not null"));
    }

    @Test
    public void theSendPageSharesATicketHandsTheMessageToLineAndTheShareCanBeCancelled() throws Exception {
        MainActivity activity = ticketTab();
        Fragment page = ticketPage(activity);
        // Child 0 of the footer opens the send page as a DistributionWebViewBottomSheet; the loop
        // keeps the last one among the tab's fragments.
        footer(page, 0).performClick();
        StandIns.run(1000);
        jp.soltara.tixpluslib.ticket.web.DistributionWebViewBottomSheet sheet = null;
        for (Fragment f : tabFragments(activity).getFragments()) {
            if (f instanceof jp.soltara.tixpluslib.ticket.web.DistributionWebViewBottomSheet) {
                sheet = (jp.soltara.tixpluslib.ticket.web.DistributionWebViewBottomSheet) f;
            }
        }
        assertTrue(String.valueOf(tabFragments(activity).getFragments()), sheet != null);
        String url = org.robolectric.Shadows.shadowOf((android.webkit.WebView) sheet.getView().findViewById(R.id.web_view)).getLastLoadedUrl();
        // The URL carries the user id and session id stored in signedIn and ends with the page's
        // order number.
        assertTrue(url, url.contains("/web/distribution/mga?user_id=5001&uuid=uuid-hanako") && url.endsWith("&order_no=ORD-1002"));

        // What the send page does when the user shares 7002 by LINE: its JS callback, then its hook URL.
        StandIns.server.sharedOnTheWebPage(7002);
        // A JS message as the page posts it: callback 1, service ticket, action shared, giving
        // 7002 blur_status 3 and can_share_status 0, which the check on user_tickets below expects
        // to be stored.
        sheet.postJsMessage("{\"callbackId\":1,\"callable\":{\"service\":\"ticket\",\"action\":\"shared\","
                + "\"params\":[{\"user_tickets\":[{\"user_ticket_id\":7002,\"blur_status\":3,\"can_share_status\":0}]}]}}");
        sheet.handleOverrideUrlLoading("emtgticketapp://distribute/send_line/Hello");
        StandIns.run(1000);
        android.content.Intent line = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(line), line.getDataString().startsWith("line://msg/text/") && line.getDataString().contains("Hello"));
        assertEquals(3, count("select blur_status from user_tickets where user_ticket_id = 7002"));

        // The shared ticket's blur offers the cancel; its confirm sends the cancel.
        shownText(page.getView(), "Cancel sharing").performClick();
        StandIns.run(500);
        // Cancel share tags the confirm dialog, whose OK sends the cancel request.
        pressOk(tabFragments(activity), "Cancel share");
        assertTrue(StandIns.server.requests.toString(), StandIns.server.requests.contains("POST /api/cancel_share/mga"));
        // Its notice leaves the page for the list, which reloads the ticket as the server has it.
        pressOk(tabFragments(activity), activity.getString(R.string.blur_shared_canceled));
        // Once the notice is confirmed, the container no longer holds a TicketPageFragment.
        assertTrue(!(tabFragments(activity).findFragmentById(R.id.ticket_replace_base_fragment) instanceof TicketPageFragment));
    }

    /** Opens the rows in turn (scrolled to), closing each with back, until one opens a page for which found says yes. */
    private Fragment openRow(MainActivity activity, java.util.function.Predicate<Fragment> found) throws Exception {
        // i is the adapter position tried next. Each pass climbs from the first shown see_ticket
        // to its RecyclerView, found again after the previous pass's back presses, and a position
        // past getItemCount fails the test with no such row.
        for (int i = 0; ; i++) {
            View row = shown(activity.getWindow().getDecorView(), R.id.see_ticket).get(0);
            while (!(row instanceof androidx.recyclerview.widget.RecyclerView)) {
                row = (View) row.getParent();
            }
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) row;
            if (i >= list.getAdapter().getItemCount()) {
                throw new AssertionError("no such row in " + i);
            }
            // Scrolling first lays out position i so its holder can be found; a row without
            // see_ticket is skipped.
            list.scrollToPosition(i);
            StandIns.run(500);
            View see = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.see_ticket);
            if (see == null) {
                continue;
            }
            ((View) see.getParent()).performClick();
            StandIns.run(3000);
            Fragment page = tabFragments(activity).findFragmentById(R.id.ticket_replace_base_fragment);
            // A page that does not match is closed below: first any DialogFragment it opened, then
            // the page itself with the activity's back press.
            if (found.test(page)) {
                return page;
            }
            // A sheet the page opened takes the back press first.
            for (Fragment f : tabFragments(activity).getFragments()) {
                if (f instanceof DialogFragment) {
                    ((DialogFragment) f).getDialog().onBackPressed();
                    StandIns.run(500);
                }
            }
            activity.onBackPressed();
            StandIns.run(1000);
        }
    }

    private Fragment ticketPage(MainActivity activity, String orderNo) throws Exception {
        // instanceof is tested first, so a null or different fragment never reaches getArguments;
        // orderNo is the argument key the page was opened with.
        return openRow(activity, page -> page instanceof TicketPageFragment && orderNo.equals(page.getArguments().getString("orderNo")));
    }

    /** A ticket link opened from outside the app, which MainActivity hands to the ticket tab. */
    private MainActivity openLink(String url) throws Exception {
        // Waits on the home screen, then delivers the link as mga_custom_scheme. MainActivity
        // answers by starting an activity, and the second newIntent hands that intent back to the
        // same controller. The long run then lets the ticket tab act on the link.
        controller = StandIns.startToHome();
        MainActivity activity = controller.get();
        StandIns.run(2000);
        controller.newIntent(new android.content.Intent(activity, MainActivity.class).putExtra("mga_custom_scheme", url));
        controller.newIntent(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        StandIns.run(8000);
        return activity;
    }

    @Test
    public void aMyPageLinkOpensTheMyPageWithTheUsersSession() throws Exception {
        MainActivity activity = openLink("artist.app://ticket/mypage/mga");
        // The link must have switched currentTab to the ticket tab.
        assertEquals(MainTab.TICKET, activity.currentTab);
        android.webkit.WebView web = tabFragments(activity).findFragmentById(R.id.mypage_replace_base_fragment).getView().findViewById(R.id.tix_web_view);
        // The entry-time check lets the page load in full.
        assertTrue(StandIns.server.requests.toString(), StandIns.server.requests.stream().anyMatch(r -> r.startsWith("GET /api/check_enttime/mga?")));
        // The loaded URL is the link itself plus a query, and the session stored in signedIn goes
        // along as the loginsessionid header.
        String url = org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("artist.app://ticket/mypage/mga?"));
        assertEquals("uuid-hanako", org.robolectric.Shadows.shadowOf(web).getLastAdditionalHttpHeaders().get("loginsessionid"));
    }

    @Test
    public void aMyPageWhoseEntryCheckFailsShowsTheMenuCachedFromTheMenuApi() throws Exception {
        // Only the entry-time check fails; the finally restores the server even if opening fails,
        // and web is declared outside the try so it can be read afterwards.
        StandIns.server.failing.add("/api/check_enttime/mga");
        android.webkit.WebView web;
        try {
            MainActivity activity = openLink("artist.app://ticket/mypage/mga");
            web = tabFragments(activity).findFragmentById(R.id.mypage_replace_base_fragment).getView().findViewById(R.id.tix_web_view);
        } finally {
            StandIns.server.failing.clear();
        }
        // The ticket tab's first page fetched the menu from the my-page menu API (mypage_api_host) and cached it.
        assertTrue(StandIns.server.requests.toString(), StandIns.server.requests.contains("GET /ticket/mga/1/mypage/?api=1"));
        String local = org.robolectric.Shadows.shadowOf(web).getLastLoadedUrl();
        // With the check failed, the view loads the bundled menu.html from assets instead of the
        // link.
        assertEquals("file:///android_asset/menu.html", local);
        // The local page, once loaded, is filled from the cache (up to the member QR, whose key the missing JNI library holds).
        android.webkit.WebViewClient client = org.robolectric.Shadows.shadowOf(web).getWebViewClient();
        // Robolectric's web view loads nothing, so the client's start and finish callbacks are
        // called by hand; the page is filled by evaluated JavaScript, and the last script is the
        // one checked.
        client.onPageStarted(web, local, null);
        client.onPageFinished(web, local);
        StandIns.run(500);
        String js = org.robolectric.Shadows.shadowOf(web).getLastEvaluatedJavascript();
        assertEquals("document.getElementById('mypage-sp-service').innerHTML=\"My page\";", js);
    }

    @Test
    public void aDistributionLinkHandsTheTicketToTheUserWhoseTicketPageReturnsIt() throws Exception {
        // The ticket tab receives the ticket first.
        MainActivity activity = openLink("artist.app://ticket/myticket?s=s-7004");
        // The link's s parameter, s-7004, must end with ticket 7004 stored for user 5001 through
        // receive_distribution.
        assertEquals(MainTab.TICKET, activity.currentTab);
        assertTrue(StandIns.server.requests.toString(), StandIns.server.requests.contains("POST /api/receive_distribution/mga"));
        assertEquals(1, count("select count(*) from user_tickets where user_ticket_id = 7004 and user_id = 5001"));

        Fragment page = ticketPage(activity, "ORD-2001");
        // Child 1 of the footer is the return button; its confirm is tagged returnButtonClick and
        // its success notice returnDistributionSuccess.
        footer(page, 1).performClick();
        StandIns.run(500);
        pressOk(tabFragments(activity), "returnButtonClick");
        assertTrue(StandIns.server.requests.toString(), StandIns.server.requests.contains("POST /api/return_distribution/mga"));
        pressOk(tabFragments(activity), "returnDistributionSuccess");
        assertTrue(!(tabFragments(activity).findFragmentById(R.id.ticket_replace_base_fragment) instanceof TicketPageFragment));
        // The list reloads without it.
        StandIns.run(3000);
        assertEquals(0, count("select count(*) from user_tickets where user_ticket_id = 7004"));
    }

    /** A multi-touch gesture whose fingers go down one after another at the points (x, y, x, y, ...). */
    private static void touch(View view, float... xy) {
        // n counts the (x, y) pairs, rounded down, so a trailing odd value is ignored. Event i
        // carries the first i pointers: ACTION_DOWN for the first, then ACTION_POINTER_DOWN with
        // the new pointer's index i - 1 in the index bits. With six values, n = 3: DOWN with 1
        // pointer, POINTER_DOWN index 1 with 2, POINTER_DOWN index 2 with 3, then one ACTION_UP
        // with all 3.
        int n = xy.length / 2;
        android.view.MotionEvent.PointerProperties[] props = new android.view.MotionEvent.PointerProperties[n];
        android.view.MotionEvent.PointerCoords[] coords = new android.view.MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new android.view.MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new android.view.MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        for (int i = 1; i <= n; i++) {
            int action = i == 1 ? android.view.MotionEvent.ACTION_DOWN : android.view.MotionEvent.ACTION_POINTER_DOWN | ((i - 1) << android.view.MotionEvent.ACTION_POINTER_INDEX_SHIFT);
            // Down and event times are 0; after coords come meta and button state 0, x and y
            // precision 1, then device, edge flags, source and flags 0.
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, i, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /**
     * Returns the first shown instance of type, depth-first, or null; unlike shown(), it still
     * descends into views that are not shown.
     */
    private static <T> T find(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Ren, whose tickets are for today's shows in their stamp terms (a stamp ticket, 405; a QR ticket, 403; two smart tickets, 404) and one on trade (402). */
    private MainActivity renOnTheConcertDay() throws Exception {
        // Written before ticketTab so the tab loads as user 5003; keys that signedIn set and this
        // does not write stay as they were.
        RuntimeEnvironment.getApplication().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).edit()
                .putString("emtg_key_user_id", "5003").putString("emtg_login_session_id", "uuid-ren")
                .putString("emtg_oem_user_id", "pm-5003|tg-5003|5003").commit();
        return ticketTab();
    }

    private static Fragment shownSheet(MainActivity activity, Class<?> type) throws Exception {
        // The run comes first so the page can open its sheet; then the first fragment of type is
        // returned, or the test fails listing the fragments present.
        StandIns.run(1500);
        for (Fragment f : tabFragments(activity).getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(type + " not in " + tabFragments(activity).getFragments());
    }

    @Test
    public void aQrTicketsPageOpensItsQrCheckOnTheConcertDayWhereThePasscodeMarksItUsed() throws Exception {
        MainActivity activity = renOnTheConcertDay();
        ticketPage(activity, "ORD-3002");
        Fragment sheet = shownSheet(activity, jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckFragment.class);
        // The QR check opens with the page itself, without any button press.
        assertTrue(((DialogFragment) sheet).getDialog().isShowing());
        // The staff's passcode from its footer marks the ticket used.
        bound(sheet.getView(), jp.soltara.tixpluslib.databinding.IncludeQrCheckBinding.class).includeEnterFooter.passCodeEnter.performClick();
        StandIns.run(500);
        android.app.Dialog dialog = ((DialogFragment) tabFragments(activity).findFragmentByTag("consumed")).getDialog();
        ((EditText) dialog.findViewById(R.id.passcode_edit_text)).setText("1234");
        dialog.findViewById(R.id.positive_button).performClick();
        StandIns.run(3000);
        // The passcode must leave 7006 with stamped_mst_id set.
        assertEquals(1, count("select count(*) from user_tickets where user_ticket_id = 7006 and stamped_mst_id is not null"));
    }

    /** Where the view is laid out in its window, the part its parents clip included. */
    private static Rect rect(View v) {
        // getLocationInWindow gives the top-left corner and the laid-out width and height are
        // added, so clipping by parents does not shrink it: a view at (10, 20) sized 100 by 50
        // gives Rect(10, 20, 110, 70).
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** The data binding of the given type bound to a shown view under v. */
    private static <T> T bound(View v, Class<T> type) {
        // getBinding finds a binding only on a layout's root view, so every shown view is tried
        // depth-first and the first binding of this type is returned, or null.
        if (v.isShown() && type.isInstance(androidx.databinding.DataBindingUtil.getBinding(v))) {
            return type.cast(androidx.databinding.DataBindingUtil.getBinding(v));
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = bound(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theHoldersTicketShowsTheFacePictureTheServerHolds() throws Exception {
        MainActivity activity = pastTab(ticketTab());
        Fragment page = ticketPage(activity, "ORD-1001");
        // Opening the page must ask the server for the face picture, with a check request and then
        // a load.
        assertTrue(StandIns.server.requests.toString(), StandIns.server.requests.contains("POST /img/eticket-face-picture/check/mga"));
        assertTrue(StandIns.server.requests.contains("POST /img/eticket-face-picture/load/mga"));
        jp.soltara.tixpluslib.databinding.IncludeTicketPageBinding ticket = bound(page.getView(), jp.soltara.tixpluslib.databinding.IncludeTicketPageBinding.class);
        assertTrue(ticket.facePicView.isShown());
        // The message prints whatever drawable was actually set.
        assertTrue(String.valueOf(ticket.facePic.getDrawable()), ticket.facePic.getDrawable() instanceof androidx.core.graphics.drawable.RoundedBitmapDrawable);
    }

    @Test
    public void aMirrorTicketsSeatShowsOnceTheMirrorPasscodeIsEntered() throws Exception {
        // Set before the list loads; 7001 must then arrive with blur_status 6 until its passcode
        // is entered.
        StandIns.server.mirrored(7001);
        MainActivity activity = pastTab(ticketTab());
        Fragment page = ticketPage(activity, "ORD-1001");
        assertEquals(6, count("select blur_status from user_tickets where user_ticket_id = 7001"));
        bound(page.getView(), jp.soltara.tixpluslib.databinding.ViewTicketPageBlurBinding.class).mirrorButton.performClick();
        StandIns.run(500);
        // The mirror button opens the dialog tagged mirror, where 5678 is entered instead of the
        // stamp code 1234.
        android.app.Dialog dialog = ((DialogFragment) tabFragments(activity).findFragmentByTag("mirror")).getDialog();
        // The window is see-through, so the texts stand on the layout's own panel.
        assertNotNull(((View) dialog.findViewById(R.id.passcode_edit_text).getParent()).getBackground());
        ((EditText) dialog.findViewById(R.id.passcode_edit_text)).setText("5678");
        dialog.findViewById(R.id.positive_button).performClick();
        StandIns.run(3000);
        assertTrue(StandIns.server.requests.toString(), StandIns.server.requests.contains("POST /api/check_passcode/mga"));
        // After check_passcode the stored blur_status must fall from 6 to 0.
        assertEquals(0, count("select blur_status from user_tickets where user_ticket_id = 7001"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp") // a phone's screen: Robolectric's default one is too short for the gate pass list
    public void aSmartTicketOnTheConcertDayOpensItsGatePassWhoseStaffPasscodeLetsTheTicketsIn() throws Exception {
        MainActivity activity = renOnTheConcertDay();
        // Any SmartTicketFragment will do, so openRow stops at the first row that opens one.
        openRow(activity, page -> page instanceof jp.soltara.tixpluslib.ticket.smartticket.SmartTicketFragment);
        Fragment gate = shownSheet(activity, jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassFragment.class);
        // The order's two tickets, both picked; the staff's passcode passes them in one stamp call.
        androidx.recyclerview.widget.RecyclerView cells = gate.getView().findViewById(R.id.gatepass_recycler_view);
        // Clicking each of the two cells picks it; pass_code_button then opens the same consumed
        // dialog as the footer's stamp button.
        cells.findViewHolderForAdapterPosition(0).itemView.performClick();
        cells.findViewHolderForAdapterPosition(1).itemView.performClick();
        gate.getView().findViewById(R.id.pass_code_button).performClick();
        StandIns.run(500);
        android.app.Dialog dialog = ((DialogFragment) tabFragments(activity).findFragmentByTag("consumed")).getDialog();
        ((EditText) dialog.findViewById(R.id.passcode_edit_text)).setText("1234");
        dialog.findViewById(R.id.positive_button).performClick();
        StandIns.run(3000);
        assertTrue(StandIns.server.requests.toString(), StandIns.server.requests.contains("POST /api/stamp_ticket/mga"));
        // Both tickets must be stamped by the one stamp call.
        assertEquals(2, count("select count(*) from user_tickets where user_ticket_id in (7007, 7009) and stamped_mst_id is not null"));
        // The server took the stamp ("7007,7009"): nothing is queued to send again.
        assertEquals(0, count("select count(*) from consumption_ticket"));
    }

    @Test
    public void inTheStampTermTheTicketPageOpensTheStampCheckWhereTheStaffsStampStampsTheTicket() throws Exception {
        MainActivity activity = renOnTheConcertDay();
        ticketPage(activity, "ORD-3001");
        // In the stamp term the stamp check opens with the page, without any button press.
        Fragment sheet = shownSheet(activity, jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckFragment.class);
        // The stamp's three pins, the shape turned and scaled as a stamp pressed on the screen.
        touch(find(sheet.getView(), jp.soltara.tixpluslib.ticket.stamp.StampCheckStampView.class), 300, 100, 100, 300, 100, 100);
        // The pins at (300, 100), (100, 300) and (100, 100) form a right angle at (100, 100) with
        // two legs of 200, all three down before the one up.
        StandIns.run(3000);
        assertTrue(StandIns.server.requests.toString(), StandIns.server.requests.contains("POST /api/stamp_ticket/mga"));
        assertEquals(1, count("select count(*) from user_tickets where user_ticket_id = 7005 and stamped_mst_id is not null"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp") // a phone's screen: Robolectric's default one leaves the page too short for its venue
    public void aTicketOnTradeIsCoveredByItsPanelWhichOffersTheCancelOfItsTrade() throws Exception {
        MainActivity activity = renOnTheConcertDay();
        Fragment page = ticketPage(activity, "ORD-3004");
        // The panel's title stands over its message, and the panel lies over the ticket's venue.
        jp.soltara.tixpluslib.databinding.ViewTicketPageBlurBinding blur = bound(page.getView(), jp.soltara.tixpluslib.databinding.ViewTicketPageBlurBinding.class);
        // Window positions let title, message, panel and venue be compared although they sit in
        // different parents.
        Rect title = rect(blur.blurTitle), message = rect(blur.blurMessage), panel = rect(blur.blurRoot);
        Rect venue = rect(page.getView().findViewById(R.id.include_ticket_page_venue));
        assertTrue(title + " " + message, "Trading".contentEquals(blur.blurTitle.getText()) && title.bottom <= message.top);
        // panel.contains(venue) requires every edge of the venue to lie inside the panel's.
        assertTrue(panel + " " + venue, panel.contains(venue));
        shownText(page.getView(), "Cancel trade").performClick();
        StandIns.run(500);
        // The confirm's tag is the same Cancel trade text as the button; the notice after the
        // request is tagged with the blur_trading_canceled string.
        pressOk(tabFragments(activity), "Cancel trade");
        assertTrue(StandIns.server.requests.toString(), StandIns.server.requests.contains("POST /api/trade_cancel/mga"));
        pressOk(tabFragments(activity), activity.getString(R.string.blur_trading_canceled));
        assertTrue(!(tabFragments(activity).findFragmentById(R.id.ticket_replace_base_fragment) instanceof TicketPageFragment));
    }
}
