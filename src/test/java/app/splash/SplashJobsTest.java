/*
 * Robolectric tests of the app's start: the splash's version check, its permission requests, a
 * start from a tapped push, its Skip button and movie, the stored uid and the maintenance screen.
 * Each test builds MainActivity from the launcher intent or from an intent handed on by
 * PushActivity. The test then runs the looper in short steps until the splash shows a dialog or
 * the current tab reaches HOME. Dialogs and started activities are read back through Robolectric
 * shadows, and requests through the log of the server StandIns runs, which is started once for the
 * whole class.
 */
package app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AlertDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.callback.MomentActivityCallback;
import app.helper.AppIdentity;
import app.navigation.MainTab;
import app.ui.fragment.MaintenanceFragment;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.activities.PushActivity;
import jp.co.jalmevel.emtgapp.activities.ShowPushNotificationActivity;
import mrsgreenapple.app.R;
import start.StandIns;

@RunWith(RobolectricTestRunner.class)
public class SplashJobsTest {
    /**
     * Robolectric gives each test a fresh application, so permissions granted in one test do not
     * carry into the next.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    /**
     * Only the permission test keeps the controller, because it must drive the activity through
     * pause, stop, restart and resume.
     */
    private ActivityController<MainActivity> controller;

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        StandIns.stop();
    }

    /** Launches the app from the launcher with the phone and notification permissions granted. */
    private void launchGranted() {
        // With these three granted the splash does not stop at a permission prompt.
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE",
                "android.permission.READ_PHONE_NUMBERS", "android.permission.POST_NOTIFICATIONS");
        // The launch intent comes from the package manager, as a start from the launcher would;
        // setup runs the activity through create, start and resume.
        activity = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    }

    /** Launches with the stand-in at these versions and returns the version dialog the splash shows. */
    private AlertDialog launchToVersionDialog(String latest, String minimum) throws Exception {
        // The versions must be set before the launch, because the splash asks for them while
        // starting.
        StandIns.server.setVersions(latest, minimum);
        try {
            launchGranted();
            // Polls at most 40 steps of 250 ms, ten seconds of looper time, until an AlertDialog
            // is showing.
            for (int i = 0; i < 40 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ShadowDialog.getLatestDialog().isShowing()); i++) {
                StandIns.run(250);
            }
        } finally {
            // Restored in finally even when the launch throws, so later tests in the class see
            // these versions on the shared server.
            StandIns.server.setVersions("2.6.1", "2.0.0");
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private String message(AlertDialog dialog) {
        // The message is read from the dialog's standard android.R.id.message view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private void assertStoreOpened() {
        // Each call takes the next recorded started intent off the queue, so the store intent must
        // be the first one still waiting.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The store URL is the play_store_url_base string with the package name appended.
        assertEquals(app.getString(R.string.play_store_url_base) + app.getPackageName(), started.getDataString());
    }

    @Test
    public void aForcedUpdateStopsAtTheBlockingDialogWhoseButtonOpensTheStore() throws Exception {
        // With the minimum raised to 3.0.0 the dialog shows the major-version message and hides
        // its negative button, leaving no way on but the store.
        AlertDialog dialog = launchToVersionDialog("3.0.0", "3.0.0");
        assertEquals(app.getString(R.string.dialog_message_major_version), message(dialog));
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIns.run(1000);
        assertStoreOpened();
        // After the store opens, the tab stays INVALID and the splash fragment is still attached,
        // so the app never moves past the splash.
        assertEquals(MainTab.INVALID, activity.currentTab);
        assertNotNull(activity.fragmentManager.findFragmentByTag("splash"));
    }

    @Test
    public void aMinorUpdateOffersTheStoreOrGoesOnToHome() throws Exception {
        // A minimum of 2.0.0 under a latest of 3.0.0 gives the minor-version dialog, which keeps
        // both buttons.
        AlertDialog dialog = launchToVersionDialog("3.0.0", "2.0.0");
        assertEquals(app.getString(R.string.dialog_message_minor_version), message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIns.run(1000);
        assertStoreOpened();

        // A second launch is needed because the first dialog was closed by opening the store.
        dialog = launchToVersionDialog("3.0.0", "2.0.0");
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StandIns.run(1000);
        assertEquals(MainTab.HOME, activity.currentTab);
    }

    /** Refuses the permission asked last for good; its dialog sends the user to the settings, where it is granted. */
    private void refuseThenGrantInSettings(SplashFragment splash, int code, String permission, int message) throws Exception {
        // The permission being refused must be the one the splash asked for last, so the request
        // codes passed in must follow the order the splash asks in.
        assertEquals(permission, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Taking the prompt's intent off the queue leaves the settings intent as the next one read
        // below.
        shadowOf(app).getNextStartedActivity(); // the system's permission prompt
        // -1 is PackageManager.PERMISSION_DENIED, so the result reads as a refusal and the splash
        // answers with its dialog.
        splash.onRequestPermissionsResult(code, new String[] {permission}, new int[] {-1});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(message), message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StandIns.run(250);
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(app).getNextStartedActivity().getAction());
        shadowOf(app).grantPermissions(permission);
        // Cycling the activity stands for the return from the settings screen, where the splash
        // checks the now granted permission again.
        controller.pause().stop().restart().resume();
    }

    @Test
    public void refusedPermissionsSendTheUserToTheSettingsAndComingBackGrantedGoesOnToHome() throws Exception {
        AppIdentity.INSTANCE.uid = null;
        controller = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        activity = controller.get();
        SplashFragment splash = (SplashFragment) activity.fragmentManager.findFragmentByTag("splash");
        // Code 6 goes with READ_PHONE_NUMBERS and code 7 with POST_NOTIFICATIONS, and they are
        // refused in that order.
        refuseThenGrantInSettings(splash, 6, "android.permission.READ_PHONE_NUMBERS", R.string.dialog_read_phone_permission_error_msg);
        refuseThenGrantInSettings(splash, 7, "android.permission.POST_NOTIFICATIONS", R.string.dialog_post_notifications_permission_error_msg);
        // Up to ten seconds of looper time for the splash to reach HOME once both permissions are
        // granted.
        for (int i = 0; i < 40 && activity.currentTab != MainTab.HOME; i++) {
            StandIns.run(250);
        }
        assertEquals(MainTab.HOME, activity.currentTab);
    }

    @Test
    public void aPushTappedWhileTheAppIsClosedSkipsTheSplashRequestsAndOpensItsPage() throws Exception {
        String url = StandIns.server.url("/pages/news/1001");
        // PushActivity, given the notification URL, starts the main app with an intent that is
        // then read back and used to build MainActivity, as a tap on a push would while the app is
        // closed.
        Robolectric.buildActivity(PushActivity.class,
                new Intent(app, PushActivity.class).putExtra("INTENT_EXTRA_NOTIFICATION_URL", url)).setup();
        Intent toApp = shadowOf(app).getNextStartedActivity();
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE",
                "android.permission.READ_PHONE_NUMBERS", "android.permission.POST_NOTIFICATIONS");
        // Only requests made after this count are checked below.
        int before = StandIns.server.requests.size();
        activity = Robolectric.buildActivity(MainActivity.class, toApp).setup().get();
        for (int i = 0; i < 40 && activity.currentTab != MainTab.HOME; i++) {
            StandIns.run(250);
        }
        assertEquals(MainTab.HOME, activity.currentTab);
        Intent page = shadowOf(app).getNextStartedActivity();
        // Once HOME is reached, ShowPushNotificationActivity is started with the push's URL in its
        // "url" extra.
        assertEquals(ShowPushNotificationActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(url, page.getStringExtra("url"));
        // Started from the push, the splash asks nothing and hands on the bundled menu, which the
        // official tab replaces with the server's.
        StandIns.run(1000);
        // Copied so the checks read a fixed list rather than a view of the log.
        List<String> asked = new ArrayList<>(StandIns.server.requests.subList(before, StandIns.server.requests.size()));
        assertTrue(asked.toString(), asked.stream().noneMatch(r -> r.contains("version-status") || r.contains("whitelist") || r.contains("top/list")));
        // Exactly one menu request: the official tab's own, made after the splash handed on its
        // bundled menu.
        assertEquals(1, asked.stream().filter(r -> r.contains("v2/menu/index")).count());
    }

    @Test
    public void skipWaitsForTheVersionCheckAndGoesHomeBeforeTheClipsTimeout() throws Exception {
        launchGranted();
        SplashFragment splash = (SplashFragment) activity.fragmentManager.findFragmentByTag("splash");
        splash.binding.skipButton.performClick();
        // The splash's own timeout is 5 s away; Skip goes on as soon as the version check answers.
        for (int i = 0; i < 18 && activity.currentTab != MainTab.HOME; i++) {
            StandIns.run(250);
        }
        assertEquals(MainTab.HOME, activity.currentTab);
    }

    @Test
    public void theMoviePlaysToItsEndAndTheSplashGoesHomeBeforeItsTimeout() throws Exception {
        launchGranted();
        // The movie (R.raw.splash) is three seconds long; the timeout would go on at five.
        for (int i = 0; i < 18 && activity.currentTab != MainTab.HOME; i++) {
            StandIns.run(250);
        }
        assertEquals(MainTab.HOME, activity.currentTab);
    }

    @Test
    public void aStoredUidIsKeptUnlessItIsTheKnownBadOne() throws Exception {
        // Mode 0 is Context.MODE_PRIVATE, and the preference file and key must match those the app
        // reads at start.
        SharedPreferences prefs = app.getSharedPreferences("EmtgPreferences", 0);
        String bad = "37e215c3e6421b00edd81cfc39ddce5f";
        // commit writes at once, so the value is in place before the launch reads it.
        prefs.edit().putString("APP-UID", bad).commit();
        // Clearing the in-memory uid and aid makes the start read the identity from preferences
        // again.
        AppIdentity.INSTANCE.uid = null;
        AppIdentity.INSTANCE.aid = null;
        StandIns.startToHome();
        String uid = prefs.getString("APP-UID", "");
        // The stored value was replaced by a new 32 character uid, written back to preferences and
        // to AppIdentity.
        assertEquals(32, uid.length());
        assertNotEquals(bad, uid);
        assertEquals(uid, AppIdentity.INSTANCE.uid);

        // Any value other than the one in bad is kept as it is.
        prefs.edit().putString("APP-UID", "kept-uid").commit();
        AppIdentity.INSTANCE.uid = null;
        AppIdentity.INSTANCE.aid = null;
        StandIns.startToHome();
        assertEquals("kept-uid", AppIdentity.INSTANCE.uid);
    }

    @Test
    public void theMaintenanceScreenAsksForTheImageOfTheUsersLanguage() throws Exception {
        // The language code must be stored before the launch so the maintenance screen picks it
        // up.
        app.getSharedPreferences("EmtgPreferences", 0).edit().putString("emtg_lang_code", "ko").commit();
        MainActivity activity = StandIns.startToHome().get();
        activity.showFragmentOverlay(new MaintenanceFragment(), MomentActivityCallback.TransitionType.NONE);
        StandIns.run(2000);
        // The log holds entries as a method and path, so the exact entry for the Korean image is
        // looked up.
        assertTrue(StandIns.server.requests.contains("GET /prod/public/maintenance/app_maintenance_ko.png"));
    }
}
