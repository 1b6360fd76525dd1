/*
 * Runnable tied to a MomentContentFragment whose kind picks one of two jobs. Kind 0 tears playback
 * down: it pauses the player, removes the view-lifecycle observers of the mute and
 * content-dismissed LiveData, cancels the fragment's pending runnable on its handler, and only
 * then tells the content listener the content was dismissed. Any other kind samples playback
 * progress as a percentage, posts it to the mute view model, and reposts the fragment's pending
 * runnable 10 ms later.
 */
package app.moment.ui;

import com.google.android.exoplayer2.ExoPlayer;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressPoller implements Runnable {
    public final int kind;
    public final MomentContentFragment owner;

    public ProgressPoller(MomentContentFragment momentContentFragment, int kind) {
        this.kind = kind;
        this.owner = momentContentFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                MomentContentFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ExoPlayer player = fragment.getPlayer();
                if (player != null) {
                    player.setPlayWhenReady(false);
                }
                fragment.getContentViewModel().isMuteLiveData().removeObservers(fragment.getViewLifecycleOwner());
                fragment.getContentViewModel().isContentDismissedLiveData().removeObservers(fragment.getViewLifecycleOwner());
                // Removing the pending runnable before notifying the listener stops further
                // progress ticks by the time the dismissal is reported.
                Runnable progressPoller = fragment.getPendingRunnable();
                if (progressPoller != null) {
                    fragment.getHandler().removeCallbacks(progressPoller);
                }
                MomentContentFragment.ContentListener listener = fragment.listener;
                if (listener != null) {
                    listener.onContentDismissed();
                }
                return;
            }
            default: {
                MomentContentFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ExoPlayer player = fragment.getPlayer();
                Long duration = null;
                Long position;
                if (player != null) {
                    position = player.getCurrentPosition();
                } else {
                    position = null;
                }
                // Without a player the null check throws, so this kind may run only while the
                // fragment holds a player.
                Intrinsics.checkNotNull(position);
                long longValue = position;
                ExoPlayer player2 = fragment.getPlayer();
                if (player2 != null) {
                    duration = player2.getDuration();
                }
                Intrinsics.checkNotNull(duration);
                long longValue2 = duration;
                // A zero or negative duration skips the update and avoids dividing by it. For
                // example, 2500 ms of 10000 ms posts 25, and the int cast truncates 33.9 to 33;
                // postValue hands the value to LiveData for delivery on the main thread.
                if (longValue2 > 0) {
                    fragment.getMuteViewModel().getProgress().postValue((int) ((((float) longValue) / ((float) longValue2)) * 100));
                }
                // Reposts the fragment's current runnable, so clearing pendingRunnable stops the
                // loop.
                Runnable progressPoller = fragment.getPendingRunnable();
                if (progressPoller != null) {
                    fragment.getHandler().postDelayed(progressPoller, 10L);
                }
                return;
            }
        }
    }
}
