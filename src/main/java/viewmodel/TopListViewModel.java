/*
 * Builds the top screen data from one EmtgTopHomeResponse: topInfoList holds one TopInfo per area,
 * each with its TopItems, topFleetList holds one TopListFleetInfo per fleet entry, and
 * plusMemberId comes from the blog writer. The constructor converts each area through toTopInfo,
 * then reads the blog writer and the fleet list. A null response or a null or empty top list
 * returns early, which also skips the fleet list and plusMemberId, leaving both lists empty and
 * plusMemberId "". getTopInfo turns a 1-based area number into a list index and returns a new
 * empty TopInfo when the number is past the end.
 */
package viewmodel;

import java.util.ArrayList;
import java.util.List;

import jp.co.jalmevel.emtgapp.api.entities.EmtgBlogWriterResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgFleetResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgTopHomeResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgTopResponse;

import util.DisplayUtils;

/** 全てのトップ情報リスト */
public final class TopListViewModel {
    
    /** トップ情報 */
    public static final class TopInfo {
        /** 項目 */
        public static final class TopItem {
            
            /**
             * Filled by toTopInfo from an EmtgTopResponse.Item, with strings passed through
             * safeString.
             */
            public String id = null;
            public String contentTypeId = null;
            public String iconKindId = null;
            public boolean isLoggedIn = false;
            public String categoryName = null;
            public String title = null;
            public String place = null;
            public String startTime = null;
            public String eventStartTime = null;
            public String eventEndTime = null;
            public String thumbnail = null;
            public String playerUrl = null;
            public String detailUrl = null;
            public String image = null;
            public boolean isMembersOnly = false;
            public boolean isNew = false;
            /**
             * toTopInfo sets width and height to 0 when the response value is null.
             */
            public int width = 0;
            public int height = 0;

            @Override
            public String toString() {
                return "EmtgTopListViewModel.TopInfo.Item(id=" + this.id +
                       ", contentTypeId=" + this.contentTypeId +
                       ", iconKindId=" + this.iconKindId +
                       ", isLoggedIn=" + this.isLoggedIn +
                       ", categoryName=" + this.categoryName +
                       ", title=" + this.title +
                       ", place=" + this.place +
                       ", startTime=" + this.startTime +
                       ", eventStartTime=" + this.eventStartTime +
                       ", eventEndTime=" + this.eventEndTime +
                       ", thumbnail=" + this.thumbnail +
                       ", playerUrl=" + this.playerUrl +
                       ", detailUrl=" + this.detailUrl +
                       ", image=" + this.image +
                       ", isMembersOnly=" + this.isMembersOnly +
                       ", isNew=" + this.isNew +
                       ", width=" + this.width +
                       ", height=" + this.height +
                       ")";
            }

            /**
             * Leaves null strings, false flags and zero sizes.
             */
            public TopItem(){

            }

            /**
             * Parameter order must match the call in toTopInfo; long runs of String parameters
             * mean a swap still compiles.
             */
            public TopItem(String id, String contentTypeId, String iconKindId,
                           boolean isLoggedIn, String categoryName, String title,
                           String place, String startTime, String eventStartTime,
                           String eventEndTime, String thumbnail, String playerUrl,
                           String detailUrl, String image, boolean isMembersOnly,
                           boolean isNew, int width, int height){
                this.id = id;
                this.contentTypeId = contentTypeId;
                this.iconKindId = iconKindId;
                this.isLoggedIn = isLoggedIn;
                this.categoryName = categoryName;
                this.title = title;
                this.place = place;
                this.startTime = startTime;
                this.eventStartTime = eventStartTime;
                this.eventEndTime = eventEndTime;
                this.thumbnail = thumbnail;
                this.playerUrl = playerUrl;
                this.detailUrl = detailUrl;
                this.image = image;
                this.isMembersOnly = isMembersOnly;
                this.isNew = isNew;
                this.width = width;
                this.height = height;
            }
        }
        
        /** エリア番号 */
        public String areaNo = null;
        /** エリアタイトル */
        public String areaName = null;
        /**  項目 */
        public List<TopItem> itemList;
        
        /**
         * Leaves itemList null, while toTopInfo always supplies a list.
         */
        public TopInfo() {

        }
        
        /**
         * Stores the list reference as given; toTopInfo passes a list it has just built.
         */
        public TopInfo(String areaNo, String areaName, List<TopItem> itemList) {
            this.areaNo = areaNo;
            this.areaName = areaName;
            this.itemList = itemList;
        }
        
        @Override
        public String toString() {
            return "EmtgTopListViewModel.TopInfo(areaNo=" + this.areaNo +
                   ", areaName=" + this.areaName +
                   ", itemList=" + this.itemList + ")";
        }

    }

    /** FLEETリスト */
    public static final class TopListFleetInfo {
        /** Writer ID */
        public String writerId = null;

        /** Writer Name */
        public String writerName = null;

        /** ライター画像 */
        public String writerImage = null;

        /** 詳細URL */
        public String detailUrl = null;

        /** ライターブログID */
        public List<String> publicBlogId = null;

        /**
         * Leaves all fields null.
         */
        public TopListFleetInfo(){

        }

        /**
         * Stores the blogId reference as given, which can be null when the response had none.
         */
        public TopListFleetInfo(String id, String name, String image, String detailUrl, List<String> blogId){
            this.writerId = id;
            this.writerName = name;
            this.writerImage = image;
            this.detailUrl = detailUrl;
            this.publicBlogId = blogId;
        }

        @Override
        public String toString() {
            return "EmtgTopListViewModel.FleetInfo(writerId=" + this.writerId +
                   ", writerName=" + this.writerName +
                   ", writerImage=" + this.writerImage +
                   ", detailUrl=" + this.detailUrl +
                   ", publicBlogId=" + this.publicBlogId + ")";
        }
    }
    
    /**
     * Raw list of TopInfo; getTopInfo casts elements back to TopInfo, so any other type added here
     * causes a ClassCastException there.
     */
    public ArrayList topInfoList = new ArrayList();
    /**
     * Holds TopListFleetInfo objects in the order of the fleet response.
     */
    public ArrayList topFleetList = new ArrayList();
    /** Plus member id */
    public String plusMemberId = "";

    /**
     * A null response leaves topInfoList and topFleetList empty and plusMemberId "".
     */
    public TopListViewModel(final EmtgTopHomeResponse topHomeResponse) {
        if (topHomeResponse == null)
            return;
        // An empty top list also returns before the fleet and blog writer are read.
        if (topHomeResponse.getTop() == null || topHomeResponse.getTop().isEmpty())
            return;

        for (EmtgTopResponse topResponse : topHomeResponse.getTop()) {
            TopInfo info;
            // A null area is replaced by the result of converting an empty response rather than
            // dropped, so area numbers in getTopInfo still line up with response positions.
            if (topResponse != null) { info = toTopInfo(topResponse); }
            else { info = toTopInfo(new EmtgTopResponse("","", new ArrayList<>()));}

            topInfoList.add(info);
        }

        EmtgBlogWriterResponse blogWriterResponse = topHomeResponse.getBlogWriter();
        // The id is stored as returned, without safeString, so it can be null when the writer has
        // none.
        plusMemberId = blogWriterResponse != null ? blogWriterResponse.getPlusMemberId() : "";

        List<EmtgFleetResponse> fleetResponseList = topHomeResponse.getFleet();
        if (fleetResponseList != null) {
            // Null entries are kept as well, so topFleetList ends up the same size as the response
            // list.
            for (EmtgFleetResponse fleetResponse : fleetResponseList) {
                if (fleetResponse != null) {

                    // The four strings pass through safeString; publicBlogId is stored as
                    // returned.
                    TopListFleetInfo f_info = new TopListFleetInfo(
                            DisplayUtils.safeString(fleetResponse.getWriterId()),
                            DisplayUtils.safeString(fleetResponse.getWriterName()),
                            DisplayUtils.safeString(fleetResponse.getWriterImage()),
                            DisplayUtils.safeString(fleetResponse.getDetailUrl()),
                            fleetResponse.getPublicBlogId()
                    );
                    topFleetList.add(f_info);
                } else {
                    // A null entry becomes a fleet entry with id "0", name "Staff", empty image
                    // and URL, and an empty blog id list.
                    TopListFleetInfo f_info = new TopListFleetInfo("0","Staff", "","", new ArrayList());
                    topFleetList.add(f_info);
                }
            }
        }
    }

    /**
     * The caller must pass a non-null response; the constructor and getTopInfo both ensure this.
     */
    public TopInfo toTopInfo(EmtgTopResponse topResponse) {
        // A new list for each call, owned by the returned TopInfo.
        ArrayList<TopInfo.TopItem> itemList = new ArrayList<>();
        if (topResponse.getItemList() != null) {
            for (EmtgTopResponse.Item item : topResponse.getItemList()) {
                // Null items are dropped, unlike null areas, which the constructor keeps.
                if (item == null)
                    continue;

                // A null width or height becomes 0; otherwise the Integer is unboxed.
                itemList.add(new TopInfo.TopItem(
                        DisplayUtils.safeString(item.getId()),

                        DisplayUtils.safeString(item.getContentsTypeId()),
                        DisplayUtils.safeString(item.getIconKindId()),
                        DisplayUtils.safeBoolean(item.getLoggedIn()),
                        DisplayUtils.safeString(item.getCategoryName()),
                        DisplayUtils.safeString(item.getTitle()),
                        DisplayUtils.safeString(item.getPlace()),
                        DisplayUtils.safeString(item.getStartTime()),
                        DisplayUtils.safeString(item.getEventStartTime()),
                        DisplayUtils.safeString(item.getEventEndTime()),
                        DisplayUtils.safeString(item.getThumbnail()),
                        DisplayUtils.safeString(item.getPlayerUrl()),
                        DisplayUtils.safeString(item.getDetailUrl()),
                        DisplayUtils.safeString(item.getImages()),

                        DisplayUtils.safeBoolean(item.getIsMembersOnly()),
                        DisplayUtils.safeBoolean(item.getNewFlg()),
                        item.getWidth() != null ? item.getWidth() : 0,
                        item.getHeight() != null ? item.getHeight() : 0
                ));
            }
        }

        // The area number and name go through safeString, just as the item fields do.
        return new TopInfo(
                DisplayUtils.safeString(topResponse.getAreaNo()),
                DisplayUtils.safeString(topResponse.getAreaName()),
                itemList
        );
    }

    @Override
    public String toString() {
        // Lists print through each element's own toString.
        return "EmtgTopListViewModel(topInfoList=" + this.topInfoList + 
               ", topFleetList=" + this.topFleetList + ", plusMemberId=" +
               this.plusMemberId + ")";
    }

    /** エリア番号(1始まり)からトップ情報取得 */
    public TopInfo getTopInfo(int area) {
        // Area numbers start at 1: with three areas, 1 gives index 0 and 3 gives index 2, while 4
        // falls through to the empty result. The area must be at least 1, because 0 passes this
        // check, gives index -1, and get throws IndexOutOfBoundsException.
        if (area <= this.topInfoList.size()) {
            int idx = area - 1;
            return (TopInfo) this.topInfoList.get(idx);
        }
        // Builds a new empty TopInfo on each call and does not add it to topInfoList.
        return toTopInfo(new EmtgTopResponse("","", new ArrayList<>()));
    }
}
