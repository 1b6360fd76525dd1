/*
 * Nests three single-method callback interfaces, for a plugin result string, a phone number taken
 * from a web view and a page-load event, in a class with no members of its own.
 */
package jp.soltara.tixpluslib.helper

class SoltaraHelperInterface {
    /**
     * Fragmentと紐付けるInterface
     */
    interface PluginInterface {
        fun onPluginResult(result: String)
    }

    /**
     * webView内で取得した情報を判断材料に使用するためのInterface
     */
    interface OnGetPhoneNumber {
        fun getPhoneNumber(phoneNumber: String)
    }

    /**
     * OnLoadListener(onPageLoadなどの監視)
     */
    interface OnLoadInterface {
        fun pageLoaded()
    }
}
