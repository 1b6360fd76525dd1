/*
 * A callback contract for the list screens. Five methods must be implemented; the other three are
 * defaults that do nothing unless a screen overrides them.
 */
package callback;

import java.util.List;

import jp.co.jalmevel.emtgapp.api.entities.EmtgCategoryResponse;

import paging.NewsPage;

/**
 * The list screen a NewsPresenter reports to (the news lists and the schedule): what the
 * app.home2.NewsEventHandler dispatcher delivers from the category and page requests.
 */
public interface NewsFragmentCallbacks {

    /** A page of entries arrived. */
    void onNewsLoaded(NewsPage page);

    /** The categories arrived. */
    void setCategoryList(List<EmtgCategoryResponse> categories);

    /** The category request failed: the spinner keeps only its ALL row. */
    void initCategories();

    /** A page request failed. */
    void onRetry();

    /** A page request completed. */
    void onStopLoading();

    /** A page request was subscribed. */
    default void onStartLoading() {
    }

    /**
     * A no-op by default, so only screens that show placeholders need to implement it.
     */
    default void showPlaceholders() {
    }

    /**
     * Receives the new refresh state; a no-op unless the screen overrides it.
     */
    default void onRefreshChanged(boolean refreshing) {
    }
}
