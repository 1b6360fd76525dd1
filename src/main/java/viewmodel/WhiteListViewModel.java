/*
 * Copies the url and type pairs from a whitelist response into WhiteListInfo objects in whiteList,
 * passing each value through DisplayUtils.safeString.
 */
package viewmodel;

import java.util.ArrayList;

import jp.co.jalmevel.emtgapp.api.entities.EmtgWhiteListResponse;

import util.DisplayUtils;

/** ホワイトリスト情報 */
public final class WhiteListViewModel {
    
    /** ホワイトリスト情報 */
    public static final class WhiteListInfo {

        public String url = null;
        public String type = null;

        public WhiteListInfo() {

        }

        public WhiteListInfo(String url, String type) {
            this.url = url;
            this.type = type;
        }

        @Override
        public String toString() {
            return "EmtgWhiteListViewModel.WhiteListInfo(mUrl=" + this.url + ", mType=" + this.type + ")";
        }
    }
    
    /**
     * Stays null when the constructor gets a null response, so callers must check it before use.
     */
    public ArrayList whiteList;

    public WhiteListViewModel(final EmtgWhiteListResponse response) {
        if (response == null)
            return;

        // Created only after the null check, so a non-null response always gives a list, even an
        // empty one.
        this.whiteList = new ArrayList();
        // The app, whitelist and items objects are read without null checks and must all be
        // non-null, or a NullPointerException is thrown.
        for (EmtgWhiteListResponse.App.WhiteList.Item i :
                response.getApp().getWhiteList().getItems()){
            WhiteListInfo info =
                       new WhiteListInfo(DisplayUtils.safeString(i.getUrl()),
                               DisplayUtils.safeString(i.getType()));
            this.whiteList.add(info);
        }
    }
}
