/*
 * Shows a ticket web page in a bottom sheet and reports back to the caller through a result
 * Bundle. The page URL is built from values stored in shared preferences plus an order number.
 * After each load, the page title goes into the header and the reload button is enabled. Page
 * script messages arrive through postJsMessage, which fills the shared resultIntent field that
 * sendResult then returns with RESULT_OK. The close button instead returns RESULT_CANCELED with
 * its own Bundle.
 */
package jp.soltara.tixpluslib.ticket.web

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import jp.soltara.tixpluslib.CommonParam
import jp.soltara.tixpluslib.JsCallbackAny
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.SendToJs
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

abstract class TicketPageWebViewBottomSheet : WebViewBottomSheet() {

    var resultIntent: Bundle = Bundle()

    abstract fun getDefaultArguments(parent: FragmentActivity, orderNo: String): Bundle

    fun getDefaultArguments(parent: FragmentActivity, orderNo: String, urlResId: Int, titleResId: Int) : Bundle {
        val schemeParam = parent.getSharedPreferences(
            "EmtgPreferences",
            Context.MODE_PRIVATE
        )
        val projectCode = schemeParam.getString("emtg_project_code", "").toString()
        val host = schemeParam.getString("emtg_KEY_SDK_HOST", "").toString()
        val userId = schemeParam.getString("emtg_key_user_id", "")
        val sessionId = schemeParam.getString("emtg_login_session_id", "")
        val langCode = schemeParam.getString("emtg_key_lang_code", "")
        // The URL is host, then the resource path, then the project code, then four query
        // parameters, concatenated as-is with no URL encoding; a missing preference contributes
        // empty text.
        val builder = StringBuilder(host).append(parent.getString(urlResId))
            .append(projectCode)
            .append("?user_id=").append(userId)
            .append("&uuid=").append(sessionId)
            .append("&lang_code=").append(langCode)
            .append("&order_no=").append(orderNo)
        return getDefaultArguments(builder.toString(), parent.getString(titleResId))
    }

    override fun onCloseButtonClick() {
        // This local Bundle shadows the resultIntent field, so a cancel returns only
        // distribution=false and drops anything postJsMessage already stored.
        val resultIntent = bundleOf(
            "distribution" to false
        )
        setResult(Activity.RESULT_CANCELED, resultIntent)
        dismiss()
    }

    /**
     * Returns everything accumulated in resultIntent; the bool argument is not read here, so
     * subclasses that override decide whether it matters.
     */
    open fun sendResult(bool: Boolean = false) {
        setResult(Activity.RESULT_OK, resultIntent)
        dismiss()
    }

    override fun isVariableHeaderTitle(): Boolean {
        return true
    }

    override fun handlePageFinished(view: WebView?, url: String?) {
        super.handlePageFinished(view, url)
        setHeaderTitle(view?.title)
        setReloadButton(true)
    }

    override fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                handlePageFinished(webView, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request returns false, letting the WebView load the URL itself; otherwise
                // handleOverrideUrlLoading decides.
                return request?.let {
                    handleOverrideUrlLoading(it.url.toString())
                } ?: false
            }
        }
    }

    @JavascriptInterface
    override fun postJsMessage(json: String) {
        var callbackId: Int? = null
        var sendToJs: SendToJs? = null
        try {
            // If decoding throws, callbackId stays null and the catch below lets the message fall
            // through to the base handler.
            val callback = jsonFormat.decodeFromString<JsCallbackAny<CommonParam>>(json)
            callbackId = callback.callbackId
            when (callback.callable.action) {
                getString(R.string.callback_action_request_list_load) -> {
                    // Only the first parameter is stored; a null first entry skips storing but
                    // still closes the sheet, and an empty list throws before sendResult, leaving
                    // sendToJs null so the base handler gets the message.
                    callback.callable.params[0]?.let {
                        val encoded = Json.encodeToString(it)
                        resultIntent.putString(getString(R.string.callback_result_request_list_load), encoded)
                    }
                    // The sheet is dismissed here, before repostJson sends the reply to the page
                    // below.
                    sendResult(true)
                    sendToJs = SendToJs(true, "")
                }
            }
        } catch (e: Exception) {
            e.toString()
        }

        // Messages not handled here are passed on to the base sheet
        if (callbackId != null && sendToJs != null) {
            repostJson(callbackId, sendToJs)
        } else {
            super.postJsMessage(json)
        }
    }
}
