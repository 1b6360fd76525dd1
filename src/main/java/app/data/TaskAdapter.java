/*
 * Bundles several callback interfaces into one class, where the value stored in target and the
 * number in kind together decide what each callback does. The accept branches cover four cases:
 * forwarding a DRM error to a dispatcher, briefly locking an activity's UI, caching a top-list
 * response in memory and in preferences, and handing a whitelist result to a view. The invoke
 * branches pass one piece of player metadata to each listener. The other callbacks delegate to
 * target or return it.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.gson.Gson;

import java.util.List;

import jp.co.jalmevel.emtgapp.api.entities.EmtgFleetResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgTopHomeResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgTopResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgWhiteListResponse;

import app.listeners.BaseActivity;
import app.moment.LoginChecker;
import app.home2.WhiteListLoader;
import app.store.ResponseCache;
import contract.WhiteListView;
import app.webview.TimelineWebFragment;
import events.EmptyEvent;
import viewmodel.WhiteListViewModel;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.EventListener;

import timber.log.Timber;

// Shared implementation of several callback interfaces; kind selects the behaviour.
public final class TaskAdapter implements com.google.android.exoplayer2.util.Consumer, ListenerSet.Event,
        SwipeRefreshLayout.OnRefreshListener, io.reactivex.rxjava3.functions.Action,
        EventListener.Factory, io.reactivex.functions.Consumer {
    /**
     * Captured object that every branch casts to its own type; the required type depends on kind,
     * so a mismatched pair fails with ClassCastException only when the callback runs.
     */
    public final Object target;
    /**
     * Picks the branch inside each method. accept handles 13, 20 and 22 and treats any other value
     * as the whitelist case; invoke handles 9, 10 and 11 and treats any other value as a
     * video-size change.
     */
    public final int kind;

    public TaskAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 13: {
                Exception exception = (Exception) target;
                ((DrmSessionEventListener.EventDispatcher) o).drmSessionManagerError(exception);
                return;
            }
            // Target must be the activity and o an EmptyEvent; the event's contents are not read.
            case 20: {
                BaseActivity activity = (BaseActivity) target;
                EmptyEvent event = (EmptyEvent) o;
                activity.uiLocked = true;
                // Removing the pending unlock before posting again leaves only one unlock
                // scheduled, so each event pushes the unlock back: events at 0 s and 1.5 s keep
                // the UI locked until 3.5 s.
                activity.handler.removeCallbacks(activity.unlockRunnable);
                activity.handler.postDelayed(activity.unlockRunnable, 2000L);
                return;
            }
            case 22: {
                Context context = (Context) target;
                EmtgTopHomeResponse response = (EmtgTopHomeResponse) o;
                Timber.d("fetchTopList doOnNext()");
                // Null responses and responses already flagged as cached are skipped, so replayed
                // cached data is not stored again.
                if (response != null && !response.isMyCached()) {
                    ResponseCache cache = ResponseCache.getInstance();
                    // Locking the shared singleton keeps concurrent callers from filling the lists
                    // twice between the emptiness check and addAll.
                    synchronized (cache) {
                        List<EmtgTopResponse> top = response.getTop();
                        List<EmtgTopResponse> cachedTop = cache.topResponses;
                        // Only an empty list is filled, so the first response wins and later ones
                        // leave the in-memory lists as they are; each stored item is flagged
                        // cached first.
                        if (cachedTop.isEmpty()) {
                            for (EmtgTopResponse item : top) {
                                if (item != null) {
                                    item.setMyCached(true);
                                }
                            }
                            cachedTop.addAll(top);
                        }
                        List<EmtgFleetResponse> fleet = response.getFleet();
                        List<EmtgFleetResponse> cachedFleet = cache.fleetResponses;
                        // Fleet may be null, in which case the cached fleet list is left
                        // untouched.
                        if (fleet != null && cachedFleet.isEmpty()) {
                            for (EmtgFleetResponse item : fleet) {
                                if (item != null) {
                                    item.setMyCached(true);
                                }
                            }
                            cachedFleet.addAll(fleet);
                        }
                        // Unlike the lists, blogWriter is replaced on every non-cached response.
                        cache.blogWriter = response.getBlogWriter();
                        SharedPreferences.Editor editor = context.getSharedPreferences("ArtistApp", Context.MODE_PRIVATE).edit();
                        Gson serializer = new Gson();
                        // Preferences always receive the latest response's lists, even when the
                        // in-memory lists kept older data; commit writes synchronously while the
                        // lock is still held.
                        editor.putString("API_CACHE_TOP", serializer.toJson(response.getTop()));
                        editor.putString("API_CACHE_FLEET", serializer.toJson(response.getFleet()));
                        editor.commit();
                    }
                }
                return;
            }
            default: {
                WhiteListLoader loader = (WhiteListLoader) target;
                EmtgWhiteListResponse response = (EmtgWhiteListResponse) o;
                Object[] args = {"fetchWhiteList onNext()"};
                Timber.d("o", args);
                WhiteListViewModel model = new WhiteListViewModel(response);
                WhiteListView view = loader.view;
                // With no attached view, the loaded model is discarded.
                if (view != null) {
                    view.onWhiteListLoaded(model);
                }
                return;
            }
        }
    }

    /**
     * Target holds the value to report and o is each listener the set iterates over, so one
     * instance serves every listener.
     */
    @Override
    public final void invoke(Object o) {
        switch (kind) {
            case 9: {
                MediaMetadata info = (MediaMetadata) target;
                Player.Listener listener = (Player.Listener) o;
                listener.onMediaMetadataChanged(info);
                return;
            }
            case 10: {
                Metadata value = (Metadata) target;
                ((Player.Listener) o).onMetadata(value);
                return;
            }
            case 11: {
                DeviceInfo value = (DeviceInfo) target;
                ((Player.Listener) o).onDeviceInfoChanged(value);
                return;
            }
            default: {
                VideoSize value = (VideoSize) target;
                ((Player.Listener) o).onVideoSizeChanged(value);
                return;
            }
        }
    }

    @Override
    public final void onRefresh() {
        TimelineWebFragment.reloadTimeline((TimelineWebFragment) target);
    }

    @Override
    public final EventListener create(Call call) {
        // Every call gets the same listener instance; the call argument is ignored.
        return (EventListener) target;
    }

    @Override
    public final void run() {
        // The only effect is a throw when target is null.
        Intrinsics.checkNotNullParameter((LoginChecker) target, "this$0");
    }
}
