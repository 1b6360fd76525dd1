/*
 * Declares the Retrofit calls the app makes for content feeds, menus, members, blog, photo,
 * points, weather, push registration, whitelist, tweet and track data, all returning an RxJava
 * Observable that performs the request when subscribed. Every path is relative, so it resolves
 * against the base URL of whichever Retrofit instance creates the interface. Headers carry version
 * and device identity, and in most calls an authorization token, while query strings name the app,
 * service, site and artist scope. Most list calls also take page and limit as strings, and several
 * calls share one path and differ only by the query parameters they send.
 */
package jp.co.jalmevel.emtgapp.api;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import jp.co.jalmevel.emtgapp.api.entities.EmtgAddPointResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgBlogCategoryResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgBlogResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgCategoryResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgFCTopResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgMemberResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgMenuResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgMovieResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgNewsResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgPhotoResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgScheduleCategoryResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgTopHomeResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgWhiteListResponse;
import jp.co.jalmevel.emtgapp.api.entities.MenuFCResponse;
import jp.co.jalmevel.emtgapp.api.entities.RegionResponse;
import jp.co.jalmevel.emtgapp.api.entities.RegistrationResponse;
import jp.co.jalmevel.emtgapp.api.entities.SpotifyTrackResponse;
import jp.co.jalmevel.emtgapp.api.entities.TweetResponse;
import jp.co.jalmevel.emtgapp.api.entities.WeatherDetailResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints returning Observable; nearly every call repeats the same four headers,
 * X-VERSION, X_SMARTPHONE_AID, X_SMARTPHONE_UID and Authorization, so a new endpoint should keep
 * that order.
 */
public interface IEmtgApi {

    /**
     * The {api_version} segment is filled from apiVersion, so one method serves several versions
     * of top/list, and a null apiVersion makes Retrofit throw IllegalArgumentException when the
     * request is built. Each entry of option becomes one extra query parameter, so a map {"x":"1"}
     * adds x=1 after lang_type.
     */
    @Headers("Accept: application/json")
    @GET("new-app/{api_version}/top/list")
    Observable<EmtgTopHomeResponse> getTopContentList(
            @Header("X-VERSION") String verNumber, @Header("X_SMARTPHONE_AID") String androidId,
            @Header("X_SMARTPHONE_UID") String uniqueUserID, @Header("Authorization") String authToken, @Path("api_version") String apiVersion,
            @Query("app_id") String appID, @Query("service_id") String serviceID,
            @Query("site_id") String siteID, @Query("artist_id") String artistID, @Query("lang_type") String langType, @QueryMap Map<String, String> option
    );

    /**
     * Fixed at v1 of fc-top/list and read as a list of EmtgFCTopResponse; getMemberList reads v2
     * of the same resource into a different entity type, so the two are not interchangeable.
     */
    @Headers("Accept: application/json")
    @GET("new-app/v1/fc-top/list")
    Observable<List<EmtgFCTopResponse>> getFCTopContentList(
            @Header("X-VERSION") String verNumber, @Header("X_SMARTPHONE_AID") String androidId,
            @Header("X_SMARTPHONE_UID") String uniqueUserID, @Header("Authorization") String authToken, @Query("app_id") String appID,
            @Query("service_id") String serviceID, @Query("site_id") String siteID,
            @Query("artist_id") String artistID, @Query("lang_type") String langType, @QueryMap Map<String, String> option
    );

    /**
     * Reads news sub-categories rather than news items, and the response is a single object, not a
     * list like the news list calls.
     */
    @Headers("Accept: application/json")
    @GET("new-app/v3/news/sub-category")
    Observable<EmtgScheduleCategoryResponse> getScheduleCategory(
            @Header("X-VERSION") String verNumber, @Header("X_SMARTPHONE_AID") String androidId,
            @Header("X_SMARTPHONE_UID") String uniqueUserID, @Header("Authorization") String authToken, @Query("app_id") String appID,
            @Query("service_id") String serviceID, @Query("site_id") String siteID,
            @Query("artist_id") String artistID, @Query("lang_type") String langType
    );

    /**
     * categoryIDs is sent as a repeated category_id[] parameter, one pair per element, so
     * ["3","7"] becomes category_id[]=3&category_id[]=7. It adds parent_category_flg to what
     * getScheduleList sends to the same path.
     */
    @Headers("Accept: application/json")
    @GET("new-app/v3/news/list")
    Observable<List<EmtgNewsResponse>> getScheduleListFromCategory(
            @Header("X-VERSION") String verNumber, @Header("X_SMARTPHONE_AID") String androidId,
            @Header("X_SMARTPHONE_UID") String uniqueUserID, @Header("Authorization") String authToken, @Query("app_id") String appID,
            @Query("service_id") String serviceID, @Query("site_id") String siteID,
            @Query("artist_id") String artistID, @Query("category_id[]") List<String> categoryIDs,
            @Query("parent_category_flg") String parentCategoryFlg, @Query("date") String dateType,
            @Query("order") String schedulesListOrderType, @Query("lang_type") String langType,
            @Query("page") String pageCount, @Query("limit") String dataSortLimit
    );

    /**
     * Same path and parameters as getScheduleListFromCategory minus parent_category_flg. Retrofit
     * leaves out a query parameter whose value is null, so passing null for page or limit omits it
     * from the URL.
     */
    @Headers("Accept: application/json")
    @GET("new-app/v3/news/list")
    Observable<List<EmtgNewsResponse>> getScheduleList(
            @Header("X-VERSION") String verNumber, @Header("X_SMARTPHONE_AID") String androidId,
            @Header("X_SMARTPHONE_UID") String uniqueUserID, @Header("Authorization") String authToken, @Query("app_id") String appID,
            @Query("service_id") String serviceID, @Query("site_id") String siteID,
            @Query("artist_id") String artistID, @Query("category_id[]") List<String> categoryIDs,
            @Query("date") String dateType, @Query("order") String schedulesListOrderType, @Query("lang_type") String langType,
            @Query("page") String pageCount, @Query("limit") String dataSortLimit
    );

    /**
     * Menu entries from v2 of menu/index, each deserialized as EmtgMenuResponse.
     */
    @Headers("Accept: application/json")
    @GET("new-app/v2/menu/index")
    Observable<List<EmtgMenuResponse>> getMenuList(
            @Header("X-VERSION") String verNumber, @Header("X_SMARTPHONE_AID") String androidId,
            @Header("X_SMARTPHONE_UID") String uniqueUserID, @Header("Authorization") String authToken, @Query("app_id") String appID,
            @Query("service_id") String serviceID, @Query("site_id") String siteID,
            @Query("artist_id") String artistID, @Query("lang_type") String langType
    );

    /**
     * Same parameters as getMenuList but against v4 of menu/index, with items read as
     * MenuFCResponse, so the entity type goes with the version in the path.
     */
    @Headers("Accept: application/json")
    @GET("new-app/v4/menu/index")
    Observable<List<MenuFCResponse>> getMenuFCList(
            @Header("X-VERSION") String verNumber, @Header("X_SMARTPHONE_AID") String androidId,
            @Header("X_SMARTPHONE_UID") String uniqueUserID, @Header("Authorization") String authToken, @Query("app_id") String appID,
            @Query("service_id") String serviceID, @Query("site_id") String siteID,
            @Query("artist_id") String artistID, @Query("lang_type") String langType
    );

    /**
     * Hits v2 of fc-top/list with only a page number, sending no limit or lang_type, and reads
     * each item as EmtgMemberResponse.
     */
    @Headers("Accept: application/json")
    @GET("new-app/v2/fc-top/list")
    Observable<List<EmtgMemberResponse>> getMemberList(
            @Header("X-VERSION") String verNumber, @Header("X_SMARTPHONE_AID") String androidId,
            @Header("X_SMARTPHONE_UID") String uniqueUserID, @Header("Authorization") String authToken, @Query("app_id") String appID,
            @Query("service_id") String serviceID, @Query("site_id") String siteID,
            @Query("artist_id") String artistID, @Query("page") String pageCount
    );

    /**
     * Lists news categories under the parent given by parent_category_id; the version is fixed at
     * v1, while the news list calls take theirs as a path argument.
     */
    @Headers("Accept: application/json")
    @GET("new-app/v1/news/category")
    Observable<List<EmtgCategoryResponse>> getNewsCategory(
            @Header("X-VERSION") String verNumber, @Header("X_SMARTPHONE_AID") String androidId,
            @Header("X_SMARTPHONE_UID") String uniqueUserID, @Header("Authorization") String authToken, @Query("app_id") String appID,
            @Query("service_id") String serviceID, @Query("site_id") String siteID,
            @Query("artist_id") String artistID, @Query("parent_category_id") String parentCategoryID, @Query("lang_type") String langType
    );

    /**
     * Takes a single category_id string, unlike the list form the schedule calls send, and
     * apiVersion selects which news/list version is hit.
     */
    @Headers("Accept: application/json")
    @GET("new-app/{api_version}/news/list")
    Observable<List<EmtgNewsResponse>> getNewsContentList(
            @Header("X-VERSION") String verNumber, @Header("X_SMARTPHONE_AID") String androidId,
            @Header("X_SMARTPHONE_UID") String uniqueUserID, @Header("Authorization") String authToken, @Path("api_version") String apiVersion,
            @Query("app_id") String appID, @Query("service_id") String serviceID,
            @Query("site_id") String siteID, @Query("artist_id") String artistID, @Query("category_id") String categoryID,
            @Query("lang_type") String langType, @Query("page") String pageCount, @Query("limit") String dataSortLimit
    );

    /**
     * Builds the same request as getNewsContentList plus parent_category_flg, placed between
     * category_id and lang_type in the query.
     */
    @Headers("Accept: application/json")
    @GET("new-app/{api_version}/news/list")
    Observable<List<EmtgNewsResponse>> getNewsContentCategoryList(
            @Header("X-VERSION") String verNumber, @Header("X_SMARTPHONE_AID") String androidId,
            @Header("X_SMARTPHONE_UID") String uniqueUserID, @Header("Authorization") String authToken, @Path("api_version") String apiVersion,
            @Query("app_id") String appID, @Query("service_id") String serviceID,
            @Query("site_id") String siteID, @Query("artist_id") String artistID, @Query("category_id") String categoryID,
            @Query("parent_category_flg") String parentCategoryFlg, @Query("lang_type") String langType, @Query("page") String pageCount, @Query("limit") String dataSortLimit
    );

    /**
     * Its signature and request match getNewsContentList exactly, so any difference in results
     * comes only from the category or version the caller passes.
     */
    @Headers("Accept: application/json")
    @GET("new-app/{api_version}/news/list")
    Observable<List<EmtgNewsResponse>> getNewsVideoContentList(
            @Header("X-VERSION") String verNumber, @Header("X_SMARTPHONE_AID") String androidId,
            @Header("X_SMARTPHONE_UID") String uniqueUserID, @Header("Authorization") String authToken, @Path("api_version") String apiVersion,
            @Query("app_id") String appID, @Query("service_id") String serviceID,
            @Query("site_id") String siteID, @Query("artist_id") String artistID, @Query("category_id") String categoryID,
            @Query("lang_type") String langType, @Query("page") String pageCount, @Query("limit") String dataSortLimit
    );

    /**
     * Fixed at v2 of its path and sends no lang_type, unlike most of the other news calls.
     */
    @Headers("Accept: application/json")
    @GET("new-app/v2/news/ticket")
    Observable<List<EmtgNewsResponse>> getNewsTicketList(
            @Header("X-VERSION") String verNumber, @Header("X_SMARTPHONE_AID") String androidId,
            @Header("X_SMARTPHONE_UID") String uniqueUserID, @Header("Authorization") String authToken, @Query("app_id") String appID,
            @Query("service_id") String serviceID, @Query("site_id") String siteID,
            @Query("artist_id") String artistID, @Query("category_id") String categoryID,
            @Query("page") String pageCount, @Query("limit") String dataSortLimit
    );

    /**
     * The only call in this interface without an Authorization header, so no token is passed;
     * items are read as EmtgMovieResponse rather than a news entity.
     */
    @Headers("Accept: application/json")
    @GET("new-app/{api_version}/movie/list")
    Observable<List<EmtgMovieResponse>> getMovieContentList(
            @Header("X-VERSION") String verNumber, @Header("X_SMARTPHONE_AID") String androidId,
            @Header("X_SMARTPHONE_UID") String uniqueUserID, @Path("api_version") String apiVersion,
            @Query("app_id") String appID, @Query("service_id") String serviceID, @Query("site_id") String siteID,
            @Query("artist_id") String artistID, @Query("category_id") String categoryID, @Query("page") String pageCount,
            @Query("limit") String dataSortLimit
    );

    /**
     * Reads live/list under a caller-chosen version but deserializes each item as
     * EmtgNewsResponse, the same entity the news calls use.
     */
    @Headers("Accept: application/json")
    @GET("new-app/{api_version}/live/list")
    Observable<List<EmtgNewsResponse>> getLiveContentList(
            @Header("X-VERSION") String verNumber, @Header("X_SMARTPHONE_AID") String androidId,
            @Header("X_SMARTPHONE_UID") String uniqueUserID, @Header("Authorization") String authToken,
            @Path("api_version") String apiVersion, @Query("app_id") String appID, @Query("service_id") String serviceID,
            @Query("site_id") String siteID, @Query("artist_id") String artistID, @Query("category_id") String categoryID,
            @Query("page") String pageCount, @Query("limit") String dataSortLimit
    );

    /**
     * Blog categories scoped only by app, service, site and artist, with no paging or language
     * parameters.
     */
    @Headers("Accept: application/json")
    @GET("new-app/v1/blog/category")
    Observable<List<EmtgBlogCategoryResponse>> getBlogCategoryList(
            @Header("X-VERSION") String verNumber, @Header("X_SMARTPHONE_AID") String androidId,
            @Header("X_SMARTPHONE_UID") String uniqueUserID, @Header("Authorization") String authToken,
            @Query("app_id") String appID, @Query("service_id") String serviceID, @Query("site_id") String siteID,
            @Query("artist_id") String artistID
    );

    /**
     * Paged blog list in which option adds arbitrary extra query parameters, each map entry
     * becoming one name=value pair after limit.
     */
    @Headers("Accept: application/json")
    @GET("new-app/v1/blog/list")
    Observable<List<EmtgBlogResponse>> getBlogContentList(
            @Header("X-VERSION") String verNumber, @Header("X_SMARTPHONE_AID") String androidId,
            @Header("X_SMARTPHONE_UID") String uniqueUserID, @Header("Authorization") String authToken,
            @Query("app_id") String appID, @Query("service_id") String serviceID, @Query("site_id") String siteID,
            @Query("artist_id") String artistID, @Query("page") String pageCount, @Query("limit") String dataSortLimit,
            @QueryMap Map<String, String> option
    );

    /**
     * Sends only the shared headers and scope parameters and returns a single result object;
     * nothing in the request names a content item or an amount.
     */
    @Headers("Accept: application/json")
    @GET("new-app/v1/point/add")
    Observable<EmtgAddPointResponse> getAddPointResponse(
            @Header("X-VERSION") String verNumber, @Header("X_SMARTPHONE_AID") String androidId,
            @Header("X_SMARTPHONE_UID") String uniqueUserID, @Header("Authorization") String authToken, @Query("app_id") String appID,
            @Query("service_id") String serviceID, @Query("site_id") String siteID,
            @Query("artist_id") String artistID
    );

    /**
     * Paged photo list filtered by one category_id string.
     */
    @Headers("Accept: application/json")
    @GET("new-app/v1/photo/list")
    Observable<List<EmtgPhotoResponse>> getPhotoContentList(
            @Header("X-VERSION") String verNumber, @Header("X_SMARTPHONE_AID") String androidId,
            @Header("X_SMARTPHONE_UID") String uniqueUserID, @Header("Authorization") String authToken,
            @Query("app_id") String appID, @Query("service_id") String serviceID, @Query("site_id") String siteID,
            @Query("artist_id") String artistID, @Query("category_id") String categoryID,
            @Query("page") String pageCount, @Query("limit") String dataSortLimit
    );

    /**
     * Common endpoint scoped by service_id alone, with no app, site or artist parameters.
     */
    @Headers("Accept: application/json")
    @GET("common/v1/tweet/range")
    Observable<List<TweetResponse>> getTweetResponse(
            @Header("X-VERSION") String verNumber, @Header("X_SMARTPHONE_AID") String androidId,
            @Header("X_SMARTPHONE_UID") String uniqueUserID, @Header("Authorization") String authToken, @Query("service_id") String serviceID
    );

    /**
     * Takes an area_code alongside service_id; getRegionList reads area-list under the same
     * common/v1/area-weather prefix.
     */
    @Headers("Accept: application/json")
    @GET("common/v1/area-weather/index")
    Observable<WeatherDetailResponse> getWeatherDetailResponse(
            @Header("X-VERSION") String verNumber, @Header("X_SMARTPHONE_AID") String androidId,
            @Header("X_SMARTPHONE_UID") String uniqueUserID, @Header("Authorization") String authToken, @Query("service_id") String serviceID,
            @Query("area_code") String areaCode
    );

    /**
     * The parameter named types is sent as format and the one named type as type; both are
     * Strings, so swapping the two arguments still compiles but sends the wrong values.
     */
    @Headers("Accept: application/json")
    @GET("common/v1/push/regist")
    Observable<RegistrationResponse> getRegistrationResponse(
            @Header("X-VERSION") String verNumber, @Header("X_SMARTPHONE_AID") String androidId,
            @Header("X_SMARTPHONE_UID") String uniqueUserID, @Header("Authorization") String authToken, @Query("app_id") String appID,
            @Query("service_id") String serviceID, @Query("type") String type,
            @Query("registration_id") String regId, @Query("format") String types
    );

    /**
     * Region list under area-weather, returned as a list of RegionResponse and scoped by app,
     * service, site and artist.
     */
    @Headers("Accept: application/json")
    @GET("common/v1/area-weather/area-list")
    Observable<List<RegionResponse>> getRegionList(
            @Header("X-VERSION") String verNumber, @Header("X_SMARTPHONE_AID") String androidId,
            @Header("X_SMARTPHONE_UID") String uniqueUserID, @Header("Authorization") String authToken, @Query("app_id") String appID,
            @Query("service_id") String serviceID, @Query("site_id") String siteID, @Query("artist_id") String artistID
    );

    /**
     * Here the parameter named type is sent as format, the same query name getRegistrationResponse
     * fills from types.
     */
    @Headers("Accept: application/json")
    @GET("common/v1/whitelist/list")
    Observable<EmtgWhiteListResponse> getWhiteListResponse(
            @Header("X-VERSION") String verNumber, @Header("X_SMARTPHONE_AID") String androidId,
            @Header("X_SMARTPHONE_UID") String uniqueUserID, @Header("Authorization") String authToken, @Query("app_id") String appID,
            @Query("service_id") String serviceID, @Query("format") String type
    );

    /**
     * Paged list from wpblog, read into the same EmtgBlogResponse type as getBlogContentList but
     * with no option map.
     */
    @Headers("Accept: application/json")
    @GET("new-app/v1/wpblog/list")
    Observable<List<EmtgBlogResponse>> getWpBlogContentList(
            @Header("X-VERSION") String verNumber, @Header("X_SMARTPHONE_AID") String androidId,
            @Header("X_SMARTPHONE_UID") String uniqueUserID, @Header("Authorization") String authToken, @Query("app_id") String appID,
            @Query("service_id") String serviceID,
            @Query("site_id") String siteID, @Query("artist_id") String artistID,
            @Query("page") String pageCount, @Query("limit") String dataSortLimit
    );

    /**
     * Like getTweetResponse, scoped by service_id alone and returned as a list.
     */
    @Headers("Accept: application/json")
    @GET("common/v1/spotify/track")
    Observable<List<SpotifyTrackResponse>> getSpotifyTrackResponse(
            @Header("X-VERSION") String verNumber, @Header("X_SMARTPHONE_AID") String androidId,
            @Header("X_SMARTPHONE_UID") String uniqueUserID, @Header("Authorization") String authToken,
            @Query("service_id") String serviceID
    );
}
