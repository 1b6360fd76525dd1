/*
 * Drives the moment detail screen: each request method builds an RxJava call through this
 * controller's MomentApi, runs it on the IO scheduler, delivers results on the Android main thread
 * and keeps the subscription in disposables. The result handlers read the public contentsView
 * field when they run, so the view is only updated if one is attached at that time.
 * loadContentsDetail needs momentId and contentsId to be set first, and reads the user and member
 * ids from MomentEventHub's session state.
 */
package app.moment;

import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.CommentRegistApiEntityKt;
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.ContentsDetailApiEntityKt;
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.ReactionSetApiEntityKt;

import app.api.MomentApi;
import app.contents.ConsumerAdapter;
import app.contents.ConsumerWrapper;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;
import moment.ContentsView;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import session.SessionData;
import app.moment.event.MomentEventHub;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * モーメントのビューコントローラー
 */
public final class ContentsDetailController {
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * APIクライアントのファクトリー
     */
    public final Lazy api = (Lazy) LazyKt.lazy(ClientFactory.INSTANCE);

    public Integer momentId;

    public Integer contentsId;

    public ContentsView contentsView;

    public final MomentApi getApi() {
        return (MomentApi) api.getValue();
    }

    public final void loadContentsDetail(int type, boolean notifyView) {
        // If either momentId or contentsId is still null, the method returns without a request or
        // any callback.
        Integer momentId = this.momentId;
        if (momentId != null) {
            int momentIdValue = momentId;
            Integer contentsId = this.contentsId;
            if (contentsId != null) {
                int contentsIdValue = contentsId;
                CompositeDisposable disposables = this.disposables;
                MomentApi api = getApi();
                MomentEventHub hub = MomentEventHub.INSTANCE;
                SessionData session = MomentEventHub.sessionState;
                Integer userId = session.userId;
                // The session user and member ids must both be set; a null makes checkNotNull
                // throw a NullPointerException here, before any request is made.
                Intrinsics.checkNotNull(userId);
                int userIdValue = userId;
                Integer memberId = session.memberId;
                Intrinsics.checkNotNull(memberId);
                Observable source = ContentsDetailApiEntityKt.getContentsDetail(api, userIdValue, memberId, momentIdValue, type, contentsIdValue).subscribeOn(Schedulers.io());
                ContentsDetailMapper mapper = ContentsDetailMapper.INSTANCE;
                // Mapping to the view model happens before observeOn, so it runs on the IO thread
                // and only the handlers run on the main thread.
                Observable origin = source.map(new ConsumerWrapper(mapper, 11)).observeOn(AndroidSchedulers.mainThread());
                // notifyView goes to both handlers; when it is false a result is only logged and
                // the view is left untouched.
                ContentsDetailSuccess successHandler = new ContentsDetailSuccess(notifyView, this);
                ConsumerAdapter onSuccess = new ConsumerAdapter(successHandler, 12);
                ContentsDetailError errorHandler = new ContentsDetailError(notifyView, this);
                disposables.add(origin.subscribe(onSuccess, new ConsumerWrapper(errorHandler, 12)));
            }
        }
    }

    /**
     * Sends a comment on the moment; the view hears the retcode through setCount, or 0 on
     * failure.
     */
    public final void registComment(int momentId, String comment) {
        // Unlike loadContentsDetail, this uses the momentId argument rather than the field, and
        // only the session user id has to be present.
        Integer userId = MomentEventHub.sessionState.userId;
        Intrinsics.checkNotNull(userId);
        Observable source = CommentRegistApiEntityKt.registComment(getApi(), momentId, userId, comment).subscribeOn(Schedulers.io());
        Observable origin = source.map(new ConsumerWrapper(CommentRegistValidator.INSTANCE, 3)).observeOn(AndroidSchedulers.mainThread());
        disposables.add(origin.subscribe(new ConsumerAdapter(new CommentRegistSuccess(this), 3), new ConsumerWrapper(new CommentRegistError(this), 3)));
    }

    /**
     * Sends an emoji reaction to the moment; the view hears the retcode through setPosition, or 0
     * on failure.
     */
    public final void registEmoji(int momentId, int emojiId) {
        // No session id is sent here; the UserLikeValidator map step passes on responses with
        // retcode 0 or 1.
        Observable source = ReactionSetApiEntityKt.setReaction(getApi(), momentId, emojiId).subscribeOn(Schedulers.io());
        Observable origin = source.map(new ConsumerAdapter(UserLikeValidator.INSTANCE, 14)).observeOn(AndroidSchedulers.mainThread());
        disposables.add(origin.subscribe(new ConsumerAdapter(new SetFavoriteSuccess(this), 14), new ConsumerWrapper(new SetFavoriteError(this), 14)));
    }

}
