/*
 * Queries the client version status by client_version_name, sending X-VERSION and Authorization
 * but no device identity headers; the parameter named type is sent as format.
 */
package jp.co.jalmevel.emtgapp.api;

import io.reactivex.Observable;

import jp.co.jalmevel.emtgapp.api.entities.VersionResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface IVersionApi {

    @Headers("Accept: application/json")
    @GET("common/v1/client/version-status")
    Observable<VersionResponse> getVersion(
            @Header("X-VERSION") String verNumber, @Header("Authorization") String authToken,
            @Query("app_id") String appID, @Query("service_id") String serviceID,
            @Query("client_version_name") String cltVersionName, @Query("format") String type
    );

}
