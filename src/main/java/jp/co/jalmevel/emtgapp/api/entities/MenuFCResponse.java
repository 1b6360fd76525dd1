/*
 * Holds one menu or home entry parsed by Moshi from eighteen JSON keys, every one kept as a
 * string, including the order values, the column size and the values named as flags. Nothing here
 * parses or validates those values, so sorting by home_order or menu_order, or laying out by
 * column_size, needs the caller to convert them first. The object is built either by Moshi through
 * the empty constructor or by the eighteen-argument one and is then read through getters.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

public class MenuFCResponse extends EmtgBaseResponse {
    @Json(name = "name")
    private String mName;
    @Json(name = "thumbnail")
    private String mThumbnail;
    @Json(name = "new_flg")
    private String mNewFlag;
    @Json(name = "is_members_only")
    private String mIsMembersOnly;
    @Json(name = "home_flg")
    private String mHomeFlag;
    /**
     * home_order and menu_order are text, so comparing two of them as strings puts "10" before
     * "2"; parse them to numbers before ordering.
     */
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
    /**
     * column_size is also a string and needs parsing before use as a number; a missing key leaves
     * it null.
     */
    @Json(name = "column_size")
    private String mColumnSize;
    @Json(name = "start_time")
    private String mStartTime;
    @Json(name = "banner_flg")
    private String mBannerFlag;
    /**
     * logged_in is stored as raw text with no flag check here, unlike EmtgTopResponse.isLoggedIn,
     * which passes its items' values to DisplayUtils.isFlagOn.
     */
    @Json(name = "logged_in")
    private String mLoggedIn;
    @Json(name = "site_id")
    private String mSiteId;
    /**
     * The fanclub and fansitesp user flags are the only public fields in this class, so they can
     * be changed directly as well as read through their getters.
     */
    @Json(name = "fanclub_user_flg")
    public String mFcUserFlag;
    @Json(name = "fansitesp_user_flg")
    public String mSpUserFlag;

    public MenuFCResponse() {
    }

    /**
     * All eighteen parameters are strings assigned in field order, so the compiler cannot catch
     * two arguments passed in the wrong position.
     */
    public MenuFCResponse(String name, String thumbnail, String newFlag, String isMembersOnly, String homeFlag, String homeOrder, String menuFlag, String menuOrder, String thumbnailFlag, String url, String detail, String columnSize, String startTime, String bannerFlag, String loggedIn, String siteId, String fcUserFlag, String spUserFlag) {
        this.mName = name;
        this.mThumbnail = thumbnail;
        this.mNewFlag = newFlag;
        this.mIsMembersOnly = isMembersOnly;
        this.mHomeFlag = homeFlag;
        this.mHomeOrder = homeOrder;
        this.mMenuFlag = menuFlag;
        this.mMenuOrder = menuOrder;
        this.mThumbnailFlag = thumbnailFlag;
        this.mUrl = url;
        this.mDetail = detail;
        this.mColumnSize = columnSize;
        this.mStartTime = startTime;
        this.mBannerFlag = bannerFlag;
        this.mLoggedIn = loggedIn;
        this.mSiteId = siteId;
        this.mFcUserFlag = fcUserFlag;
        this.mSpUserFlag = spUserFlag;
    }

    public String getBannerFlag() {
        return this.mBannerFlag;
    }

    public String getColumnSize() {
        return this.mColumnSize;
    }

    public String getDetail() {
        return this.mDetail;
    }

    public String getFcUserFlag() {
        return this.mFcUserFlag;
    }

    public String getHomeFlag() {
        return this.mHomeFlag;
    }

    public String getHomeOrder() {
        return this.mHomeOrder;
    }

    public String getIsMembersOnly() {
        return this.mIsMembersOnly;
    }

    public String getLoggedIn() {
        return this.mLoggedIn;
    }

    public String getMenuFlag() {
        return this.mMenuFlag;
    }

    public String getMenuOrder() {
        return this.mMenuOrder;
    }

    public String getName() {
        return this.mName;
    }

    public String getNewFlag() {
        return this.mNewFlag;
    }

    public String getSiteId() {
        return this.mSiteId;
    }

    public String getSpUserFlag() {
        return this.mSpUserFlag;
    }

    public String getStartTime() {
        return this.mStartTime;
    }

    public String getThumbnail() {
        return this.mThumbnail;
    }

    public String getThumbnailFlag() {
        return this.mThumbnailFlag;
    }

    public String getUrl() {
        return this.mUrl;
    }

    @Override
    public String toString() {
        // Lists all eighteen fields in declaration order through their getters, so a null field
        // prints as the text null.
        return "MenuFCResponse(mName=" + getName() + ", mThumbnail=" + getThumbnail() + ", mNewFlag=" + getNewFlag() + ", mIsMembersOnly=" + getIsMembersOnly() + ", mHomeFlag=" + getHomeFlag() + ", mHomeOrder=" + getHomeOrder() + ", mMenuFlag=" + getMenuFlag() + ", mMenuOrder=" + getMenuOrder() + ", mThumbnailFlag=" + getThumbnailFlag() + ", mUrl=" + getUrl() + ", mDetail=" + getDetail() + ", mColumnSize=" + getColumnSize() + ", mStartTime=" + getStartTime() + ", mBannerFlag=" + getBannerFlag() + ", mLoggedIn=" + getLoggedIn() + ", mSiteId=" + getSiteId() + ", mFcUserFlag=" + getFcUserFlag() + ", mSpUserFlag=" + getSpUserFlag() + ")";
    }
}
