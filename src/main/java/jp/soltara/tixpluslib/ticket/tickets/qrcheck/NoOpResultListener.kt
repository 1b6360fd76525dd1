/*
 * A fragment-result listener that ignores every result, with one shared instance that can be
 * reused wherever nothing should happen.
 */
package jp.soltara.tixpluslib.ticket.tickets.qrcheck

import android.os.Bundle

class NoOpResultListener : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        // no-op
    }

    companion object {
        val noOpListener = NoOpResultListener()
    }
}
