/*
 * Holds one news entry parsed by Moshi from eleven snake_case JSON keys such as start_time and
 * detail_url, keeping every value as a plain string with no parsing of times or URLs. It is filled
 * by Moshi through the empty constructor or directly through the eleven-argument one, then read
 * through getters, and isValid lets callers reject a payload in which nothing was filled.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

public class EmtgNewsResponse extends EmtgBaseResponse {
    /**
     * A key missing from the JSON leaves its field null, which isValid treats the same as blank
     * text.
     */
    @Json(name = "id")
    private String mIndex;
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
    @Json(name = "place")
    private String mPlace;

    public EmtgNewsResponse() {
    }

    public EmtgNewsResponse(String index, String categoryName, String title, String body, String startTime, String endTime, String eventStartTime, String eventEndTime, String thumbnail, String detailUrl, String place) {
        this.mIndex = index;
        this.mCategoryName = categoryName;
        this.mTitle = title;
        this.mBody = body;
        this.mStartTime = startTime;
        this.mEndTime = endTime;
        this.mEventStartTime = eventStartTime;
        this.mEventEndTime = eventEndTime;
        this.mThumbnail = thumbnail;
        this.mDetailUrl = detailUrl;
        this.mPlace = place;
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

    public String getIndex() {
        return this.mIndex;
    }

    public String getPlace() {
        return this.mPlace;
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

    /**
     * Counts null or whitespace-only fields and returns true unless all eleven are, so one filled
     * field is enough: with only title set to "A" the count is 10 and the result is true, while an
     * object from the empty constructor counts 11 and gets false.
     */
    public boolean isValid() {
        String[] tmpArr = {this.mIndex, this.mCategoryName, this.mTitle, this.mBody, this.mStartTime, this.mEndTime, this.mEventStartTime, this.mEventEndTime, this.mThumbnail, this.mDetailUrl, this.mPlace};
        int invalidCount = 0;
        // The bound 11 must equal the length of tmpArr and the limit on the return line, so a new
        // field added to the array needs both raised.
        for (int i = 0; i < 11; i++) {
            String item = tmpArr[i];
            if (item == null || item.trim().length() == 0) {
                invalidCount++;
            }
        }
        return invalidCount < 11;
    }

    @Override
    public String toString() {
        return "EmtgNewsResponse(mIndex=" + getIndex() + ", mCategoryName=" + getCategoryName() + ", mTitle=" + getTitle() + ", mBody=" + getBody() + ", mStartTime=" + getStartTime() + ", mEndTime=" + getEndTime() + ", mEventStartTime=" + getEventStartTime() + ", mEventEndTime=" + getEventEndTime() + ", mThumbnail=" + getThumbnail() + ", mDetailUrl=" + getDetailUrl() + ", mPlace=" + getPlace() + ")";
    }
}
