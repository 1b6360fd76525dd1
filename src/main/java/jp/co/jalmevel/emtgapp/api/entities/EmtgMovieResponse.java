/*
 * Holds one movie entry as Moshi reads it: id, category, login marker, title, start time,
 * thumbnail, player and detail URLs and a comment. Each field is a string with a getter and no
 * setter, so times are not parsed here.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

import lombok.Getter;
import lombok.ToString;

/**
 * 動画用
 */
@ToString
public class EmtgMovieResponse extends EmtgBaseResponse {

    /**
     * The JSON id is stored as mIndex.
     */
    @Getter
    @Json(name = "id")
    private String mIndex;

    @Getter
    @Json(name = "category_name")
    private String mCategoryName;

    @Getter
    @Json(name = "logged_in")
    private String mLoggedIn;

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
    @Json(name = "player_url")
    private String mPlayerUrl;

    @Getter
    @Json(name = "detail_url")
    private String mDetailUrl;

    /**
     * Free text from the comment key; null when the key is absent.
     */
    @Getter
    @Json(name = "comment")
    private String mComment;

    public EmtgMovieResponse() {
        // Do nothing
    }

    /**
     * Nine arguments in field order; they shadow the fields, hence the this. assignments.
     */
    public EmtgMovieResponse(String mIndex, String mCategoryName, String mLoggedIn,
                             String mTitle, String mStartTime, String mThumbnail,
                             String mPlayerUrl, String mDetailUrl, String mComment) {
        this.mIndex = mIndex;
        this.mCategoryName = mCategoryName;
        this.mLoggedIn = mLoggedIn;
        this.mTitle = mTitle;
        this.mStartTime = mStartTime;
        this.mThumbnail = mThumbnail;
        this.mPlayerUrl = mPlayerUrl;
        this.mDetailUrl = mDetailUrl;
        this.mComment = mComment;
    }
}
