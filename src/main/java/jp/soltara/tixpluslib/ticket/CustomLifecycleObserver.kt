/*
 * Connects a ticket page fragment to its web view bottom sheets and a QR share activity.
 * startSendWebView picks a sheet from the footer button label, shows it and routes its result to
 * startForResultByDistribution. That handler can open another app or the QR screen, push decoded
 * sent-ticket lists back into the fragment, and signal a list reload before leaving the page. The
 * QR launcher is registered on the given registry while the observer is being constructed.
 */
package jp.soltara.tixpluslib.ticket

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import jp.soltara.tixpluslib.DistributedTicket
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.SharedTicket
import jp.soltara.tixpluslib.ticket.web.DistributionWebViewBottomSheet
import jp.soltara.tixpluslib.ticket.web.TicketPageWebViewBottomSheet
import jp.soltara.tixpluslib.ticket.web.TradeWebViewBottomSheet
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

class CustomLifecycleObserver(registry: ActivityResultRegistry, private val fragment: TicketPageBaseFragment) :
    DefaultLifecycleObserver {

    /**
     * Nothing happens unless "result" is RESULT_OK. The "selected" choice and each optional
     * payload are checked separately, so a single result can both open an app and update tickets.
     */
    private val startForResultByDistribution: (String, Bundle) -> Unit = { _, result ->
        if (result.getInt("result") == Activity.RESULT_OK) {
            when (result.getString("selected")) {
                "line" -> {
                    fragment.openLineApp(result.getString("text"))
                    fragment.setCallOtherApp(true)
                }
                "mail" -> {
                    fragment.openMailApp(result.getString("text"))
                    fragment.setCallOtherApp(true)
                }
                "qr" -> {
                    fragment.setCallOtherApp(true)
                    openQR(result.getString("text"))
                }
            }
            // The string is parsed as a JSON array of DistributedTicket; a malformed string makes
            // decodeFromString throw.
            result.getString(fragment.getString(R.string.callback_result_distributed))?.also {
                fragment.updateSentUserTicket(Json.decodeFromString<List<DistributedTicket>>(it))
            }

            result.getString(fragment.getString(R.string.callback_result_shared))?.also {
                fragment.updateSentUserTicket(Json.decodeFromString<List<SharedTicket>>(it))
            }

            // Any non-empty value triggers the reload. The fragment result carries an empty
            // bundle, so listeners get only its name, and the page is then popped off the back
            // stack.
            if (result.getString(fragment.getString(R.string.callback_result_request_list_load))?.isNotEmpty() == true) {
                val fragmentResultName = fragment.getString(R.string.fragment_result_request_list_load)
                fragment.setFragmentResult(fragmentResultName, bundleOf())
                fragment.parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * The value s, possibly null, is passed as the "qr_session_id" extra. The transition override
     * comes right after the launch so the new screen slides up.
     */
    private fun openQR(s: String?) {
        Intent(fragment.requireContext(), QRShareActivity::class.java).also {
            it.putExtra("qr_session_id", s)
            startForResultByQRShare.launch(it)
            fragment.activity?.overridePendingTransition(R.anim.slide_in_up_tix, R.anim.slide_dont_move_tix)
        }
    }

    // The result of the QR share screen is not used.
    private val startForResultByQRShare =
        registry.register("qr_share", ActivityResultContracts.StartActivityForResult()) { }

    fun startSendWebView(orderNo: String, tag: String) {
        val activity = fragment.requireActivity()

        // The tag is compared with string resources; any other tag returns without showing a
        // sheet.
        val sheet: TicketPageWebViewBottomSheet = when (tag) {
            activity.getString(R.string.footer_button_send_ticket) -> DistributionWebViewBottomSheet()
            activity.getString(R.string.footer_button_trade_ticket) -> TradeWebViewBottomSheet()
            else -> return
        }
        sheet.apply {
            arguments = getDefaultArguments(activity, orderNo)
            show(fragment.parentFragmentManager)
            setResultListener(startForResultByDistribution)
        }

    }
}
