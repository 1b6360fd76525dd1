package app.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.fragments.player.MovieFragment;
import mrsgreenapple.app.R;
import start.StandIns;

/** The movie player and the background playback service it commands. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackJobsTest {

    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        StandIns.stop();
    }

    private static Intent nextCommand(ShadowApplication app, String command) {
        Intent intent = app.getNextStartedService();
        assertEquals(PlaybackService.class.getName(), intent.getComponent().getClassName());
        assertEquals(command, intent.getStringExtra("command"));
        return intent;
    }

    @Test
    public void theMoviePlayerPlaysItsUrlInTheServiceAndItsCloseButtonStopsIt() throws Exception {
        MainActivity activity = StandIns.startToHome().get();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.getNextStartedService() != null) {
        }
        String url = StandIns.server.url("/media/live/index.m3u8");
        MovieFragment movie = new MovieFragment();
        Bundle args = new Bundle();
        args.putString("load_url", url);
        args.putBoolean("is_modal", true);
        movie.setArguments(args);
        activity.container.child.navigateTo(movie, 2);
        shadowOf(Looper.getMainLooper()).idle();

        // On resume the player asks the service to play the URL.
        Intent play = nextCommand(app, "play");
        ServiceController<PlaybackService> controller = Robolectric.buildService(PlaybackService.class, play).create().startCommand(0, 1);
        PlaybackService service = controller.get();
        assertEquals(url, service.activePlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(service.activePlayer.getPlayWhenReady());

        // The same item again toggles play and pause.
        service.onStartCommand(play, 0, 2);
        assertFalse(service.activePlayer.getPlayWhenReady());

        // The close button leaves the player (the tab's stack pops) and the service is told to stop.
        movie.getView().findViewById(R.id.closeBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.container.getChildFragmentManager().getBackStackEntryCount());
        nextCommand(app, "pause");
        service.onStartCommand(nextCommand(app, "stop"), 0, 3);
        assertNull(service.currentItem);
        controller.destroy();
    }
}
