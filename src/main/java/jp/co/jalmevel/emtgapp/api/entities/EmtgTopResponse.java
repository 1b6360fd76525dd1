/*
 * Describes one area of the top screen: an area number and name plus the items shown in it, all
 * parsed by Moshi. Item carries the per-entry data, mostly as public string fields, with width and
 * height kept as boxed Integers so that a missing size stays null instead of zero. isLoggedIn
 * scans the items and passes each logged_in value to DisplayUtils.isFlagOn to decide whether the
 * area reports a logged-in state.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

import java.util.List;

import util.DisplayUtils;

public class EmtgTopResponse extends EmtgBaseResponse {
    /**
     * Kept as a string even though it is named as a number, so compare it as text or parse it
     * before any numeric use.
     */
    @Json(name = "area_no")
    private String areaNo;
    @Json(name = "area_name")
    private String areaName;
    @Json(name = "item")
    private List<Item> itemList;

    /**
     * Maps one entry of the item array; Moshi writes to its fields directly, so the public fields
     * and the private place are filled the same way.
     */
    public static class Item {
        @Json(name = "id")
        public String id;
        @Json(name = "contents_type_id")
        public String contentsTypeId;
        @Json(name = "icon_kind_id")
        public String iconKindId;
        @Json(name = "logged_in")
        public String loggedIn;
        @Json(name = "category_name")
        public String categoryName;
        @Json(name = "title")
        public String title;
        /**
         * The only private field in Item, so outside code reads it through getPlace while the
         * others can also be read directly.
         */
        @Json(name = "place")
        private String place;
        @Json(name = "start_time")
        public String startTime;
        @Json(name = "event_start_time")
        public String eventStartTime;
        @Json(name = "event_end_time")
        public String eventEndTime;
        @Json(name = "thumbnail")
        public String thumbnail;
        @Json(name = "player_url")
        public String playerUrl;
        @Json(name = "detail_url")
        public String detailUrl;
        /**
         * Here images is one string, unlike the Images list in EmtgPhotoResponse, so it is not
         * split into entries.
         */
        @Json(name = "images")
        public String images;
        /**
         * isMembersOnly and newFlg are raw flag strings that this class stores without
         * interpreting.
         */
        @Json(name = "is_members_only")
        public String isMembersOnly;
        @Json(name = "new_flg")
        public String newFlg;
        /**
         * Boxed Integer so a missing width or height stays null; unboxing it into an int without a
         * check would throw a NullPointerException.
         */
        @Json(name = "width")
        public Integer width;
        @Json(name = "height")
        public Integer height;

        public Item() {
        }

        /**
         * Eighteen parameters in declaration order, sixteen of them strings, so wrongly ordered
         * string arguments compile without error.
         */
        public Item(String id, String contentsTypeId, String iconKindId, String loggedIn, String categoryName, String title, String place, String startTime, String eventStartTime, String eventEndTime, String thumbnail, String playerUrl, String detailUrl, String images, String isMembersOnly, String newFlg, Integer width, Integer height) {
            this.id = id;
            this.contentsTypeId = contentsTypeId;
            this.iconKindId = iconKindId;
            this.loggedIn = loggedIn;
            this.categoryName = categoryName;
            this.title = title;
            this.place = place;
            this.startTime = startTime;
            this.eventStartTime = eventStartTime;
            this.eventEndTime = eventEndTime;
            this.thumbnail = thumbnail;
            this.playerUrl = playerUrl;
            this.detailUrl = detailUrl;
            this.images = images;
            this.isMembersOnly = isMembersOnly;
            this.newFlg = newFlg;
            this.width = width;
            this.height = height;
        }

        public String getCategoryName() {
            return this.categoryName;
        }

        public String getContentsTypeId() {
            return this.contentsTypeId;
        }

        public String getDetailUrl() {
            return this.detailUrl;
        }

        public String getEventEndTime() {
            return this.eventEndTime;
        }

        public String getEventStartTime() {
            return this.eventStartTime;
        }

        public Integer getHeight() {
            return this.height;
        }

        public String getIconKindId() {
            return this.iconKindId;
        }

        public String getId() {
            return this.id;
        }

        public String getImages() {
            return this.images;
        }

        public String getIsMembersOnly() {
            return this.isMembersOnly;
        }

        public String getLoggedIn() {
            return this.loggedIn;
        }

        public String getNewFlg() {
            return this.newFlg;
        }

        public String getPlace() {
            return this.place;
        }

        public String getPlayerUrl() {
            return this.playerUrl;
        }

        public String getStartTime() {
            return this.startTime;
        }

        public String getThumbnail() {
            return this.thumbnail;
        }

        public String getTitle() {
            return this.title;
        }

        public Integer getWidth() {
            return this.width;
        }

        @Override
        public String toString() {
            return "EmtgTopResponse.Item(id=" + getId() + ", contentsTypeId=" + getContentsTypeId() + ", iconKindId=" + getIconKindId() + ", loggedIn=" + getLoggedIn() + ", categoryName=" + getCategoryName() + ", title=" + getTitle() + ", place=" + getPlace() + ", startTime=" + getStartTime() + ", eventStartTime=" + getEventStartTime() + ", eventEndTime=" + getEventEndTime() + ", thumbnail=" + getThumbnail() + ", playerUrl=" + getPlayerUrl() + ", detailUrl=" + getDetailUrl() + ", images=" + getImages() + ", isMembersOnly=" + getIsMembersOnly() + ", newFlg=" + getNewFlg() + ", width=" + getWidth() + ", height=" + getHeight() + ")";
        }
    }

    public EmtgTopResponse() {
    }

    public EmtgTopResponse(String areaNo, String areaName, List<Item> itemList) {
        this.areaNo = areaNo;
        this.areaName = areaName;
        this.itemList = itemList;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public String getAreaNo() {
        return this.areaNo;
    }

    public List<Item> getItemList() {
        return this.itemList;
    }

    /**
     * Returns true as soon as one item's logged_in value passes DisplayUtils.isFlagOn, and false
     * for a null or empty list or when none pass; for three items where only the second is on, the
     * loop stops after the second and the third is never checked.
     */
    public boolean isLoggedIn() {
        boolean loggedIn = false;
        // Guards the for-each, which would throw on a null list when the item key is missing from
        // the JSON.
        if (this.itemList == null) {
            return false;
        }
        for (Item item : this.itemList) {
            if (DisplayUtils.isFlagOn(item.getLoggedIn())) {
                loggedIn = true;
                break;
            }
        }
        return loggedIn;
    }

    @Override
    public String toString() {
        return "EmtgTopResponse(areaNo=" + getAreaNo() + ", areaName=" + getAreaName() + ", itemList=" + getItemList() + ")";
    }
}
