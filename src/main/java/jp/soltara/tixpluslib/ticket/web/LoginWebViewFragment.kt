/*
 * Hosts a login page in a WebView and bridges it to the app through a script interface. The page
 * calls postJsMessage with an action name. The method reads or writes values in the
 * EmtgPreferences store, then answers by calling receiveResultFromCallbackHandlerPostMessage in
 * the page on the main thread. onCreateView attaches the WebViewClient, the interface and the user
 * agent, then loads the "url" argument unless the device is offline. For each navigation the
 * client chooses to stay in the WebView, open the link outside, rewrite a hook URL onto the stored
 * SDK host, or swap this fragment for the ticket list. The setters, logoutAction and
 * checkLoginInformation share login state only through preference keys.
 */
package jp.soltara.tixpluslib.ticket.web

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.HttpAuthHandler
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.core.app.BundleCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.firebase.iid.FirebaseInstanceId
import jp.soltara.tixpluslib.JsCallback
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.SendToJs
import jp.soltara.tixpluslib.api.TpSDKUserAgent
import jp.soltara.tixpluslib.helper.SoltaraHelper
import jp.soltara.tixpluslib.ticket.BaseFragment
import jp.soltara.tixpluslib.ticket.Dialog
import jp.soltara.tixpluslib.ticket.list.TicketListParentFragment
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class LoginWebViewFragment : BaseFragment() {

    /**
     * Both views are assigned in onCreateView; WebViewClient callbacks and bridge replies use
     * them, so neither may run before the view exists.
     */
    lateinit var mProgressBar: ProgressBar
    lateinit var mWebView: WebView

    var launchUrl: String = ""
    var updateTicket: String? = null

    /**
     * Script-interface calls arrive off the UI thread, while WebView methods such as loadUrl must
     * run on it; replies are posted through this main-looper handler.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Each action is tested by its own if, and the reply defaults to failure with an empty
     * message, so an unknown action still gets an answer. For example, action getLanguageCode with
     * "ja" stored produces a success reply carrying "ja".
     */
    @JavascriptInterface
    fun postJsMessage(json: String) {
        var returnJson = SendToJs(false, "")
        // If the JSON does not decode, the exception leaves this method before any reply is
        // posted.
        val result: JsCallback = Json.decodeFromString<JsCallback>(json)

        if (result.callable.action == "setLoginSessionId") {
            // The first parameter must be a string; it is stored under emtg_login_session_id.
            setLoginSessionId(result.callable.params[0] as String)
            returnJson = SendToJs(true, "")
        }
        if (result.callable.action == "setOemUserId") {
            setOemUserId(result.callable.params[0] as String)
            returnJson = SendToJs(true, "")
        }
        if (result.callable.action == "setAppKeys") {
            // The success flag comes from setAppKeys, which reports false for an empty list.
            val ret = setAppKeys(result.callable.params)
            returnJson = SendToJs(ret, "")
        }
        if (result.callable.action == "getAppKeys") {
            returnJson = getAppKeys()
        }

        // This action always answers with failure.
        if (result.callable.action == "getPhoneNumber") {
            returnJson = SendToJs(false, "")
        }
        if (result.callable.action == "getAppAid") {
            returnJson = getAppAid()
        }
        if (result.callable.action == "getAppUid") {
            returnJson = getAppUid()
        }
        if (result.callable.action == "getDeviceToken") {
            returnJson = getDeviceToken()
        }
        if (result.callable.action == "getLanguageCode") {
            returnJson = getLanguageCode()
        }

        // Forwards the first parameter to the plugin listener; the page only learns that the call
        // was accepted.
        if (result.callable.action == "getEventName") {
            getEventName(result.callable.params[0] as String)
            returnJson = SendToJs(true, "")
        }

        // OIDC session
        if (result.callable.action == "startOIDC") {
            getEventName(result.callable.params[0] as String)
            // The first parameter is the URL to open outside the WebView.
            val startURL = result.callable.params[0] as String

            // An ACTION_VIEW intent carrying the Custom Tabs session extra, even with a null
            // binder, asks a supporting browser to show a Custom Tab instead of a full browser
            // window.
            val customTabsIntent = Intent(Intent.ACTION_VIEW)
            val extras = Bundle()
            BundleCompat.putBinder(extras, "android.support.customtabs.extra.SESSION", null)

            customTabsIntent.putExtras(extras)

            // Set whether instant apps is enabled for the Custom Tab.
            customTabsIntent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
            customTabsIntent.data = Uri.parse("https://developer.android.com/")

            // This assignment replaces the data set just above, so the page-supplied URL is the
            // one opened.
            customTabsIntent.data=Uri.parse(startURL);
            ContextCompat.startActivity(requireContext(), customTabsIntent, null)
            returnJson = SendToJs(true, "")
        }
        var returnJsonString = Json.encodeToString(SendToJs.serializer(), returnJson)
        mHandler.post {
            // escape for the single-quoted JavaScript string literal
            val escapedJson = returnJsonString.replace("\\", "\\\\").replace("'", "\\'")
            // The callback id from the request comes first, so the page can match this reply to
            // its pending call.
            mWebView.loadUrl("javascript:receiveResultFromCallbackHandlerPostMessage('" + result.callbackId + "','" + escapedJson + "');")
        }
    }

    /**
     * A null scheme, or no plugin listener registered, makes this a no-op.
     */
    fun getEventName(scheme: String?) {
        scheme?.let {
            SoltaraHelper.pluginInterface?.onPluginResult(scheme)
        }
    }

    /**
     * Joins four stored values in a fixed order, and only the user id is required. For example,
     * user "u1", project "p", language "ja" and no terminal give "u1,p,ja,". The session id
     * written by setAppKeys is not returned.
     */
    fun getAppKeys(): SendToJs {
        val sp = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val emtgKeyUserId = sp.getString(  "emtg_key_user_id", null);
        val emtgProjectCode = sp.getString( "emtg_project_code", "");
        val emtgKeyLangCode = sp.getString(  "emtg_key_lang_code", "");
        val emtgKeyTerminal = sp.getString( "emtg_key_terminal", "");
        var param = ""

        if(emtgKeyUserId.isNullOrEmpty() ) {
            return SendToJs(false,"Get App Keys failed")
        }

        param += emtgKeyUserId
        param +=","
        param += emtgProjectCode
        param +=","
        param += emtgKeyLangCode
        param +=","
        param += emtgKeyTerminal

        return SendToJs(true,param)
    }

    /**
     * Loads the native library once, when the class is first initialized. The two fields are
     * shared by every instance and back the appVersion and langCode properties.
     */
    companion object {
        init {
            System.loadLibrary("tixpluslib-jni-lib")
        }
        var langCode: String = ""
        var mAppversion: String = ""
    }

    /**
     * Implemented in the native library loaded by the companion object.
     */
    private external fun stringFromJni(): String

    /**
     * A stored token takes priority. Otherwise the Firebase instance-id token is returned without
     * being written back, so it is fetched again on the next call.
     */
    private fun getDeviceToken(): SendToJs {    //get device token

        var sp = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        var token = sp.getString( "emtg_device_token", "")
        if(token.isNullOrEmpty()) {
            token =  FirebaseInstanceId.getInstance().token
            if(token.isNullOrEmpty()) {
                return SendToJs(false,"Device token is null")
            }
            return SendToJs(true ,token)
        }
        return SendToJs(true,token)
    }

    /**
     * A missing or empty stored code is reported as failure.
     */
    fun getLanguageCode(): SendToJs {
        val sp = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val LanguageKeyCode: String? = sp.getString("emtg_key_lang_code",null)
        if (LanguageKeyCode.isNullOrEmpty()) {
            return SendToJs(false ,"Language code is null")
        }
        return SendToJs(true ,LanguageKeyCode)
    }

    /**
     * An absent key yields the default "-", which is reported as success.
     */
    fun getAppAid(): SendToJs {
        val sp = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val appAid: String? = sp.getString("APP-AID","-") ?: return SendToJs(false ,"App Aid is null")
        return SendToJs(true ,appAid.toString())
    }

    /**
     * Same handling as getAppAid: an absent key returns "-" with success.
     */
    fun getAppUid(): SendToJs {
        val sp = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val appAid: String? = sp.getString("APP-UID","-") ?: return SendToJs(false ,"App Uid is null")
        return SendToJs(true ,appAid.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Remote debugging of page content is turned on only for debuggable builds.
        WebView.setWebContentsDebuggingEnabled((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        val view = inflater.inflate(R.layout.fragment_tickte_login_web_view_tix, container, false)
        mWebView = view.findViewById<View>(R.id.ticket_web_view) as WebView
        //get progressbar to display in fragment_tickte_login_web_view_tix.xml
        mProgressBar = view.findViewById<ProgressBar>(R.id.progressBar)!!
        // JavaScript must be on for both the login page and the androidCallbackHandler bridge.
        mWebView.settings.javaScriptEnabled = true
        arguments.apply{
            // With no arguments or no "url" key, the nullable result's toString() gives the
            // literal string "null".
            launchUrl = this?.getString("url").toString()
        }

        updateLayout(view)

        // The client, the bridge and the user agent are all set before the first loadUrl, so the
        // first page already sees them.
        setWebViewClient(mWebView)
        initializeJavascriptInterface()
        init()

        // When offline, only the dialog is shown and no page is loaded.
        if (!isOnline()) {
            /* Show dialog to display offline message */
            isOfflineConfirmDialog()
        }
        else {
            mProgressBar.visibility = View.VISIBLE
            mWebView.loadUrl(launchUrl)
        }
        return view
    }

   private fun initializeJavascriptInterface() {
        // The page reaches postJsMessage as androidCallbackHandler.postJsMessage; only methods
        // annotated @JavascriptInterface are callable from script.
        mWebView.addJavascriptInterface(this, "androidCallbackHandler")
    }



    /**
     * Only stores the value; nothing else in this class reads it.
     */
    public fun updateTickets(updateTicket: String?) {
        this.updateTicket = updateTicket
    }

    /**
     * apply() commits the in-memory value at once and writes to disk in the background.
     */
    fun setOemUserId(emtgOemUserId: String?) {
        val sp = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putString("emtg_oem_user_id", emtgOemUserId)
        editor.apply()
    }

    /**
     * The parameter is stored as-is under showTicketList. checkLoginInformation passes only when
     * that value is exactly "true".
     */
    private fun setShowTicketList(emtgLoginSessionId: String) {
        val sp = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putString("showTicketList", emtgLoginSessionId)
        editor.apply()
    }
    /**
     * Returns "false" when smsFinish was never written.
     */
    private fun get_smsFinish(): String? {
        val sp = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        return sp.getString("smsFinish","false")
    }

    fun setLoginSessionId(emtgLoginSessionId: String?) {
        val sp = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putString("emtg_login_session_id", emtgLoginSessionId)
        editor.apply()
    }

    /**
     * Positional mapping: index 0 user id, 1 project code, 2 language code, 3 session id, 4
     * terminal, so callers pass five entries in this order. An empty list returns false and writes
     * nothing.
     */
    @SuppressLint("CommitPrefEdits")
    fun setAppKeys(appKeys: List<String>): Boolean {
        val sp = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val editor = sp.edit()
        if (appKeys.isEmpty()) return false;
        editor.putString("emtg_key_user_id", appKeys[0])
        editor.putString("emtg_project_code", appKeys[1])
        editor.putString("emtg_key_lang_code", appKeys[2])
        editor.putString("emtg_login_session_id", appKeys[3])
        editor.putString("emtg_key_terminal", appKeys[4])
        editor.apply()

        return true
    }

    /**
     * handleOverrideUrlLoading sets this to "true", and checkLoginInformation requires it.
     */
    internal fun setSmsFinish(value: String) {
        val sp = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putString("smsFinish", value)
        editor.apply()
    }

    /**
     * True only when the emtg_key_lang_code, emtg_project_code, emtg_key_user_id and
     * emtg_login_session_id values are all non-empty and both flags equal "true". Without a
     * context every read is null, so the result is false.
     */
    fun checkLoginInformation(): Boolean {
        val sp = context?.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)

        val emtgKeyUserId = sp?.getString(  "emtg_key_lang_code", "");
        val emtgProjectCode = sp?.getString( "emtg_project_code", "");
        val emtgLoginSessionId = sp?.getString( "emtg_key_user_id", "");
        val emtgUserId = sp?.getString( "emtg_login_session_id", "");
        val emtg_smsFinish = sp?.getString("smsFinish","false")
        val emtg_showTicketList = sp?.getString("showTicketList","false")


        return (!emtgKeyUserId.isNullOrEmpty() && !emtgProjectCode.isNullOrEmpty() && !emtgLoginSessionId.isNullOrEmpty() &&
                !emtgUserId.isNullOrEmpty() && (emtg_smsFinish == "true") && (emtg_showTicketList == "true"))

    }

   fun setWebViewClient(webView: WebView) {
        // Set WebViewClient to open external links in the browser and handle SDK URLs
       var isOpenWebView = true
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedHttpAuthRequest(
                view: WebView,
                handler: HttpAuthHandler,
                host: String,
                realm: String
            ) {
            }

            @SuppressLint("WrongConstant")
            override fun onPageFinished(
                view: WebView,
                url: String?
            ) {
                // Runs on every finished load, including the error page, so the bar is shown only
                // during the initial load from onCreateView.
                mProgressBar.visibility = View.INVISIBLE
                super.onPageFinished(view, url)
            }




            override fun onReceivedError(
                view: WebView,
                req: WebResourceRequest,
                rerr: WebResourceError
            ) {
                super.onReceivedError(view, req, rerr)
                // Any error reported for the load marks the current navigation for the error page.
                isOpenWebView = false
            }

            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                isOpenWebView = false
            }

            override fun onPageCommitVisible(
                view: WebView,
                url: String?
            ) {
                super.onPageCommitVisible(view, url)
                if (!isOpenWebView) {
                    // Reset before openErrorPage, because the error page's own commit would
                    // otherwise trigger another redirect to it.
                    isOpenWebView = true
                    openErrorPage()
                }
            }

            /** if return value is false, try to open in webView.
             * if return value is true, not try to open in webView.
             */
            fun handleOverrideUrlLoading(
                view: WebView?,
                url: String
            ): Boolean {
                //ブラウザで開く必要かcheck
                if (url.contains(PATTERN_EXTERNAL_LINK_FLAG) || url.contains(PATTERN_EXTERNAL_LINK_FLAG2)) {
                    startBrowser(url, false)
                    return true
                }
                // These paths always stay in the WebView.
                if (url.contains("privilege") || url.contains("memocolle")) {
                    return false
                }
                if (url.contains("logout_setting")) {
                    // Preferences are cleared, but the logout page itself still loads in the
                    // WebView.
                    logoutAction()
                    return false
                }
                // The custom scheme never loads. It marks SMS as done and, if login data is
                // complete, replaces this fragment with the ticket list.
                if (url.contains("tixsdkschme://myticket")) {
                    setSmsFinish("true")
                    replaceToTicketListFragment(url)
                    return true
                }
                if (url.contains("login_setting")) {
                }
                // Marks SMS completion but lets the page load normally.
                if (url.contains("sms=smsongotmyticket")) {
                    setSmsFinish("true")

                    return false
                }
                if (url.contains("https://sdk_hook_url")) {
                    val sp = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
                    val hookUrl = url.replace("https://sdk_hook_url",
                        sp.getString("emtg_KEY_SDK_HOST", null).toString())
                    if (!isOnline()) {
                        // With no connection, cache mode is set back to LOAD_DEFAULT before the
                        // rewritten URL is loaded.
                        view!!.settings.cacheMode = WebSettings.LOAD_DEFAULT
                    }
                    view!!.loadUrl(hookUrl)
                    return true
                }
                // A page of another site opens in the browser, away from this view's script interface.
                val sdkHost = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).getString("emtg_KEY_SDK_HOST", "")
                // The first matching rule wins, so this host check only sees URLs not handled
                // above. An http or https URL is kept only when its host equals the SDK host's.
                if (url.startsWith("http") && Uri.parse(url).host != Uri.parse(sdkHost).host) {
                    startBrowser(url, false)
                    return true
                }
                // The external-link flags were already checked at the top, so URLs reaching here,
                // such as non-http schemes, load in the WebView.
                return startBrowserIfNeed(url)
            }

            @TargetApi(24)
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Only the request-based overload is implemented. A null request returns false, so
                // the WebView loads it itself.
                if (request != null) {
                    val url = request.url.toString()
                    return handleOverrideUrlLoading(view, url)
                }
                return false
            }
        }
    }

    private fun init() {
        mWebView.settings.userAgentString = TpSDKUserAgent.shared(requireContext())
        // Setting http.agent changes the default user agent for Java HTTP connections across the
        // whole process, not just this WebView.
        System.setProperty("http.agent", TpSDKUserAgent.shared(requireContext()))
    }

    fun isOfflineConfirmDialog() {
        val dialogTitleName = resources.getString(R.string.dialog_title_confirm_tix)
        val dialogMessageText = resources.getString(R.string.dialog_message_offline_tix)
        val dialogButtonText = resources.getString(R.string.dialog_button_ok_tix)

        val dialog = Dialog(LoginWebViewFragment::class.java.name)
        dialog.setDialogText("offlineMessage",dialogTitleName, dialogMessageText,
            dialogButtonText, "", requireContext())
        // Shown on the parent fragment manager under the tag "offlineMessage".
        dialog.show(parentFragmentManager, "offlineMessage")
    }

    /**
     * An empty URL, or suppressIntent set to true, does nothing. Otherwise any app that handles
     * ACTION_VIEW for the URL may open it, and startActivity throws if none exists.
     */
    fun startBrowser(url: String, suppressIntent: Boolean) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        if (!suppressIntent) {
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            webIntent.let { requireActivity().startActivity(it) }
        }
    }

    fun startBrowserIfNeed(url: String?): Boolean {
        // The flags match as substrings anywhere in the URL, not only as query parameters.
        if (url != null && (url.contains(PATTERN_EXTERNAL_LINK_FLAG) || url.contains(PATTERN_EXTERNAL_LINK_FLAG2))) {
            startBrowser(url, false)
            return true
        }
        return false
    }

    /**
     * A URL containing either marker is always opened outside the WebView.
     */
    internal val PATTERN_EXTERNAL_LINK_FLAG = "_nb_=1"
    internal val PATTERN_EXTERNAL_LINK_FLAG2 = "_normalbrowse_=1"
    /**
     * A page bundled in the app's assets, so it loads even with no network.
     */
    private val ERROR_PAGE_PATH = "file:///android_asset/error.html"

   fun openErrorPage() {
        mWebView.loadUrl(ERROR_PAGE_PATH)
    }



    /**
     * Putting null removes a key, so every value-dependent getter above then reports failure. Both
     * flags go back to "false", which makes checkLoginInformation false until login completes
     * again.
     */
    fun logoutAction() {
        val sp = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putString("emtg_key_user_id", null)
        editor.putString("emtg_project_code", null)
        editor.putString("emtg_key_lang_code", null)
        editor.putString("emtg_login_session_id", null)
        editor.putString("emtg_key_terminal", null)
        editor.putString("emtg_oem_user_id", null)
        editor.putString("smsFinish", "false")
        editor.putString("showTicketList", "false")
        editor.putString(SoltaraHelper.defineKey, null)
        editor.putString("EMTG_TicketCachedUrl", "")
        editor.putString("EMTG_MenuCachedUrl", "")
        editor.putString("KEY_check_enttime", "true")
        editor.apply()

    }



    fun replaceToTicketListFragment(url: String) {
        // Written before the check, because checkLoginInformation needs showTicketList to be
        // "true".
        setShowTicketList("true")
        if(checkLoginInformation()) {
            val parentFragment: Fragment = TicketListParentFragment()
            val bundle = Bundle()
            bundle.putString("scheme", url)
            bundle.putBoolean("ticketTab", true)
            parentFragment.arguments = bundle
            val transaction: FragmentTransaction =
                parentFragmentManager.beginTransaction()
            // this.id is the container this fragment sits in, so the ticket list takes its place.
            transaction.replace(this.id, parentFragment)
            transaction.commit()

        } else {
            val sp = context?.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
            // Host and project code are read before logoutAction clears the project code, since
            // the logout URL needs it.
            val sdkHost = sp?.getString( "emtg_KEY_SDK_HOST", "")
            val projectCode = sp?.getString(  "emtg_project_code", "");

            // Built as SDK host + logout_url resource + project code. A missing host or project
            // code becomes an empty string.
            val logoutUrl = "$sdkHost${context?.resources?.getString(R.string.logout_url)}$projectCode"

            mWebView.loadUrl(logoutUrl)
            logoutAction()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    @Throws(Throwable::class)
    fun finalize() {
    }

    /**
     * A null assignment is ignored. The value lives in the companion object, so every instance
     * sees the same version.
     */
    var appVersion: String?
        get() = mAppversion
        set(appVersion) {
            if (appVersion != null) {
                mAppversion = appVersion
            }
        }
    var langCode: String?
        get() {
            // The Companion qualifier is needed because this member property shadows the companion
            // field of the same name; setting null is ignored.
            return Companion.langCode
        }
        set(LanguageCode) {
            if (LanguageCode != null) {
                Companion.langCode = LanguageCode
            }
        }
}
