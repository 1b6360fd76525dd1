package jp.co.jalmevel.emtgapp.api.entities;

import da.k_2;

import lombok.Getter;
import lombok.ToString;

/**
 * ブログ用
 */
@ToString
public class EmtgBlogResponse extends EmtgBaseResponse {

    /**
     * The key is "id", stored in mIndex as a String.
     */
    @Getter
    @k_2(name = "id")
    private String mIndex;
    @Getter
    @k_2(name = "title")
    private String mTitle;
    /**
     * The start time is kept as the raw String. It is not parsed here.
     */
    @Getter
    @k_2(name = "start_time")
    private String mStartTime;
    @Getter
    @k_2(name = "thumbnail")
    private String mThumbnail;
    @Getter
    @k_2(name = "detail_url")
    private String mDetailUrl;
    @Getter
    @k_2(name = "nickname")
    private String mNickname;

    public EmtgBlogResponse() {
        // Do nothing
    }

    /**
     * The six String parameters are assigned by position, so a wrong order still compiles. The
     * thumbnails argument fills the single mThumbnail field.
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
