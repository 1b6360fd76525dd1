/*
 * Builds a user-agent string by taking the device WebView's default user agent and appending a
 * boundary marker and app identifier tokens read from the "EmtgPreferences" shared preferences.
 */
package jp.soltara.tixpluslib.api

import android.content.Context
import android.webkit.WebView

class TpSDKUserAgent {
    companion object {
        private const val BOUNDARY = "**boundary**"
        fun shared(context: Context) : String {
            val sp = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
            // Missing keys fall back to "1.0.0" for the version, "-" for both device ids and an
            // empty string for the app id.
            val app_version = sp.getString("emtg_KEY_APP_VERSION", "1.0.0")
            val smartphone_uid = sp.getString("APP-UID", "-")
            val smartphone_aid = sp.getString("APP-AID", "-")
            val x_app_id = sp.getString("X-APP-ID", "")
            val userAgent = WebView(context).settings.userAgentString
            var new_userAgent = userAgent
            // Each part is added only when its name is absent, so a default agent containing none
            // of them gains all five in this order, while repeated calls never duplicate a token.
            new_userAgent = if (new_userAgent.indexOf(BOUNDARY) == -1) new_userAgent + BOUNDARY else new_userAgent
            new_userAgent = if (new_userAgent.indexOf("X-SMARTPHONE-UID") == -1) "$new_userAgent X-SMARTPHONE-UID:$smartphone_uid;" else new_userAgent
            new_userAgent = if (new_userAgent.indexOf("X-SMARTPHONE-AID") == -1) "$new_userAgent X-SMARTPHONE-AID:$smartphone_aid;" else new_userAgent
            new_userAgent = if (new_userAgent.indexOf("X-APP-VERSION") == -1) "$new_userAgent X-APP-VERSION:$app_version;" else new_userAgent
            new_userAgent = if (new_userAgent.indexOf("X-APP-ID") == -1) "$new_userAgent X-APP-ID:$x_app_id;" else new_userAgent
            return new_userAgent
        }
    }
}
