/*
 * Reacts to ExoPlayer playback events for MediaDetailFragment by updating its bound views. When
 * the player is ready, it sizes the progress bar and the duration label from the media duration.
 * At the end of playback it shows the paused overlay, rewinds to the start and leaves the player
 * paused. When playing starts it hides the loading indicator and posts a new progress runnable on
 * the owner's handler; when playing stops it shows the indicator again.
 */
package app.post.media;

import android.view.View;
import android.widget.ProgressBar;

import java.util.Objects;

import app.binding.VideoPlayerBindingBase;
import com.google.android.exoplayer2.Player;
import kotlin.jvm.internal.Intrinsics;
import widget.DispatchRunnable;

public final class PlayerEventListener implements Player.Listener {
    public final MediaDetailFragment owner;

    public PlayerEventListener(MediaDetailFragment mediaDetailFragment) {
        this.owner = mediaDetailFragment;
    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        // getDuration is in milliseconds, so the progress bar max is in milliseconds; with no
        // player, both the max and the label use 0.
        if (playbackState == Player.STATE_READY) {
            int i2 = 0;
            Player player = this.owner.player;
            if (player != null) {
                i2 = (int) player.getDuration();
            }
            VideoPlayerBindingBase videoPlayerBindingBase = this.owner.binding;
            if (videoPlayerBindingBase != null) {
                videoPlayerBindingBase.progressBar.setMax(i2);
                MediaDetailFragment mediaDetailFragment = this.owner;
                VideoPlayerBindingBase videoPlayerBindingBase2 = mediaDetailFragment.binding;
                if (videoPlayerBindingBase2 != null) {
                    videoPlayerBindingBase2.durationText.setText(mediaDetailFragment.formatTime(i2));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // The READY and ENDED states exclude each other, so at most one of these two blocks runs
        // per call.
        if (playbackState == Player.STATE_ENDED) {
            VideoPlayerBindingBase videoPlayerBindingBase3 = this.owner.binding;
            if (videoPlayerBindingBase3 != null) {
                videoPlayerBindingBase3.pauseOverlay.setVisibility(View.VISIBLE);
                VideoPlayerBindingBase videoPlayerBindingBase4 = this.owner.binding;
                if (videoPlayerBindingBase4 != null) {
                    videoPlayerBindingBase4.playOverlay.setVisibility(View.GONE);
                    Player playbackControl = this.owner.player;
                    if (playbackControl != null) {
                        // Seeking to 0 and clearing playWhenReady leave the player paused at the
                        // start, so the next play begins from the beginning.
                        playbackControl.seekTo(0L);
                    }
                    Player player2 = this.owner.player;
                    if (player2 != null) {
                        player2.setPlayWhenReady(false);
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        Long duration = null;
        if (isPlaying) {
            VideoPlayerBindingBase videoPlayerBindingBase = this.owner.binding;
            if (videoPlayerBindingBase != null) {
                videoPlayerBindingBase.loadingIndicator.setVisibility(View.GONE);
                MediaDetailFragment mediaDetailFragment = this.owner;
                VideoPlayerBindingBase videoPlayerBindingBase2 = mediaDetailFragment.binding;
                if (videoPlayerBindingBase2 != null) {
                    ProgressBar progressBar = videoPlayerBindingBase2.progressBar;
                    Player player = mediaDetailFragment.player;
                    if (player != null) {
                        duration = player.getDuration();
                    }
                    // If the owner has no player, duration stays null and checkNotNull throws a
                    // NullPointerException here instead of setting the max.
                    Intrinsics.checkNotNull(duration);
                    progressBar.setMax((int) duration.longValue());
                    MediaDetailFragment mediaDetailFragment2 = this.owner;
                    Objects.requireNonNull(mediaDetailFragment2);
                    // A fresh DispatchRunnable is built on each change to playing; it replaces the
                    // owner's progressRunnable before its first run is posted 100 ms later.
                    DispatchRunnable progressRunnable = new DispatchRunnable(mediaDetailFragment2, 22);
                    mediaDetailFragment2.progressRunnable = progressRunnable;
                    mediaDetailFragment2.handler.postDelayed(progressRunnable, 100L);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Any change to not playing, for example a pause, buffering or the end of playback, shows
        // the loading indicator.
        VideoPlayerBindingBase videoPlayerBindingBase3 = this.owner.binding;
        if (videoPlayerBindingBase3 != null) {
            videoPlayerBindingBase3.loadingIndicator.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
