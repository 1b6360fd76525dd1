package jp.co.jalmevel.emtgapp.api.entities;

import da.k_2;

import lombok.Getter;
import lombok.ToString;

/**
 * メニュー用
 */
@Getter
@ToString
public class EmtgMenuResponse extends EmtgBaseResponse {

    @k_2(name = "name")
    private String mName;

    @k_2(name = "thumbnail")
    private String mThumbnail;

    /**
     * The flag fields use the "_flg" keys but are named with "Flag". All of them are Strings, not
     * booleans.
     */
    @k_2(name = "new_flg")
    private String mNewFlag;

    @k_2(name = "is_members_only")
    private String mIsMembersOnly;

    @k_2(name = "home_flg")
    private String mHomeFlag;

    /**
     * The order values are Strings, so sorting them as text differs from numeric order: "10" sorts
     * before "9".
     */
    @k_2(name = "home_order")
    private String mHomeOrder;

    @k_2(name = "menu_flg")
    private String mMenuFlag;

    @k_2(name = "menu_order")
    private String mMenuOrder;

    @k_2(name = "thumbnail_flg")
    private String mThumbnailFlag;

    @k_2(name = "url")
    private String mUrl;

    @k_2(name = "detail")
    private String mDetail;

    public EmtgMenuResponse() {
        // Do nothing
    }

    /**
     * Eleven String parameters are assigned by position, so a misordered call still compiles.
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
