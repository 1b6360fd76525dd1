/*
 * Sets up a WebView with JavaScript and DOM storage, app and device fields on its user agent, and
 * answers to HTTP Basic auth challenges. Its touch methods share touchStartY and two swipe flags.
 * ACTION_DOWN records the start, clears the flags and blocks the parent. onTouchEvent marks each
 * move as downward or upward. The intercept check lets the parent take the gesture only at the top
 * after a downward swipe or at the bottom after an upward one.
 */
package jp.quatedor.momentsdk.utility

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.api.MomentApi
import app.moment.event.MomentEventHub
import app.helper.AppIdentity

class MomentWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {

    val userIdKey = "emtg_oem_user_id"
    val sessionIdKey = "emtg_login_session_id"

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).run {
            //Webviewに対する設定
            settings.apply {
                // Wide viewport with overview mode makes the page honor its viewport meta tag and
                // open zoomed out to the view width.
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                domStorageEnabled = true
            }

            // WebView 側にヘッダリクエストを行うための添付情報をつける
            var headerRequest = settings.userAgentString
            // The suffix is appended only when config, AppIdentity.INSTANCE.uid, AppIdentity.INSTANCE.aid and
            // config.appId are non-null; uid, aid and version are read from config, so a null
            // there still throws at the !! below.
            if (MomentApi.config != null && AppIdentity.INSTANCE.uid != null && AppIdentity.INSTANCE.aid != null && MomentApi.config?.appId != null) {
                // The suffix lists X-SMARTPHONE-UID, X-SMARTPHONE-AID, v, osv (the Android
                // release), X-APP-ID and X-APP-VERSION, each ended by a semicolon; the config
                // version fills both v and X-APP-VERSION.
                headerRequest += "**boundary** X-SMARTPHONE-UID:" + MomentApi.config?.uid!! + ";X-SMARTPHONE-AID:" + MomentApi.config?.aid!! + ";" + "v=" + MomentApi.config?.version!! + ";osv=" + Build.VERSION.RELEASE + ";X-APP-ID:" + MomentApi.config?.appId!! + ";" + String.format(
                    "X-APP-VERSION:%s;", MomentApi.config?.version!!
                )
            }
            // Assigned even without a suffix, which leaves the default user agent as it was.
            settings.userAgentString = headerRequest

            // Without this client, the onReceivedHttpAuthRequest override below would never be
            // called.
            webViewClient = BasicAuthWebViewClient()
        }
    }

    var touchStartY = 0f
    private var swipedDown = false
    private var swipedUp = false

    /**
     * WebView へのタッチイベントを傍受
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 座標を保持
                touchStartY = event.y
                // スクロール拒否
                parent.requestDisallowInterceptTouchEvent(true)
                // 初期化
                swipedDown = false
                swipedUp = false
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                // スクロール許可
                parent.requestDisallowInterceptTouchEvent(false)
            }

            else -> {
                // 未処理のイベント
            }
        }

        // When the content can't scroll either way, the block set on ACTION_DOWN holds until
        // ACTION_UP or ACTION_CANCEL.
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            val scrollY = scrollY
            // contentHeight is multiplied by the display density so it can be compared with
            // scrollY and height.
            val webViewDp = contentHeight * resources.displayMetrics.density
            val webViewHeight = height.toFloat()

            val reachTop = scrollY == 0 && swipedDown
            // The bottom counts as reached once the view's lower edge is 30 past the scaled
            // content; e.g. contentHeight 1000, density 2 and height 800 need a scrollY of at
            // least 1230.
            val reachBottom =
                (scrollY + webViewHeight >= webViewDp + 30) && swipedUp
            if (!reachTop && !reachBottom) {
                parent.requestDisallowInterceptTouchEvent(true)
            }
        }

        return super.onInterceptTouchEvent(event)
    }

    /**
     * WebView へのタッチイベントを傍受
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // スクロール許可
            MotionEvent.ACTION_UP -> parent.requestDisallowInterceptTouchEvent(
                false
            )

            MotionEvent.ACTION_MOVE -> {
                // 下にスクロールしているとき、yは大きくなるので注意
                val dy = event.y - touchStartY
                touchStartY = event.y
                // A zero dy changes neither flag, and a set flag stays true until the next
                // ACTION_DOWN.
                if (dy > 0) {
                    swipedDown = true
                } else if (dy < 0) {
                    swipedUp = true
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                // スクロール許可
                parent.requestDisallowInterceptTouchEvent(false)
            }

            else -> {
                // 未処理のイベント
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Installed on every MomentWebView in init; it adds Basic auth handling and otherwise defers
     * to WebViewClient.
     */
    private class BasicAuthWebViewClient : WebViewClient() {
        override fun onReceivedHttpAuthRequest(
            view: WebView?,
            handler: HttpAuthHandler,
            host: String,
            realm: String?
        ) {
            // Only the comment page's own host gets the credentials; any other host's challenge is
            // cancelled.
            if (host == Uri.parse(MomentEventHub.sessionState.commentListUrl ?: "").host) {
                handler.proceed(BASIC_AUTH_ID, BASIC_AUTH_PASS)
            } else {
                // Also reached when commentListUrl is null: the empty string parses to a null
                // host, which never equals the non-null host argument.
                handler.cancel()
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    companion object {
        // Basic 認証の資格情報
        private const val BASIC_AUTH_ID = "YOUR_BASIC_AUTH_ID"
        private const val BASIC_AUTH_PASS = "YOUR_BASIC_AUTH_PASSWORD"
    }
}
