package app.home2;

import contract.TopListView;
import app.home.HomeFragment;
import viewmodel.TopListViewModel;

/**
 * Applies a prepared TopListViewModel to the home view when run, for posting onto a thread.
 */
public final class TopListPoster implements Runnable {
    public final TopListLoader loader;
    public final TopListViewModel topData;

    public TopListPoster(TopListLoader topListLoader, TopListViewModel homeData) {
        this.loader = topListLoader;
        this.topData = homeData;
    }

    @Override
    public final void run() {
        // No null check: the loader's view must be set and be a HomeFragment by the time this
        // runs.
        TopListView view = loader.view;
        TopListViewModel homeData = topData;
        ((HomeFragment) view).applyHomeData(homeData);
    }
}
