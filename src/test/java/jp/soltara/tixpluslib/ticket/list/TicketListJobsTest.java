/*
 * Drives the main screen under Robolectric to its ticket tab and checks the ticket list against
 * the StandIns server. The behaviour covered is sign-in through the login web page, links and deep
 * links, the two list tabs and pull-to-refresh, the unopened-ticket offer, the receive and
 * kana-name sheets, logout when a session has ended, and the show-day data lock. A test seeds
 * shared preferences or server state, starts the activity through StandIns, and waits with
 * StandIns.run. It then asserts on the view tree, on fragments found by type or tag, and on the
 * request strings the server recorded. Tests that change server data or the default time zone
 * restart the server in a finally block so that later tests see the seed data.
 */
package jp.soltara.tixpluslib.ticket.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import java.net.URL;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import app.helper.AppConfig;
import app.navigation.MainTab;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.soltara.tixpluslib.Application;
import jp.soltara.tixpluslib.helper.ReplaceTicketBaseFragment;
import jp.soltara.tixpluslib.ticket.web.LoginWebViewFragment;
import jp.soltara.tixpluslib.ticket.web.WebViewBottomSheet;
import mrsgreenapple.app.R;
import start.StandIns;

/** The ticket list's own jobs (tabs, refresh, receiving, the kana-name sheet) from the ticket tab. */
@RunWith(RobolectricTestRunner.class)
public class TicketListJobsTest {

    /**
     * Starts the server once for the whole class; tests that alter its data restart it themselves
     * through freshStandIn.
     */
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        StandIns.stop();
    }

    /**
     * Set by each test or by ticketTab and closed after the test, so only the controller held last
     * is torn down there.
     */
    private ActivityController<MainActivity> controller;

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /** The ticket tab for a ticket user the ticket login left signed in, on its first ("Future") tab. */
    private TicketListParentFragment ticketTab(int userId, String uuid) throws Exception {
        // Writes the signed-in state with commit before the activity starts, so it is already
        // stored when the app reads it; for user 5001 the OEM id becomes pm-5001|tg-5001|5001.
        RuntimeEnvironment.getApplication().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).edit()
                .putString("emtg_key_user_id", String.valueOf(userId)).putString("emtg_login_session_id", uuid)
                .putString("emtg_oem_user_id", "pm-" + userId + "|tg-" + userId + "|" + userId)
                .putString("smsFinish", "true").putString("showTicketList", "true").commit();
        controller = StandIns.startToHome();
        controller.get().selectMenuItem(MainTab.TICKET);
        // Lets the ticket tab's login and list requests finish before the list fragment is looked
        // up.
        StandIns.run(8000);
        Fragment list = controller.get().getTabFragmentHolder(MainTab.TICKET).getChildFragmentManager()
                .findFragmentById(R.id.ticket_replace_base_fragment);
        // The message is the fragment found, or "null", so a failure shows what sat in the
        // container instead.
        assertTrue(String.valueOf(list), list instanceof TicketListParentFragment);
        return (TicketListParentFragment) list;
    }

    /**
     * Counts the ticket rows under v by views whose id is see_ticket. A view that is not shown
     * adds 0 along with all its children, so rows on a hidden tab are not counted; a leaf that is
     * not a ViewGroup counts only itself.
     */
    private static int rows(View v) {
        if (!v.isShown()) {
            return 0;
        }
        int n = v.getId() == R.id.see_ticket ? 1 : 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            n += rows(((ViewGroup) v).getChildAt(i));
        }
        return n;
    }

    /**
     * Counts list loads by exact match against the server's recorded request strings; tests
     * compare the count before and after an action to tell whether the list reloaded.
     */
    private static long listLoads() {
        return StandIns.server.requests.stream().filter("POST /api/list_load/mga"::equals).count();
    }

    /**
     * Returns the first fragment of the given type in fm; otherwise it fails with fm's whole
     * fragment list in the message.
     */
    private static <T> T shown(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type + " not in " + fm.getFragments());
    }

    @Test
    public void signingInOnTheLoginPageOpensTheUsersTicketList() throws Exception {
        // No preferences are written, so the ticket tab opens on the login page rather than on the
        // list.
        controller = StandIns.startToHome();
        controller.get().selectMenuItem(MainTab.TICKET);
        StandIns.run(3000);
        FragmentManager tab = controller.get().getTabFragmentHolder(MainTab.TICKET).getChildFragmentManager();
        WebView page = shown(tab, LoginWebViewFragment.class).mWebView;
        assertTrue(Shadows.shadowOf(page).getLastLoadedUrl(), Shadows.shadowOf(page).getLastLoadedUrl().contains("/myticket/mga?"));

        // The login page's login call answers the script that hands the app its keys and session, then goes on.
        String answer;
        try (Scanner in = new Scanner(new URL(StandIns.server.ticketBaseUrl()
                + "web/login/mga?lang=ja&user_id=5001&password=hanako-pass").openStream(), "UTF-8")) {
            // The \A delimiter makes the whole response a single token.
            answer = in.useDelimiter("\\A").next();
        }
        // The page's script interface is fetched by the name it was registered under and called
        // reflectively, as the page's own script would call it.
        Object handler = Shadows.shadowOf(page).getJavascriptInterface("androidCallbackHandler");
        Matcher sent = Pattern.compile("<pre class=\"postJsMessage\">(.*?)</pre>").matcher(answer);
        while (sent.find()) {
            // &quot; is unescaped before &amp; so that a text "&amp;quot;" ends as &quot; rather
            // than as a quote mark.
            handler.getClass().getMethod("postJsMessage", String.class).invoke(handler, sent.group(1).replace("&quot;", "\"").replace("&amp;", "&"));
        }
        Matcher next = Pattern.compile("<p class=\"next\">(.*?)</p>").matcher(answer);
        assertTrue(answer, next.find());
        // The next link goes to the web view client, which must report that it handled the link
        // itself.
        assertTrue(Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(next.group(1)); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        }));
        StandIns.run(8000);

        // The session id saved from the login messages shows the app took them.
        assertEquals("uuid-hanako", RuntimeEnvironment.getApplication().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
                .getString("emtg_login_session_id", null));
        // Her upcoming order (ORD-1002) under "Future".
        assertEquals(1, rows(shown(tab, TicketListParentFragment.class).getView()));
    }

    /** A tapped link to url. */
    private static WebResourceRequest link(String url) {
        // Unlike the request built in the sign-in test, this one reports a user gesture, as a
        // tapped link does.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    /** The page that the browser was last asked to open. */
    private static String browsed() {
        // Robolectric's getNextStartedActivity also removes the intent from its queue, so each
        // call sees a later intent.
        Intent sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        return sent.getDataString();
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserAwayFromTheTicketPagesScriptInterface() throws Exception {
        controller = StandIns.startToHome();
        controller.get().selectMenuItem(MainTab.TICKET);
        StandIns.run(3000);
        WebView page = shown(controller.get().getTabFragmentHolder(MainTab.TICKET).getChildFragmentManager(), LoginWebViewFragment.class).mWebView;
        android.webkit.WebViewClient client = Shadows.shadowOf(page).getWebViewClient();
        // A URL on the ticket server stays in the web view (false); a URL elsewhere is taken over
        // (true) and handed to the browser.
        assertTrue(!client.shouldOverrideUrlLoading(page, link(StandIns.server.ticketBaseUrl() + "web/login/mga?lang=ja")));
        assertTrue(client.shouldOverrideUrlLoading(page, link("https://other.example/page")));
        assertEquals("https://other.example/page", browsed());

        // Sora's kana-name sheet, whose page has the same interface.
        controller.pause().stop().destroy();
        // The first activity is destroyed before this call because ticketTab replaces the
        // controller, and only the last controller is closed after the test.
        WebViewBottomSheet sheet = shown(ticketTab(5002, "uuid-sora").getChildFragmentManager(), WebViewBottomSheet.class);
        // The sheet's own loaded URL stays inside the sheet.
        assertTrue(!sheet.handleOverrideUrlLoading(url(sheet)));
        assertTrue(sheet.handleOverrideUrlLoading("https://other.example/sheet"));
        assertEquals("https://other.example/sheet", browsed());
    }

    /** The one page of the ticket tab's web view. */
    private String ticketPage() {
        // Only ReplaceTicketBaseFragment instances count, and exactly one must exist, so a second
        // link has to replace the page rather than stack another one.
        List<Fragment> pages = controller.get().getTabFragmentHolder(MainTab.TICKET).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReplaceTicketBaseFragment).toList();
        assertEquals(1, pages.size());
        return Shadows.shadowOf((WebView) pages.get(0).getView().findViewById(R.id.ticket_web_view)).getLastLoadedUrl();
    }

    @Test
    public void aTicketLinkOpensItsPageInTheTicketTabAndThePageStays() throws Exception {
        // The main screen starts with a ticket link that AppConfig stored and handed to it.
        AppConfig.handleDeepLink(RuntimeEnvironment.getApplication(), "artist.app://ticket/ticketsdk/myticket/mga?s=s-7004");
        // handleDeepLink starts the main screen; that intent's extra, keyed by the in-app ticket
        // URL, is what startToHome passes on.
        Intent main = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller = StandIns.startToHome("myapp:///ticketsdk/myticket/mga", main.getStringExtra("myapp:///ticketsdk/myticket/mga"));
        StandIns.run(3000);
        assertEquals(MainTab.TICKET, controller.get().currentTab);
        // The trailing & makes the match exact, so a longer value that begins with s-7004 would
        // not pass.
        assertTrue(ticketPage(), ticketPage().contains("/myticket/mga?s=s-7004&"));

        // A link while the app runs comes back to the one main screen, whose ticket tab opens it in place of the page.
        controller.newIntent(new Intent(controller.get(), MainActivity.class).putExtra("mga_custom_scheme", "artist.app://ticket/ticketsdk/myticket/mga?s=s-7001"));
        // The main screen answers the new intent by starting itself again; that started intent is
        // delivered back to the same controller instead of creating a second activity.
        controller.newIntent(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        StandIns.run(3000);
        assertTrue(ticketPage(), ticketPage().contains("/myticket/mga?s=s-7001&"));
    }

    @Test
    public void theFutureTabListsTheUpcomingOrderThePastTabThePastOneAndPullingReloadsThem() throws Exception {
        TicketListParentFragment parent = ticketTab(5001, "uuid-hanako");
        View root = parent.getView();
        // ORD-1002 (in two weeks) under "Future", ORD-1001 (a month ago) under "Past".
        assertEquals(1, rows(root));
        ((TabLayout) root.findViewById(R.id.tab_layout)).getTabAt(1).select();
        StandIns.run(2000);
        assertEquals(1, rows(root));

        long before = listLoads();
        SwipeRefreshLayout refresh = root.findViewById(R.id.refresh);
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // called directly, in place of a pull gesture. Setting refreshing to true first lets the
        // test see the list turn the spinner off once it has loaded.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        StandIns.run(3000);
        // One pull makes exactly one more list load.
        assertEquals(before + 1, listLoads());
        assertTrue(!refresh.isRefreshing());
        assertEquals(1, rows(root));
    }

    @Test
    public void unopenedTicketsAreOfferedAndTheOfferOpensThem() throws Exception {
        TicketListParentFragment parent = ticketTab(5001, "uuid-hanako");
        // The unopened-ticket check runs while the list opens, and its result offers the dialog
        // tagged receiveTickets.
        assertTrue(StandIns.server.requests.contains("POST /api/check_unopen_tickets/mga"));
        DialogFragment offer = (DialogFragment) parent.getChildFragmentManager().findFragmentByTag("receiveTickets");
        assertTrue(String.valueOf(parent.getChildFragmentManager().getFragments()), offer != null && offer.getDialog().isShowing());
        long before = listLoads();
        // Accepting the offer opens the tickets on the server and then reloads the list.
        offer.getDialog().findViewById(R.id.positive_button).performClick();
        StandIns.run(3000);
        assertTrue(StandIns.server.requests.toString(), StandIns.server.requests.contains("POST /api/open_tickets/mga"));
        assertTrue(listLoads() > before);
        // The reloaded list holds the opened tickets' seats.
        Cursor c = Application.database.getOpenHelper().getReadableDatabase()
                .query("select seat_name from user_tickets where user_ticket_id = 7002");
        // The row for user ticket 7002 must exist and carry the seat that came with the reload.
        assertTrue(c.moveToFirst());
        assertTrue(c.getString(0), c.getString(0).contains("Seat 21"));
    }

    @Test
    public void theOfferOfUnopenedTicketsOutlivesARotationAndStillOpensThem() throws Exception {
        try {
            ticketTab(5001, "uuid-hanako");
            // recreate rebuilds the activity as a configuration change does, so the tab, the list
            // fragment and its dialog are all looked up anew afterwards.
            controller.recreate();
            controller.get().selectMenuItem(MainTab.TICKET);
            StandIns.run(8000);
            TicketListParentFragment parent = (TicketListParentFragment) controller.get().getTabFragmentHolder(MainTab.TICKET)
                    .getChildFragmentManager().findFragmentById(R.id.ticket_replace_base_fragment);
            DialogFragment offer = (DialogFragment) parent.getChildFragmentManager().findFragmentByTag("receiveTickets");
            // Counting before and after checks that the restored dialog's button makes exactly one
            // more open request.
            long opened = StandIns.server.requests.stream().filter("POST /api/open_tickets/mga"::equals).count();
            offer.getDialog().findViewById(R.id.positive_button).performClick();
            StandIns.run(3000);
            assertEquals(opened + 1, StandIns.server.requests.stream().filter("POST /api/open_tickets/mga"::equals).count());
        } finally {
            // The other tests take Hanako's unopened tickets.
            freshStandIn();
        }
    }

    /** The user leaves the app and comes back to it. */
    private void backFromTheBackground() throws Exception {
        // Pause and stop, then start and resume, so that the list's return-to-foreground work
        // runs.
        controller.pause().stop();
        StandIns.run(500);
        controller.start().resume();
        StandIns.run(3000);
    }

    /** A stand-in with the seed's data, on the clock of the zone now in force. */
    private static void freshStandIn() throws Exception {
        // Restarting drops every change a test made to the server.
        StandIns.stop();
        StandIns.start();
    }

    /** The "receive tickets?" offer's button, and the web sheet it leads to. */
    private WebViewBottomSheet openTheOffer(TicketListParentFragment parent) throws Exception {
        // Expects the offer dialog to be showing; its positive button leads to a sheet among the
        // parent's child fragments.
        DialogFragment offer = (DialogFragment) parent.getChildFragmentManager().findFragmentByTag("receiveTickets");
        offer.getDialog().findViewById(R.id.positive_button).performClick();
        StandIns.run(3000);
        return shown(parent.getChildFragmentManager(), WebViewBottomSheet.class);
    }

    /**
     * Returns the URL last loaded into the sheet's web view.
     */
    private static String url(WebViewBottomSheet sheet) {
        return Shadows.shadowOf((android.webkit.WebView) sheet.getView().findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void openingTicketsOfAUserWhoMustPassTheSmsCheckLeadsToItsAgreeOrWithoutAPhoneItsRejectPage() throws Exception {
        try {
            // With the SMS check switched on for user 5001, accepting the offer loads the sheet's
            // SMS page with sms=agree.
            StandIns.server.smsCheck(5001, true);
            TicketListParentFragment parent = ticketTab(5001, "uuid-hanako");
            WebViewBottomSheet sheet = openTheOffer(parent);
            assertTrue(url(sheet), url(sheet).endsWith("/web/sms/mga?sms=agree&user_id=5001"));
            sheet.dismiss();

            // The changed setting takes effect once the list returns from the background; the
            // offer then appears again and now leads to sms=reject.
            StandIns.server.smsCheck(5001, false);
            backFromTheBackground();
            sheet = openTheOffer(parent);
            assertTrue(url(sheet), url(sheet).endsWith("/web/sms/mga?sms=reject&user_id=5001"));
        } finally {
            // The other tests take the seed's users.
            freshStandIn();
        }
    }

    @Test
    public void theReceiveButtonOpensTheReceivePageWhoseNumberReceiveReloadsTheList() throws Exception {
        TicketListParentFragment parent = ticketTab(5003, "uuid-ren");
        parent.getView().findViewById(R.id.receive_ticket_button).performClick();
        StandIns.run(1500);
        // This sheet sits in the parent's own fragment manager, one level above the sheets that
        // the other tests find.
        WebViewBottomSheet sheet = shown(parent.getParentFragmentManager(), WebViewBottomSheet.class);
        String url = url(sheet);
        assertTrue(url, url.contains("/web/recieve.recieve_top/mga?user_id=5003&uuid=uuid-ren"));
        long before = listLoads();
        // What the receive page does once it received a ticket by its number.
        sheet.handleOverrideUrlLoading("tixsdkschme://ticketListLoad");
        StandIns.run(3000);
        assertTrue(!sheet.isAdded());
        assertTrue(listLoads() > before);
    }

    @Test
    public void backFromTheBackgroundTheListChecksTheLoginAndLoadsAfresh() throws Exception {
        // Hanako, who has no show today (Ren's list keeps its data lock).
        ticketTab(5001, "uuid-hanako");
        long before = listLoads();
        backFromTheBackground();
        // Coming back posts a login check and reloads the list.
        assertTrue(StandIns.server.requests.toString(), StandIns.server.requests.contains("POST /api/login_check/mga"));
        assertTrue(listLoads() > before);

        // Offline the login is not checked, and coming back goes on.
        long checks = StandIns.server.requests.stream().filter("POST /api/login_check/mga"::equals).count();
        // With the default network marked inactive, the login-check count must stay the same after
        // coming back.
        Shadows.shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setDefaultNetworkActive(false);
        backFromTheBackground();
        assertEquals(checks, StandIns.server.requests.stream().filter("POST /api/login_check/mga"::equals).count());
    }

    @Test
    public void aSessionTheServerEndedLogsTheUserOutToTheLoginPage() throws Exception {
        // The session uuid-stale makes opening the list raise the logout dialog, which is tagged
        // with the common_logout_tix string.
        TicketListParentFragment parent = ticketTab(5001, "uuid-stale");
        String tag = parent.getString(R.string.common_logout_tix);
        DialogFragment logout = (DialogFragment) parent.getChildFragmentManager().findFragmentByTag(tag);
        assertTrue(String.valueOf(parent.getChildFragmentManager().getFragments()), logout != null && logout.getDialog().isShowing());
        logout.getDialog().findViewById(R.id.positive_button).performClick();
        StandIns.run(2000);
        // Confirming clears the saved session id and puts the login page back in the tab's
        // container.
        assertEquals(null, RuntimeEnvironment.getApplication().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
                .getString("emtg_login_session_id", null));
        Fragment login = controller.get().getTabFragmentHolder(MainTab.TICKET).getChildFragmentManager().findFragmentById(R.id.ticket_replace_base_fragment);
        assertTrue(String.valueOf(login), login instanceof jp.soltara.tixpluslib.ticket.web.LoginWebViewFragment);
    }

    @Test
    public void aUserWithoutAKanaNameIsAskedForItAndTheListReloadsOnceItIsGiven() throws Exception {
        TicketListParentFragment parent = ticketTab(5002, "uuid-sora");
        // The profile check is a GET whose query follows the path, so it is matched by prefix.
        assertTrue(StandIns.server.requests.stream().anyMatch(r -> r.startsWith("GET /api/profile/check/mga?")));
        WebViewBottomSheet sheet = shown(parent.getChildFragmentManager(), WebViewBottomSheet.class);
        String url = url(sheet);
        assertTrue(url, url.contains("user_id=5002&uuid=uuid-sora"));
        long before = listLoads();
        // The page reports a saved kana name through this URL; the sheet then closes and the list
        // reloads.
        sheet.handleOverrideUrlLoading("emtgticketapp://profile/name_kana/update/");
        StandIns.run(3000);
        assertTrue(!sheet.isAdded());
        assertTrue(listLoads() > before);
    }

    @Test
    public void onAShowDayTheDataLockKeepsTheStoredListUntilTheDoorsOpen() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // The default zone becomes UTC plus (12 minus the current UTC hour), so the local hour is
        // 12: at 03:xx UTC the offset is +9, and at 20:xx UTC it is -8. The server restarts after
        // this so that its seed dates follow the new zone.
        try {
            // The lock holds from 6 o'clock where the phone is: there it is noon.
            TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - OffsetDateTime.now(ZoneOffset.UTC).getHour())));
            freshStandIn();
            // Ren's QR ticket (7006): its show began an hour ago, its doors open in two hours.
            TicketListParentFragment parent = ticketTab(5003, "uuid-ren");
            // The rows shown before leaving must equal those shown after coming back.
            int rows = rows(parent.getView());
            assertTrue(rows > 0);
            long before = listLoads();
            backFromTheBackground();
            // Coming back checks the entry time of ticket 7006, but the lock means no list load
            // follows.
            assertTrue(StandIns.server.requests.toString(), StandIns.server.requests.stream().anyMatch(r -> r.startsWith("GET /api/check_enttime/mga?") && r.contains("7006")));
            assertEquals(before, listLoads());
            assertEquals(rows, rows(parent.getView()));
        } finally {
            // The zone is restored before the restart because the restart reads the default zone.
            TimeZone.setDefault(zone);
            // The other tests take the seed's concerts, in the machine's zone.
            freshStandIn();
        }
    }
}
