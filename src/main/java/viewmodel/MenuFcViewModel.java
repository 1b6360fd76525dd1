/*
 * Converts FC menu responses into MenuFcInfo items kept in menuInfoList, and getVisibleMenus
 * returns a sorted subset of them. The constructor parses both order strings, using -1 when a
 * value is not an integer, normalises the other fields through DisplayUtils, and sets the
 * inherited thumbnail after construction. getVisibleMenus copies the items with bannerFlag set and
 * siteId "1" into a new list and sorts that list with MainMenuComparator.COMPARATOR, leaving
 * menuInfoList unchanged. menuInfoList is public and not final, so getVisibleMenus checks it for
 * null.
 */
package viewmodel;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.co.jalmevel.emtgapp.api.entities.MenuFCResponse;

import ordering.MainMenuComparator;

import util.DisplayUtils;

/** FCメニュー情報リスト */
public final class MenuFcViewModel {

    /** メニュー情報 */
    public static final class MenuFcInfo extends ThumbnailBase {

        public String name=null;
        public boolean  newFlag =false;
        public boolean  membersOnly =false;
        public boolean  homeFlag =false;
        public int  homeOrder =0;
        public boolean  menuFlag =false;
        public int  menuOrder =0;
        public boolean  thumbnailFlag =false;
        public String url=null;
        /**
         * Kept as the response's string; nothing here parses it.
         */
        public String columnSize =null;
        public String startTime =null;
        public boolean  bannerFlag =false;
        public boolean  loggedIn =false;
        public String siteId =null;
        public boolean  fcUserFlag =false;
        public boolean  spUserFlag =false;

        /**
         * Leaves null strings, false flags and zero orders, so siteId stays null unless set.
         */
        public MenuFcInfo(){}


        /**
         * Parameter order must match the call in the MenuFcViewModel constructor; many adjacent
         * parameters share a type, so swapping two of them still compiles.
         */
        public MenuFcInfo(String _name,
                          boolean _newFlag,
                          boolean _membersOnly,
                          boolean _homeFlag,
                          int _homeOrder,
                          boolean _menuFlag,
                          int _menuOrder,
                          boolean _thumbnailFlag,
                          String _url,
                          String _columnSize,
                          String _startTime,
                          boolean _bannerFlag,
                          boolean _loggedIn,
                          String _siteId,
                          boolean _fcUserFlag,
                          boolean _spUserFlag){
            this.name = _name;
            this.newFlag = _newFlag;
            this.membersOnly = _membersOnly;
            this.homeFlag = _homeFlag;
            this.homeOrder = _homeOrder;
            this.menuFlag = _menuFlag;
            this.menuOrder = _menuOrder;
            this.thumbnailFlag =_thumbnailFlag;
            this.url = _url;
            this.columnSize = _columnSize;
            this.startTime = _startTime;
            this.bannerFlag = _bannerFlag;
            this.loggedIn = _loggedIn;
            this.siteId = _siteId;
            this.fcUserFlag = _fcUserFlag;
            this.spUserFlag = _spUserFlag;
        }


        @Override
        public String toString() {
            return "MenuFCViewModel.MenuInfo(" +
                    "name=" + this.name
                    + ", newFlag=" + this.newFlag
                    + ", membersOnly=" + this.membersOnly
                    + ", homeFlag=" + this.homeFlag
                    + ", homeOrder=" + this.homeOrder
                    + ", menuFlag=" + this.menuFlag
                    + ", menuOrder=" + this.menuOrder
                    + ", thumbnailFlag=" + this.thumbnailFlag
                    + ", url=" + this.url
                    + ", columnSize=" + this.columnSize
                    + ", startTime=" + this.startTime
                    + ", bannerFlag=" + this.bannerFlag
                    + ", loggedIn=" + this.loggedIn
                    + ", siteId=" + this.siteId
                    + ", fcUserFlag=" + this.fcUserFlag
                    + ", spUserFlag=" + this.spUserFlag
                    + ")";
        }
    }


    /** メニュー情報リスト */
    public ArrayList<MenuFcInfo> menuInfoList = new ArrayList<>();

    /** バナー表示かつサイトIDが"1"のメニューを並べ替えて返す */
    public List<MenuFcInfo> getVisibleMenus(){
        // A new list on each call, so callers may change it without touching menuInfoList.
        ArrayList temp = new ArrayList();
        // Gives an empty list when menuInfoList has been set to null from outside.
        if(this.menuInfoList== null){
            return temp;
        }

        List<MenuFcInfo> list = this.menuInfoList;
        for( MenuFcInfo file :list) {
            // Both conditions must hold, e.g. bannerFlag true with siteId "2" is left out. siteId
            // is only read when bannerFlag is true, so it must be non-null for those items.
            if (file.bannerFlag && file.siteId.equals("1")) {
                temp.add(file);
            }
        }

        // Collections.sort is stable, so items the comparator treats as equal keep their
        // menuInfoList order.
        Collections.sort(temp, MainMenuComparator.COMPARATOR); 
        return temp;
    }

    /** FCメニューのレスポンスからメニュー情報リストを作成 */
    public MenuFcViewModel(final List<MenuFCResponse> files) {
        // 値がない場合はリストを空のままにする
        if (files == null || files.isEmpty()) {
            // Null and empty input both leave menuInfoList empty, not null.
            return;
        }
        for (MenuFCResponse file : files) {
            // Null entries are dropped, so the list can be shorter than the input.
            if(file==null){continue;}
            //Parse home order
            int homeOrder = -1;
            try {
                // "3" gives 3; null, "" or "abc" throws NumberFormatException and leaves -1.
                homeOrder = Integer.parseInt(file.getHomeOrder());
            } catch (NumberFormatException ex) {
                // Logs and continues; the item is still built, with -1 as its home order.
                Timber.e( "home order is invalid: " + ex.toString(), new Object[0]);
            }
            //Parse menu order
            int menuOrder = -1;
            try {
                menuOrder = Integer.parseInt(file.getMenuOrder());
            } catch (NumberFormatException ex) {
                Timber.e( "menu order is invalid: " + ex.toString(), new Object[0]);
            }


            // Arguments are positional and must follow the constructor's parameter order: nine
            // menu fields first, then the seven FC-only fields.
            MenuFcInfo mInfo = new MenuFcInfo(
                    DisplayUtils.safeString(file.getName()),
                    DisplayUtils.safeBoolean(file.getNewFlag()),
                    DisplayUtils.safeBoolean(file.getIsMembersOnly()),
                    DisplayUtils.safeBoolean(file.getHomeFlag()),
                    homeOrder,
                    DisplayUtils.safeBoolean(file.getMenuFlag()),
                    menuOrder,
                    DisplayUtils.safeBoolean(file.getThumbnailFlag()),
                    DisplayUtils.safeString(file.getUrl()),

                    DisplayUtils.safeString(file.getColumnSize()),
                    DisplayUtils.safeString(file.getStartTime()),
                    DisplayUtils.safeBoolean(file.getBannerFlag()),
                    DisplayUtils.safeBoolean(file.getLoggedIn()),
                    DisplayUtils.safeString(file.getSiteId()),
                    DisplayUtils.safeBoolean(file.getFcUserFlag()),
                    DisplayUtils.safeBoolean(file.getSpUserFlag())
                    );
            // Set after construction because the constructor does not take a thumbnail.
            mInfo.thumbnail =
                    DisplayUtils.safeString(file.getThumbnail());

            // Items are added in response order; sorting happens only in getVisibleMenus.
            menuInfoList.add(mInfo);
        }
    }

    @Override
    public String toString() {
        // Prints the whole list through each MenuFcInfo.toString.
        return  "MenuFCViewModel("
                + "mMenuInfoList=" + this.menuInfoList + ")";
    }
}
