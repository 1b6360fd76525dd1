/*
 * Holds one blog category entry parsed by Moshi: uid, nickname, title and image URL, all kept as
 * strings.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

import lombok.Getter;
import lombok.ToString;

/**
 * カテゴリ用
 */
@ToString
public class EmtgBlogCategoryResponse extends EmtgBaseResponse {

    @Json(name = "uid")
    @Getter
    private String mUid;
    /**
     * Read from the JSON key nickname, not name.
     */
    @Json(name = "nickname")
    @Getter
    private String mName;
    @Json(name = "title")
    @Getter
    private String mTitle;
    @Json(name = "image_url")
    @Getter
    private String mImageUrl;

    public EmtgBlogCategoryResponse() {
        // Do nothing
    }

    /**
     * Arguments map in order to uid, nickname, title and image_url; the url argument becomes
     * mImageUrl.
     */
    public EmtgBlogCategoryResponse(String uid, String name, String title, String url) {
        mUid = uid;
        mName = name;
        mTitle = title;
        mImageUrl = url;
    }
}
