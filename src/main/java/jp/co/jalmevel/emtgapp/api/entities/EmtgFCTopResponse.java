/*
 * Models one item of the FC top content as Moshi parses it: identifiers, type and icon codes, a
 * login marker, start and event times, media URLs and a list of titled images. Every field except
 * the image list is a string, so times and flags arrive unparsed. The class-level @Getter exposes
 * each field for reading; there are no setters, so values come only from Moshi or the full
 * constructor.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

/**
 * FCトップ用
 */
@Getter
@ToString
public class EmtgFCTopResponse extends EmtgBaseResponse {

    @Getter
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
     * Holds one nested Images object per element of the JSON images array; it stays null when the
     * key is absent.
     */
    @Json(name = "images")
    private List<Images> mImages;

    public EmtgFCTopResponse() {
        // Do nothing
    }

    /**
     * Takes the fields in declaration order; the parameters shadow the fields, which is why each
     * assignment uses this.
     */
    public EmtgFCTopResponse(String mIndex, String mContentTypeId, String mIconKindId, String mLoggedIn, String mCategoryName, String mTitle, String mPlace, String mStartTime, String mEventStartTime, String mEventEndTime, String mThumbnail, String mPlayerUrl, String mDetailUrl, List<Images> mImages) {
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
    }

    /**
     * One image entry: the image value and its title. It is its own type, separate from
     * EmtgMemberResponse.Images even though it has the same keys.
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
