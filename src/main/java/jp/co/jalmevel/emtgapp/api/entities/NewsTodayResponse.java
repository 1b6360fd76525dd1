/*
 * Holds one news entry decoded by Moshi from a JSON object, mapping each snake_case key onto a
 * private String field through its @Json name. Every value, including the four times and the two
 * URLs, stays a raw string: nothing here parses or checks them, so callers must convert them and
 * handle null. Only getters are exposed, so the fields cannot be changed after construction.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

/**
 * Entity filled from JSON through the @Json names; the no-argument constructor leaves
 * every field null, so any key absent from the payload stays null.
 */
public class NewsTodayResponse {
    @Json(name = "id")
    private String mId;
    @Json(name = "category_name")
    private String mCategoryName;
    @Json(name = "title")
    private String mTitle;
    @Json(name = "body")
    private String mBody;
    @Json(name = "start_time")
    private String mStartTime;
    @Json(name = "end_time")
    private String mEndTime;
    @Json(name = "event_start_time")
    private String mEventStartTime;
    @Json(name = "event_end_time")
    private String mEventEndTime;
    @Json(name = "thumbnail")
    private String mThumbnail;
    @Json(name = "detail_url")
    private String mDetailUrl;

    /**
     * Builds a debug string by reading every field through its getter; a null field prints as the
     * text "null" rather than throwing, as Java string concatenation does.
     */
    @Override
    public String toString() {
        return "NewsTodayResponse(mId=" + this.getId() + ", mCategoryName=" + this.getCategoryName() + ", mTitle=" + this.getTitle() + ", mBody=" + this.getBody() + ", mStartTime=" + this.getStartTime() + ", mEndTime=" + this.getEndTime() + ", mEventStartTime=" + this.getEventStartTime() + ", mEventEndTime=" + this.getEventEndTime() + ", mThumbnail=" + this.getThumbnail() + ", mDetailUrl=" + this.getDetailUrl() + ")";
    }

    public NewsTodayResponse() {
    }

    /**
     * Sets all ten fields in the same order as the JSON keys above, for building an entry in code.
     * Arguments are stored as given, with no copying or null checks, and since every parameter is
     * a String, swapping two arguments still compiles.
     */
    public NewsTodayResponse(String id, String categoryName, String title, String body, String startTime, String endTime, String eventStartTime, String eventEndTime, String thumbnail, String detailUrl) {
        this.mId = id;
        this.mCategoryName = categoryName;
        this.mTitle = title;
        this.mBody = body;
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        this.mEventStartTime = eventStartTime;
        this.mEventEndTime = eventEndTime;
        this.mThumbnail = thumbnail;
        this.mDetailUrl = detailUrl;
    }

    public String getBody() {
        return this.mBody;
    }

    public String getCategoryName() {
        return this.mCategoryName;
    }

    public String getDetailUrl() {
        return this.mDetailUrl;
    }

    public String getEndTime() {
        return this.mEndTime;
    }

    public String getEventEndTime() {
        return this.mEventEndTime;
    }

    public String getEventStartTime() {
        return this.mEventStartTime;
    }

    public String getId() {
        return this.mId;
    }

    public String getStartTime() {
        return this.mStartTime;
    }

    public String getThumbnail() {
        return this.mThumbnail;
    }

    public String getTitle() {
        return this.mTitle;
    }
}
