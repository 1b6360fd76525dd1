/*
 * Holds one photo post parsed by Moshi, carrying text fields plus a list of Images entries, each
 * pairing an image reference with its own title. Moshi fills it through the no-argument
 * constructor, the ten-argument constructor sets the same fields directly, and everything is then
 * read through getters with no setters.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

import java.util.List;

public class EmtgPhotoResponse extends EmtgBaseResponse {
    @Json(name = "id")
    private String mIndex;
    @Json(name = "category_name")
    private String mCategoryName;
    @Json(name = "title")
    private String mTitle;
    @Json(name = "sub_title")
    private String mSubTitle;
    @Json(name = "body")
    private String mBody;
    @Json(name = "start_time")
    private String mStartTime;
    @Json(name = "thumbnail")
    private String mThumbnail;
    @Json(name = "detail_url")
    private String mDetailUrl;
    /**
     * Parsed from a JSON array of objects with image and title keys; a missing key leaves the list
     * null while an empty array gives an empty list, so callers need to handle both before
     * iterating.
     */
    @Json(name = "images")
    private List<Images> mImages;
    /**
     * Kept as a raw string rather than a boolean, so its meaning depends on how callers read the
     * flag value.
     */
    @Json(name = "logged_in")
    private String mLoggedIn;

    public EmtgPhotoResponse() {
    }

    public EmtgPhotoResponse(String index, String categoryName, String title, String subTitle, String body, String startTime, String thumbnail, String detailUrl, List<Images> images, String loggedIn) {
        this.mIndex = index;
        this.mCategoryName = categoryName;
        this.mTitle = title;
        this.mSubTitle = subTitle;
        this.mBody = body;
        this.mStartTime = startTime;
        this.mThumbnail = thumbnail;
        this.mDetailUrl = detailUrl;
        this.mImages = images;
        this.mLoggedIn = loggedIn;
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

    public List<Images> getImages() {
        return this.mImages;
    }

    public String getIndex() {
        return this.mIndex;
    }

    public String getLoggedIn() {
        return this.mLoggedIn;
    }

    public String getStartTime() {
        return this.mStartTime;
    }

    public String getSubTitle() {
        return this.mSubTitle;
    }

    public String getThumbnail() {
        return this.mThumbnail;
    }

    public String getTitle() {
        return this.mTitle;
    }

    @Override
    public String toString() {
        // mImages is printed through List.toString, which calls Images.toString for each element.
        return "EmtgPhotoResponse(mIndex=" + getIndex() + ", mCategoryName=" + getCategoryName() + ", mTitle=" + getTitle() + ", mSubTitle=" + getSubTitle() + ", mBody=" + getBody() + ", mStartTime=" + getStartTime() + ", mThumbnail=" + getThumbnail() + ", mDetailUrl=" + getDetailUrl() + ", mImages=" + getImages() + ", mLoggedIn=" + getLoggedIn() + ")";
    }
}
