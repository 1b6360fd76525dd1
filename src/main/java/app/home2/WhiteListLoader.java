/*
 * Requests the white list from the API on the io scheduler and delivers callbacks on the main
 * thread. VideoHandler.onWhiteListNext runs on each item before the TaskAdapter onNext handler,
 * DispatchCallback takes errors, TabCallbacks.completionLogger logs completion and
 * VideoHandler.onWhiteListSubscribe receives the subscription.
 */
package app.home2;

import app.data.TaskAdapter;
import callbacks.DispatchCallback;
import video.VideoHandler;
import contract.WhiteListView;
import app.helper.AppConfig;
import app.helper.AppIdentity;
import app.store.ApiHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class WhiteListLoader {
    public final ApiHolder api;
    public static final int defaultCode = 0;
    public WhiteListView view;

    public WhiteListLoader(ApiHolder api) {
        this.api = api;
    }

    public final void loadWhiteList() {
        ApiHolder apiHolder = this.api;
        String.valueOf(AppConfig.launchMode);
        apiHolder.api.getWhiteListResponse("2.6.1", AppIdentity.getAid(), AppIdentity.INSTANCE.uid, "", "286", "415", "json").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(VideoHandler.onWhiteListNext)
                .subscribe(new TaskAdapter(this, 23), new DispatchCallback(this, 24), TabCallbacks.completionLogger, VideoHandler.onWhiteListSubscribe);
    }
}
