/*
 * Mirrors a JSON shape nested four levels deep, app then whitelist then an item array of url and
 * type pairs, with one static class per level. Readers reach the entries by chaining
 * getApp().getWhiteList().getItems(), and any link in that chain can be null when its key is
 * missing, so each step needs a check. All classes are read-only after construction, filled either
 * by Moshi through the empty constructors or by the one-argument and two-argument constructors.
 */
package jp.co.jalmevel.emtgapp.api.entities;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * Represent white list api call response
 *
 */
public class EmtgWhiteListResponse {

    @Json(name = "app")
    private App mApp;

    public EmtgWhiteListResponse() {

    }

    public EmtgWhiteListResponse(App app) {
        mApp = app;
    }

    public App getApp() {
        return mApp;
    }

    @Override
    public String toString() {
        // Each nested toString calls the next level's toString, so printing the outer response
        // prints every item.
        return "EmtgWhiteListResponse(" +
                "mApp=" + getApp() +
                ")";
    }

    public static class App {

        @Json(name = "whitelist")
        private WhiteList mWhiteList;

        public App() {

        }

        public App(WhiteList whiteList) {
            mWhiteList = whiteList;
        }

        public WhiteList getWhiteList() {
            return mWhiteList;
        }

        @Override
        public String toString() {
            return "EmtgWhiteListResponse.App(" +
                    "mWhiteList=" + getWhiteList() +
                    ")";
        }

        public static class WhiteList {

            @Json(name = "item")
            private List<Item> mItems;

            public WhiteList() {

            }

            public WhiteList(List<Item> items) {
                mItems = items;
            }

            public List<Item> getItems() {
                return mItems;
            }

            @Override
            public String toString() {
                return "EmtgWhiteListResponse.App.WhiteList(" +
                        "mItems=" + getItems() +
                        ")";
            }

            public static class Item {

                /**
                 * Both url and type are plain strings; this class does not check the URL format or
                 * restrict the type values.
                 */
                @Json(name = "url")
                private String mUrl;
                @Json(name = "type")
                private String mType;

                public Item() {

                }

                public Item(String url, String type) {
                    mUrl = url;
                    mType = type;
                }

                public String getType() {
                    return mType;
                }

                public String getUrl() {
                    return mUrl;
                }

                @Override
                public String toString() {
                    return "EmtgWhiteListResponse.App.WhiteList.Item(" +
                            "mUrl=" + getUrl() +
                            ", mType=" + getType() +
                            ")";
                }
            }
        }
    }
}
