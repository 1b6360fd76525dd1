/*
 * Two callbacks with no arguments; neither carries data about the change or the error.
 */
package app.playback;

/**
 * A screen registered with PlaybackService for one media id: told on every playback state change
 * and on a player error.
 */
public interface ItemCallback {

    void onPlaybackChanged();

    void onPlaybackError();
}
