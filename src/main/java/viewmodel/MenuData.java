/*
 * Turns menu response entries into MenuItemData objects kept in menuInfoList, either from live
 * responses through the constructor or from a built-in JSON array through loadDefault. The
 * constructor parses the two order values from strings, using -1 when a value is not an integer,
 * and passes the other fields through DisplayUtils.safeString or safeBoolean. loadDefault parses
 * its JSON with Moshi, falls back to an empty list on any error, and then uses the same
 * constructor, so both paths convert in the same way.
 */
package viewmodel;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

import jp.co.jalmevel.emtgapp.api.entities.EmtgMenuResponse;

import util.DisplayUtils;

/** メニュー一覧 */
public final class MenuData {

    /** メニュー情報 */
    public static final class MenuItemData extends ThumbnailBase {

        public String name = null;
        public boolean newFlag = false;
        public boolean membersOnly = false;
        public boolean homeFlag = false;
        /**
         * Parsed from the response string by the MenuData constructor; -1 there means the text was
         * not an integer.
         */
        public int homeOrder = 0;
        public boolean menuFlag = false;
        public int menuOrder = 0;
        public boolean thumbnailFlag = false;
        public String url = null;

        @Override
        public String toString() {
            return "EmtgMenuViewModel.MenuInfo(mName=" + this.name + ", mNewFlag=" + this.newFlag
                   + ", mMembersOnly=" + this.membersOnly + ", mHomeFlag=" + this.homeFlag
                   + ", mHomeOrder=" + this.homeOrder + ", mMenuFlag=" + this.menuFlag
                   + ", mMenuOrder=" + this.menuOrder
                   + ", mThumbnailFlag=" + this.thumbnailFlag
                   + ", mUrl=" + this.url + ")";
        }

        /**
         * Leaves the field defaults: null strings, false flags, and orders of 0 rather than the -1
         * that failed parsing gives.
         */
        public MenuItemData() {

        }

        public MenuItemData(String name, boolean newFlag, boolean membersOnly, boolean homeFlag,
                            int homeOrder, boolean menuFlag, int menuOrder, boolean thumbnailFlag,
                            String url) {
            this.name = name;
            this.newFlag = newFlag;
            this.membersOnly = membersOnly;
            this.homeFlag = homeFlag;
            this.homeOrder = homeOrder;
            this.menuFlag = menuFlag;
            this.menuOrder = menuOrder;
            this.thumbnailFlag = thumbnailFlag;
            this.url = url;
        }
    }

    /** メニュー情報リスト */
    public ArrayList menuInfoList = new ArrayList();

    /** Emtg Menuのレスポンスからメニュー情報リストを作成 */
    public MenuData(final List<EmtgMenuResponse> files) {
        // 値がない場合はリストを空のままにする
        if (files == null || files.isEmpty()) {
            // Null and empty input both leave menuInfoList as an empty list, never null.
            return;
        }

        // Items keep the response order; nothing here sorts them.
        for (EmtgMenuResponse file : files) {
            if (file == null) {
                // Null entries are dropped, so the list can be shorter than the input.
                continue;
            }
            //Parse home order
            int homeOrder = -1;
            try {
                // Integer.parseInt throws NumberFormatException for null, empty, spaced or
                // non-integer text: "2" gives 2, while "" or "1.5" leaves -1.
                homeOrder = Integer.parseInt(file.getHomeOrder());
            } catch (NumberFormatException ex) {
                // Logs the failure and continues; the item is still added, with -1.
                Timber.e("home order is invalid: " + ex.toString(), new Object[0]);
            }
            //Parse menu order
            int menuOrder = -1;
            try {
                menuOrder = Integer.parseInt(file.getMenuOrder());
            } catch (NumberFormatException ex) {
                Timber.e("menu order is invalid: " + ex.toString(), new Object[0]);
            }
            MenuItemData mInfo = new MenuItemData(
                    DisplayUtils.safeString(file.getName()),
                    DisplayUtils.safeBoolean(file.getNewFlag()),
                    DisplayUtils.safeBoolean(file.getIsMembersOnly()),
                    DisplayUtils.safeBoolean(file.getHomeFlag()),
                    homeOrder,
                    DisplayUtils.safeBoolean(file.getMenuFlag()),
                    menuOrder,
                    DisplayUtils.safeBoolean(file.getThumbnailFlag()),
                    DisplayUtils.safeString(file.getUrl())
                    );
            // The constructor does not take the thumbnail, so it is set afterwards on the field
            // inherited from ThumbnailBase.
            mInfo.thumbnail = 
                       DisplayUtils.safeString(file.getThumbnail());

            // Added after the thumbnail is set, so every entry in the list is fully filled.
            menuInfoList.add(mInfo);
        }
    }

    /** 埋め込みのJSONからデフォルトのメニューを取得 */
    public static MenuData loadDefault() {
        Moshi.Builder builder = new Moshi.Builder();
        // The parameterized type makes fromJson return a List of EmtgMenuResponse; the raw adapter
        // type is why the result needs a cast.
        JsonAdapter adapter = builder.build().adapter(Types.newParameterizedType(List.class, EmtgMenuResponse.class));

        List<EmtgMenuResponse> files;
        try {
            // The array has six entries, and their order values are quoted strings, which the
            // constructor then parses into ints.
            files = (List) adapter.fromJson(
                    "[{\"name\":\"NEWS\",\"thumbnail\":\"https://assets.example" +
                    "/prod/public/artist/app/default_1_1.png\",\"new_flg\":0,\"is_members_only\":\"0\",\"home_flg\":\"1\",\"home_order\":\"0\",\"menu_flg\":\"1\",\"menu_order\":\"1\",\"thumbnail_flg\":\"1\",\"url\":null,\"detail\":null},{\"name\":\"SCHEDULE\",\"thumbnail\":\"https://assets.example" +
                    "/prod/public/artist/app/default_1_11.png\",\"new_flg\":0,\"is_members_only\":\"0\",\"home_flg\":\"1\",\"home_order\":\"0\",\"menu_flg\":\"1\",\"menu_order\":\"2\",\"thumbnail_flg\":\"1\",\"url\":null,\"detail\":null},{\"name\":\"VIDEO\",\"thumbnail\":\"https://assets.example" +
                    "/prod/public/artist/app/default_1_21.png\",\"new_flg\":1,\"is_members_only\":\"0\",\"home_flg\":\"1\",\"home_order\":\"0\",\"menu_flg\":\"1\",\"menu_order\":\"4\",\"thumbnail_flg\":\"1\",\"url\":null,\"detail\":null},{\"name\":\"PROFILE\",\"thumbnail\":\"\",\"new_flg\":0,\"is_members_only\":\"0\",\"home_flg\":\"0\",\"home_order\":\"0\",\"menu_flg\":\"1\",\"menu_order\":\"3\",\"thumbnail_flg\":\"0\",\"url\":\"https://dev.members.example/feature/profile\",\"detail\":null},{\"name\":\"DISCOGRAPHY\",\"thumbnail\":\"\",\"new_flg\":0,\"is_members_only\":\"0\",\"home_flg\":\"0\",\"home_order\":\"0\",\"menu_flg\":\"1\",\"menu_order\":\"5\",\"thumbnail_flg\":\"0\",\"url\":\"https://dev.members.example/discography/\",\"detail\":null},{\"name\":\"STORE\",\"thumbnail\":\"\",\"new_flg\":0,\"is_members_only\":\"0\",\"home_flg\":\"0\",\"home_order\":\"0\",\"menu_flg\":\"1\",\"menu_order\":\"6\",\"thumbnail_flg\":\"0\",\"url\":\"https://shop.example/shop/artist/?_normalbrowse_=1\",\"detail\":null}]");
        } catch (Throwable ex) {
            // Catching Throwable covers the IOException from malformed JSON as well as runtime
            // errors, so loadDefault returns an empty MenuData instead of throwing.
            files = new ArrayList<>();
        }

        // Going through the constructor gives the default entries the same null handling and order
        // parsing as live responses.
        return new MenuData(files);
    }

    @Override
    public String toString() {
        // Prints the whole list, each element through MenuItemData.toString.
        return "EmtgMenuViewModel(mMenuInfoArray=" +
               this.menuInfoList + ")";
    }

}
