/*
 * Models one member content item as Moshi reads it: the same keys as the FC top item, plus
 * streaming_flg. Every field except the images list is a string, and the class-level @Getter gives
 * read access to each; there are no setters. The nested Images type is declared here again, so
 * lists of it cannot be swapped with those of EmtgFCTopResponse.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class EmtgMemberResponse extends EmtgBaseResponse {

    @Json(name = "id")
    private String mIndex;

    @Json(name = "contents_type_id")
    private String mContentTypeId;

    @Json(name = "icon_kind_id")
    private String mIconKindId;

    @Json(name = "logged_in")
    private String mLoggedIn;

    @Json(name = "category_name")
    private String mCategoryName;

    @Json(name = "title")
    private String mTitle;

    @Json(name = "place")
    private String mPlace;

    @Json(name = "start_time")
    private String mStartTime;

    @Json(name = "event_start_time")
    private String mEventStartTime;

    @Json(name = "event_end_time")
    private String mEventEndTime;

    @Json(name = "thumbnail")
    private String mThumbnail;

    @Json(name = "player_url")
    private String mPlayerUrl;

    @Json(name = "detail_url")
    private String mDetailUrl;

    /**
     * One Images object per element of the JSON images array; null when the key is missing.
     */
    @Json(name = "images")
    private List<Images> mImages;

    /**
     * The streaming_flg value is kept as the raw string from JSON and is not converted to a
     * boolean.
     */
    @Json(name = "streaming_flg")
    private String mStreamingFlg;

    public EmtgMemberResponse() {
        // Do nothing
    }

    /**
     * Parameters follow field order, ending with the image list and the streaming flag; they
     * shadow the fields, so each assignment needs this.
     */
    public EmtgMemberResponse(String mIndex, String mContentTypeId, String mIconKindId, String mLoggedIn, String mCategoryName, String mTitle, String mPlace, String mStartTime, String mEventStartTime, String mEventEndTime, String mThumbnail, String mPlayerUrl, String mDetailUrl, List<Images> mImages, String mStreamingFlg) {
        this.mIndex = mIndex;
        this.mContentTypeId = mContentTypeId;
        this.mIconKindId = mIconKindId;
        this.mLoggedIn = mLoggedIn;
        this.mCategoryName = mCategoryName;
        this.mTitle = mTitle;
        this.mPlace = mPlace;
        this.mStartTime = mStartTime;
        this.mEventStartTime = mEventStartTime;
        this.mEventEndTime = mEventEndTime;
        this.mThumbnail = mThumbnail;
        this.mPlayerUrl = mPlayerUrl;
        this.mDetailUrl = mDetailUrl;
        this.mImages = mImages;
        this.mStreamingFlg = mStreamingFlg;
    }

    /**
     * Image entry read from the image and title keys, each exposed through its field getter.
     */
    @ToString
    public static class Images {

        @Getter
        @Json(name = "image")
        private String mImage;
        @Getter
        @Json(name = "title")
        private String mTitle;

        public Images() {
            // Do nothing
        }

        public Images(String mImage, String mTitle) {
            this.mImage = mImage;
            this.mTitle = mTitle;
        }
    }
}
