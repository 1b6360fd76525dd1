/*
 * Posts a Google Play purchase token and product id as URL-encoded form fields for verification,
 * returning the result as an Observable.
 */
package jp.co.jalmevel.emtgapp.api;

import io.reactivex.Observable;

import jp.co.jalmevel.emtgapp.api.entities.EmtgVerifyGooglePlayReceiptResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface IEmtgLongTimeoutApi {

    /**
     * The service_code and site_id path segments come from serviceID and siteID; the version
     * travels in a header named v rather than X-VERSION, and the app id in X-APP-ID rather than a
     * query.
     */
    @POST("{service_code}/{site_id}/iap/verify_googleplay_receipt/")
    @FormUrlEncoded
    @Headers("Accept: application/json")
    Observable<EmtgVerifyGooglePlayReceiptResponse> postVerifyGooglePlayReceiptResponse(
            @Header("v") String verNumber, @Header("X_SMARTPHONE_AID") String androidId,
            @Header("X_SMARTPHONE_UID") String uniqueUserID, @Header("X-APP-ID") String appID,
            @Header("Authorization") String authToken, @Path("service_code") String serviceID,
            @Path("site_id") String siteID, @Field("token") String token, @Field("product_id") String productId
    );

}
