package app.home2;

import contract.WebChromeClientImpl;
import app.home.HomeFragment;
import model.HomeData;

/**
 * Applies a prepared HomeData to the home view when run, for posting onto a thread.
 */
public final class TopListPoster implements Runnable {
    public final TopListLoader loader;
    public final HomeData topData;

    public TopListPoster(TopListLoader topListLoader, HomeData homeData) {
        this.loader = topListLoader;
        this.topData = homeData;
    }

    @Override
    public final void run() {
        // No null check: the loader's view must be set and be a HomeFragment by the time this
        // runs.
        WebChromeClientImpl webChromeClient = loader.view;
        HomeData homeData = topData;
        ((HomeFragment) webChromeClient).applyHomeData(homeData);
    }
}
