/*
 * Shows the ticket-receiving web page and maps its deep links to fragment results. An agree link
 * from either download flow returns RESULT_OK with force_receive. A reject link, or the close
 * button, returns RESULT_CANCELED. The ticket-list link returns RESULT_OK with
 * receiveTicketByNumber. The custom WebViewClient passes page-finished events and URL overrides
 * back to this class.
 */
package jp.soltara.tixpluslib.ticket.web

import android.app.Activity
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * チケット受け取りウェブページを表示するフラグメント
 */
internal class ReceiveTicketWebViewBottomSheet : WebViewBottomSheet() {

    override fun onCloseButtonClick() {
        setResult(
            Activity.RESULT_CANCELED,
            bundleOf("receiveTicketWebClose" to ""),
        )
        dismiss()
    }

    /**
     * URLs the parent handles are consumed first. Every matched deep link returns true, so the
     * WebView never tries to load it.
     */
    override fun handleOverrideUrlLoading(url: String): Boolean {
        if (super.handleOverrideUrlLoading(url)) {
            return true
        }
        return when  {
            // チケット受取成功時のディープリンク
            url.startsWith("emtgticketapp://easy_download/agree/") ||
                    url.startsWith("emtgticketapp://number_download/agree/") -> {
                setResult(
                    Activity.RESULT_OK,
                    bundleOf("force_receive" to true)
                )
                dismiss()
                true
            }
            // チケット受取失敗時のディープリンク
            url.startsWith("emtgticketapp://easy_download/reject/") ||
                    url.startsWith("emtgticketapp://number_download/reject/") -> {
                // A reject link reuses the close path, so a rejection and a manual close return
                // the same cancelled result.
                onCloseButtonClick()
                true
            }
            // チケット一覧読み込みのディープリンク
            url.startsWith("tixsdkschme://ticketListLoad") -> {
                // The ticket-list link gives a RESULT_OK that carries receiveTicketByNumber
                // instead of force_receive. This lets the receiver tell it apart from a successful
                // agree.
                setResult(
                    Activity.RESULT_OK,
                    bundleOf("receiveTicketByNumber" to true)
                )
                dismiss()
                true
            }
            else -> false
        }
    }


    override val defaultViewModelCreationExtras: CreationExtras get() = CreationExtras.Empty

    /**
     * onReceivedHttpAuthRequest is overridden with an empty body, so the default WebViewClient
     * handling is not run.
     */
    override fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onReceivedHttpAuthRequest(
                view: WebView?,
                handler: HttpAuthHandler?,
                host: String?,
                realm: String?
            ) {
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                this@ReceiveTicketWebViewBottomSheet.handlePageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request returns false, so the WebView carries on with its default
                // loading.
                return request?.let {
                    this@ReceiveTicketWebViewBottomSheet.handleOverrideUrlLoading(request.url.toString())
                } ?: false
            }
        }
    }
}
