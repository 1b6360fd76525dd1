/*
 * Serves two RxJava slots of the top list request, chosen by mode at construction. Both read
 * loader.view when called and cast it to HomeFragment. Neither touches the view when it is null.
 */
package app.home2;

import app.home.HomeFragment;
import logging.Logger;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Mode 0 is the top list's onError (ends loading on the home view); any other mode is its
 * onSubscribe (the subscription goes into the home view's bag).
 */
public final class TopListEventSubscriber implements Consumer {
    public final TopListLoader loader;
    public final int mode;

    public TopListEventSubscriber(TopListLoader loader, int mode) {
        this.loader = loader;
        this.mode = mode;
    }

    @Override
    public final void accept(Object arg) {
        HomeFragment view = (HomeFragment) loader.view;
        switch (mode) {
            case 0:
                Logger.INSTANCE.error("m", new Object[]{"fetchTopList onError, err=" + arg});
                if (view != null) {
                    view.finishLoading();
                }
                return;
            default:
                Logger.INSTANCE.debug("m", new Object[]{"fetchTopList onSubscribe()"});
                // The subscription is added only when both the view and its bag exist; otherwise
                // it is only logged.
                if (view != null && view.disposables != null) {
                    view.disposables.add((Disposable) arg);
                }
                return;
        }
    }
}
