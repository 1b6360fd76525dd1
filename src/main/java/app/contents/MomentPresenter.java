/*
 * Loads the contents top list and pushes it to a LifecycleView. contentsTop fetches on the io
 * scheduler using the session values held by MomentEventHub and maps the response through
 * ContentsTopMapper. It then delivers either the list or an empty state on the Android main
 * thread. Both callbacks re-read the view field when they run, so a null view makes them skip
 * every view call.
 */
package app.contents;

import app.api.MomentApi;

import callbacks.DispatchCallback;

import app.moment.event.MomentEventHub;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.ContentsTopApiEntityKt;

import kotlin.Unit;

import logging.Logger;

import moment.LifecycleView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import io.reactivex.rxjava3.schedulers.Schedulers;

import session.SessionData;

import analytics.Analytics;

import app.moment.top.MomentTopViewModel;

public final class MomentPresenter {
    /**
     * While null, contentsTop only tracks analytics and returns without a request.
     */
    public MomentApi apiClient;
    /**
     * Collects each contents top subscription, so it can be disposed together with any others
     * added here.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * May be null; the callbacks check it before each call.
     */
    public LifecycleView view;

    public final void contentsTop() {
        // Runs before the apiClient check, so it fires even when no request is made.
        Analytics.track();
        MomentApi momentApi = this.apiClient;
        if (momentApi == null) {
            return;
        }
        CompositeDisposable disposables = this.disposables;
        MomentEventHub momentEventHub = MomentEventHub.INSTANCE;
        SessionData sessionData = MomentEventHub.sessionState;
        Observable subscribeOn = ContentsTopApiEntityKt.getContentsTop(momentApi, sessionData.olcapo, sessionData.clcapo).subscribeOn(Schedulers.io());
        ContentsTopMapper mapper = ContentsTopMapper.INSTANCE;
        // observeOn comes after map, so the mapping runs on the io thread and only the callbacks
        // run on the main thread.
        Observable observeOn = subscribeOn.map(new ConsumerWrapper(mapper, 0)).observeOn(AndroidSchedulers.mainThread());

        // Hands the mapped contents top list to the view.
        final class OnContentsTop extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                MomentTopViewModel result = (MomentTopViewModel) obj;
                Logger.forest.debug("getContentsTop: res=" + result, new Object[0]);
                LifecycleView lifecycleView = MomentPresenter.this.view;
                if (lifecycleView != null) {
                    // On success the order is retry, then showList, then hideLoading.
                    lifecycleView.retry();
                }
                LifecycleView resultView = MomentPresenter.this.view;
                if (resultView != null) {
                    // Throws if the mapped result is null, which ContentsTopMapper never returns.
                    Intrinsics.checkNotNullExpressionValue(result, "res");
                    resultView.showList(result);
                }
                LifecycleView loadingView = MomentPresenter.this.view;
                if (loadingView != null) {
                    loadingView.hideLoading();
                }
                return Unit.INSTANCE;
            }

            public OnContentsTop() {
                super(1);
            }
        }
        OnContentsTop onContentsTop = new OnContentsTop();
        ConsumerAdapter onNext = new ConsumerAdapter(onContentsTop, 0);

        // Reports a failed request to the view.
        final class OnContentsTopError extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Logger.forest.error("getContentsTop: error, " + (Throwable) obj, new Object[0]);
                LifecycleView lifecycleView = MomentPresenter.this.view;
                if (lifecycleView != null) {
                    // A failed request shows the empty state instead of a list, then hides loading
                    // the same way the success path does.
                    lifecycleView.showEmpty();
                }
                LifecycleView loadingView = MomentPresenter.this.view;
                if (loadingView != null) {
                    loadingView.hideLoading();
                }
                return Unit.INSTANCE;
            }

            public OnContentsTopError() {
                super(1);
            }
        }
        OnContentsTopError onContentsTopError = new OnContentsTopError();
        // The error consumer is ConsumerWrapper classId 1, whose accept just invokes
        // onContentsTopError; the third argument is the completion action.
        disposables.add(observeOn.subscribe(onNext, new ConsumerWrapper(onContentsTopError, 1), new DispatchCallback(this, 2)));
    }
}
