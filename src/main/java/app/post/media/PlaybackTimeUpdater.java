/*
 * Runnable that writes the video's current playback position, formatted by the owner, into
 * currentTimeText and then re-posts itself on the owner's handler after one second. Once started
 * it keeps ticking until it is removed from that handler.
 */
package app.post.media;

import app.binding.VideoPlayerBindingBase;
import com.google.android.exoplayer2.Player;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackTimeUpdater implements Runnable {
    public final MediaDetailFragment owner;

    public PlaybackTimeUpdater(MediaDetailFragment mediaDetailFragment) {
        this.owner = mediaDetailFragment;
    }

    @Override
    public final void run() {
        int i;
        VideoPlayerBindingBase videoPlayerBindingBase = this.owner.binding;
        if (videoPlayerBindingBase != null) {
            Player player = videoPlayerBindingBase.playerView.getPlayer();
            // With no player attached, the value passed to formatTime is 1 rather than a position.
            if (player == null) {
                i = 1;
            } else {
                // getCurrentPosition returns milliseconds as a long, and it is cast to the int
                // that formatTime is called with.
                i = (int) player.getCurrentPosition();
            }
            MediaDetailFragment mediaDetailFragment = this.owner;
            VideoPlayerBindingBase videoPlayerBindingBase2 = mediaDetailFragment.binding;
            if (videoPlayerBindingBase2 != null) {
                videoPlayerBindingBase2.currentTimeText.setText(mediaDetailFragment.formatTime(i));
                // Refresh the current position once per second
                this.owner.handler.postDelayed(this, 1000L);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
