/*
 * Fetches a movie player string as a DummyMovieResponse, sending only the two device identity
 * headers, with no version or Authorization header.
 */
package jp.co.jalmevel.emtgapp.api;

import io.reactivex.Observable;

import jp.co.jalmevel.emtgapp.api.entities.DummyMovieResponse;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

public interface IDummyMovieApi {
    @Headers("Accept: application/json")
    @GET("new-app/v0/movie-player/player-string")
    Observable<DummyMovieResponse> getDummyMovie(
            @Header("X_SMARTPHONE_AID") String androidId,
            @Header("X_SMARTPHONE_UID") String uniqueUserID
    );
}
