/*
 * Describes one menu entry: name, thumbnail, URL and detail, plus flag and order values under the
 * home_, menu_, new_ and thumbnail_ keys. Every value, including the orders and flags, is a
 * string, so ordering or testing them needs parsing first. The class-level @Getter exposes each
 * field; there are no setters.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

import lombok.Getter;
import lombok.ToString;

/**
 * メニュー用
 */
@Getter
@ToString
public class EmtgMenuResponse extends EmtgBaseResponse {

    @Json(name = "name")
    private String mName;

    @Json(name = "thumbnail")
    private String mThumbnail;

    @Json(name = "new_flg")
    private String mNewFlag;

    /**
     * Members-only marker from is_members_only, kept as a string rather than a boolean.
     */
    @Json(name = "is_members_only")
    private String mIsMembersOnly;

    @Json(name = "home_flg")
    private String mHomeFlag;

    @Json(name = "home_order")
    private String mHomeOrder;

    @Json(name = "menu_flg")
    private String mMenuFlag;

    @Json(name = "menu_order")
    private String mMenuOrder;

    @Json(name = "thumbnail_flg")
    private String mThumbnailFlag;

    @Json(name = "url")
    private String mUrl;

    @Json(name = "detail")
    private String mDetail;

    public EmtgMenuResponse() {
        // Do nothing
    }

    /**
     * Eleven arguments in field order; the flag and order values are passed as strings.
     */
    public EmtgMenuResponse(String mName, String mThumbnail, String mNewFlag, String mIsMembersOnly, String mHomeFlag, String mHomeOrder, String mMenuFlag, String mMenuOrder, String mThumbnailFlag, String mUrl, String mDetail) {
        this.mName = mName;
        this.mThumbnail = mThumbnail;
        this.mNewFlag = mNewFlag;
        this.mIsMembersOnly = mIsMembersOnly;
        this.mHomeFlag = mHomeFlag;
        this.mHomeOrder = mHomeOrder;
        this.mMenuFlag = mMenuFlag;
        this.mMenuOrder = mMenuOrder;
        this.mThumbnailFlag = mThumbnailFlag;
        this.mUrl = mUrl;
        this.mDetail = mDetail;
    }
}
