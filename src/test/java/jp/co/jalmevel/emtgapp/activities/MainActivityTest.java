package jp.co.jalmevel.emtgapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.home.HomeFragment;
import app.navigation.MainTab;
import app.splash.SplashFragment;
import app.ui.fragment.ContainerFragment;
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

    /** Starts the launcher activity as a phone would and waits for the splash to leave. */
    static ActivityController<MainActivity> startToHome() throws Exception {
        // The user has granted what the splash asks for (phone state and notifications).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_PHONE_STATE", "android.permission.READ_PHONE_NUMBERS",
                "android.permission.POST_NOTIFICATIONS");
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity activity = controller.get();

        assertTrue(activity.fragmentManager.findFragmentByTag("splash") instanceof SplashFragment);

        // The splash leaves after its video or its timeout and the version check.
        for (int i = 0; i < 120 && activity.fragmentManager.findFragmentByTag("splash") != null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
        assertNull(activity.fragmentManager.findFragmentByTag("splash"));
        return controller;
    }

    @Test
    public void theLauncherShowsTheSplashAndThenTheHomeTab() throws Exception {
        MainActivity activity = startToHome().get();
        assertEquals(MainTab.HOME, activity.currentTab);
        assertTrue(activity.container.child instanceof HomeFragment);
        assertTrue(activity.container.isVisible());
    }

    @Test
    public void backPopsTheTabsOwnStackAndWaitsWhileTheTabIsStopped() throws Exception {
        ActivityController<MainActivity> controller = startToHome();
        MainActivity activity = controller.get();
        ContainerFragment holder = activity.container;
        FragmentManager stack = holder.getChildFragmentManager();

        holder.child.navigateTo(new Fragment(), 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, stack.getBackStackEntryCount());
        assertTrue(holder.child.isHidden());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, stack.getBackStackEntryCount());
        assertFalse(holder.child.isHidden());

        // While the app is in the background a back is counted and done when the tab starts again.
        holder.child.navigateTo(new Fragment(), 2);
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop();
        assertTrue(holder.onBackPressed2());
        assertEquals(1, stack.getBackStackEntryCount());
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, stack.getBackStackEntryCount());
    }
}
