/*
 * Hosts a web page in a bottom sheet and bridges its JavaScript to the app's shared preferences.
 * After the view is created, the header, sheet height and web view are set up in that order. Links
 * are then routed either to the browser, a logout result or the web view itself. Script calls
 * arrive through postJsMessage, which reads or writes preference keys and posts a JSON reply back
 * into the page. Results reach the caller as fragment results under FRAGMENT_RESULT_KEY, and
 * listeners register only after show has succeeded.
 */
package jp.soltara.tixpluslib.ticket.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.iid.FirebaseInstanceId
import jp.soltara.tixpluslib.JsCallback
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.SendToJs
import jp.soltara.tixpluslib.ticket.BaseBottomSheet
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

open class WebViewBottomSheet (private val bottomSheetState: Int = BottomSheetBehavior.STATE_EXPANDED): BaseBottomSheet() {

    /**
     * Bound to the main looper so work started from the JavaScript bridge thread, which is not the
     * UI thread, runs on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    val jsonFormat = Json {
        ignoreUnknownKeys = true
    }

    private lateinit var mHeaderTitle: TextView
    private lateinit var mWebView: TixWebView
    lateinit var mProgressBar:  ProgressBar
    private var reloadButton: ImageButton? = null

    /**
     * Set only by show; setResultListener registers nothing until it is true, so show must come
     * first.
     */
    private var isShowing = false

    companion object {

        const val TAG = "ModalBottomSheet"
        const val FRAGMENT_RESULT_KEY = "webViewModal"
        const val RESULT_ARG_STATUS = "result"
        const val RESULT_ARG_LOGOUT = "web_view_logout"

        const val ARG_URL = "url"
        const val ARG_HEADER_TITLE = "headerTitle"

        /**
         * A URL containing either flag opens in the external browser instead of this view.
         */
        const val PATTERN_EXTERNAL_LINK_FLAG = "_nb_=1"
        const val PATTERN_EXTERNAL_LINK_FLAG2 = "_normalbrowse_=1"
    }

    private val defaultHeaderTitle: String
    get() = arguments?.getString(ARG_HEADER_TITLE) ?: ""

    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }

    fun getDefaultArguments(url: String, title: String) = bundleOf(
        ARG_URL to url,
        ARG_HEADER_TITLE to title
    )

    /**
     * Peek height is 0.8 of the window height, e.g. 2000 px gives 1600 px. The root is capped at
     * the window height minus a navigation bar dimension, picked by the "deviceSizeFlag" argument:
     * 0 or absent uses the _0 size, any other value the _1 size. Without arguments the height cap
     * is skipped.
     */
    override fun initBottomSheet(view: View, behavior: BottomSheetBehavior<FrameLayout>?) {

        val wHeight = util.getWindowHeight()

        behavior?.apply {
            state = bottomSheetState
            halfExpandedRatio = 0.8f
            peekHeight = (wHeight * halfExpandedRatio).toInt()
        }

        arguments?.let {

            val maxHeight = wHeight - resources.getDimension(
                when (it.getInt("deviceSizeFlag", 0)) {
                    0 -> R.dimen.ticket_navigation_bar_height_0
                    else -> R.dimen.ticket_navigation_bar_height_1
                }
            ).toInt()

            val web_view_root = view.findViewById<ViewGroup>(R.id.web_view_root)!!

            web_view_root.apply {
                layoutParams = layoutParams.apply {
                    height = maxHeight
                }
            }
        }
    }

    /**
     * Extra bundle entries are merged over the status, so an extra "result" key would replace it.
     * The result is posted to the main handler, so calls from the script thread and calls followed
     * by dismiss both deliver it on the UI thread.
     */
    fun setResult(result: Int, bundle: Bundle?) {
        val resultBundle = bundleOf(RESULT_ARG_STATUS to result).also { mainBundle ->
            bundle?.let { newBundle ->
                mainBundle.putAll(newBundle)
            }
        }
        mHandler.post { setFragmentResult(FRAGMENT_RESULT_KEY, resultBundle) }
    }

    open fun onCloseButtonClick() {
        setResult(Activity.RESULT_CANCELED, null)
        dismiss()
    }

    /**
     * Returning true means this sheet handled the link and the web view must not load it. Checks
     * run in order: the evict scheme logs out, the external flags open the browser, and
     * "privilege" or "memocolle" URLs stay here. Then any http URL whose host differs from the
     * stored host opens the browser. If no host is stored, the parsed host is null, so every http
     * URL with a host goes to the browser.
     */
    open fun handleOverrideUrlLoading(url: String): Boolean {
        return if (url.contains("tixsdkschme://evictWeb/")) {
            webViewLogoutAction()
            true
        }
        else if (url.contains(PATTERN_EXTERNAL_LINK_FLAG) ||
            url.contains(PATTERN_EXTERNAL_LINK_FLAG2))
        {
            startBrowser(url, false)
            true
        } else if (url.contains("privilege")) {
            false
        } else if (url.contains("memocolle")) {
            false
        } else if (url.startsWith("http") && Uri.parse(url).host != Uri.parse(preferences.getString("emtg_KEY_SDK_HOST", "")).host) {
            // A page of another site opens in the browser, away from this view's script interface.
            startBrowser(url, false)
            true
        } else {
            false
        }
    }

    /**
     * Reports success with the logout flag so the listener can tell a logout apart from a plain
     * close.
     */
    private fun webViewLogoutAction() {
        setResult(Activity.RESULT_OK, bundleOf( RESULT_ARG_LOGOUT to true ))
        dismiss()
    }

    /**
     * Hides the spinner that initWebView shows for URL loads.
     */
    open fun handlePageFinished(view: WebView?, url: String?) {
        mProgressBar.visibility = View.INVISIBLE
    }

    open fun isVariableHeaderTitle() = false

    /**
     * An empty URL is ignored; otherwise an ACTION_VIEW intent hands the link to whatever app
     * handles it.
     */
    private fun startBrowser(url: String, intentResolve: Boolean) {
        if (url.isEmpty()) {
            return;
        }
        if (!intentResolve) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(browserIntent)
        }
    }

    /**
     * Routes both callbacks to open methods so subclasses can change link handling and
     * page-finished behaviour without replacing the client.
     */
    open fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return if (request != null) handleOverrideUrlLoading(request.url.toString()) else false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                handlePageFinished(view, url)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_web_view_bottom_sheet, container, false)
        return view
    }

    /**
     * Must run before the page loads, because setHeaderTitle writes to mHeaderTitle. When
     * isVariableHeaderTitle is true the title starts empty and is set by the page.
     */
    private fun initHeaderItems(view: View) {
        val mMainLayout = view.findViewById<ConstraintLayout>(R.id.navigation_main_layout)!!
        mMainLayout.setBackgroundColor(util.getColorByResources(R.color.transparent_white_tix))

        view.findViewById<ImageButton>(R.id.close_button)!!.apply {
            visibility = View.VISIBLE

            setOnClickListener {
                onCloseButtonClick()
            }
        }

        mHeaderTitle = view.findViewById<TextView>(R.id.header_title)!!
        if (!isVariableHeaderTitle()) {
            mHeaderTitle.text = defaultHeaderTitle
        }
    }

    /**
     * Content debugging is on only for debuggable builds. When "isHTMLString" is true, the url
     * argument holds HTML markup and is loaded with no base URL and no spinner. mWebView must be
     * assigned before javaScriptEnabled, which reads it.
     */
    private fun initWebView(view: View) {
        WebView.setWebContentsDebuggingEnabled(0 != (requireContext().applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE))
        mWebView = view.findViewById<TixWebView>(R.id.web_view)!!

        mWebView.apply {
            clearCache(true)
            webViewClient = createWebViewClient()
        }

        mProgressBar = view.findViewById<ProgressBar>(R.id.progressBar)!!
        javaScriptEnabled()

        arguments?.let { args ->
            val url = args.getString(ARG_URL).toString()
            val isHTMLString = args.getBoolean("isHTMLString", false)
            if (!isHTMLString) {
                mProgressBar.visibility = View.VISIBLE
                mWebView.loadUrl(url)
            } else {
                mWebView.loadDataWithBaseURL(null, url, "text/html", "UTF8", null)
            }
        }
    }

    /**
     * Until this is called, reloadButton stays null and setReloadButton does nothing. A tap hides
     * the button, clears the cache and reloads.
     */
    fun initReloadButton(view: View) {
        reloadButton = view.findViewById(R.id.reload_button)
        reloadButton?.setOnClickListener {
            setReloadButton(false)
            mWebView.apply {
                clearCache(true)
                reload()
            }
        }
    }

    fun setReloadButton(visible: Boolean) {
        reloadButton?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Header first so the title view exists, then the sheet sizing, then the web view, whose load
     * may already trigger script calls.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomSheetBehavior = this.bottomSheetBehavior
        initHeaderItems(view)
        initBottomSheet(view, bottomSheetBehavior)
        initWebView(view)
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun javaScriptEnabled() {
        mWebView.settings.javaScriptEnabled = true
        initializeJavascriptInterface()
    }

    @SuppressLint("JavascriptInterface")
    private fun initializeJavascriptInterface() {
        // Exposes this fragment's @JavascriptInterface methods to page script as
        // androidCallbackHandler.
        mWebView.addJavascriptInterface(this, "androidCallbackHandler")
    }

    /**
     * Called on the bridge thread. The JSON is decoded, each action yields a SendToJs, and
     * repostJson returns it under the caller's callbackId. Unknown actions answer false. The
     * page-title action comes from a string resource, so it is compared at runtime, and its UI
     * update is posted to the main thread.
     */
    @JavascriptInterface
    open fun postJsMessage(json: String) {
        val callback = Json.decodeFromString<JsCallback>(json)
        val result =
            when (callback.callable.action) {
                "setLoginSessionId" -> {
                    setLoginSessionId(callback.callable.params[0] as String)
                    SendToJs(true, "")
                }
                "setOemUserId" -> {
                    setOemUserId(callback.callable.params[0] as String)
                    SendToJs(true, "")
                }
                "setAppKeys" -> SendToJs(setAppKeys(callback.callable.params), "")
                "getAppKeys" -> appKeys
                "getAppAid" -> appAid
                "getAppUid" -> appUid
                "getDeviceToken" -> deviceToken
                "getLanguageCode" -> languageCode
                getString(R.string.callback_action_set_page_title) -> {
                    mHandler.post {
                        setHeaderTitle(callback.callable.params[0] as String)
                    }
                    SendToJs(true, "")
                }
                else -> {
                    SendToJs(false, "")
                }
            }
        repostJson(callback.callbackId, result)
    }

    private fun setLoginSessionId(loginSessionId: String?) {
        preferences.edit().apply {
            putString("emtg_login_session_id", loginSessionId)
            apply()
        }
    }

    private fun setOemUserId(oemUserId: String?) {
        preferences.edit().apply {
            putString("emtg_oem_user_id", oemUserId)
            apply()
        }
    }

    @SuppressLint("CommitPrefEdits")
    fun setAppKeys(appKeys: List<String>): Boolean {
        val editor = preferences.edit()
        if (appKeys.isEmpty()) {
            return false
        }
        editor.apply {
            putString("emtg_key_user_id", appKeys[0])
            putString("emtg_project_code", appKeys[1])
            putString("emtg_key_lang_code", appKeys[2])
            putString("emtg_login_session_id", appKeys[3])
            putString("emtg_key_terminal", appKeys[4])
            apply()
        }
        return true
    }

    /**
     * A stored token wins; otherwise the Firebase instance token is used. If both are null or
     * empty, the result is a failure with a message.
     */
    private val deviceToken : SendToJs
        get() {
            val pref = preferences
            val device_token =
                pref.getString(
                    "emtg_device_token",
                    "",
                )

            if (device_token == null || device_token.isEmpty()) {
                val instanceIdResult = FirebaseInstanceId.getInstance().token
                if (instanceIdResult == null || instanceIdResult.isEmpty()) {
                    return SendToJs(false, "Device token is null")
                } else {
                    return SendToJs(true, instanceIdResult)
                }
            } else {
                return SendToJs(true, device_token)
            }
        }

    private val languageCode: SendToJs
        get() {
            val lang_code = preferences.getString("emtg_key_lang_code", null)
            return if (lang_code == null || lang_code.isEmpty()) {
                SendToJs(false, "Language code is null")
            } else {
                SendToJs(true, lang_code)
            }
        }

    /**
     * A missing key yields success with "-", because that is the default passed to getString.
     */
    private val appAid: SendToJs
        get() {
            val aid = preferences.getString("APP-AID", "-")
            return if (aid != null) {
                SendToJs(true, aid)
            } else {
                SendToJs(false, "App Aid is null")
            }
        }

    private val appUid: SendToJs
        get() {
            val uid = preferences.getString("APP-UID", "-")
            return if (uid != null) {
                SendToJs(true, uid)
            } else {
                SendToJs(false, "App Uid is null")
            }
        }

    /**
     * Joins the four values with commas, e.g. "u1,p,ja,t"; missing optional fields leave empty
     * slots such as "u1,,,". Only a missing or empty user id fails.
     */
    private val appKeys: SendToJs
        get() {
            val user_id = preferences.getString("emtg_key_user_id", null)
            val user_project = preferences.getString("emtg_project_code", "")
            val user_locale = preferences.getString("emtg_key_lang_code", "")
            val user_terminal = preferences.getString("emtg_key_terminal", "")
            if (user_id == null || user_id.isEmpty()) {
                return SendToJs(false, "Get App Keys failed")
            } else {
                val msg = "$user_id,$user_project,$user_locale,$user_terminal"
                return SendToJs(true, msg)
            }
        }

    /**
     * Looked up on every use through requireActivity, so reading it while detached throws
     * IllegalStateException.
     */
    private val preferences: SharedPreferences
        get() = requireActivity().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)

    /**
     * The JSON is placed inside single-quoted JavaScript strings and run through loadUrl on the
     * main thread. The page must define receiveResultFromCallbackHandlerPostMessage.
     */
    fun repostJson(id: Int, sendToJs: SendToJs) {
        val response = Json.encodeToString(SendToJs.serializer(), sendToJs)
        // Escaped so the JSON stays inside the single-quoted JavaScript string literal
        val escapedResponse = response.replace("\\", "\\\\").replace("'", "\\'")
        mHandler.post{
            mWebView.loadUrl(
                "javascript:receiveResultFromCallbackHandlerPostMessage('" + id + "','" + escapedResponse + "');"
            )
        }
    }

    /**
     * A title equal to the page's current URL is treated as no title, so the header falls back to
     * the header-title argument, or to empty text.
     */
    fun setHeaderTitle(title: String?) {
        val newTitle =
            if (mWebView.url == title)
                null
            else
                title
        mHeaderTitle.text = newTitle ?: defaultHeaderTitle
    }

    fun setResultListener(listener: (String, Bundle) -> Unit) {
        if (isShowing)
            setFragmentResultListener(FRAGMENT_RESULT_KEY, listener)
    }

    /**
     * Returns without showing when reserveCreate() reports false; only a successful call enables
     * setResultListener.
     */
    override fun show(manager: FragmentManager) {

        if (!reserveCreate())
            return

        isShowing = true

        show(manager, TAG)
    }

}
