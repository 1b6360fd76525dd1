/*
 * Hosts a WebView "my page" screen whose first load depends on an entry-time check that runs off
 * the main thread. onCreateView builds request headers from the "EmtgPreferences" store,
 * configures the WebView and starts checkEntTimeTask. That task's string result goes to
 * checkEntTimeResult, which loads the launch URL, loads a bundled local menu page, or first
 * refreshes the cached menu JSON through a helper. When the menu page finishes loading,
 * menuReplaceForAPI rewrites its DOM from the cached JSON through a chain of JavaScript calls, and
 * every script result is scanned to record or clear login state. The WebView client also runs a
 * timeout thread for each page and sends flagged links to an external browser.
 */
package jp.soltara.tixpluslib.ticket.web

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.TpSDKUserAgent
import jp.soltara.tixpluslib.api.service.CheckEntTimeApi
import jp.soltara.tixpluslib.helper.TimeoutTimerThread
import jp.soltara.tixpluslib.helper.SoltaraHelper
import jp.soltara.tixpluslib.helper.SoltaraMyPageAPIHelper
import jp.soltara.tixpluslib.ticket.BaseFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Besides its own fields, the fragment reads and overwrites SoltaraHelper's shared oemUserId and
 * defineKey, so other users of those values see the changes made here.
 */
class MyPageWebViewFragment: BaseFragment() {

    /**
     * Read from preferences in onCreateView and sent as the "loginsessionid" header when
     * non-empty; it is set to null when a script result looks like a login form.
     */
    var loginSessionId: String? = null
    lateinit var mProgressBar: ProgressBar
    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    lateinit var mWebView: TixWebView
    /**
     * Holds the cached menu JSON read in checkEntTimeResult; it is only checked for null there.
     */
    private var menuCacheData: String? = null
    /**
     * Last URL reported through pageLoaded, so repeated finishes of the same URL fire that
     * callback once.
     */
    private var prevUrl: String? = null
    /**
     * Holds "true", "false", "error-false" or any other value passed to checkEntTimeResult;
     * menuReplaceForAPI switches to bundled stylesheets when it is "error-false".
     */
    var receivedMessage: String? = null

    /**
     * Plain substring markers, so a query such as "_nb_=10" also matches; any URL containing
     * either marker opens outside the WebView.
     */
    private val PATTERN_EXTERNAL_LINK_FLAG = "_nb_=1"
    private val PATTERN_EXTERNAL_LINK_FLAG2 = "_normalbrowse_=1"

    /**
     * Filled once in onCreateView and passed with every loadUrl call in this class; keys are added
     * only for non-empty values, except "uuiduniq".
     */
    private val headers: HashMap<String, String> = HashMap()
    var launchUrl: String = ""

    /**
     * IO-dispatched scope for the entry-time check and the menu API calls; onDestroy cancels it,
     * which stops any work still pending.
     */
    val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Gives default-created ViewModel factories empty creation extras instead of the fragment's
     * arguments and saved state.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    companion object{
        init{
            // Runs when the companion is first initialised, so the native library is loaded before
            // any external function below can be called.
            System.loadLibrary("tixpluslib-jni-lib")
        }
        const val TAG = "mypage"
    }

    // region Initialization functions

    @Suppress("unused")
    private external fun iStringFromJni(): String

    /**
     * Its bytes, together with those of iStringFromJni above, become the AES key and IV in
     * makeLocalQR; both functions resolve in the library loaded by the companion.
     */
    @Suppress("unused")
    private external fun kStringFromJni(): String

    /**
     * Loads the bundled menu page named by a string resource; when it finishes, onPageFinished may
     * fill it in through menuReplaceForAPI.
     */
    private fun menuLocalLoad() {
        mWebView.loadUrl(getString(R.string.local_menu_page), headers)
    }

    /**
     * Sets the same user-agent string on the WebView and as the JVM-wide "http.agent" property, so
     * HttpURLConnection requests in the process send it too.
     */
    private fun init() {
        val settings = mWebView.settings
        settings.userAgentString = TpSDKUserAgent.shared(requireContext())
        System.setProperty("http.agent", TpSDKUserAgent.shared(requireContext()))
    }


    // endregion


    // region iExchange functions

    private suspend fun checkEntTimeTask() {
        // Blocks the IO thread for 800 ms before checking, then hands the result to the main
        // thread; an exception anywhere skips checkEntTimeResult entirely.
        try {
            Thread.sleep(800)
            val result = checkEntTime()
            withContext(Dispatchers.Main){
                checkEntTimeResult(result)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Returns "true" or "false" from the API, and "error-false" when no project code is stored or
     * anything throws.
     */
    suspend fun checkEntTime(): String {
        var result = "error-false"
        try {
            val now = System.currentTimeMillis()
            var user: String = ""

            val oemUserId = SoltaraHelper.oemUserId
            // Takes the part before the first "|": "u1|prd" gives "u1"; with no "|" indexOf
            // returns -1, substring throws and the result becomes "error-false".
            if (!oemUserId.isNullOrEmpty()) user = oemUserId.substring(0, oemUserId.indexOf("|"))

            val sharedPref =
                requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
            val projectCode = sharedPref.getString("emtg_project_code", "")
            val emtgKeyUserId = sharedPref.getString("emtg_key_user_id", "") ?: ""
            // Refreshes the shared defineKey from launchUrl so the API call below receives the key
            // that matches the launch page.
            SoltaraHelper.setDefineKey(launchUrl)
            // Without a project code no request is made and the initial "error-false" is returned.
            if (!projectCode.isNullOrEmpty()) {
                result = withContext(Dispatchers.IO){
                    if (CheckEntTimeApi().getCheckEntTimeResponse(
                            projectCode,
                            now,
                            user,
                            emtgKeyUserId,
                            SoltaraHelper.defineKey,
                            false,
                            null
                        )
                    ) {
                        "true"
                    } else {
                        "false"
                    }
                }
            }
        } catch (e: Exception) {
            result = "error-false"
        }
        return result
    }

    /**
     * Reads the cached menu JSON and injects its values into the local page by element id, one
     * evaluateJavascript call per step, queued in order. A required key that is missing makes
     * getString throw, which silently stops the remaining steps and leaves the earlier ones
     * applied. Does nothing when no cache is stored.
     */
    private fun menuReplaceForAPI() {
        val strJson = get_menuAPI()
        if (strJson != null) {
            try {
                // parse String to output JSON info
                val parseJson = JSONObject(strJson)

                val metaContent = parseJson.getString("metaContent")
                // Values pass through jsString so they arrive as JavaScript string literals rather
                // than code.
                evaluateJavascript("document.getElementById('metaContent').content=${jsString(metaContent)};")

                val logoURL = parseJson.getString("logo-url")
                // An empty logo URL removes the logo element through the page's jQuery "$";
                // otherwise the image source is set.
                if (logoURL == "") evaluateJavascript("\$('.logo-url').remove();") else evaluateJavascript("document.getElementById('logo-src').src=${jsString(logoURL)};")

                val spService = parseJson.getString("mypage-sp-service")
                // When the last check returned "error-false", bundled stylesheet paths are used
                // instead of the server's.
                val mySP = if (receivedMessage == "error-false") "document.getElementById('mypage-sp-service').href='./assets/css/aopmypage/mypage-sp-service.css';" else "document.getElementById('mypage-sp-service').href=${jsString(spService)};"
                evaluateJavascript(mySP)

                val spCmn = parseJson.getString("mypage-sp-cmn")
                val fcSp = if (receivedMessage == "error-false") "document.getElementById('mypage-sp-cmn').href='./assets/css/aopmypage/fanclub-sp-cmn.css';" else "document.getElementById('mypage-sp-cmn').href=${jsString(spCmn)};"
                evaluateJavascript(fcSp)

                val titleContent = parseJson.getString("titleContent")
                evaluateJavascript("document.getElementById('mypage-sp-service').innerHTML=${jsString(titleContent)};")

                // 01 user_info
                val infoArray = parseJson.get("user_info") as JSONObject

                val status = infoArray.getString("status")
                val userName = infoArray.getString("user_name")
                val emtgId = infoArray.getString("emtgid")
                // Empty when no oemUserId is stored or encryption fails; the user block then gets
                // no "hasQR" class, no QR placeholder and no pay link.
                val qrcode = makeLocalQR()
                val payURL = infoArray.getString("emtgpay_url")

                // The status becomes part of a class name: status "gold" gives "area--user-status
                // status--gold".
                var userInfo = "<div class=\"area--user-status status--${htmlText(status)}"
                userInfo = if (qrcode == "") {
                    "$userInfo\">"
                } else {
                    "$userInfo hasQR\">"
                }
                userInfo = "$userInfo<p class=\"name\">${htmlText(userName)}<span>${htmlText(emtgId)}</span></p>"

                if (qrcode != "") {
                    userInfo = "$userInfo<p class=\"ph--qr\" id=\"qrcode\"></p>"
                    userInfo = "$userInfo<p class=\"btn--pay\">"
                    userInfo = "$userInfo<a class=\"btn--chevron btn--sub\" href=\"${htmlText(payURL)}\" >Plus-PAY</a></p>"
                }
                evaluateJavascript("document.getElementById('user_info').innerHTML=${jsString(userInfo)};")

                if (qrcode != "") {
                    // The code is inserted without escaping; after toUrlsafe and newline removal
                    // it holds only letters, digits, "-", "_" and ".".
                    evaluateJavascript("\$('#qrcode').qrcode({width:168,height:168,text:\"$qrcode\"});")
                }

                // 02 area--panel
                val panelArray = parseJson.getJSONArray("area--panel")
                var index = 0
                val last = panelArray.length()

                // elementNum counts panel objects; panelFlgArr records which of alarm, trade and
                // ar appeared in any of them, and a later panel overwrites the same ids.
                var elementNum = 0
                var panelFlgArr = arrayOf(0, 0, 0)
                while (index < last) {
                    val panelObject = panelArray.getJSONObject(index++)

                    elementNum++
                    if (panelObject!!.has("alarm-label")) {
                        evaluateJavascript("document.getElementById('alarm-label').innerHTML=${jsString(panelObject.getString("alarm-label"))};")
                        evaluateJavascript("document.getElementById('alarm-url').href=${jsString(panelObject.getString("alarm-url"))};")
                        panelFlgArr[0] = 1
                    }

                    if (panelObject.has("trade-label")) {
                        evaluateJavascript("document.getElementById('trade-label').innerHTML=${jsString(panelObject.getString("trade-label"))};")
                        evaluateJavascript("document.getElementById('trade-url').href=${jsString(panelObject.getString("trade-url"))};")
                        panelFlgArr[1] = 1
                    }

                    if (panelObject.has("ar-label")) {
                        evaluateJavascript("document.getElementById('ar-label').innerHTML=${jsString(panelObject.getString("ar-label"))};")
                        evaluateJavascript("document.getElementById('ar-url').href=${jsString(panelObject.getString("ar-url"))};")
                        panelFlgArr[2] = 1
                    }
                }

                // List items for kinds that never appeared are removed, and the whole panel area
                // goes when the array is empty.
                if (panelFlgArr[0] == 0) evaluateJavascript("\$('.alarm-li').remove();")
                if (panelFlgArr[1] == 0) evaluateJavascript("\$('.trade-li').remove();")
                if (panelFlgArr[2] == 0) evaluateJavascript("\$('.ar-li').remove();")
                if (elementNum <= 0) evaluateJavascript("\$('.area--panel').remove();")

                // 03 label data
                val bcArray = parseJson.getJSONArray("blockCard-Key")
                var index2 = 0
                val last2 = bcArray.length()

                // fcLogo and pathd keep the last value seen in the loop; dt/dd pairs are added
                // only when both "label" and "data" exist.
                var labelData = ""
                var fcLogo = ""
                var pathd = ""
                elementNum = 0

                while (index2 < last2) {
                    val bcObject = bcArray.getJSONObject(index2++)

                    elementNum++
                    if (bcObject!!.has("fcLogo")) fcLogo = bcObject.getString("fcLogo")
                    if (bcObject.has("pathd")) pathd = bcObject.getString("pathd")
                    val parseLabel: String? = if (bcObject.has("label")) bcObject.getString("label") else null
                    val parseData: String? = if (bcObject.has("data")) bcObject.getString("data") else null
                    if (parseLabel != null && parseData != null) labelData = "$labelData<dt>${htmlText(parseLabel)}</dt><dd>${htmlText(parseData)}</dd>"
                }

                if (elementNum > 0) {
                    evaluateJavascript("document.getElementById('labelData').innerHTML=${jsString(labelData)};")
                    // A logo value containing "http" is treated as an image URL. Any other value
                    // becomes the viewBox of an SVG symbol whose path is pathd; for example "0 0
                    // 100 40" gives <symbol id="fcLogo" viewBox="0 0 100 40">. That symbol
                    // replaces labelData for the write below.
                    if (fcLogo.contains("http")) {
                        evaluateJavascript("\$('.svg-fcLogo').remove();")
                        evaluateJavascript("\$('.fcLogoData').remove();")
                        evaluateJavascript("\$('.fcLogoData').remove();")
                        evaluateJavascript("document.getElementById('img-fcLogo').src=${jsString(fcLogo)};")
                    } else {
                        evaluateJavascript("\$('.img-fcLogo').remove();")
                        labelData =
                            "<symbol id=\"fcLogo\" viewBox=\"${htmlText(fcLogo)}\"><path d=\"${htmlText(pathd)}\"/></symbol>"
                    }
                    evaluateJavascript("document.getElementById('fcLogoData').innerHTML=${jsString(labelData)};")
                } else {
                    evaluateJavascript("\$('.blockCard-Key').remove();")
                }

                // 04 object list data
                val olArray = parseJson.getJSONArray("object_list")
                var index3 = 0
                val last3 = olArray.length()
                // Tracks whether a ul is open, so a new section closes the previous list first.
                var listOpened = false
                labelData = ""
                elementNum = 0
                while (index3 < last3) {
                    val olObject = olArray.getJSONObject(index3++)

                    elementNum++
                    val objectListName: String? = if (olObject!!.has("object_list_name")) olObject.getString("object_list_name") else null
                    val label: String? = if (olObject.has("label")) olObject.getString("label") else null
                    val data: String? = if (olObject.has("data")) olObject.getString("data") else null
                    val url: String? = if (olObject.has("url")) olObject.getString("url") else null
                    // An entry with "object_list_name" starts a new titled section and contributes
                    // no item. One whose url is "" shows label and data as status text. Otherwise
                    // it becomes a link whose text joins label and data: label "Points", data
                    // "120" gives "Points:120".
                    val item = if (objectListName != null) {
                        // close the previous list before starting a new section
                        if (elementNum > 0 && listOpened) labelData = "$labelData</ul>"
                        labelData = "$labelData<p class=\"tit--menu\">${htmlText(objectListName)}</p>"
                        labelData = "$labelData<ul class=\"list--menu\">"
                        listOpened = true
                        ""
                    } else if (url == "") {
                        "<li><span>${htmlText(label)}<i class=\"menu__status\">${htmlText(data)}</i></span></li>"
                    } else {
                        val label2 = when (data) {
                            "" -> label
                            else -> "$label:$data"
                        }
                        "<li><a href=\"${htmlText(url)}\">${htmlText(label2)}</a></li>"
                    }
                    labelData += item
                }
                // The final closing tag is always appended, whether or not a section was opened.
                val objectList = "$labelData</ul>"
                evaluateJavascript("document.getElementById('object_list').innerHTML=${jsString(objectList)};")
            } catch (e: Exception) {
            } finally {
            }
        }
    }

    /**
     * Quotes and escapes the text as a JSON string, which is also a valid JavaScript string
     * literal; null becomes the text "null".
     */
    private fun jsString(value: String?): String {
        return JSONObject.quote(value.toString())
    }

    /**
     * Escapes <, >, &, and both quote characters for HTML; null becomes "null".
     */
    private fun htmlText(value: String?): String {
        return TextUtils.htmlEncode(value.toString())
    }

    /**
     * Runs the check on the IO scope, so checkEntTimeResult is reached only after onCreateView has
     * returned the view.
     */
    private fun runCheckEntTimeTask(){
        //Request Server
        scope.launch {
            checkEntTimeTask()
        }
    }

    /**
     * Being offline overrides any result with "error-false". The value is stored under
     * KEY_check_enttime, which onPageFinished reads to decide whether to rewrite the menu page.
     * Must run on the main thread because it loads pages into the WebView.
     */
    fun checkEntTimeResult(result: String){
        receivedMessage = result

        if (!isOnline()) receivedMessage = "error-false"

        val sharedPref = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString("KEY_check_enttime", receivedMessage)
        editor.apply()

        SoltaraHelper.setDefineKey(launchUrl)
        if (receivedMessage == "true") {
            // "true": the menu cache is refreshed in the background while launchUrl loads from the
            // network with the default cache mode.
            if (SoltaraHelper.oemUserId != null) get_set_Server_New_menuAPI()
            mWebView.settings.cacheMode = WebSettings.LOAD_DEFAULT
            mWebView.loadUrl(launchUrl, headers)
        } else if (receivedMessage == "false") {
            // "false" with a cache: the local page shows at once and the cache is refreshed for a
            // later visit; without a cache, the helper fetches first and the local page loads
            // afterwards.
            menuCacheData = get_menuAPI()
            if (menuCacheData != null) {
                //Round 1(Local Load)
                menuLocalLoad()
                //Round 2(Populate Cache)
                get_set_Server_New_menuAPI()
            } else {
                // If onDestroy cancels the scope before the fetch finishes, the local page is
                // never loaded.
                scope.launch {
                    //Round 1(Populate Cache)
                    SoltaraMyPageAPIHelper(context, launchUrl).myPageAPITask()
                    //Round 2(Local Load)
                    withContext(Dispatchers.Main) {
                        menuLocalLoad()
                    }
                }
            }
        } else if (receivedMessage == "error-false") {
            // "error-false" shows only a cached menu; without a cache nothing is loaded.
            menuCacheData = get_menuAPI()
            if (menuCacheData != null) menuLocalLoad()
        } else {
            // Temporary Save for error
            val data = sharedPref.getString(SoltaraHelper.defineKey, "")
            val url = if (data == null || data == "") launchUrl else data
            mWebView.settings.cacheMode = WebSettings.LOAD_DEFAULT
            mWebView.loadUrl(url, headers)
        }
    }

    /**
     * Returns null when the cache was never stored or was cleared by a login-form result in
     * evaluateJavascript.
     */
    fun get_menuAPI(): String?{
        val sharedPref = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val rtnData = sharedPref.getString("emtg_key_menu_cache", null)
        return rtnData
    }

    private fun setMenuApi(strJson: String?) {
        // Null or empty JSON is ignored, so the existing cache survives a failed fetch.
        if (!strJson.isNullOrEmpty()) {
            val sharedPref = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
            val editor = sharedPref.edit()
            editor.putString("emtg_key_menu_cache", strJson)
            editor.apply()
        }
    }

    private fun setSmsFinish(smsFinish: String) {
        val sharedPref =
            requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString("smsFinish", smsFinish)
        editor.apply()
    }
    // endregion


    // region Activity Callbacks
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("HardwareIds")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //Initialize Static Items
        WebView.setWebContentsDebuggingEnabled(0 != (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE))

        //Instantiate Variables
        val binding = inflater.inflate(R.layout.fragment_tix_webview, container, false)
        // The layout must use TixWebView and SwipeRefreshLayout for these ids, or the casts throw.
        mWebView = binding.findViewById<View>(R.id.tix_web_view) as TixWebView
        mProgressBar = binding.findViewById<ProgressBar>(R.id.tix_webview_progress)!!
        mSwipeRefreshLayout = binding.findViewById<View>(R.id.swiper_for_webview) as SwipeRefreshLayout
        // Pull-to-refresh is disabled; onPageFinished still resets isRefreshing.
        mSwipeRefreshLayout.isEnabled = false
        mWebView.getSettings().setJavaScriptEnabled(true);

        // Without a "url" argument, toString on null makes launchUrl the literal text "null".
        launchUrl = arguments?.getString("url").toString()

        //Retrieve Shared Preferences
        val sharedPref = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)

        loginSessionId = sharedPref.getString("emtg_login_session_id", null)
        // Overwrites the shared user id from preferences every time the view is created.
        SoltaraHelper.oemUserId = sharedPref.getString("emtg_oem_user_id", null)
        if((loginSessionId?.length ?: 0) > 0) {
            headers["loginsessionid"] = loginSessionId.toString()
        }

        if((SoltaraHelper.oemUserId?.length ?: 0) > 0) {
            headers["oemuserid"] = SoltaraHelper.oemUserId.toString()
        }

        val projectCode = sharedPref.getString("emtg_project_code", null)
        if((projectCode?.length ?: 0) > 0){
            headers["projectcode"] = projectCode.toString()
        }

        val android_id = Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
        headers["uuiduniq"] = android_id

        // Views are bound before the client and user agent are set, and the entry-time check
        // starts last, so its result finds everything ready.
        updateLayout(binding)
        setWebViewClient(mWebView)
        init()		// WebViewの設定変更

        // checkEntTimeResult repeats this offline check and overwrites receivedMessage anyway.
        if(!isOnline()) receivedMessage = "error-false"
        mProgressBar.visibility = View.VISIBLE
        runCheckEntTimeTask()

        return binding
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.coroutineContext.cancel()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
    // endregion

    fun finalize() {
    }

    // region WebView functions

    private fun evaluateJavascript(script: String) {
        // Every injected script goes through this callback, which inspects the JSON-encoded
        // result. The outerHTML script is the one whose result carries page markup. Markup with
        // "lgn-input" and none of the other markers is taken as a login form: the user id,
        // session, menu cache and cached URLs are cleared, and KEY_check_enttime is set to "true"
        // so the menu is no longer rewritten. Markup with "myticket-block" and no other marker
        // records smsFinish "true".
        evaluateJavascriptCallBack(script, object : ValueCallback<String?>{
            override fun onReceiveValue(value: String?) {
                val sharedPref = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)

                if (value != null) {
                    val editor = sharedPref.edit()
                    if (!value.contains("smsFinish") && !value.contains("ticket") && !value.contains("menu--main") && !value.contains("/app_info/") && value.contains("lgn-input")) {
                        SoltaraHelper.oemUserId = null
                        loginSessionId = null
                        setSmsFinish("false")
                        // Putting null removes the key, so get_menuAPI and onCreateView read null
                        // afterwards.
                        editor.putString("emtg_login_session_id", null)
                        editor.putString("emtg_oem_user_id", null)
                        editor.putString("emtg_key_menu_cache", null)
                        editor.putString("EMTG_TicketCachedUrl", "")
                        editor.putString("EMTG_MenuCachedUrl", "")
                        editor.putString("KEY_check_enttime", "true")
                    } else if (!value.contains("smsFinish") && value.contains("myticket-block") && !value.contains("menu--main") && !value.contains("/app_info/") && !value.contains("lgn-input")) {
                        setSmsFinish("true")
                    }
                    editor.apply()
                }
            }
        })
    }

    /**
     * Null scripts are ignored; WebView requires this call on the main thread.
     */
    fun evaluateJavascriptCallBack(script: String?, callback: ValueCallback<String?>) {
        if (script != null) {
            mWebView.evaluateJavascript(script, callback)
        }
    }

    fun setWebViewClient(webView: WebView) {
        webView.webViewClient = object: WebViewClient() {

            // One timer per client, replaced on every page start.
            lateinit var timeoutThread: Thread

            override fun onPageFinished(view: WebView?, url: String?) {
                // Interrupts the timer started in onPageStarted for this page load.
                timeoutThread.interrupt()
                mSwipeRefreshLayout.isRefreshing = false
                if(prevUrl != url) {
                    SoltaraHelper.onLoadInterface?.pageLoaded()
                    prevUrl = url
                }
                mProgressBar.visibility = View.INVISIBLE

                if (url != null) {
                    // Recomputes the shared defineKey from the finished URL; the menu page is
                    // recognised by the key "EMTG_MenuCachedUrl".
                    SoltaraHelper.setDefineKey(url)
                }

                if (SoltaraHelper.defineKey == "EMTG_MenuCachedUrl") {
                    val sharedPref = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
                    val checkEnttime = sharedPref.getString("KEY_check_enttime", null)
                    // Rewrites only when a user id is known and the last check was not "true",
                    // since in that case the server page was loaded directly.
                    if (SoltaraHelper.oemUserId != null && checkEnttime != "true") {
                        // Evaluated only so its callback can scan the page markup for login
                        // markers.
                        evaluateJavascript("document.documentElement.outerHTML")
                        menuReplaceForAPI()
                    }
                }
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                // Stops the previous page's timer, so only the latest load can time out.
                if (::timeoutThread.isInitialized) timeoutThread.interrupt()
                val timeout = resources.getInteger(R.integer.mypage_timeout_millis)
                timeoutThread = Thread(TimeoutTimerThread(timeout))
                // Runs if the timer's run method throws; it posts to the WebView's thread to stop
                // loading and show the local menu page.
                timeoutThread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { thread, e ->
                    // on timeout, stop loading and fall back to the local menu page
                    view?.post(kotlinx.coroutines.Runnable {
                        view.stopLoading()
                        menuLocalLoad()
                    })
                }
                timeoutThread.start()
            }

            // Neither calls super nor touches the handler, so the request is neither proceeded nor
            // cancelled here.
            @Suppress("DEPRECATION")
            override fun onReceivedHttpAuthRequest(
                webView: WebView?,
                httpAuthHandler: HttpAuthHandler?,
                host: String?,
                realm: String?
            ) {
            }

            // The progress bar is shown for every request, including those handed to an external
            // browser; returning true stops the WebView from loading the URL.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (request != null) {
                    mProgressBar.visibility = View.VISIBLE
                    return handleOverrideUrlLoading(view, request.url.toString())
                }
                return false
            }

            fun handleOverrideUrlLoading(view: WebView?, url: String): Boolean {
                return startBrowserIfNeed(url)
            }
        }
    }
    // endregion

    // region External Browser utility functions
    fun startBrowser(url: String, isReleaseMevent: Boolean) {
        // Empty URLs are ignored, and nothing is opened when isReleaseMevent is true.
        if (TextUtils.isEmpty(url)) return

        if (!isReleaseMevent) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            requireActivity().startActivity(intent)
        }
    }

    fun startBrowserIfNeed(url: String?): Boolean {
        if(url == null) return false
        // start on BROWSER
        if (url.contains(PATTERN_EXTERNAL_LINK_FLAG) || url.contains(PATTERN_EXTERNAL_LINK_FLAG2)) {
            startBrowser(url, false)	// chrome標準ブラウザで開く
            return true
        }
        return false
    }

    /**
     * Gives 14 digits, from year to seconds, in the device's default time zone; the locale only
     * fixes the digits and symbols.
     */
    fun getNowDate(): String{
        val df: DateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN)
        val date = Date(System.currentTimeMillis())
        return df.format(date)
    }

    /**
     * Fire-and-forget: starts the helper's task on the IO scope and does not wait for it.
     */
    fun get_set_Server_New_menuAPI() {
        scope.launch {
            val apiHelper = SoltaraMyPageAPIHelper(context, launchUrl)
            apiHelper.myPageAPITask()
        }
    }

    /**
     * Builds the QR text by joining plname, environment, timestamp and user id with "|": oemUserId
     * "u1|prd" gives plname + "|prd|" + timestamp + "|u1". The token is AES-CBC encrypted with the
     * native key and IV, Base64-encoded and made URL-safe. Returns an empty string when no user id
     * is stored or encryption throws, for example when the key or IV length does not suit AES.
     */
    private fun makeLocalQR(): String {
        val plname = ""
        val plcode = kStringFromJni()
        val iv = IvParameterSpec(iStringFromJni().toByteArray())
        val oid = SoltaraHelper.oemUserId
        if(oid.isNullOrEmpty()) return ""
        val arr = oid.split("|").dropLastWhile { it.isEmpty() }.toTypedArray()
        val userId = arr[0]
        val userEnv = arr[1]
        val timestamp = getNowDate()
        var token = "$plname|$userEnv|$timestamp|"
        token += userId
        var result = ""
        try {
            val key = SecretKeySpec(plcode.toByteArray(), "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")

            cipher.init(Cipher.ENCRYPT_MODE, key, iv)
            val cipherObject = cipher.doFinal(token.toByteArray())
            result = Base64.encodeToString(cipherObject, Base64.DEFAULT)
            result = toUrlsafe(result)
        } catch (e: Exception) {
        }
        // Base64.DEFAULT wraps its output every 76 characters, so the line breaks are removed to
        // keep the code on one line.
        result = result.replace("\n", "")
        return result
    }

    /**
     * Maps "+" to "-", "/" to "_" and "=" to ".": "ab+/==" becomes "ab-_..".
     */
    private fun toUrlsafe(encodedStr: String): String {
        return encodedStr.replace("+", "-").replace("/", "_").replace("=", ".")
    }
    //endregion
}
