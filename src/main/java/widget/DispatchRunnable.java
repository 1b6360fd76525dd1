/*
 * Runs one of several unrelated UI actions on a stored target, chosen by kind. kind decides how
 * target is cast and what is done with it. The actions are: showing a loading bar, quitting a
 * HandlerThread, disposing an RxJava 3 subscription, opening a moment detail screen, finishing
 * splash setup, notifying a fragment's listener, or refreshing a video progress bar. Any kind
 * without its own case treats target as a MemberListFragment. A target of the wrong type fails
 * with ClassCastException.
 */
package widget;

import android.os.HandlerThread;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.widget.ContentLoadingProgressBar;

import app.binding.VideoPlayerBindingBase;
import app.helper.AppConfig;
import app.moment.ui.MomentFragment;
import app.post.media.MediaDetailFragment;
import app.splash.SplashFragment;

import jp.co.jalmevel.emtgapp.activities.MainActivity;

import moment.top.MemberListFragment;

import com.google.android.exoplayer2.Player;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch taken in run; only 0, 11 and 18 through 22 have their own case.
     */
    public final int kind;
    public final Object target;

    /**
     * The constructor takes target first and kind second.
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                ContentLoadingProgressBar loadingBar = (ContentLoadingProgressBar) this.target;
                Objects.requireNonNull(loadingBar);
                System.currentTimeMillis();
                // Makes the loading bar visible directly.
                loadingBar.setVisibility(View.VISIBLE);
                return;
            case 11:
                ((HandlerThread) this.target).quit();
                return;
            case 18:
                ((io.reactivex.rxjava3.disposables.Disposable) this.target).dispose();
                return;
            case 19:
                MainActivity mainActivity = (MainActivity) this.target;
                String str = MainActivity.pendingScreen;
                Objects.requireNonNull(mainActivity);
                // Opens the moment detail for AppConfig.writerId, passing "STAFF" and true.
                mainActivity.openMomentDetail(AppConfig.writerId, "STAFF", true);
                return;
            case 20:
                SplashFragment splashFragment = (SplashFragment) this.target;
                // Clears the scheduled-dismiss flag and shows the player holder before carrying on
                // past the version check.
                splashFragment.dismissScheduled = Boolean.FALSE;
                splashFragment.binding.playerHolder.setVisibility(View.VISIBLE);
                splashFragment.proceedAfterVersionCheck();
                return;
            case 21:
                MomentFragment momentFragment = (MomentFragment) this.target;
                Intrinsics.checkNotNullParameter(momentFragment, "this$0");
                MomentFragment.MomentProgressListener momentProgressListener = momentFragment.parentListener;
                // If the fragment has no listener, this kind does nothing.
                if (momentProgressListener != null) {
                    momentProgressListener.onProgressFinished();
                    return;
                }
                return;
            case 22:
                MediaDetailFragment mediaDetailFragment = (MediaDetailFragment) this.target;
                Intrinsics.checkNotNullParameter(mediaDetailFragment, "this$0");
                VideoPlayerBindingBase videoPlayerBindingBase = mediaDetailFragment.binding;
                if (videoPlayerBindingBase == null) {
                    // Reading binding before it has been set throws
                    // UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar = videoPlayerBindingBase.progressBar;
                Player player = videoPlayerBindingBase.playerView.getPlayer();
                // Progress is the player's position in milliseconds cast to int; with no player
                // attached it shows 1.
                progressBar.setProgress(player != null ? (int) player.getCurrentPosition() : 1);
                // keeps updating the progress while the fragment posts itself again
                DispatchRunnable dispatchRunnable = new DispatchRunnable(mediaDetailFragment, 22);
                // Each cycle replaces progressRunnable with the newly posted instance, so the
                // fragment always holds the pending one.
                mediaDetailFragment.progressRunnable = dispatchRunnable;
                // The progress refreshes every 100 ms for as long as this chain keeps posting.
                mediaDetailFragment.handler.postDelayed(dispatchRunnable, 100);
                return;
            // Every other kind, including 1 to 10 and 12 to 17, lands here and needs a
            // MemberListFragment target.
            default:
                MemberListFragment memberListFragment = (MemberListFragment) this.target;
                Intrinsics.checkNotNullParameter(memberListFragment, "this$0");
                MemberListFragment.Listener listener = memberListFragment.listener;
                // If the fragment has no listener, this kind does nothing.
                if (listener != null) {
                    listener.onHidden();
                    return;
                }
                return;
        }
    }
}
