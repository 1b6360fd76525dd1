/*
 * One click listener serves three player controls of MediaDetailFragment, chosen by the action
 * code given at construction. Action 0 closes the screen, 1 stops playback and switches the
 * overlays to the paused state, and any other value toggles mute. Each branch reads the owner's
 * player and binding at click time, so the listener can be created before either is set; a missing
 * binding throws only when the click arrives.
 */
package app.post.media;

import android.view.View;

import app.binding.VideoPlayerBindingBase;
import jp.quatedor.momentsdk.R;
import com.google.android.exoplayer2.Player;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerControlClickListener implements View.OnClickListener {
    /**
     * Fixed per instance and used to pick the branch in onClick; every value other than 0 and 1
     * falls through to the mute toggle.
     */
    public final int action;
    public final MediaDetailFragment owner;

    public PlayerControlClickListener(MediaDetailFragment mediaDetailFragment, int i) {
        this.action = i;
        this.owner = mediaDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                MediaDetailFragment mediaDetailFragment = this.owner;
                Intrinsics.checkNotNullParameter(mediaDetailFragment, "this$0");
                mediaDetailFragment.closeScreen();
                return;
            case 1:
                MediaDetailFragment mediaDetailFragment2 = this.owner;
                Intrinsics.checkNotNullParameter(mediaDetailFragment2, "this$0");
                // A null player skips the stop, but the overlay and indicator changes still run.
                Player playbackControl = mediaDetailFragment2.player;
                if (playbackControl != null) {
                    playbackControl.stop();
                }
                VideoPlayerBindingBase videoPlayerBindingBase = mediaDetailFragment2.binding;
                if (videoPlayerBindingBase != null) {
                    videoPlayerBindingBase.pauseOverlay.setVisibility(View.VISIBLE);
                    VideoPlayerBindingBase videoPlayerBindingBase2 = mediaDetailFragment2.binding;
                    if (videoPlayerBindingBase2 != null) {
                        videoPlayerBindingBase2.playOverlay.setVisibility(View.GONE);
                        VideoPlayerBindingBase videoPlayerBindingBase3 = mediaDetailFragment2.binding;
                        if (videoPlayerBindingBase3 != null) {
                            videoPlayerBindingBase3.loadingIndicator.setVisibility(View.VISIBLE);
                            // Clearing every pending callback and message on controlsHandler
                            // cancels anything queued there, so nothing posted earlier fires after
                            // the stop.
                            mediaDetailFragment2.controlsHandler.removeCallbacksAndMessages(null);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                MediaDetailFragment mediaDetailFragment3 = this.owner;
                Intrinsics.checkNotNullParameter(mediaDetailFragment3, "this$0");
                // The flag flips first and the volume follows it: muted gives 0.0 and unmuted
                // gives 1.0, the full volume in ExoPlayer's 0 to 1 range.
                mediaDetailFragment3.isMuted = !mediaDetailFragment3.isMuted;
                float f = mediaDetailFragment3.isMuted ? 0.0f : 1.0f;
                Player player = mediaDetailFragment3.player;
                if (player != null) {
                    player.setVolume(f);
                }
                // The icon follows isMuted even when no player exists, so the flag and the icon
                // stay in step while the player is null.
                if (mediaDetailFragment3.isMuted) {
                    VideoPlayerBindingBase videoPlayerBindingBase4 = mediaDetailFragment3.binding;
                    if (videoPlayerBindingBase4 != null) {
                        videoPlayerBindingBase4.muteButton.setImageResource(R.drawable.ic_preview_movie_mute);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    VideoPlayerBindingBase videoPlayerBindingBase5 = mediaDetailFragment3.binding;
                    if (videoPlayerBindingBase5 != null) {
                        videoPlayerBindingBase5.muteButton.setImageResource(R.drawable.ic_preview_movie_unmute);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
        }
    }
}
