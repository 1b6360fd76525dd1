package jp.co.jalmevel.emtgapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.home.HomeFragment;
import app.navigation.MainTab;
import app.splash.SplashFragment;
import stubs.AndroidKeyStoreStandIn;
import stubs.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static StandInServer server;

    @BeforeClass
    public static void startStandIns() throws Exception {
        server = new StandInServer();
        server.start();
        System.setProperty("fan_club_api_url", server.fanClubBaseUrl().toString());
        System.setProperty("moment_api_url", server.momentBaseUrl().toString());
        System.setProperty("ticket_api_url", server.ticketBaseUrl().toString());
        AndroidKeyStoreStandIn.install();
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        server.stop();
    }

    @Test
    public void theLauncherShowsTheSplashAndThenTheHomeTab() throws Exception {
        // The user has granted what the splash asks for (phone state and notifications).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_PHONE_STATE", "android.permission.READ_PHONE_NUMBERS",
                "android.permission.POST_NOTIFICATIONS");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        assertTrue(activity.fragmentManager.findFragmentByTag("splash") instanceof SplashFragment);

        // The splash leaves after its video or its timeout and the version check.
        for (int i = 0; i < 120 && activity.fragmentManager.findFragmentByTag("splash") != null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        assertNull(activity.fragmentManager.findFragmentByTag("splash"));
        assertEquals(MainTab.HOME, activity.currentTab);
        assertTrue(activity.container.child instanceof HomeFragment);
        assertTrue(activity.container.isVisible());
    }
}
