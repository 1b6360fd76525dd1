/*
 * Picks a cached page or a network request, then runs either one through the same pipeline. Work
 * runs on the io scheduler and results arrive on the main thread. NewsCacheWriter stores each
 * emitted page under the category key, and NewsEventHandler instances receive every event. The
 * handlers read view when each event arrives, so it may be set or cleared at any time.
 */
package app.home2;

import android.content.Context;

import java.util.List;

import app.data.NewsCacheWriter;
import app.helper.AppIdentity;
import app.helper.PreferenceStore;
import app.store.ApiHolder;
import app.store.ResponseCache;

import callback.NewsFragmentCallbacks;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import jp.co.jalmevel.emtgapp.api.entities.EmtgNewsResponse;

/**
 * Loads the news pages and categories for a list screen and reports them to its view through
 * NewsEventHandler. The screens set view on attach and clear it on detach.
 */
public final class NewsPresenter {
    public final ApiHolder apiHolder;
    public NewsFragmentCallbacks view;

    public NewsPresenter(ApiHolder apiHolder) {
        this.apiHolder = apiHolder;
    }

    /**
     * One page (1-based) of the news of a category, "-1" meaning all. Pages are kept in
     * ResponseCache under "news-" plus the category, so a page already held is not requested
     * again; a refresh drops them first.
     */
    public final void loadNews(String page, String limit, String categoryId, boolean refresh, Context context) {
        ResponseCache cache = ResponseCache.getInstance();
        String key = "news-" + categoryId;
        // This runs before the cache lookup below, so a refresh affects this call's choice between
        // cache and network.
        if (refresh) {
            cache.clearNews(key);
        }
        Observable<List<EmtgNewsResponse>> request;
        if (cache.hasPage(cache.newsByKey.get(key), page, limit)) {
            request = Observable.just(cache.getPage(key, page, limit));
        } else {
            // A null category leaves the query out, which asks for every category.
            request = this.apiHolder.api.getNewsContentList("2.6.1", AppIdentity.getAid(), AppIdentity.INSTANCE.uid, "", "v1", "286", "415", "1", "1", "-1".equals(categoryId) ? null : categoryId, PreferenceStore.getLangCode(context), page, limit);
        }
        // Kind 0 handlers take onNext and onError, and kind 1 handlers take onComplete and
        // onSubscribe. The handler tells events apart by their type, so kind matters only for its
        // 6 and 7 category check.
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new NewsCacheWriter(key))
                .subscribe(new NewsEventHandler(this, 0), new NewsEventHandler(this, 0), new NewsEventHandler(this, 1), new NewsEventHandler(this, 1));
    }
}
