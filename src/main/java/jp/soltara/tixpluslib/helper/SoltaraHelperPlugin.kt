/*
 * Holds string keys shared by the helper code: the preferences file name, keys for stored login
 * and color values, argument names for the logout dialog and the flag names that the ticket
 * fragment checks.
 */
package jp.soltara.tixpluslib.helper

@Suppress("unused")
/**
 * helperで使用する各定数をまとめて提供する
 */
class SoltaraHelperPlugin {
    companion object {
        /**
         * Name of the private SharedPreferences file that SoltaraMyPageAPIHelper opens.
         */
        const val EMTG_PREFERENCES = "EmtgPreferences"
        const val EMTG_KEY_LANG_CODE = "emtg_key_lang_code"
        const val EMTG_KEY_TERMINAL = "emtg_key_terminal"
        /**
         * ReplaceTicketBaseFragment compares the stored value, and SoltaraMyPageAPIHelper inserts
         * it into the MyPage API path.
         */
        const val EMTG_PROJECT_CODE = "emtg_project_code"
        const val EMTG_KEY_USER_ID = "emtg_key_user_id"
        const val EMTG_LOGIN_SESSION_ID = "emtg_login_session_id"
        /**
         * Read as a string; the ticket list is shown only when it reads exactly "true", and a
         * missing value reads as "false".
         */
        const val IS_SHOW_TICKET_LIST = "showTicketList"
        const val EMTG_APP_AID = "APP-AID"
        const val EMTG_APP_UID = "APP-UID"
        const val KEY_CHECK_ENTTIME = "KEY_check_enttime"

        const val EMTG_OEM_USER_ID = "emtg_oem_user_id"
        const val EMTG_STAMP_LOGS = "emtg_stamp_logs"

        //TicketSDKに渡す色の設定
        const val MAIN_BUTTON_TEXT = "main_button_text"
        const val MAIN_BUTTON_BACKGROUND = "main_button_background"
        const val RECEIVE_BUTTON_TEXT = "receive_button_text"
        const val RECEIVE_BUTTON_BACKGROUND = "receive_button_background"
        const val STAMP_BACKGROUND = "stamp_background"
        const val STAMP_HEADER_TEXT = "stamp_header_text"
        const val BODY_COLOR = "body_color"
        const val TAB_TEXT = "tab_text"
        const val TAB_BACKGROUND = "tab_background"
        const val COLOR_UPDATE_AT = "color_updated_at"

        const val EMTG_KEY_APP_VERSION = "emtg_KEY_APP_VERSION"
        const val EMTG_KEY_SDK_HOST = "emtg_KEY_SDK_HOST"
        /**
         * Holds the raw MyPage API JSON written by SoltaraMyPageAPIHelper.
         */
        const val EMTG_KEY_MENU_CACHE = "emtg_key_menu_cache"
        //onPageFinished判断
        const val CALLBACK_KEY_SMS_FINISH = "smsFinish"

        // ログアウトダイアログ表示パラメータ
        const val LOGOUT_DIALOG_TRANSFER_URL = "transfer_url"
        const val LOGOUT_DIALOG_ERROR_CODE = "err_code"
    }
}
