/*
 * Checks MainActivity's tab navigation. Each case launches the activity to the home tab through
 * StandIns, which all cases of the class share, then drives the bottom menu, the back key,
 * recreation and the stopped state. Pending UI work runs through StandIns.run or by idling the
 * main looper before each assertion.
 */
package jp.co.jalmevel.emtgapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.home.HomeFragment;
import app.navigation.MainTab;
import app.ui.fragment.ContainerFragment;
import jp.co.jalmevel.emtgapp.views.custom.BottomMenu;
import start.StandIns;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        StandIns.stop();
    }

    @Test
    public void theLauncherShowsTheSplashAndThenTheHomeTab() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        assertEquals(MainTab.HOME, activity.currentTab);
        assertTrue(activity.container.child instanceof HomeFragment);
        assertTrue(activity.container.isVisible());
    }

    @Test
    public void theBottomMenusButtonComesBackToItsPlaceAfterEachUse() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        BottomMenu menu = activity.binding.bottomMenu;
        // The main button's resting top, taken before any menu animation.
        float top = menu.mainButton.getTop();
        for (View item : new View[] {menu.fcButton, menu.officialButton, menu.homeButton}) {
            menu.mainButton.performClick();
            StandIns.run(1500);
            item.performClick();
            StandIns.run(1500);
            // After the menu opens and each item is picked, the button's y must be back within
            // half a pixel of that top.
            assertEquals(top, menu.mainButton.getY(), 0.5f);
        }
    }

    @Test
    public void afterABackFromHomeTheScheduleButtonStillOpensItsTab() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        BottomMenu menu = activity.binding.bottomMenu;
        // A back on the home tab comes first, and the schedule button must still work after it.
        activity.onBackPressed();
        menu.mainButton.performClick();
        StandIns.run(1500);
        menu.scheduleButton.performClick();
        StandIns.run(1500);
        assertEquals(MainTab.SCHEDULE, activity.currentTab);
    }

    @Test
    public void aRecreatedActivityKeepsItsTabsAndMenu() throws Exception {
        ActivityController<MainActivity> controller = StandIns.startToHome();
        // recreate rebuilds the activity, and the controller then holds the new instance, which is
        // why get() is called after it.
        controller.recreate();
        StandIns.run(1500);
        MainActivity activity = controller.get();
        assertEquals(MainTab.HOME, activity.currentTab);
        assertEquals(View.VISIBLE, activity.binding.bottomMenu.getVisibility());
    }

    @Test
    public void backPopsTheTabsOwnStackAndWaitsWhileTheTabIsStopped() throws Exception {
        ActivityController<MainActivity> controller = StandIns.startToHome();
        MainActivity activity = controller.get();
        ContainerFragment holder = activity.container;
        FragmentManager stack = holder.getChildFragmentManager();

        // navigateTo with mode 2 pushes a fragment onto the tab's own child stack and hides the
        // home child.
        holder.child.navigateTo(new Fragment(), 2);
        // Fragment transactions run on the main looper, so it is idled before the stack is
        // counted.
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
        // While the activity is stopped, handleBackPress reports the back as handled but leaves
        // the stack unchanged.
        assertTrue(holder.handleBackPress());
        assertEquals(1, stack.getBackStackEntryCount());
        // Restarting and resuming the activity lets the held back pop the stack.
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, stack.getBackStackEntryCount());
    }
}
