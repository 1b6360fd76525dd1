/*
 * Fetches the MyPage API JSON and caches it in preferences. myPageAPITask waits, calls myPageAPI
 * on the current thread, then on the main dispatcher hands the body to myPageAPIResult, which
 * stores it under EMTG_KEY_MENU_CACHE. myPageAPI picks the API host from the launch URL's host and
 * returns the body only for an HTTP 200 JSON reply whose json-status is not "99". Every failure
 * ends as null or a dropped exception, and in those cases the cache is left as it was.
 */
package jp.soltara.tixpluslib.helper

import android.content.Context
import android.content.SharedPreferences
import jp.soltara.tixpluslib.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject

/**
 * A null context leaves preferences and resources null, and with them the host: nothing is fetched
 * or cached.
 */
class SoltaraMyPageAPIHelper(context: Context?, launchUrl: String) {
    private val context = context
    private val preferences: SharedPreferences? = context?.getSharedPreferences(SoltaraHelperPlugin.EMTG_PREFERENCES, Context.MODE_PRIVATE)
    private val launchUrl = launchUrl

    /**
     * MyPage APIの呼び出し処理（WEB UI）
     */
    suspend fun myPageAPITask() {
        // Thread.sleep and the blocking request hold whichever thread runs this, so callers need
        // to run it off the main thread. Any exception, including one from the cache write, is
        // dropped.
        try {
            //MyPage APIの呼び出し処理を少し待機させる
            Thread.sleep(800)
            val result = myPageAPI()
            withContext(Dispatchers.Main) {
                myPageAPIResult(result)
            }
        } catch (e: Exception) {
            //処理なし
        }
    }

    /**
     * MyPage APIをブロッキングで呼び出す。
     * パースが失敗した場合、またはjson-status = 99の場合は結果をnullとする
     */
    private fun myPageAPI(): String? {
        var con: HttpURLConnection? = null
        var streamResult: InputStream? = null
        var stringBuffer: StringBuffer? = null
        var thread: Thread? = null
        try {
            con = null
            val projectCode = this.preferences?.getString(SoltaraHelperPlugin.EMTG_PROJECT_CODE, null)
            val url = URL(launchUrl)
            // The checks run in order, so a host containing both "dev" and "stg" uses the dev
            // setting. For example, "api-stg.example" has no "dev" but has "stg", so it gets the
            // staging setting.
            var secureHost = if (url.host.contains("dev")) {
                // 開発向け
                setting(R.string.mypage_api_host_dev)
            } else if (url.host.contains("pre") || url.host.contains("stg")) {
                // ステージング向け
                setting(R.string.mypage_api_host_stg)
            } else {
                // 本番向け
                setting(R.string.mypage_api_host)
            }
            // A null host setting is joined as the text "null", which leaves no protocol, so URL
            // throws and the call returns null. A null project code is inserted as the text
            // "null".
            secureHost = secureHost + projectCode + "/1/mypage/?api=1"
            // 15000 ms applies only when there are no resources; otherwise mypage_timeout_millis
            // sets the connect, read and timer limits alike.
            var timeout = 15000
            val res = context?.resources
            if (res != null) {
                timeout = res.getInteger(R.integer.mypage_timeout_millis)
            }
            thread = Thread(TimeoutTimerThread(timeout))
            // スレッドからのエラーハンドリング
            thread.setUncaughtExceptionHandler { _: Thread, e: Throwable ->
                con?.disconnect()
                throw e
            }
            con = URL(secureHost).openConnection() as HttpURLConnection
            // HTTPメソッド
            con.requestMethod = "GET"
            // 接続タイムアウト（ミリ秒）
            con.connectTimeout = timeout
            // 読み取りタイムアウト（ミリ秒）
            con.readTimeout = timeout
            // HTTPヘッダにContent-Typeを設定
            val contentType = "application/json ; charset=utf-8"
            con.setRequestProperty("Content-Type", contentType)
            thread.start()
            con.connect()
            // HTTPステータスの取得
            val status = con.responseCode
            if (HttpURLConnection.HTTP_OK == status) {
                // HTTPステータスが200のときだけ、レスポンスを取得する
                // レスポンスのInputStreamを取得
                streamResult = con.inputStream
                stringBuffer = StringBuffer()
                val bufferedReader = BufferedReader(
                    InputStreamReader(streamResult, "UTF-8"))
                while (true) {
                    // Lines are joined without separators, which does not change how the JSON
                    // parses.
                    val line = bufferedReader.readLine() ?: break
                    stringBuffer.append(line)
                }
            } else {
                return null
            }
            try {
                thread?.interrupt()
                streamResult?.close()
            } catch (_: Exception) {
                return null
            }
            var result: String? = null
            try {
                result = stringBuffer.toString()
                val json = JSONObject(result)
                // getString throws when json-status is absent, so a body without it also yields
                // null.
                val doubleCheckResult = json.getString("json-status")
                // エラーコード判定
                if ("99" == doubleCheckResult) {
                    return null
                }
            } catch (_: Exception) {
                return null
            }
            return result
        } catch (_: Exception) {

        } finally {
            con?.disconnect()
         }
        return null
    }

    /** A host setting (settings.xml), which a Java system property of the same name replaces. */
    private fun setting(id: Int): String? {
        val res = context?.resources ?: return null
        // The resource entry name is used as the property key, so a system property named
        // mypage_api_host_dev overrides that string.
        return System.getProperty(res.getResourceEntryName(id), res.getString(id))
    }

    private fun myPageAPIResult(result: String?) {
        // A null or empty result, or missing preferences, leaves the cached value untouched; apply
        // writes asynchronously.
        if (!result.isNullOrEmpty()) {
            val editor = preferences?.edit()
            editor?.putString(SoltaraHelperPlugin.EMTG_KEY_MENU_CACHE, result)
            editor?.apply()
        }
    }
}
