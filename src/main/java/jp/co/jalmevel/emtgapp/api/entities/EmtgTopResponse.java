package jp.co.jalmevel.emtgapp.api.entities;

import json.JsonNameAnnotation;

import java.util.List;

import util.DisplayUtils;

/**
 * One area of the top screen, identified by its number and name and holding the items shown in it.
 */
public class EmtgTopResponse extends EmtgBaseResponse {
    @JsonNameAnnotation(name = "area_no")
    private String areaNo;
    @JsonNameAnnotation(name = "area_name")
    private String areaName;
    @JsonNameAnnotation(name = "item")
    private List<Item> itemList;

    /**
     * A single content item within an area. Most fields are public, but place is private and can
     * only be read through getPlace.
     */
    public static class Item {
        @JsonNameAnnotation(name = "id")
        public String id;
        @JsonNameAnnotation(name = "contents_type_id")
        public String contentsTypeId;
        @JsonNameAnnotation(name = "icon_kind_id")
        public String iconKindId;
        @JsonNameAnnotation(name = "logged_in")
        public String loggedIn;
        @JsonNameAnnotation(name = "category_name")
        public String categoryName;
        @JsonNameAnnotation(name = "title")
        public String title;
        /**
         * Private, unlike the fields around it, so external code must use getPlace.
         */
        @JsonNameAnnotation(name = "place")
        private String place;
        @JsonNameAnnotation(name = "start_time")
        public String startTime;
        @JsonNameAnnotation(name = "event_start_time")
        public String eventStartTime;
        @JsonNameAnnotation(name = "event_end_time")
        public String eventEndTime;
        @JsonNameAnnotation(name = "thumbnail")
        public String thumbnail;
        @JsonNameAnnotation(name = "player_url")
        public String playerUrl;
        @JsonNameAnnotation(name = "detail_url")
        public String detailUrl;
        /**
         * Kept as a single String here, unlike the Images list in EmtgPhotoResponse.
         */
        @JsonNameAnnotation(name = "images")
        public String images;
        @JsonNameAnnotation(name = "is_members_only")
        public String isMembersOnly;
        @JsonNameAnnotation(name = "new_flg")
        public String newFlg;
        /**
         * Integer rather than int, so a missing key can leave it null. Unboxing it without a null
         * check would throw a NullPointerException.
         */
        @JsonNameAnnotation(name = "width")
        public Integer width;
        @JsonNameAnnotation(name = "height")
        public Integer height;

        public Item() {
        }

        /**
         * Assigns every argument directly, and both dimensions may be null.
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
     * True if any item in the area has its logged_in flag on, as judged by DisplayUtils.isFlagOn.
     * It returns false for a null list, an empty list, or a list where no item's flag is on.
     */
    public boolean isLoggedIn() {
        boolean loggedIn = false;
        // Guards against a missing "item" key, which would otherwise make the loop throw.
        if (this.itemList == null) {
            return false;
        }
        for (Item item : this.itemList) {
            if (DisplayUtils.isFlagOn(item.getLoggedIn())) {
                loggedIn = true;
                // Stops at the first match, since one flagged item decides the result.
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
