/*
 * Holds one blog entry from the API: id, title, start time, thumbnail, detail URL and author
 * nickname, each a string mapped by its @Json key.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

import lombok.Getter;
import lombok.ToString;

/**
 * ブログ用
 */
@ToString
public class EmtgBlogResponse extends EmtgBaseResponse {

    /**
     * The JSON id is stored here as mIndex; it is a string, not a list position.
     */
    @Getter
    @Json(name = "id")
    private String mIndex;
    @Getter
    @Json(name = "title")
    private String mTitle;
    @Getter
    @Json(name = "start_time")
    private String mStartTime;
    @Getter
    @Json(name = "thumbnail")
    private String mThumbnail;
    @Getter
    @Json(name = "detail_url")
    private String mDetailUrl;
    @Getter
    @Json(name = "nickname")
    private String mNickname;

    public EmtgBlogResponse() {
        // Do nothing
    }

    /**
     * The thumbnails argument fills mThumbnail and the url argument fills mDetailUrl.
     */
    public EmtgBlogResponse(String index, String title, String startTime, String thumbnails, String url, String nickname) {
        mIndex = index;
        mTitle = title;
        mStartTime = startTime;
        mThumbnail = thumbnails;
        mDetailUrl = url;
        mNickname = nickname;
    }
}
