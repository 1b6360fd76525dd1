/*
 * Base for repositories: it turns server error codes into ApiResult values, checks network
 * reachability, clears the local database, and reads stored session and user values. Error
 * handling runs through makeLogoutErrorMessageList first. Codes 1001, 1002 and 1003 yield an
 * ApiLogoutError, and any other code, including null, falls back to an ApiCommonError. The
 * preference getters all read the "EmtgPreferences" file through the shared Application.appContext
 * on every access.
 */
package jp.soltara.tixpluslib.ticket.repository

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import jp.soltara.tixpluslib.Application
import jp.soltara.tixpluslib.api.dataclass.ApiCommonError
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError
import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.api.dataclass.CommonErrorJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * チケットリポジトリ
 */
open class BaseRepository {

    /** コンテキスト */
    val context = Application.appContext

    /**
     * アプリ内共通エラーエンドユーザメッセージデータ生成
     *
     * @param   title   エラータイトル
     * @param   message エラーメッセージ
     * @return  アプリ内共通エラーエンドユーザメッセージ
     */
    fun makeErrorMessageList(title: String?, message: String?): ApiCommonError {
        // Title and message pass through unchanged; nulls stay null.
        return ApiCommonError(title, message)
    }

    /**
     * 共通エラーエンドユーザメッセージデータ生成２
     *
     * @param   errCode エラーコード
     * @param   title   エラータイトル
     * @param   message エラーメッセージ
     * @param   url     転送URL
     * @return  共通エラーエンドユーザメッセージ
     */
    fun getErrorCodeResult(errCode: Int?,
                           title: String?,
                           message: String?,
                           url: String?): ApiResult {
        // This is non-null only for a logout code. For example, errCode 1002 returns
        // ApiLogoutError(1002, title, message, url), while errCode 500 or null returns
        // ApiCommonError(title, message).
        val logoutErrorList = makeLogoutErrorMessageList(errCode, title, message, url)
        return logoutErrorList ?: return ApiCommonError(title, message)
    }

    /**
     * 共通エラーエンドユーザメッセージデータ生成３
     *
     * @param   commonErrorJson   ERROR共通JsonData
     * @return  共通エラーエンドユーザメッセージ
     */
    fun getErrorCodeResult(commonErrorJson: CommonErrorJson?): ApiResult {
        // Safe calls make a null commonErrorJson give all-null values. isLogout(null) is false, so
        // the result is then ApiCommonError(null, null), the same as
        // getCommonErrorEmptyMessageList.
        val errCode = commonErrorJson?.err_code
        val title = commonErrorJson?.msg_text?.title
        val message = commonErrorJson?.msg_text?.message
        val url = commonErrorJson?.transfer_url

        val logoutErrorList = makeLogoutErrorMessageList(errCode, title, message, url)
        return logoutErrorList ?: return makeErrorMessageList(commonErrorJson?.msg_text?.title, commonErrorJson?.msg_text?.message)
    }

    /**
     * ログアウトメッセージデータ生成
     *
     * @param   errCode     エラーコード
     * @param   title       エラータイトル
     * @param   message     エラーメッセージ
     * @param   url         転送URL
     * @return  ログアウトエンドユーザメッセージ
     */
    private fun makeLogoutErrorMessageList(errCode: Int?,
                                           title: String?,
                                           message: String?,
                                           url: String?): ApiLogoutError? {
        // A null url becomes an empty string, so ApiLogoutError always receives a non-null url.
        if (isLogout(errCode)) {
            return ApiLogoutError(errCode ?: ERROR_CODE_NO_DATA, title, message, url ?: "")
        }
        return null
    }

    /**
     * 空のエラーエンドユーザメッセージデータ生成
     *
     * @return  アプリ内共通エラーエンドユーザメッセージ
     */
    fun getCommonErrorEmptyMessageList(): ApiCommonError {
        return ApiCommonError(null, null)
    }

    /**
     * 空のログアウトエンドユーザメッセージデータ生成
     *
     * @return  ログアウトエンドユーザメッセージ
     */
    fun getLogoutErrorEmptyMessageList(): ApiLogoutError {
        // Uses code -1 and an empty url, matching the shape makeLogoutErrorMessageList builds when
        // its inputs are missing.
        return ApiLogoutError(ERROR_CODE_NO_DATA, null, null, "")
    }

    /**
     * ログアウトされた場合の判定
     *
     * @param   errCode     エラーコード
     * @return  判定値
     */
    fun isLogout(errCode: Int?): Boolean {
        // True only for 1001, 1002 or 1003; false for null or any other code.
        return isAllResetLogout(errCode) || isSmsResetLogout(errCode)
    }

    /**
     * アカウントなし・UUID不正によるログアウトの場合の判定
     *
     * @param   errCode     エラーコード
     * @return  判定値
     */
    fun isAllResetLogout(errCode: Int?): Boolean {
        // A null code is not a logout code, so it yields false.
        return if (errCode != null) {
            errCode == ERROR_CODE_NO_ACCOUNT || errCode == ERROR_CODE_INVALID_UUID
        } else {
            false
        }
    }

    /**
     * SMS不正によるログアウトの場合の判定
     *
     * @param   errCode     エラーコード
     * @return  判定値
     */
    fun isSmsResetLogout(errCode: Int?): Boolean {
        return if (errCode != null) {
            errCode == ERROR_CODE_INVALID_SMS
        } else {
            false
        }
    }

    /**
     * DB領域クリア
     */
    fun clearAllDataBase() {
        // The caller's thread waits in runBlocking while clearAllTables runs on the IO dispatcher,
        // so this returns only after the clear finishes. It still blocks whichever thread calls
        // it.
        runBlocking {
            withContext(Dispatchers.IO){
                Application.database.clearAllTables()
            }
        }
    }

    /**
     * ネットワーク接続状態チェック
     *
     * @return  判定値
     */
    fun isOnline(context: Context): Boolean {

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isOnline : Boolean

        // Below API 29 it relies on activeNetworkInfo; with no active network, networkInfo is null
        // and the result is false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            //OS 10未満
            val networkInfo = cm.activeNetworkInfo
            isOnline = networkInfo?.isConnected ?: false
        } else {
            //OS 10以上

            val network = cm.activeNetwork ?: return false
            // If there is no active network or no capabilities object, it returns false early.
            val activeNetwork = cm.getNetworkCapabilities(network) ?: return false

            // Only Wi-Fi, cellular and Ethernet transports count, so a network that reports only
            // some other transport yields false.
            isOnline = when {
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true   //WIFI
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true  //CELLULAR
                activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true  //ETHERNET
                else -> false   //NETWORK NG
            }
        }

        return isOnline
    }


    /** 言語コード */
    val languageCode: String?
        get() {
            // Each getter reopens the preferences and is not cached, so it reflects the latest
            // stored value. A missing key returns "" rather than null.
            val pref = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
            return pref.getString("emtg_key_lang_code", "")
        }

    /** プロジェクトコード */
    val projectCode: String?
        get() {
            val pref = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
            return pref.getString("emtg_project_code", "")
        }

    /** UID */
    val uid: String?
        get() {
            val pref = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
            return pref.getString("APP-UID", "")
        }

    /** AID */
    val aid: String?
        get() {
            val pref = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
            return pref.getString("APP-AID", "")
        }

    /** ユーザーID */
    val userId: Int?
        get() {
            val pref = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
            // The ID is stored as a string. If it is missing or empty, the getter returns null;
            // "42" becomes 42, and non-numeric text makes toInt throw NumberFormatException.
            val userId = pref.getString("emtg_key_user_id", "")
            if (userId == null || userId.isEmpty()) {
                return null
            }
            return userId.toInt()
        }

    /** ログインセッションID */
    val uuid: String?
        get() {
            val pref = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
            return pref.getString("emtg_login_session_id", "")
        }

    /** デバイストークン */
    val deviceToken: String?
        get() {
            val pref = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
            return pref.getString("emtg_device_token", "")
        }

    /** ＯＥＭユーザーID */
    val oemUserId: String?
        get() {
            val pref = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
            return pref.getString("emtg_oem_user_id", "")
        }

    /**
     * 1001 and 1002 are the codes isAllResetLogout accepts and 1003 is the one isSmsResetLogout
     * accepts, while -1 stands in when a logout result has no code.
     */
    companion object {

        /** エラーコード：空データ */
        const val ERROR_CODE_NO_DATA = -1
        /** エラーコード：アカウントなし */
        const val ERROR_CODE_NO_ACCOUNT = 1001
        /** エラーコード：UUID不正 */
        const val ERROR_CODE_INVALID_UUID = 1002
        /** エラーコード：SMS不正 */
        const val ERROR_CODE_INVALID_SMS = 1003

    }
}
