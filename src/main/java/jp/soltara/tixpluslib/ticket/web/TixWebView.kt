/*
 * Lets the back key move back through the page history of the WebView instead of reaching the
 * hosting screen. All other keys go through the normal WebView dispatch.
 */
package jp.soltara.tixpluslib.ticket.web

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.webkit.WebView

class TixWebView : WebView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        when (event?.keyCode) {
            // The back key is always consumed; it only navigates the page history
            KeyEvent.KEYCODE_BACK -> {
                // Acting only on ACTION_UP makes one press step back a single page, since the down
                // event is consumed without effect.
                if (event?.action == KeyEvent.ACTION_UP && canGoBack()) goBack()
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }
}
