/*
 * Fetches the home top list, either rebuilt from ResponseCache or requested from the API, and
 * delivers it on the Android main thread to TopListSubscriber and TopListEventSubscriber. Those
 * subscribers reach the UI only through the view field, read when each callback fires.
 */
package app.home2;

import android.content.Context;

import app.data.TaskAdapter;
import contract.TopListView;
import app.helper.AppConfig;
import app.helper.AppIdentity;
import app.helper.PreferenceStore;
import jp.co.jalmevel.emtgapp.api.entities.EmtgTopHomeResponse;
import app.store.ApiHolder;
import app.store.ResponseCache;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class TopListLoader {
    public final ApiHolder api;
    public static final int defaultCode = 0;
    public TopListView view;

    public TopListLoader(ApiHolder api) {
        this.api = api;
    }

    public final void loadTopList(boolean canceled, final Context context) {
        Observable topObservable;
        ApiHolder apiHolder = this.api;
        ResponseCache cache = ResponseCache.getInstance();
        HashMap<String, String> inputHeaders = new HashMap<>();
        // With canceled true the cached top, fleet and item data and the blog writer are emptied,
        // so the check below finds topResponses empty and a fresh request is made.
        if (canceled) {
            cache.topResponses.clear();
            if (cache.fleetResponses != null) {
                cache.fleetResponses.clear();
            }
            cache.items.clear();
            cache.blogWriter = null;
        }
        // Cached top data is served without a request
        if (cache.topResponses != null && !cache.topResponses.isEmpty()) {
            // Example: with cached entries and canceled false, fleet list, top list and blog
            // writer are reassembled into one response and emitted once.
            EmtgTopHomeResponse fromCache = new EmtgTopHomeResponse();
            fromCache.setFleet(cache.getFleetList(context));
            fromCache.setTop(cache.getTopList(context));
            fromCache.setBlogWriter(cache.blogWriter);
            topObservable = Observable.just(fromCache);
        } else {
            String.valueOf(AppConfig.launchMode);
            String language = PreferenceStore.getLangCode(context);
            topObservable = apiHolder.api.getTopContentList("2.6.1", AppIdentity.getAid(), AppIdentity.INSTANCE.uid, "", "v4", "286", "415", "1", "1", language, inputHeaders);
        }
        // The subscribe arguments are onNext, onError, onComplete and onSubscribe, so
        // TopListSubscriber both receives the data and logs completion.
        topObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new TaskAdapter(context, 22))
                .subscribe(new TopListSubscriber(this), new TopListEventSubscriber(this, 0), new TopListSubscriber(this), new TopListEventSubscriber(this, 1));
    }
}
