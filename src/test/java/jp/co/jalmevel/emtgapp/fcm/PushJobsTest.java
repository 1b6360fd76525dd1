/*
 * Feeds data messages and new tokens to MyFcmListenerService the way Firebase calls it, then
 * follows what comes out. A message becomes a system notification plus a stored count. Tapping the
 * notification leads through PushActivity and MainActivity to ShowPushNotificationActivity. A new
 * token is posted to the server, and a notification broadcast reopens MainActivity. Results are
 * read from Robolectric shadows of the notification manager and the application's started
 * activities, and from StandIns.server's recorded requests, with one StandIns setup shared by all
 * three tests.
 */
package jp.co.jalmevel.emtgapp.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.helper.PushNotificationHelper;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.activities.PushActivity;
import jp.co.jalmevel.emtgapp.activities.ShowPushNotificationActivity;
import start.StandIns;

/** Push messages and tokens as Firebase hands them to the app's messaging service. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    /**
     * Runs once for the whole class, so all three tests share what StandIns.start sets up until
     * stopStandIns runs after the last of them.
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
     * Builds and creates a new service on every call, so each test drives a freshly created
     * instance.
     */
    private static MyFcmListenerService service() {
        return Robolectric.buildService(MyFcmListenerService.class).create().get();
    }

    @Test
    public void aPushShowsItsNotificationWhoseTapOpensItsPageAndOpeningThePageClearsItsCount() throws Exception {
        ActivityController<MainActivity> main = StandIns.startToHome();
        Application app = RuntimeEnvironment.getApplication();
        String url = StandIns.server.url("/pages/news/1001");
        // Only the data payload is set (title, message, url); the checks below expect the message
        // text to become the notification's content text.
        service().onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("title", "News")
                .addData("message", "A new report is up.").addData("url", url).build());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("A new report is up.", shadowOf(notification).getContentText());
        // Mode 0 is Context.MODE_PRIVATE; one message must leave exactly 1 under
        // ARTIST_APP_PUSH_COUNT_REPORT.
        SharedPreferences counts = app.getSharedPreferences("ARTIST_APP_PUSH", 0);
        assertEquals(1, counts.getInt("ARTIST_APP_PUSH_COUNT_REPORT", 0));

        // The tap opens PushActivity, which hands the URL to the app, which shows its page.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(PushActivity.class.getName(), tap.getComponent().getClassName());
        Robolectric.buildActivity(PushActivity.class, tap).setup();
        Intent toApp = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toApp.getComponent().getClassName());
        // newIntent hands the forwarded intent to the MainActivity already running from
        // startToHome, which is expected to start the page activity checked next.
        main.newIntent(toApp);
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(ShowPushNotificationActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(url, page.getStringExtra("url"));

        // The page's web view clears the push it belongs to: the count drops and the notification goes.
        PushNotificationHelper.clearPushNotification(app, 3, url);
        // The default here is -1, so the check passes only if the key is still stored with 0, not
        // if it was removed.
        assertEquals(0, counts.getInt("ARTIST_APP_PUSH_COUNT_REPORT", -1));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void aNewTokenIsRegisteredWithTheServer() throws Exception {
        StandIns.startToHome();
        service().onNewToken("token-42");
        StandIns.run(1000);
        // The loop ORs over every recorded request, so the registration may sit anywhere in the
        // list, but one entry must hold both the path and the token.
        boolean registered = false;
        for (String request : StandIns.server.requests) {
            registered |= request.contains("push/regist") && request.contains("registration_id=token-42");
        }
        // On failure the message prints the whole request list, showing what was sent instead.
        assertTrue(StandIns.server.requests.toString(), registered);
    }

    @Test
    public void aNotificationBroadcastOpensItsPageInTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String url = StandIns.server.url("/pages/news/1001");
        // No startToHome here: the broadcast goes straight to NotificationReceiver with the URL
        // under niotif_url and noti_type true, and the receiver must start MainActivity carrying
        // that URL under INTENT_EXTRA_NOTIFICATION_URL.
        app.sendBroadcast(new Intent(app, jp.co.jalmevel.emtgapp.fcm.receiver.NotificationReceiver.class)
                .putExtra("niotif_url", url).putExtra("noti_type", true));
        StandIns.run(500);
        Intent toApp = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toApp.getComponent().getClassName());
        assertEquals(url, toApp.getStringExtra("INTENT_EXTRA_NOTIFICATION_URL"));
    }
}
