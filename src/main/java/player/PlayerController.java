/*
 * Player state owned by the caller, who sets player and listener. pause keeps the position,
 * release frees the player, and PlayerEventListener reports the end of playback.
 */
package player;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

/**
 * Holds the splash video's player and the position it had reached; tells the listener when the
 * video has played to its end.
 */
public final class PlayerController {

    public interface Listener {
        void onPlaybackFinished();
    }

    public ExoPlayer player;
    public long position = 0L;
    public Listener listener;

    /** Stops playback and keeps the position it had reached. */
    public final void pause() {
        if (player != null) {
            position = player.getCurrentPosition();
            player.setPlayWhenReady(false);
        }
    }

    public final void release() {
        if (player != null) {
            position = player.getCurrentPosition();
            player.release();
            // Clearing the reference makes later pause or release calls do nothing, while position
            // keeps the last value.
            player = null;
        }
    }

    public final class PlayerEventListener implements Player.Listener {
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            // Being an inner class, it reads listener at each event, so a listener set later still
            // gets the call; only STATE_ENDED reports.
            if (playbackState == Player.STATE_ENDED && listener != null) {
                listener.onPlaybackFinished();
            }
        }
    }
}
