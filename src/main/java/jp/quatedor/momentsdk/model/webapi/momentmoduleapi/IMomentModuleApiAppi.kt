/*
 * Declares the HTTP calls for browsing, posting, moderating and reacting to moments as a Retrofit
 * interface, whose implementation Retrofit generates at runtime. Every method sends the same five
 * headers (user agent, version, Authorization and the two device ids) and passes app_id as a query
 * parameter. The remaining ids travel as query parameters on the GET calls and as form fields on
 * the form-encoded POST calls. Each method returns an RxJava 3 Observable, so the Retrofit
 * instance must be built with an RxJava 3 call adapter, and a request goes out only when its
 * Observable is subscribed.
 */
package jp.quatedor.momentsdk.model.webapi.momentmoduleapi

import io.reactivex.rxjava3.core.Observable
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.CommentDeleteApiResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.CommentRegistApiResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.ContentsCommentListApiResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.ContentsDetailApiResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.ContentsTopApiResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.InspectionStatusApiResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.LoginCheckApiResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.MomentPostingAuthorityResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.MomentRegisterApiResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.MovieEncodeStatusApiResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.PostingCensorListApiResponse
import jp.quatedor.momentsdk.model.webapi.momentmoduleapi.entities.UserLikeApiResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * Retrofit skips any header, query or field argument passed as null, so nullable parameters such
 * as categoryId or subCategoryFlg simply vanish from the request, while a non-null Int is always
 * sent. The body is read as a list of Info entries, so the server must reply with an array at the
 * top level rather than an object wrapping one.
 */
interface IMomentModuleApiAppi {
    // Moment
    @GET("new-app/v1/aop-blog/moment-list")
    @Headers("Accept: application/json")
    fun getContentsTop(
        @Header("User-Agent") userAgent: String?,
        @Header("X-VERSION") version: String?,
        @Header("Authorization") basicAuth: String?,
        @Header("X_SMARTPHONE_UID") uid: String?,
        @Header("X_SMARTPHONE_AID") aid: String?,
        @Query("app_id") appId: String?,
        @Query("service_id") serviceId: String?,
        @Query("site_id") siteId: String?,
        @Query("artist_id") artistId: String?,
        @Query("category_id") categoryId: Int?,
        @Query("sub_category_flg") subCategoryFlg: Int?
    ): Observable<List<ContentsTopApiResponse.Info>>

    /**
     * Takes the same query set as getContentsTop plus writer_id, blog_id, order and lang_type, and
     * each of them left null is dropped from the URL. For example, passing order = null sends no
     * order parameter at all. The reply is a single detail object, not a list.
     */
    @GET("new-app/v1/aop-blog/moment-detail")
    @Headers("Accept: application/json")
    fun getContentsDetail(
        @Header("User-Agent") userAgent: String?,
        @Header("X-VERSION") version: String?,
        @Header("Authorization") basicAuth: String?,
        @Header("X_SMARTPHONE_UID") uid: String?,
        @Header("X_SMARTPHONE_AID") aid: String?,
        @Query("app_id") appId: String?,
        @Query("service_id") serviceId: String?,
        @Query("site_id") siteId: String?,
        @Query("artist_id") artistId: String?,
        @Query("category_id") categoryId: Int?,
        @Query("sub_category_flg") subCategoryFlg: Int?,
        @Query("writer_id") writerId: Int?,
        @Query("blog_id") blogId: Int?,
        @Query("order") order: Int?,
        @Query("lang_type") langType: String?
    ): Observable<ContentsDetailApiResponse>

    /**
     * Multipart upload of up to five images and five movies. A null part is left out of the
     * request, so the server only sees the media actually supplied; mediaOrder holds no nulls,
     * since Retrofit refuses a null part map value.
     */
    @Multipart
    @POST("new-app/v1/aop-blog/admin-moment-post")
    fun postMomentRegister(
        @Header("User-Agent") userAgent: String?,
        @Header("X-VERSION") version: String?,
        @Header("Authorization") basicAuth: String?,
        @Header("X_SMARTPHONE_UID") uid: String?,
        @Header("X_SMARTPHONE_AID") aid: String?,
        @Part("app_id") appId: RequestBody,
        @Part("service_id") serviceId: RequestBody,
        @Part("site_id") siteId: RequestBody,
        @Part("artist_id") artistId: RequestBody,
        @Part("blog_id") blogId: RequestBody?,
        @Part("blog_category_id") categoryId: RequestBody,
        @Part("writer_id") writerId: RequestBody,
        @Part("start_time") startTime: RequestBody,
        @Part("inspection_status") inspectionStatus: RequestBody,
        @Part("title") title: RequestBody,
        @Part("body") body: RequestBody,
        @Part image1: MultipartBody.Part?,
        @Part image2: MultipartBody.Part?,
        @Part image3: MultipartBody.Part?,
        @Part image4: MultipartBody.Part?,
        @Part image5: MultipartBody.Part?,
        @Part movie1: MultipartBody.Part?,
        @Part movie2: MultipartBody.Part?,
        @Part movie3: MultipartBody.Part?,
        @Part movie4: MultipartBody.Part?,
        @Part movie5: MultipartBody.Part?,
        @PartMap mediaOrder: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part("background_start_color") backgroundStartColor: RequestBody,
        @Part("background_end_color") backgroundEndColor: RequestBody,
        @Part("text_color") textColor: RequestBody
    ): Observable<MomentRegisterApiResponse>

    /**
     * Here writerId and blogId are non-null Strings, so both always appear in the URL, unlike the
     * nullable Int ids in getContentsDetail. The reply reuses ContentsDetailApiResponse, so a
     * preview can be handled by the same model as a published detail.
     */
    @GET("new-app/v1/aop-blog/admin-moment-preview")
    @Headers("Accept: application/json")
    fun getMomentPreview(
        @Header("User-Agent") userAgent: String?,
        @Header("X-VERSION") version: String?,
        @Header("Authorization") basicAuth: String?,
        @Header("X_SMARTPHONE_UID") uid: String?,
        @Header("X_SMARTPHONE_AID") aid: String?,
        @Query("app_id") appId: String?,
        @Query("service_id") serviceId: String?,
        @Query("site_id") siteId: String?,
        @Query("artist_id") artistId: String?,
        @Query("category_id") categoryId: Int?,
        @Query("writer_id") writerId: String,
        @Query("blog_id") blogId: String
    ): Observable<ContentsDetailApiResponse>

    /**
     * In this form-encoded POST, app_id travels in the URL while the service, site and artist ids
     * go in the body. blogId and likeFlg are primitive Ints and are always present. A null String
     * id is left out of the body rather than sent as a field.
     */
    @FormUrlEncoded
    @POST("new-app/v1/aop-blog/user-like")
    fun postUserLike(
        @Header("User-Agent") userAgent: String?,
        @Header("X-VERSION") version: String?,
        @Header("Authorization") basicAuth: String?,
        @Header("X_SMARTPHONE_UID") uid: String?,
        @Header("X_SMARTPHONE_AID") aid: String?,
        @Query("app_id") appId: String?,
        @Field("service_id") serviceId: String?,
        @Field("site_id") siteId: String?,
        @Field("artist_id") artistId: String?,
        @Field("blog_id") blogId: Int,
        @Field("like_flg") likeFlg: Int
    ): Observable<UserLikeApiResponse>

    /**
     * Paging is driven by page and limit, and leaving either null drops it from the query, leaving
     * that value to the server's default. As with getContentsTop, the body must be an array at the
     * top level.
     */
    @GET("new-app/v1/aop-blog/user-comment-list")
    @Headers("Accept: application/json")
    fun getCommentList(
        @Header("User-Agent") userAgent: String?,
        @Header("X-VERSION") version: String?,
        @Header("Authorization") basicAuth: String?,
        @Header("X_SMARTPHONE_UID") uid: String?,
        @Header("X_SMARTPHONE_AID") aid: String?,
        @Query("app_id") appId: String?,
        @Query("service_id") serviceId: String?,
        @Query("site_id") siteId: String?,
        @Query("artist_id") artistId: String?,
        @Query("blog_id") blogId: Int?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int?
    ): Observable<List<ContentsCommentListApiResponse.Info>>

    /**
     * Despite its get prefix, this is a form POST, not a GET. The blog id goes as a non-null
     * String field here, whereas most other calls send blog_id as an Int.
     */
    @FormUrlEncoded
    @POST("new-app/v1/aop-blog/admin-moment-movie-encode-status")
    fun getMovieEncodeStatus(
        @Header("User-Agent") userAgent: String?,
        @Header("X-VERSION") version: String?,
        @Header("Authorization") basicAuth: String?,
        @Header("X_SMARTPHONE_UID") uid: String?,
        @Header("X_SMARTPHONE_AID") aid: String?,
        @Query("app_id") appId: String?,
        @Field("service_id") serviceId: String?,
        @Field("site_id") siteId: String?,
        @Field("artist_id") artistId: String?,
        @Field("blog_id") blogId: String
    ): Observable<MovieEncodeStatusApiResponse>

    /**
     * Checks a token against a common/v3 path instead of the aop-blog paths the other calls use.
     * The token parameter is non-null, so it is always included in the form body. Only the three
     * String ids can drop out when null.
     */
    @FormUrlEncoded
    @POST("common/v3/authorize/check")
    fun checkLogin(
        @Header("User-Agent") userAgent: String?,
        @Header("X-VERSION") version: String?,
        @Header("Authorization") basicAuth: String?,
        @Header("X_SMARTPHONE_UID") uid: String?,
        @Header("X_SMARTPHONE_AID") aid: String?,
        @Query("app_id") appId: String?,
        @Field("service_id") serviceId: String?,
        @Field("site_id") siteId: String?,
        @Field("artist_id") artistId: String?,
        @Field("token") token: String
    ): Observable<LoginCheckApiResponse>

    /**
     * Asks about posting authority for one blog category. categoryId is a primitive Int, so
     * blog_category_id is always present in the form body.
     */
    @FormUrlEncoded
    @POST("new-app/v1/aop-blog/admin-writer-authority")
    fun getPostingAuthority(
        @Header("User-Agent") userAgent: String?,
        @Header("X-VERSION") version: String?,
        @Header("Authorization") basicAuth: String?,
        @Header("X_SMARTPHONE_UID") uid: String?,
        @Header("X_SMARTPHONE_AID") aid: String?,
        @Query("app_id") appId: String?,
        @Field("service_id") serviceId: String?,
        @Field("site_id") siteId: String?,
        @Field("artist_id") artistId: String?,
        @Field("blog_category_id") categoryId: Int
    ): Observable<MomentPostingAuthorityResponse>

    /**
     * Uses the same header and field layout as getPostingAuthority, but the reply is read as a
     * list of PostingCensorListApiResponse items, so the server must return an array at the top
     * level.
     */
    @FormUrlEncoded
    @POST("new-app/v1/aop-blog/admin-moment-list")
    fun getAdminMomentList(
        @Header("User-Agent") userAgent: String?,
        @Header("X-VERSION") version: String?,
        @Header("Authorization") basicAuth: String?,
        @Header("X_SMARTPHONE_UID") uid: String?,
        @Header("X_SMARTPHONE_AID") aid: String?,
        @Query("app_id") appId: String?,
        @Field("service_id") serviceId: String?,
        @Field("site_id") siteId: String?,
        @Field("artist_id") artistId: String?,
        @Field("blog_category_id") categoryId: Int
    ): Observable<List<PostingCensorListApiResponse>>

    /**
     * Sends the inspection status and the delete flag together in one request. All four Int fields
     * are non-null, so every request carries each of them, and none can be left out the way the
     * nullable String ids can.
     */
    @FormUrlEncoded
    @POST("new-app/v1/aop-blog/admin-moment-inspection-status")
    fun setInspectionStatus(
        @Header("User-Agent") userAgent: String?,
        @Header("X-VERSION") version: String?,
        @Header("Authorization") basicAuth: String?,
        @Header("X_SMARTPHONE_UID") uid: String?,
        @Header("X_SMARTPHONE_AID") aid: String?,
        @Query("app_id") appId: String?,
        @Field("service_id") serviceId: String?,
        @Field("site_id") siteId: String?,
        @Field("artist_id") artistId: String?,
        @Field("blog_category_id") categoryId: Int,
        @Field("blog_id") blogId: Int,
        @Field("inspection_status") inspectionStatus: Int,
        @Field("delete_flag") deleteFlag: Int
    ): Observable<InspectionStatusApiResponse>

    /**
     * The category goes out under category_id here, while postDelete and the moderation calls name
     * it blog_category_id. The comment text is the non-null body field, URL-encoded in the form
     * body like the other fields.
     */
    @FormUrlEncoded
    @POST("new-app/v1/aop-blog/user-comment")
    fun postCommentRegist(
        @Header("User-Agent") userAgent: String?,
        @Header("X-VERSION") version: String?,
        @Header("Authorization") basicAuth: String?,
        @Header("X_SMARTPHONE_UID") uid: String?,
        @Header("X_SMARTPHONE_AID") aid: String?,
        @Query("app_id") appId: String?,
        @Field("service_id") serviceId: String?,
        @Field("site_id") siteId: String?,
        @Field("artist_id") artistId: String?,
        @Field("blog_id") blogId: Int,
        @Field("category_id") categoryId: Int,
        @Field("body") body: String
    ): Observable<CommentRegistApiResponse>

    /**
     * Identifies the moment by blog_id together with blog_category_id, both of which are always
     * sent as Ints. The reply is decoded as CommentDeleteApiResponse.
     */
    @FormUrlEncoded
    @POST("new-app/v1/aop-blog/moment-delete")
    fun postDelete(
        @Header("User-Agent") userAgent: String?,
        @Header("X-VERSION") version: String?,
        @Header("Authorization") basicAuth: String?,
        @Header("X_SMARTPHONE_UID") uid: String?,
        @Header("X_SMARTPHONE_AID") aid: String?,
        @Query("app_id") appId: String?,
        @Field("service_id") serviceId: String?,
        @Field("site_id") siteId: String?,
        @Field("artist_id") artistId: String?,
        @Field("blog_id") blogId: Int,
        @Field("blog_category_id") categoryId: Int
    ): Observable<CommentDeleteApiResponse>

    /**
     * Sends a reaction status for one moment, with blog_id and status always present as Ints. The
     * reply is decoded into UserLikeApiResponse, the same type postUserLike returns, so both
     * results can be handled by the same code.
     */
    @FormUrlEncoded
    @POST("new-app/v1/aop-blog/user-reaction")
    fun postReaction(
        @Header("User-Agent") userAgent: String?,
        @Header("X-VERSION") version: String?,
        @Header("Authorization") basicAuth: String?,
        @Header("X_SMARTPHONE_UID") uid: String?,
        @Header("X_SMARTPHONE_AID") aid: String?,
        @Query("app_id") appId: String?,
        @Field("service_id") serviceId: String?,
        @Field("site_id") siteId: String?,
        @Field("artist_id") artistId: String?,
        @Field("blog_id") blogId: Int,
        @Field("status") status: Int
    ): Observable<UserLikeApiResponse>

}
