/*
 * Opens a trade web view bottom sheet for an order and, once the sheet reports back, sends the
 * list-load fragment result and pops the parent back stack. The lifecycle callbacks are empty.
 * startTradeWebView needs an attached fragment, because requireActivity throws otherwise.
 */
package jp.soltara.tixpluslib.ticket.trade

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.ticket.BaseFragment
import jp.soltara.tixpluslib.ticket.web.TradeWebViewBottomSheet

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

class TradeLifecycleObserver(val fragment: BaseFragment) :
    DefaultLifecycleObserver {


    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    fun startTradeWebView(orderNo: String) {
        val activity = fragment.requireActivity()
        TradeWebViewBottomSheet().apply {
            arguments = getDefaultArguments(activity, orderNo)
        }.also { webView ->
            webView.show(fragment.parentFragmentManager)
            // The listener is attached after show, so it is not set while the sheet is first being
            // shown.
            webView.setResultListener(tradeWebViewResultListener)
        }
    }

    private val tradeWebViewResultListener: (String, Bundle) -> Unit = listener@{ _: String, result: Bundle ->
        val isSuccess = result.getInt("result") == Activity.RESULT_OK
        if (isSuccess) {
            val redis =
                result.getString(fragment.getString(R.string.callback_result_request_list_load))
            // A null or empty value skips only the inner event; the event after the if block is
            // sent on every result that the inner block does not handle.
            if (!redis.isNullOrEmpty()) {
                val key = fragment.getString(R.string.fragment_result_request_list_load)
                fragment.setFragmentResult(key, bundleOf())
                fragment.parentFragmentManager.popBackStack()
                // The early return stops the same event from being sent and popped a second time
                // below.
                return@listener
            }
        }

        // Failure and empty results end the same way as success, with an empty bundle and one back
        // stack pop.
        val key = fragment.getString(R.string.fragment_result_request_list_load)
        fragment.setFragmentResult(key, bundleOf())
        fragment.parentFragmentManager.popBackStack()
    }

}
