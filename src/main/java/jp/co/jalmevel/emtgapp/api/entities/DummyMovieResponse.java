/*
 * Holds one URL read from the JSON key url; it extends no base response, so it lacks the cached
 * flag.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

import lombok.Getter;
import lombok.ToString;

/**
 * ダミー動画用のレスポンス
 */
@ToString
public class DummyMovieResponse {

    @Json(name = "url")
    @Getter
    private String mUrl;

    public DummyMovieResponse() {
        // Do nothing
    }

    public DummyMovieResponse(String url) {
        mUrl = url;
    }
}
