/*
 * Serves all four callback slots of one subscription by checking the argument's runtime type. A
 * Disposable means the subscription has started, a Throwable means failure, anything else is a
 * result, and run marks completion. Category lists are also copied into ResponseCache the first
 * time they arrive. News rows become News objects whose fields are made non-null by
 * DisplayUtils.safeString. Every event reads presenter.view first, so once a view is cleared on
 * detach, later events are dropped.
 */
package app.home2;

import java.util.ArrayList;
import java.util.List;

import app.store.ResponseCache;

import callback.NewsFragmentCallbacks;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import jp.co.jalmevel.emtgapp.api.entities.EmtgCategoryResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgNewsResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgScheduleCategoryResponse;

import model.News;

import paging.NewsPage;

import timber.log.Timber;

import util.DisplayUtils;

/**
 * The one dispatcher of a NewsPresenter's streams, given as onNext, onError, onComplete and
 * onSubscribe alike; what arrives tells them apart. Kinds 6 (news categories) and 7 (schedule
 * categories) carry categories; the others (0/1 news pages, 2/3 schedule pages) carry a page of
 * EmtgNewsResponse. Nothing is delivered once the view is cleared.
 */
public final class NewsEventHandler implements Consumer<Object>, Action {
    public final NewsPresenter presenter;
    public final int kind;

    public NewsEventHandler(NewsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        NewsFragmentCallbacks view = this.presenter.view;
        if (view == null) {
            return;
        }
        // This check must come first, because onSubscribe and onNext both arrive in accept and
        // only the type tells them apart.
        if (value instanceof Disposable) {
            view.onStartLoading();
            return;
        }
        boolean categories = this.kind == 6 || this.kind == 7;
        // The failure is logged and reported once. RxJava sends no onComplete after onError, so
        // run does not follow this call.
        if (value instanceof Throwable) {
            Timber.e((Throwable) value);
            if (categories) {
                view.initCategories();
            } else {
                view.onRetry();
            }
            return;
        }
        ResponseCache cache = ResponseCache.getInstance();
        if (this.kind == 6) {
            List<EmtgCategoryResponse> list = (List<EmtgCategoryResponse>) value;
            // The cached list itself comes back when it was served from the cache.
            if (cache.categories.isEmpty()) {
                // The cache is filled only while it is empty. The first list received is the one
                // stored; later lists are shown but not stored.
                cache.categories.addAll(list);
            }
            view.setCategoryList(list);
        } else if (this.kind == 7) {
            // Schedule categories sit two levels down, inside the sub category's own list.
            List<EmtgCategoryResponse> list = ((EmtgScheduleCategoryResponse) value).getSubCategory().getSubCategories();
            if (cache.scheduleCategories.isEmpty()) {
                cache.scheduleCategories.addAll(list);
            }
            view.setCategoryList(list);
        } else {
            ArrayList<News> news = new ArrayList<>();
            for (EmtgNewsResponse item : (List<EmtgNewsResponse>) value) {
                // Null rows are skipped, so the page can be shorter than the response list.
                if (item == null) {
                    continue;
                }
                // A schedule row (kind 2) reads its date, so there the date is the event's.
                news.add(new News(DisplayUtils.safeString(item.getIndex()), DisplayUtils.safeString(item.getCategoryName()),
                        DisplayUtils.safeString(item.getTitle()), "", DisplayUtils.safeString(this.kind == 2 ? item.getEventStartTime() : item.getStartTime()),
                        DisplayUtils.safeString(item.getEventStartTime()), DisplayUtils.safeString(item.getBody()),
                        "", DisplayUtils.safeString(item.getThumbnail()),
                        DisplayUtils.safeString(item.getDetailUrl())));
            }
            // Even a response made only of null rows still delivers a page, an empty one.
            view.onNewsLoaded(new NewsPage(news));
        }
    }

    /** onComplete. */
    @Override
    public final void run() {
        // run is the onComplete slot. It ends loading only if a view is still attached.
        NewsFragmentCallbacks view = this.presenter.view;
        if (view != null) {
            view.onStopLoading();
        }
    }
}
