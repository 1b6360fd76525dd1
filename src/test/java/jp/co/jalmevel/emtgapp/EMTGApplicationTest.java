/*
 * Checks that EMTGApplication reports the whole app going to the foreground or background to its
 * single appStateListener, by following one activity through its lifecycle.
 */
package jp.co.jalmevel.emtgapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EMTGApplicationTest {

    @Test
    public void theScreensListenerIsToldWhenTheAppGoesToTheBackgroundAndComesBack() {
        EMTGApplication app = (EMTGApplication) RuntimeEnvironment.getApplication();
        List<String> events = new ArrayList<>();
        // As HomeFragment and OfficialMenuFragment do in onResume.
        app.appStateListener = new EMTGApplication.AppStateListener() {
            @Override
            public void onForeground() {
                events.add("foreground");
            }

            @Override
            public void onBackground() {
                events.add("background");
            }
        };

        // setup creates, starts and resumes the activity, which gives the first foreground. Pause
        // and stop then give background, and start and resume give foreground again.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        screen.pause().stop();
        screen.start().resume();

        // The three events must arrive in exactly this order, with none repeated.
        assertEquals(Arrays.asList("foreground", "background", "foreground"), events);
    }
}
