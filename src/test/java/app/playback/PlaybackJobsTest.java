/*
 * Checks that the movie player hands playback to PlaybackService by starting it with intents that
 * carry a "command" extra. It also checks that the service obeys those commands and reacts to
 * audio focus, phone calls and media keys. Robolectric only records started services, so each test
 * drains that record and builds the service itself from the recorded play intent with
 * buildService. Later commands are fed to onStartCommand by hand, in the order the app sent them.
 * The service's fields are read directly to see its player and session state, and each test
 * destroys its controller at the end.
 */
package app.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.media.session.PlaybackStateCompat;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.fragments.player.MovieFragment;
import mrsgreenapple.app.R;
import start.StandIns;

/** The movie player and the background playback service it commands. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackJobsTest {

    /**
     * One StandIns server serves every test in the class.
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
     * getNextStartedService removes and returns the oldest recorded start, or null when none is
     * left, and the next line would then throw. The asserts check that the start went to
     * PlaybackService with the expected command, so callers must ask for commands in the order
     * they were sent.
     */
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
        // The empty loop drains the starts recorded while reaching home, so the next one read is
        // the player's.
        while (app.getNextStartedService() != null) {
        }
        String url = StandIns.server.url("/media/live/index.m3u8");
        MovieFragment movie = new MovieFragment();
        Bundle args = new Bundle();
        args.putString("load_url", url);
        args.putBoolean("is_modal", true);
        movie.setArguments(args);
        // The fragment reads load_url and is_modal from its arguments; it is placed through the
        // current tab's child container.
        activity.container.child.navigateTo(movie, 2);
        // Idling the main looper runs the fragment transaction and lifecycle up to resume, which
        // is when the play command is sent.
        shadowOf(Looper.getMainLooper()).idle();

        // On resume the player asks the service to play the URL.
        Intent play = nextCommand(app, "play");
        // Builds the service from the recorded play intent, creates it and delivers the command
        // with startId 1.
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
        // Closing pops the player off the container's child back stack, which is left empty.
        assertEquals(0, activity.container.getChildFragmentManager().getBackStackEntryCount());
        // Closing sends pause and then stop; pause is only checked for order, and stop is
        // delivered to the service.
        nextCommand(app, "pause");
        service.onStartCommand(nextCommand(app, "stop"), 0, 3);
        // After stop the service holds no current item.
        assertNull(service.currentItem);
        controller.destroy();
    }

    /** Plays a stand-in URL as the app does (EMTGApplication.sendCommand) in a started service. */
    private static ServiceController<PlaybackService> play(String path) throws Exception {
        StandIns.startToHome();
        EMTGApplication app = (EMTGApplication) RuntimeEnvironment.getApplication();
        // Drains the starts recorded while reaching home, as in the first test.
        while (shadowOf(app).getNextStartedService() != null) {
        }
        MediaItem item = new MediaItem();
        item.url = StandIns.server.url(path);
        // sendCommand records a service start carrying "play" instead of running the service.
        app.sendCommand("play", item);
        Intent play = nextCommand(shadowOf(app), "play");
        ServiceController<PlaybackService> controller = Robolectric.buildService(PlaybackService.class, play).create().startCommand(0, 1);
        // The command must have started playback before any test works on it.
        assertTrue(controller.get().activePlayer.getPlayWhenReady());
        return controller;
    }

    @Test
    public void playbackPausesOnAFocusLossOrAnIncomingCallAndResumesAfter() throws Exception {
        ServiceController<PlaybackService> controller = play("/media/clip.mp4");
        PlaybackService service = controller.get();
        Context app = RuntimeEnvironment.getApplication();
        // The listener is taken from the last focus request the AudioManager shadow saw, so
        // playback must have asked for focus when it started.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE))
                .getLastAudioFocusRequest().audioFocusRequest.getOnAudioFocusChangeListener();
        // Each kind of loss must pause playback and the following gain must resume it; every round
        // starts from playing.
        for (int loss : new int[] {AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK}) {
            focus.onAudioFocusChange(loss);
            assertFalse(service.activePlayer.getPlayWhenReady());
            focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
            assertTrue(service.activePlayer.getPlayWhenReady());
        }

        // The phone rings: playback pauses; the call ends: it resumes.
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // A ringing call pauses playback, and the return to idle resumes it.
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "0312345678");
        assertFalse(service.activePlayer.getPlayWhenReady());
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        assertTrue(service.activePlayer.getPlayWhenReady());
        // A call while the user has paused leaves playback paused after it.
        service.pausePlayback();
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "0312345678");
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        // Playback stays paused after the call because the user paused it before the call.
        assertFalse(service.activePlayer.getPlayWhenReady());
        controller.destroy();
    }

    @Test
    public void mediaButtonsReachThePlayerThroughTheSessionAndThePlaybackChannelIsMade() throws Exception {
        ServiceController<PlaybackService> controller = play("/media/live/index.m3u8");
        PlaybackService service = controller.get();
        // Right after play the session reports buffering and is active, which is what lets media
        // keys reach it.
        assertEquals(PlaybackStateCompat.STATE_BUFFERING, service.mediaSession.getController().getPlaybackState().getState());
        assertTrue(service.mediaSession.isActive());

        // The system hands a media key to the active session's callback (Robolectric's controller does
        // not reach the session, so the key goes to the callback the session holds).
        MediaSession.Callback session = (MediaSession.Callback) ReflectionHelpers.getField(service.sessionCallback, "mCallbackFwk");
        session.onMediaButtonEvent(new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE)));
        assertFalse(service.activePlayer.getPlayWhenReady());
        session.onMediaButtonEvent(new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY)));
        assertTrue(service.activePlayer.getPlayWhenReady());

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Playback must have created its notification channel under this id, with the name
        // "Playback".
        assertEquals("Playback", notifications.getNotificationChannel("mrsgreenapple.app.channel_id").getName().toString());
        controller.destroy();
    }
}
