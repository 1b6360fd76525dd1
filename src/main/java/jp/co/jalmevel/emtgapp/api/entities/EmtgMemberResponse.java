package jp.co.jalmevel.emtgapp.api.entities;

import da.k_2;

import java.util.List;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class EmtgMemberResponse extends EmtgBaseResponse {

    @k_2(name = "id")
    private String mIndex;

    @k_2(name = "contents_type_id")
    private String mContentTypeId;

    @k_2(name = "icon_kind_id")
    private String mIconKindId;

    /**
     * The flag fields "logged_in" and "streaming_flg" are Strings, not booleans.
     */
    @k_2(name = "logged_in")
    private String mLoggedIn;

    @k_2(name = "category_name")
    private String mCategoryName;

    @k_2(name = "title")
    private String mTitle;

    @k_2(name = "place")
    private String mPlace;

    @k_2(name = "start_time")
    private String mStartTime;

    @k_2(name = "event_start_time")
    private String mEventStartTime;

    @k_2(name = "event_end_time")
    private String mEventEndTime;

    @k_2(name = "thumbnail")
    private String mThumbnail;

    @k_2(name = "player_url")
    private String mPlayerUrl;

    @k_2(name = "detail_url")
    private String mDetailUrl;

    /**
     * Elements use this class's own Images type, which cannot be exchanged with
     * EmtgFCTopResponse.Images.
     */
    @k_2(name = "images")
    private List<Images> mImages;

    /**
     * This is the only field not in EmtgFCTopResponse, and it is the last constructor argument.
     */
    @k_2(name = "streaming_flg")
    private String mStreamingFlg;

    public EmtgMemberResponse() {
        // Do nothing
    }

    /**
     * Fifteen arguments are assigned in declaration order. Most are Strings, so a misordered call
     * still compiles and swaps values.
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
     * This is a nested entity for one "images" entry, holding an image and a title.
     */
    @ToString
    public static class Images {

        @Getter
        @k_2(name = "image")
        private String mImage;
        @Getter
        @k_2(name = "title")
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
