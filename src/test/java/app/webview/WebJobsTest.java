/*
 * Drives the main screen end to end. Each case starts MainActivity on the home tab through
 * StandIns, opens a page from a link with HomeFragment.handleUrl, and finds the shown
 * BaseWebFragment by searching the fragment tree. It then calls the page's WebViewClient and
 * WebChromeClient directly, as the engine would. Results are read from Robolectric shadows:
 * started activities and services, the latest dialog, the WebView's loads and history, and posted
 * notifications. StandIns and its server are shared by every case of the class, and one case also
 * sets and clears a static field of WebViewFactory.
 */
package app.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.Map;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.callback.MomentActivityCallback;
import app.helper.AppIdentity;
import app.home.HomeFragment;
import app.moments.ui.MomentFragment;
import app.navigation.MainTab;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.activities.TicketModalActivity;
import jp.co.jalmevel.emtgapp.services.ImageDownloadService;
import mrsgreenapple.app.R;
import start.StandIns;

@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {
    /**
     * Started activities and services are read from this application's shadow, which hands them
     * out one at a time in start order.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startStandIns() throws Exception {
        // Started once for the whole class, and every case builds its page addresses with
        // StandIns.server.url.
        StandIns.start();
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        StandIns.stop();
    }

    /**
     * Searches depth-first over every fragment and each one's child manager. A later added page,
     * or one nested deeper, replaces an earlier find, so the last match in that order is returned,
     * or null when no page is added.
     */
    private static BaseWebFragment shownPage(FragmentManager manager) {
        BaseWebFragment found = null;
        for (Fragment f : manager.getFragments()) {
            if (f instanceof BaseWebFragment && f.isAdded()) found = (BaseWebFragment) f;
            // The children of every fragment are searched, whatever its type.
            BaseWebFragment inner = shownPage(f.getChildFragmentManager());
            if (inner != null) found = inner;
        }
        return found;
    }

    /** The home tab with the page opened from a link, as a tap on it does. */
    private BaseWebFragment openPage(MainActivity activity, String url) throws Exception {
        ((HomeFragment) activity.container.child).handleUrl(url, "Page");
        // The run comes before the search so that the navigation the link starts has time to
        // settle.
        StandIns.run(1000);
        return shownPage(activity.getSupportFragmentManager());
    }

    private static boolean pageClicks(BaseWebFragment page, String url) {
        // Passes the URL to the client the fragment installed, as a tap on a link in the page
        // would. True means the fragment took the URL itself instead of letting the WebView load
        // it.
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        return client.shouldOverrideUrlLoading(page.webView, url);
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Reads the text of the standard message view of the most recent dialog.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void eachKindOfLinkReachesItsScreen() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        StandIns.run(2000);
        HomeFragment home = (HomeFragment) activity.container.child;
        String page = StandIns.server.url("/pages/news/1001");

        // A ticket-scheme link with no title starts TicketModalActivity and passes the whole link
        // in intent_extra_url.
        home.handleUrl("artist.app://ticket/tickets/3", null);
        Intent ticket = shadowOf(app).getNextStartedActivity();
        assertEquals(TicketModalActivity.class.getName(), ticket.getComponent().getClassName());
        assertEquals("artist.app://ticket/tickets/3", ticket.getStringExtra("intent_extra_url"));

        // A page address placed after the web scheme opens in a WebFragment.
        BaseWebFragment web = openPage(activity, "artist.app://web/" + page);
        assertTrue(web instanceof WebFragment);
        String loaded = shadowOf(web.webView).getLastLoadedUrl();
        // The load carries the ?app marker that AppIdentity.buildUrl adds, and also the
        // X_SMARTPHONE_AID header.
        assertTrue(loaded, loaded.startsWith(page + "?app"));
        assertTrue(shadowOf(web.webView).getLastAdditionalHttpHeaders().containsKey("X_SMARTPHONE_AID"));
        // The toolbar's close button takes the page away.
        web.getView().findViewById(R.id.closeBtn).performClick();
        StandIns.run(500);
        assertFalse(web.isAdded());

        // An outside address goes to the browser, and only the start of the intent's data is
        // checked.
        home.handleUrl("https://elsewhere.example/page", null);
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith("https://elsewhere.example/page"));
    }

    @Test
    public void theBackKeyStepsBackInThePageBeforeLeavingItAndTheUpdateButtonReloads() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        StandIns.run(2000);
        WebFragment web = (WebFragment) openPage(activity, StandIns.server.url("/pages/news/1001"));

        // The update button reacts to taps on its separatorView, and each tap reloads the WebView
        // once.
        web.binding.updateButton.binding.separatorView.performClick();
        assertEquals(1, shadowOf(web.webView).getReloadInvocations());

        // While the WebView has history, back steps inside it and the page stays.
        shadowOf(web.webView).setCanGoBack(true);
        activity.onBackPressed();
        StandIns.run(500);
        assertEquals(1, shadowOf(web.webView).getGoBackInvocations());
        assertTrue(web.isAdded());

        // Without history, the same back removes the page and the home tab's child shows again.
        shadowOf(web.webView).setCanGoBack(false);
        activity.onBackPressed();
        StandIns.run(500);
        assertFalse(web.isAdded());
        assertTrue(activity.container.child.isVisible());
    }

    @Test
    public void theToolbarsArrowsStepThroughThePagesHistory() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        StandIns.run(2000);
        String page = StandIns.server.url("/pages/news/1001");
        BaseWebFragment web = openPage(activity, page);
        WebViewClient client = shadowOf(web.webView).getWebViewClient();
        // A fresh page has no earlier entry, so its back arrow starts disabled.
        assertFalse(web.backButton.isEnabled());

        // The page's link leads on to the next page (the engine keeps both in its history).
        String next = StandIns.server.url("/pages/news/1002");
        shadowOf(web.webView).pushEntryToHistory(page);
        shadowOf(web.webView).pushEntryToHistory(next);
        // The arrows are recomputed from the WebView's own history when a page finishes. With two
        // entries and the later one current, only back is enabled.
        client.onPageFinished(web.webView, next);
        assertTrue(web.backButton.isEnabled());
        assertFalse(web.forwardButton.isEnabled());

        web.backButton.performClick();
        // The finish callback for the earlier page makes the fragment read the history again,
        // which now allows only forward.
        client.onPageFinished(web.webView, page);
        assertEquals(1, shadowOf(web.webView).getGoBackInvocations());
        assertFalse(web.backButton.isEnabled());
        assertTrue(web.forwardButton.isEnabled());
        web.forwardButton.performClick();
        assertEquals(1, shadowOf(web.webView).getGoForwardInvocations());
    }

    @Test
    public void aPagesMailAndPdfLinksGoToTheirAppsWithTheAppsUserAgentOnThePage() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        StandIns.run(2000);
        BaseWebFragment web = openPage(activity, StandIns.server.url("/pages/news/1001"));
        // The fragment appends AppIdentity.buildRequestHeader() to the WebView's user agent.
        assertTrue(web.webView.getSettings().getUserAgentString().endsWith(AppIdentity.buildRequestHeader()));

        // A mail link is handled by the fragment and leaves as ACTION_SENDTO, with the same
        // address as its data.
        assertTrue(pageClicks(web, "mailto:info@artist.example"));
        Intent mail = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:info@artist.example", mail.getDataString());

        String pdf = StandIns.server.url("/pages/guide.pdf");
        // A link ending in .pdf opens a viewer: ACTION_VIEW with type application/pdf and the
        // link, unchanged, as data.
        assertTrue(pageClicks(web, pdf));
        Intent viewer = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        assertEquals(pdf, viewer.getDataString());
    }

    @Test
    public void aTelLinkAsksForTheCallPermissionThenOffersTheCall() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        StandIns.run(2000);
        BaseWebFragment web = openPage(activity, StandIns.server.url("/pages/news/1001"));
        assertNotNull(web);

        // Without CALL_PHONE the first tap only requests the permission, but the link still counts
        // as handled.
        assertTrue(pageClicks(web, "tel:0312345678"));
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // Once the permission is granted, the tap shows a confirming dialog whose message is the
        // number, and its positive button starts the call intent.
        assertTrue(pageClicks(web, "tel:0312345678"));
        assertEquals("0312345678", dialogMessage());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIns.run(250);
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals("tel:0312345678", call.getDataString());
    }

    @Test
    public void aSubscribeLinkEndsUnpaidWithTheAppsMessage() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        StandIns.run(2000);
        BaseWebFragment web = openPage(activity, StandIns.server.url("/pages/news/1001"));

        // The subscribe link carries a product_id, and here the purchase ends with the app's
        // common error text.
        assertTrue(pageClicks(web, StandIns.server.url("/pages/menu/membership?subscribe=1&product_id=fc_monthly")));
        StandIns.run(2000);
        assertEquals(app.getString(R.string.pbl_error_common), dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        // Restoring finds no store either: nothing is owned, nothing is verified.
        assertTrue(pageClicks(web, StandIns.server.url("/pages/menu/membership?restore=1&product_id=fc_monthly")));
        StandIns.run(2000);
        assertEquals(app.getString(R.string.pbl_error_common), dialogMessage());
        // The shared server's request log must show the receipt-verification endpoint was never
        // called.
        assertFalse(StandIns.server.requests.stream().anyMatch(p -> p.contains("verify_googleplay_receipt")));
    }

    @Test
    public void theTimelinePageLoadsWithItsHeadersAndReloadsOnPull() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        StandIns.run(2000);
        TimelineWebFragment timeline = new TimelineWebFragment();
        // The timeline is shown straight from the activity with no transition, not through a link.
        activity.showFragment(timeline, MomentActivityCallback.TransitionType.NONE);
        StandIns.run(500);

        WebView view = timeline.webView;
        assertTrue(shadowOf(view).getLastLoadedUrl(), shadowOf(view).getLastLoadedUrl().startsWith("https://artist-site.example/timeline/?app"));
        assertTrue(shadowOf(view).getLastAdditionalHttpHeaders().containsKey("X_SMARTPHONE_AID"));
        // The pull-to-refresh indicator stays on while the first load runs.
        assertTrue(timeline.binding.swipeRefresh.isRefreshing());
        // The page finishes: the indicator goes and the history before the full load is dropped.
        shadowOf(view).getWebViewClient().onPageFinished(view, shadowOf(view).getLastLoadedUrl());
        assertFalse(timeline.binding.swipeRefresh.isRefreshing());
        assertTrue(shadowOf(view).wasClearHistoryCalled());

        // A pull loads the timeline again.
        Map<String, String> first = shadowOf(view).getLastAdditionalHttpHeaders();
        timeline.refreshListener.onRefresh();
        // assertNotSame shows that each load builds a new header map instead of reusing the
        // earlier one.
        assertNotSame(first, shadowOf(view).getLastAdditionalHttpHeaders());
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith("https://artist-site.example/timeline/?app"));

        // The header takes the page away.
        timeline.binding.headerBinding.headerLayout.performClick();
        StandIns.run(500);
        assertFalse(timeline.isAdded());
    }

    @Test
    public void theMembersSitesLoginLinksStartTheTicketLoginOrLeadBack() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        StandIns.run(2000);
        BaseWebFragment web = openPage(activity, StandIns.server.url("/pages/news/1001"));
        // The page's scripts reach the fragment as "android_side".
        assertSame(web, shadowOf(web.webView).getJavascriptInterface("android_side"));

        // The members site's link alone leads back to my page.
        assertTrue(pageClicks(web, "artist.app://sns_login/"));
        // A bare sns_login link with no uid loads the portal's my page in the same WebView.
        assertEquals("https://portal.example/menu/mypage", shadowOf(web.webView).getLastLoadedUrl());

        // With "?url=" it starts the ticket login with the SNS uid after the keyword.
        assertTrue(pageClicks(web, "artist.app://sns_login/u42?url=next"));
        StandIns.run(1000);
        assertEquals(MainTab.TICKET, activity.currentTab);
        // The ticket tab opens it as its login page on the ticket SDK's host.
        android.webkit.WebView login = activity.getTabFragmentHolder(MainTab.TICKET).getChildFragmentManager()
                .findFragmentById(R.id.contents_replace_base_fragment).getView().findViewById(R.id.ticket_web_view);
        String url = shadowOf(login).getLastLoadedUrl();
        // Trace: uid u42 becomes mgau42 in the login path, and url=next is kept, with more
        // parameters after it.
        assertTrue(url, url.startsWith(StandIns.server.ticketBaseUrl().toString()) && url.contains("/ipass_login/mgau42?url=next&"));

        // Once the login has started, the next one while logged out closes the login back home.
        assertTrue(pageClicks(web, "artist.app://sns_login/u42?url=next"));
        StandIns.run(1000);
        // The second identical link, sent after the login has started and with no session, returns
        // the activity to the home tab.
        assertEquals(MainTab.HOME, activity.currentTab);
    }

    @Test
    public void aPagesMomentLinkOpensTheWritersMoments() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        // A session id is stored before the page opens, so the moment link runs with one present.
        activity.getSharedPreferences("EmtgPreferences", 0).edit().putString("emtg_login_session_id", "token-hanako").commit();
        StandIns.run(2000);
        BaseWebFragment web = openPage(activity, StandIns.server.url("/pages/news/1001"));

        // A page address with screen=moment and writer_id=1 is taken over by the app, which shows
        // MomentFragment in the main_contents_gonext container.
        assertTrue(pageClicks(web, StandIns.server.url("/pages/news/1001?screen=moment&writer_id=1")));
        StandIns.run(1000);
        assertTrue(activity.showingMoment);
        assertTrue(activity.fragmentManager.findFragmentById(R.id.main_contents_gonext) instanceof MomentFragment);
    }

    @Test
    public void aPagesFileInputGetsTheFilePickedInTheChooser() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        StandIns.run(2000);
        BaseWebFragment web = openPage(activity, StandIns.server.url("/pages/news/1001"));
        // A one-slot array lets the callback lambda hand back its result.
        Uri[][] picked = new Uri[1][];
        // This must come before the chooser call, because parsing the chooser's result goes
        // through WebViewFactory's provider.
        installWebViewProvider();

        // Returning true means the fragment kept the callback and started the chooser for a
        // result.
        assertTrue(shadowOf(web.webView).getWebChromeClient().onShowFileChooser(web.webView, files -> picked[0] = files, new Chooser()));
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getAction());
        // Delivering RESULT_OK with one Uri sends that Uri to the callback, after which the
        // activity's stored callback is cleared.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/photo/7")));
        assertArrayEquals(new Uri[]{Uri.parse("content://media/photo/7")}, picked[0]);
        assertNull(activity.filePathCallback);
        // Clears the static provider this case set.
        ReflectionHelpers.setStaticField(Class.forName("android.webkit.WebViewFactory"), "sProviderInstance", null);
    }

    /** The phone's WebView provider as far as the chooser's result goes (Robolectric has none): a picked file's Uri. */
    private static void installWebViewProvider() throws Exception {
        Class<?> provider = Class.forName("android.webkit.WebViewFactoryProvider");
        Class<?> statics = Class.forName("android.webkit.WebViewFactoryProvider$Statics");
        // Only parseFileChooserResult answers, and only for RESULT_OK with a non-null intent, in
        // which case the intent's data becomes a one-element array. Every other call returns null.
        Object parser = Proxy.newProxyInstance(statics.getClassLoader(), new Class<?>[]{statics}, (o, m, a) ->
                m.getName().equals("parseFileChooserResult") && (int) a[0] == Activity.RESULT_OK && a[1] != null
                        ? new Uri[]{((Intent) a[1]).getData()} : null);
        // The provider's only working method is getStatics, which returns the parser above.
        Object instance = Proxy.newProxyInstance(provider.getClassLoader(), new Class<?>[]{provider}, (o, m, a) ->
                m.getName().equals("getStatics") ? parser : null);
        // Placed in the static field so that WebViewFactory hands out this provider instead of
        // loading one.
        ReflectionHelpers.setStaticField(Class.forName("android.webkit.WebViewFactory"), "sProviderInstance", instance);
    }

    @Test
    public void aPagesVideoGoesFullScreenAndBack() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        StandIns.run(2000);
        BaseWebFragment web = openPage(activity, StandIns.server.url("/pages/news/1001"));
        WebChromeClient chrome = shadowOf(web.webView).getWebChromeClient();
        View video = new View(activity);

        // onShowCustomView moves the view into placeholderView, hides the WebView and lets the
        // sensor set the orientation. onHideCustomView undoes all three and returns to portrait.
        chrome.onShowCustomView(video, () -> { });
        assertSame(web.placeholderView, video.getParent());
        assertEquals(View.GONE, web.webView.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, activity.getRequestedOrientation());

        chrome.onHideCustomView();
        assertNull(video.getParent());
        assertEquals(View.VISIBLE, web.webView.getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    /** What a page's file input asks the chooser for. */
    private static final class Chooser extends WebChromeClient.FileChooserParams {
        @Override public int getMode() { return MODE_OPEN; }
        @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
        @Override public boolean isCaptureEnabled() { return false; }
        @Override public CharSequence getTitle() { return null; }
        @Override public String getFilenameHint() { return null; }
        /**
         * This is the intent the fragment starts, which the case checks as ACTION_GET_CONTENT.
         */
        @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"); }
    }

    @Test
    public void aDownloadLinkSavesTheImageAndNotifies() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        StandIns.run(2000);
        BaseWebFragment web = openPage(activity, StandIns.server.url("/pages/news/1001"));

        // Trace: the path between (' and ) is cut out and joined to the server address, so
        // ImageDownloadService is asked for images/20x20/photo.png on the server.
        assertTrue(pageClicks(web, StandIns.server.url("/downloadContents/('images/20x20/photo.png)")));
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(ImageDownloadService.class.getName(), download.getComponent().getClassName());
        assertEquals(StandIns.server.url("/images/20x20/photo.png"), download.getStringExtra("image_url"));

        // The service saves the image through MediaStore, named from the server's Content-Type.
        MediaStandIn media = Robolectric.setupContentProvider(MediaStandIn.class, "media");
        ImageDownloadService service = Robolectric.buildService(ImageDownloadService.class, download).create().get();
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The stream is tied to the Uri that insert returns, with id 1, so bytes written there end
        // up in saved.
        shadowOf(service.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);
        service.onStart(download, 1);
        NotificationManager notifications = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        String done = app.getString(R.string.download) + app.getString(R.string.success);
        // Polls up to 40 times with 250 ms runs, 10 s in all, and stops early once the success
        // title appears.
        for (int i = 0; i < 40 && !shadowOf(notifications).getAllNotifications().stream()
                .anyMatch(n -> done.equals(n.extras.getString(Notification.EXTRA_TITLE))); i++) {
            StandIns.run(250);
        }
        // The display name is the image_title extra plus the extension that matches image/png.
        assertEquals(download.getStringExtra("image_title") + ".png", media.values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals("image/png", media.values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        // The first saved byte must equal the image's first byte, which shows that content was
        // written and not only the record.
        assertEquals((byte) 0x89, saved.toByteArray()[0]);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        assertEquals(done, shadowOf(notifications).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    /** The phone's media store: keeps the record inserted (the bytes go to the resolver's registered stream). */
    public static final class MediaStandIn extends ContentProvider {
        /**
         * Holds the ContentValues of the last insert, which the case reads the service's record
         * from.
         */
        ContentValues values;

        @Override public boolean onCreate() { return true; }
        /**
         * Always answers with id 1, the Uri whose output stream the case registered.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { values = v; return ContentUris.withAppendedId(uri, 1); }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }
}
