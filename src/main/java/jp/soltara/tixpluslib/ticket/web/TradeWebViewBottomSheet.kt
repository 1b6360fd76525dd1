/*
 * Opens the trade page by passing the trade URL and title resources to the shared argument
 * builder, and sets up the reload button once its view exists.
 */
package jp.soltara.tixpluslib.ticket.web

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import jp.soltara.tixpluslib.R

internal class TradeWebViewBottomSheet : TicketPageWebViewBottomSheet() {

    override fun getDefaultArguments(parent: FragmentActivity, orderNo: String): Bundle {
        return getDefaultArguments(parent, orderNo, R.string.ticket_trade_url, R.string.ticket_trade_modal_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reload button is set up here, and the parent's handlePageFinished enables it after
        // each load.
        initReloadButton(view)
    }
}
