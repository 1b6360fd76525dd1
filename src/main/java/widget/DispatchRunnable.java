package widget;

import android.os.HandlerThread;
import android.widget.ProgressBar;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.room.InvalidationTracker;

import app.binding.VideoPlayerBindingBase;
import app.helper.AppConfig;
import app.moment.ui.MomentFragment;
import app.post.media.MediaDetailFragment;
import app.splash.SplashFragment;

import ca.a_2$b;

import com.google.android.exoplayer2.source.dash.DashMediaSource;

import jp.co.jalmevel.emtgapp.activities.MainActivity;

import l8.n0_2;

import moment.top.MemberListFragment;

import com.google.android.exoplayer2.Player;
import o3.l1_2;

import p3.b0_2;

import q4.a0_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Objects;

/**
 * One Runnable type shared by many call sites. kind selects the action, and target must have the
 * type that case casts to, otherwise run throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Argument order is target first, then kind.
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
                loadingBar.setVisibility(0);
                return;
            case 1:
                InvalidationTracker tracker = (InvalidationTracker) this.target;
                // Locks the tracker first, then its flags object. Other code taking both locks
                // needs the same order to avoid deadlock.
                synchronized (tracker) {
                    tracker.initialized = false;
                    InvalidationTracker.ObservedTableTracker tableFlags = tracker.observedTableTracker;
                    synchronized (tableFlags) {
                        // Every flag is cleared before needsSync is set, all under both locks.
                        Arrays.fill(tableFlags.triggerStates, false);
                        tableFlags.needsSync = true;
                    }
                }
                return;
            case 2:
                ((j1.m_2) this.target).h.a();
                return;
            case 3:
                j3.l_2 owner = (j3.l_2) this.target;
                owner.d.c(new j1.n(owner, 4));
                return;
            case 4:
                ((l1_2) this.target).e();
                return;
            case 5:
                b0_2 collector = (b0_2) this.target;
                p3.b_2.a_2 eventTime = collector.p0();
                collector.w0(eventTime, 1028, new p3.c_2(eventTime, 1));
                collector.m.c();
                return;
            case 6:
                ((a0_2) this.target).A();
                return;
            case 7:
                ((DashMediaSource) this.target).G();
                return;
            case 8:
                ((v4.l_2) (v4.n.b_2) this.target).s();
                return;
            case 9:
                v4.n source = (v4.n) this.target;
                source.J = true;
                source.C();
                return;
            case 10:
                com.google.android.exoplayer2.source.rtsp.f_2.a((com.google.android.exoplayer2.source.rtsp.f_2) this.target);
                return;
            case 11:
                ((HandlerThread) this.target).quit();
                return;
            case 12:
                ((com.google.android.exoplayer2.ui.b_2) this.target).h(false);
                return;
            case 13:
                ((com.google.android.exoplayer2.ui.c_2) this.target).m();
                return;
            case 14:
                ((g8.d_2) this.target).c(false);
                return;
            case 15:
                n0_2.a_2 request = (n0_2.a_2) this.target;
                request.a.getAction();
                request.a();
                return;
            case 16:
                ((com.journeyapps.barcodescanner.b_2) this.target).c();
                return;
            case 17:
                ca.a_2 outer = ((a_2$b) this.target).this$0;
                outer.b = false;
                outer.a();
                return;
            case 18:
                ((io.reactivex.rxjava3.disposables.Disposable) this.target).dispose();
                return;
            case 19:
                MainActivity mainActivity = (MainActivity) this.target;
                String str = MainActivity.pendingScreen;
                Objects.requireNonNull(mainActivity);
                mainActivity.openMomentDetail(AppConfig.writerId, "STAFF", true);
                return;
            case 20:
                SplashFragment splashFragment = (SplashFragment) this.target;
                // Clears the scheduled-dismiss flag and shows the view before continuing past the
                // version check.
                splashFragment.dismissScheduled = Boolean.FALSE;
                splashFragment.binding.b.setVisibility(0);
                splashFragment.proceedAfterVersionCheck();
                return;
            case 21:
                MomentFragment momentFragment = (MomentFragment) this.target;
                int initialValue = MomentFragment.initialValue;
                Intrinsics.checkNotNullParameter(momentFragment, "this$0");
                MomentFragment.MomentProgressListener momentProgressListener = momentFragment.parentListener;
                // No listener means nothing happens.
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
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProgressBar progressBar = videoPlayerBindingBase.l;
                Player player = videoPlayerBindingBase.j.getPlayer();
                // Without a player the bar shows 1.
                progressBar.setProgress(player != null ? (int) player.getCurrentPosition() : 1);
                // keeps updating the progress while the fragment posts itself again
                DispatchRunnable dispatchRunnable = new DispatchRunnable(mediaDetailFragment, 22);
                // Each tick replaces progressRunnable with the newly posted runnable, which runs
                // again after 100 ms.
                mediaDetailFragment.progressRunnable = dispatchRunnable;
                mediaDetailFragment.handler.postDelayed(dispatchRunnable, 100);
                return;
            default:
                // Any kind outside 0 to 22 lands here and must carry a MemberListFragment; without
                // a listener nothing happens.
                MemberListFragment memberListFragment = (MemberListFragment) this.target;
                Intrinsics.checkNotNullParameter(memberListFragment, "this$0");
                MemberListFragment.Listener listener = memberListFragment.listener;
                if (listener != null) {
                    listener.e();
                    return;
                }
                return;
        }
    }
}
