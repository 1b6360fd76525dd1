/*
 * Shows the ticket distribution web page and collects its result from two channels before closing.
 * The first channel is a JavaScript callback received through postJsMessage. The second is a
 * navigation to the distribute hook URI, handled in handleOverrideUrlLoading. Each channel writes
 * into resultIntent and sets its own flag. The sendResult override forwards to the parent only
 * when both flags are set, or when skip is true.
 */
package jp.soltara.tixpluslib.ticket.web

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import jp.soltara.tixpluslib.DistributedTicket
import jp.soltara.tixpluslib.JsCallbackAny
import jp.soltara.tixpluslib.JsCallbackCommon
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.SendTickets
import jp.soltara.tixpluslib.SendToJs
import jp.soltara.tixpluslib.SharedTicket
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * チケット分配ウェブページを表示するフラグメント
 */
internal class DistributionWebViewBottomSheet : TicketPageWebViewBottomSheet() {

    /**
     * These values match the literal key and value strings that handleOverrideUrlLoading writes
     * into resultIntent.
     */
    companion object {
        const val INTENT_PARAM_MESSAGE = "text"
        const val INTENT_PARAM_SELECTED = "selected"
        const val INTENT_VALUE_SELECTED_MAIL = "mail"
        const val INTENT_VALUE_SELECTED_LINE = "line"
        const val INTENT_VALUE_SELECTED_QR = "qr"
    }

    /**
     * These two flags mark which result channels have finished. Only the sendResult override reads
     * them.
     */
    private var addRedirectParam = false
    private var addCallbackParam = false

    /**
     * This method is called from page JavaScript. The message is decoded once to read the action,
     * and then decoded again with the payload type that matches that action.
     */
    @JavascriptInterface
    override fun postJsMessage(json: String) {
        var callbackId: Int? = null
        var returnValues: SendToJs? = null
        try {
            val callbackCommon = jsonFormat.decodeFromString<JsCallbackCommon>(json)
            val action = callbackCommon.callable.action
            var jsonParams = ""  // Fragmentにセットする値
            if (action == getString(R.string.callback_result_distributed)) {
                // 配布
                val callbackAny = jsonFormat.decodeFromString<JsCallbackAny<SendTickets<DistributedTicket>>>(json)
                // Only the first params element is used. Its user_tickets value, which may be
                // null, is re-encoded to JSON.
                val sendTickets = callbackAny.callable.params[0]
                val userTickets = sendTickets?.user_tickets
                jsonParams = Json.encodeToString(userTickets)
            } else if (action == getString(R.string.callback_result_shared)) {
                // 共有
                val callbackAny = jsonFormat.decodeFromString<JsCallbackAny<SendTickets<SharedTicket>>>(json)
                val sendTickets = callbackAny.callable.params[0]
                val userTickets = sendTickets?.user_tickets
                jsonParams = Json.encodeToString(userTickets)
            } else {
                // An unknown action reaches the catch block. callbackId and returnValues then stay
                // null, so the message is passed on to super.postJsMessage.
                throw IllegalArgumentException()
            }
            if (jsonParams.isNotEmpty()) {
                // Fragmentの戻り値にセット
                resultIntent.putString(action, jsonParams)
            }
            addCallbackParam = true
            // sendResult is called before callbackId is assigned. If it throws, the message goes
            // to super instead of being answered here.
            sendResult()
            callbackId = callbackCommon.callbackId
            returnValues = SendToJs(result = true, "")
        } catch (e: Exception) {
            e.toString()
        }
        // A true result is sent back to the page only when every step above finished without
        // throwing.
        if (callbackId != null && returnValues != null) {
            repostJson(callbackId, returnValues)
        } else {
            super.postJsMessage(json)
        }
    }

    /**
     * The distribution URL and modal title resources are passed to the shared builder.
     */
    override fun getDefaultArguments(parent: FragmentActivity, orderNo: String): Bundle {
        return getDefaultArguments(
            parent,
            orderNo,
            R.string.ticket_distribution_url,
            R.string.ticket_distribution_modal_title
        )
    }
    override val defaultViewModelCreationExtras: CreationExtras get() = CreationExtras.Empty

    /**
     * URLs the parent handles are consumed first. A URL with a different scheme is left for the
     * WebView to load. A URL with the same scheme but a different host is consumed and does
     * nothing more.
     */
    override fun handleOverrideUrlLoading(url: String): Boolean {
        if (super.handleOverrideUrlLoading(url)) {
            return true
        }
        // FOOK_DISTRIBUTE is assigned in onViewCreated. Reaching this line earlier throws a
        // lateinit exception.
        val target = Uri.parse(FOOK_DISTRIBUTE)
        val targetScheme = target.scheme
        val targetHost = target.host
        val uri = Uri.parse(url)
        val scheme = uri.scheme
        val host = uri.host
        if (scheme != targetScheme) {
            return false
        }
        if (host != targetHost) {
            return true
        }
        val parameterNames = uri.queryParameterNames
        // Only the subject, text and tkid query parameters are copied into the result.
        for (name in parameterNames) {
            if (name == "subject") {
                resultIntent.putString("subject", uri.getQueryParameter("subject"))
            }
            if (name == "text") {
                resultIntent.putString("text", uri.getQueryParameter("text"))
            }
            if (name == "tkid") {
                resultIntent.putString("tkid", uri.getQueryParameter("tkid"))
            }
        }
        // The path prefix chooses the share channel. Its remainder replaces any text taken from
        // the query. For example, the path "/send_mail/abc" gives the text "/abc", because
        // substring(10) cuts off the 10-character "/send_mail" prefix. A path with none of the
        // three prefixes still sends the result, but without a selected value.
        val path = uri.path ?: ""
        when {
            path.startsWith("/send_mail") -> {
                resultIntent.putString("text", path.substring(10))
                resultIntent.putString("selected", "mail")
            }
            path.startsWith("/send_line") -> {
                resultIntent.putString("text", path.substring(10))
                resultIntent.putString("selected", "line")
            }
            path.startsWith("/send_qr") -> {
                resultIntent.putString("text", path.substring(8))
                resultIntent.putString("selected", "qr")
            }
        }

        // The redirect channel is marked as done. The result goes out only if the JavaScript
        // callback has also arrived.
        addRedirectParam = true
        sendResult()
        return true
    }

    private lateinit var FOOK_DISTRIBUTE: String
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hook URI is built from a string-resource format once the view exists.
        FOOK_DISTRIBUTE = getString(R.string.emtg_uri, getString(R.string.hook_distribute))
        initReloadButton(view)
    }

    /**
     * The call is forwarded only when skip is true or both flags are set. Otherwise it does
     * nothing, so the sheet stays open until both channels have reported.
     */
    override fun sendResult(skip: Boolean) {
        if (skip || (addRedirectParam && addCallbackParam)) {
            super.sendResult(skip)
        }
    }
}
