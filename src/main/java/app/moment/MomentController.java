/*
 * Sends the moment management and posting requests: listing, writer authority, inspection status,
 * deletion, posting with images and movies, encode status checks and previews. Each method builds
 * a call on the lazily created MomentApi, subscribes on the IO scheduler, observes on the Android
 * main thread and adds the subscription to disposables, with a success handler built around this
 * controller. Every request shares ContentsDetailErrorHandler for failures. setCommentListener
 * stores the preview screen in both listener fields, and dispose clears them and cancels pending
 * subscriptions.
 */
package app.moment;

import java.io.File;
import java.util.List;

import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.MomentAdminMomentListApiEntityKt;
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.MomentDeleteApiEntityKt;
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.MomentPostApiKt;
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.MomentPreviewApiEntityKt;
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.MovieCheckStatusApiEntityKt;
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.MomentWriterAuthorityApiEntityKt;
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.SetInspectionStatusApiEntityKt;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.api.MomentApi;
import app.contents.ConsumerAdapter;
import app.contents.ConsumerWrapper;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;
import moment.MomentApiListener;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.moment.event.MomentEventHub;
import app.post.media.BaseMediaFragment;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * モーメントコントローラー
 */
public final class MomentController {

    /**
     * Holds every subscription this controller starts, so a single dispose call cancels all
     * requests still in flight.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * API
     */
    public final Lazy api = (Lazy) LazyKt.lazy(ClientFactory.INSTANCE);

    /**
     * APIが呼び出し完了時に通知処理系のリスナー
     */
    public MomentApiListener momentApiListener;

    /**
     * The preview screen that shows the moment fetched by getExtractedMoment through bindMoment.
     */
    public BaseMediaFragment previewFragment;

    public final MomentApi getApi() {
        return (MomentApi) api.getValue();
    }

    /**
     * Wraps a file as a multipart form field named by part, using the file's own name as the
     * upload file name; for example part image1 with photo.jpg gives field image1 and filename
     * photo.jpg.
     */
    public final MultipartBody.Part createImagePart(File image, String part) {
        RequestBody requestFile = RequestBody.Companion.create(MediaType.Companion.parse("image/*"), image);
        return MultipartBody.Part.Companion.createFormData(part, image.getName(), requestFile);
    }

    public final void setInspectionStatus(String momentId, int moduleId, int status) {
        CompositeDisposable disposables = this.disposables;
        MomentApi api = this.getApi();
        // The string id is parsed before anything else, so a non-numeric value such as "abc"
        // throws NumberFormatException synchronously and no request is sent; "42" becomes 42.
        int momentIdValue = Integer.parseInt(momentId);
        MomentEventHub hub = MomentEventHub.INSTANCE;
        Integer userId = MomentEventHub.sessionState.userId;
        // The session user id must be set or checkNotNull throws a NullPointerException; the same
        // requirement holds in loadMomentList, loadWriterAuthority and getExtractedMoment.
        Intrinsics.checkNotNull(userId);
        Observable source = SetInspectionStatusApiEntityKt.SetInspectionStatus(api, momentIdValue, userId, moduleId, status).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        InspectionStatusSuccessHandler successHandler = new InspectionStatusSuccessHandler(this);
        ConsumerAdapter onSuccess = new ConsumerAdapter(successHandler, 9);
        ContentsDetailErrorHandler errorHandler = new ContentsDetailErrorHandler(this);
        disposables.add(source.subscribe(onSuccess, new ConsumerWrapper(errorHandler, 9)));
    }

    public final void deleteMoment(int momentId, int userId) {
        CompositeDisposable disposables = this.disposables;
        // Unlike the other calls, the user id comes from the caller rather than from the session
        // state.
        Observable source = MomentDeleteApiEntityKt.deleteMoment(this.getApi(), momentId, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        CommentDeleteSuccessHandler successHandler = new CommentDeleteSuccessHandler(this);
        ConsumerAdapter onSuccess = new ConsumerAdapter(successHandler, 6);
        ContentsDetailErrorHandler errorHandler = new ContentsDetailErrorHandler(this);
        disposables.add(source.subscribe(onSuccess, new ConsumerWrapper(errorHandler, 6)));
    }

    /**
     * モーメントリストを読み込み
     */
    public final void loadMomentList() {
        CompositeDisposable disposables = this.disposables;
        MomentApi api = getApi();
        MomentEventHub hub = MomentEventHub.INSTANCE;
        Integer userId = MomentEventHub.sessionState.userId;
        Intrinsics.checkNotNull(userId);
        // The list is requested for the session user only, and the result reaches
        // ContentsListSuccessHandler on the main thread.
        Observable source = MomentAdminMomentListApiEntityKt.getMomentAdminMomentList(api, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ContentsListSuccessHandler successHandler = new ContentsListSuccessHandler(this);
        ConsumerAdapter onSuccess = new ConsumerAdapter(successHandler, 5);
        ContentsDetailErrorHandler errorHandler = new ContentsDetailErrorHandler(this);
        disposables.add(source.subscribe(onSuccess, new ConsumerWrapper(errorHandler, 5)));
    }

    /**
     * モーメント投稿権限を取得する
     */
    public final void loadWriterAuthority() {
        CompositeDisposable disposables = this.disposables;
        MomentApi api = this.getApi();
        MomentEventHub hub = MomentEventHub.INSTANCE;
        Integer userId = MomentEventHub.sessionState.userId;
        Intrinsics.checkNotNull(userId);
        // Only the session user id is sent, so authority is checked for the user id held in the
        // session at call time.
        Observable source = MomentWriterAuthorityApiEntityKt.getMomentWriterAuthority(api, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        MomentPostingAuthoritySuccessHandler successHandler = new MomentPostingAuthoritySuccessHandler(this);
        ConsumerAdapter onSuccess = new ConsumerAdapter(successHandler, 4);
        ContentsDetailErrorHandler errorHandler = new ContentsDetailErrorHandler(this);
        disposables.add(source.subscribe(onSuccess, new ConsumerWrapper(errorHandler, 4)));
    }

    /**
     * モーメント投稿APIをたたく
     */
    public final void postMoment(Integer categoryId, Integer subCategoryId, String title, String description, String linkUrl, String link, File image1File, File image2File, File image3File, File image4File, File image5File, File movie1File, File movie2File, File movie3File, File movie4File, File movie5File, List tagList, String cropTypeJson, String informationText, String userId) {
        MultipartBody.Part image1Part;
        MultipartBody.Part image2Part;
        MultipartBody.Part image3Part;
        MultipartBody.Part image4Part;
        MultipartBody.Part image5Part;
        MultipartBody.Part movie1Part;
        MultipartBody.Part movie2Part;
        MultipartBody.Part movie3Part;
        MultipartBody.Part movie4Part;
        MultipartBody.Part movie5Part;
        // Each optional file becomes a part named image1 to image5 or movie1 to movie5 by its
        // slot; a null file leaves its slot null, so callers can fill any subset.
        if (image1File != null) {
            image1Part = createImagePart(image1File, "image1");
        } else {
            image1Part = null;
        }

        if (image2File != null) {
            image2Part = createImagePart(image2File, "image2");
        } else {
            image2Part = null;
        }

        if (image3File != null) {
            image3Part = createImagePart(image3File, "image3");
        } else {
            image3Part = null;
        }

        if (image4File != null) {
            image4Part = createImagePart(image4File, "image4");
        } else {
            image4Part = null;
        }

        if (image5File != null) {
            image5Part = createImagePart(image5File, "image5");
        } else {
            image5Part = null;
        }

        if (movie1File != null) {
            movie1Part = createImagePart(movie1File, "movie1");
        } else {
            movie1Part = null;
        }

        if (movie2File != null) {
            movie2Part = createImagePart(movie2File, "movie2");
        } else {
            movie2Part = null;
        }

        if (movie3File != null) {
            movie3Part = createImagePart(movie3File, "movie3");
        } else {
            movie3Part = null;
        }

        if (movie4File != null) {
            movie4Part = createImagePart(movie4File, "movie4");
        } else {
            movie4Part = null;
        }

        if (movie5File != null) {
            movie5Part = createImagePart(movie5File, "movie5");
        } else {
            movie5Part = null;
        }

        // Category ids are sent as decimal strings, for example 12 becomes "12", and a null id
        // stays null rather than becoming "null".
        String categoryIdText = categoryId != null ? String.valueOf(categoryId.intValue()) : null;
        String subCategoryIdText = subCategoryId != null ? String.valueOf(subCategoryId.intValue()) : null;
        CompositeDisposable disposables = this.disposables;
        // userId arrives here as a string argument instead of being read from the session state,
        // and the tag list and crop JSON are passed on as given.
        Observable source = MomentPostApiKt.postMoment(getApi(), categoryIdText, subCategoryIdText, title, description, linkUrl, null, link, image1Part, image2Part, image3Part, image4Part, image5Part, movie1Part, movie2Part, movie3Part, movie4Part, movie5Part, tagList, cropTypeJson, informationText, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        MomentRegisterSuccessHandler successHandler = new MomentRegisterSuccessHandler(this);
        ConsumerAdapter onSuccess = new ConsumerAdapter(successHandler, 7);
        ContentsDetailErrorHandler errorHandler = new ContentsDetailErrorHandler(this);
        // As with each request here, the subscription goes into disposables so dispose can cancel
        // an upload still in flight.
        disposables.add(source.subscribe(onSuccess, new ConsumerWrapper(errorHandler, 7)));
    }

    /**
     * The preview screen hears both the API results and the fetched moment.
     */
    public final <T extends BaseMediaFragment & MomentApiListener> void setCommentListener(T listener) {
        // The same object is stored in both fields, so API results and the previewed moment go to
        // one receiver; the type bound requires an object that is both a BaseMediaFragment and a
        // MomentApiListener.
        this.momentApiListener = listener;
        this.previewFragment = listener;
    }

    /**
     * 動画エンコードステータスを確認する
     */
    public final void checkEncodeStatus(String blogId) {
        CompositeDisposable disposables = this.disposables;
        // Only the blog id is sent and no session value is read, so this works without a session
        // user id.
        Observable source = MovieCheckStatusApiEntityKt.getMovieEncodeStatus(this.getApi(), blogId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        MovieEncodeStatusSuccessHandler successHandler = new MovieEncodeStatusSuccessHandler(this);
        ConsumerAdapter onSuccess = new ConsumerAdapter(successHandler, 8);
        ContentsDetailErrorHandler errorHandler = new ContentsDetailErrorHandler(this);
        disposables.add(source.subscribe(onSuccess, new ConsumerWrapper(errorHandler, 8)));
    }

    /**
     * 投稿したモーメントのプレビューを取得する
     */
    public final void getExtractedMoment(String writerId, String blogId) {
        CompositeDisposable disposables = this.disposables;
        MomentApi api = this.getApi();
        Integer userId = MomentEventHub.sessionState.userId;
        // As in the other calls, the session user goes as the category id and must be set.
        Intrinsics.checkNotNull(userId);
        Observable source = MomentPreviewApiEntityKt.getMomentPreview(api, userId, writerId, blogId).subscribeOn(Schedulers.io());
        // The response is mapped to the view model on the IO thread, like the contents detail.
        Observable origin = source.map(new ConsumerAdapter(ContentsDetailMapper.INSTANCE, 10)).observeOn(AndroidSchedulers.mainThread());
        MomentPreviewSuccessHandler successHandler = new MomentPreviewSuccessHandler(this);
        // MomentPreviewSuccessHandler gets what ContentsDetailMapper returned, not the raw preview
        // response.
        ConsumerAdapter onSuccess = new ConsumerAdapter(successHandler, 10);
        ContentsDetailErrorHandler errorHandler = new ContentsDetailErrorHandler(this);
        disposables.add(origin.subscribe(onSuccess, new ConsumerWrapper(errorHandler, 10)));
    }

    public final void dispose() {
        // The listener fields are cleared before the subscriptions are disposed, so this
        // controller no longer refers to the screen; any request started afterwards is cancelled
        // at once, because CompositeDisposable disposes additions made after its own disposal.
        this.momentApiListener = null;
        this.previewFragment = null;
        this.disposables.dispose();
    }

}
