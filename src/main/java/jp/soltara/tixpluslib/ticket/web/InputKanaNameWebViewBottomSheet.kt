/*
 * Shows the web page for registering a name's kana reading and turns its deep links into fragment
 * results. A success link returns RESULT_OK with name_kana_update set to true. An
 * after-registration link, or the close button, returns RESULT_CANCELED. createWebViewClient sends
 * page-finished events and URL overrides back to this class.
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
 * 氏名ふりがな登録フラグメント
 */
internal class InputKanaNameWebViewBottomSheet : WebViewBottomSheet() {

    /**
     * URLs the parent handles are consumed first. Any URL that matches neither prefix returns
     * false, so the WebView loads it.
     */
    override fun handleOverrideUrlLoading(url: String): Boolean {
        if (super.handleOverrideUrlLoading(url)) {
            return true
        }
        return when {
            // 氏名ふりがな登録成功時のディープリンク
            url.startsWith("emtgticketapp://profile/name_kana/update/") -> {
                setResult(
                    Activity.RESULT_OK,
                    bundleOf("name_kana_update" to true),
                )
                dismiss()
                true
            }
            // 氏名ふりがな登録後のディープリンク
            url.startsWith("emtgticketapp://profile/name_kana/afterwords/") -> {
                // The after-registration link reuses the close path, so it returns the same
                // cancelled result.
                onCloseButtonClick()
                true
            }
            else -> false
        }
    }

    override fun onCloseButtonClick() {
        setResult(
            Activity.RESULT_CANCELED,
            bundleOf("inputKanaName" to ""),
        )
        dismiss()
    }

    override val defaultViewModelCreationExtras: CreationExtras get() = CreationExtras.Empty

    /**
     * onReceivedHttpAuthRequest is overridden with an empty body, so the default WebViewClient
     * handling is not run.
     */
    override fun createWebViewClient() = object : WebViewClient() {
        override fun onReceivedHttpAuthRequest(
            view: WebView?,
            handler: HttpAuthHandler?,
            host: String?,
            realm: String?
        ) {
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            this@InputKanaNameWebViewBottomSheet.handlePageFinished(view, url)
        }

        // A null request returns false, so the WebView carries on with its default loading.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return request?.let {
                this@InputKanaNameWebViewBottomSheet.handleOverrideUrlLoading(request.url.toString())
            } ?: false
        }
    }
}
