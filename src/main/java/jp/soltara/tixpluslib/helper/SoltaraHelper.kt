/*
 * SoltaraHelper keeps its settings in the "EmtgPreferences" shared preferences and shows the
 * ticket web pages inside a host ViewGroup. openWebView is the main path: it adds lang and v
 * parameters to the scheme URL and saves the host, version, language and project code. It then
 * initializes the database and base API once per instance, resolves oemUserId, fetches project
 * colors once, sends delayed stamp logs, builds launchUrl and swaps one of three fragments into
 * the parent view. Companion fields (oemUserId, the listeners, onLogout, defineKey) are shared by
 * every instance. A Context is needed for any preference access, and a FragmentManager is needed
 * before a view can be shown.
 */
package jp.soltara.tixpluslib.helper

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.google.firebase.iid.FirebaseInstanceId
import jp.soltara.tixpluslib.Application
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.api.dataclass.DefaultProjectColor
import jp.soltara.tixpluslib.api.dataclass.ProjectColorResponse
import jp.soltara.tixpluslib.api.dataclass.ProjectColorResponseJsonList
import jp.soltara.tixpluslib.api.service.BaseApi
import jp.soltara.tixpluslib.api.service.ProjectColorApi
import jp.soltara.tixpluslib.ticket.BaseFragment
import jp.soltara.tixpluslib.ticket.Event
import jp.soltara.tixpluslib.ticket.repository.DelayStampsRepository
import jp.soltara.tixpluslib.ticket.web.MyPageWebViewFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
The SoltaraHelper class is a library that enables an app to utilize
the services of the ticket platform.
**/

class SoltaraHelper {

    /**
     * Read by openWebView when it commits the fragment and by cordovaWebView; openWebView
     * dereferences it with !! whenever parentView is non-null.
     */
    private var fragmentManager: FragmentManager? = null
    private var preferences: SharedPreferences? = null
    /**
     * Created once in the constructor and reused for several batches of writes, each ended with
     * apply().
     */
    private var editor: SharedPreferences.Editor? = null
    /**
     * These two flags make openWebView run initTicketBaseApi and initDB at most once per instance;
     * stampTicketsDelay also checks initTicketDB.
     */
    private var initTicketAPI: Boolean = false
    private var initTicketDB: Boolean = false
    var loginSessionId: String? = null
    var urlScheme: String? = null
    var projectCode: String? = null
    /**
     * Set by directToUrlWithScheme, possibly rewritten for OIDC in openWebView, then passed to the
     * fragment as its "url" argument.
     */
    var launchUrl: String = ""
    val scope = CoroutineScope(Dispatchers.IO)

    companion object {
        const val EMTG_TicketCachedUrlKey = "EMTG_TicketCachedUrl"
        const val EMTG_MenuCachedUrlKey = "EMTG_MenuCachedUrl"
        var defineKey: String = ""
            private set

        // "myticket" is tested first, so a URL containing both "myticket" and "mypage" gets the
        // ticket key; for example ".../menu/top" gives EMTG_MenuCachedUrlKey and ".../home" gives
        // "NoCachedKey".
        fun setDefineKey(url: String) {
            defineKey = when{
                url.contains("myticket") -> {
                    EMTG_TicketCachedUrlKey
                }
                url.contains("menu") || url.contains("mypage") -> {
                    EMTG_MenuCachedUrlKey
                }
                else -> {
                    "NoCachedKey"
                }
            }
        }

        const val HEADER_LOGIN_SESSION_ID = "loginsessionid"
        const val HEADER_OEM_USER_ID = "oemuserid"
        const val HEADER_PROJECT_CODE = "projectcode"
        const val TIX_TICKET_DOMAIN_RELEASE = "https://tickets.example"
        // Expected as three parts joined by "|"; pmid and tid read the first and second part.
        var oemUserId: String? = null

        var onLoadInterface: SoltaraHelperInterface.OnLoadInterface? = null

        var pluginInterface: SoltaraHelperInterface.PluginInterface? = null
        // stampTicketsDelay publishes stamp-log results here with postValue, so the value can be
        // set from a background thread.
        val onLogout = MutableLiveData<Event<ApiResult>>()

        // Any other part count gives null: "a|b|c" yields [a, b, c], while "a|b" yields null, so
        // pmid and tid both become "".
        private fun splitOemUserId(): List<String>? {
            val wk = oemUserId?.split("|")
            if (wk == null || wk.count() != 3) {
                return null;
            }else{
                return wk;
            }
        }

        private fun generateUrlWithLangCode(url: String?, langCode: String, appV: String): String{
            return url +
                    (Uri.parse(url ?: "").query?.let { "&" } ?: run { "?" }) +
                    "lang=" + langCode +"&v="+ appV
        }

        val pmid: String
            get() = splitOemUserId()?.get(0) ?: ""

        val tid: String
            get() = splitOemUserId()?.get(1)?: ""
    }

    /**
     * This constructor leaves fragmentManager null, so an instance built this way can store
     * settings but cannot show a view through openWebView.
     */
    constructor(context: Context) : this(null, context) {
        this.context = context
    }

    /**
     * When argContext is null, preferences and editor stay null, all preference writes are
     * skipped, and setProjectColor returns at once.
     */
    constructor(fm: FragmentManager?, argContext: Context?) {
        fragmentManager = fm
        context = argContext

        preferences = argContext?.getSharedPreferences("EmtgPreferences" ,MODE_PRIVATE)
        editor = preferences?.edit()
    }

    /**
     * Stored on the companion, so a later call from any instance replaces the earlier listener.
     */
    fun setOnLoadInterface(onLoadInterface: SoltaraHelperInterface.OnLoadInterface?) {
        Companion.onLoadInterface = onLoadInterface
    }

    fun setPluginInterface(pluginInterface: SoltaraHelperInterface.PluginInterface?) {
        Companion.pluginInterface = pluginInterface
    }

    /**
     * The fetch runs on the IO dispatcher, and any exception falls back to the default colors.
     * Because null.toString() stores the text "null", even a failed fetch leaves
     * "color_updated_at" non-empty, so no fetch is tried again.
     */
    private suspend fun setProjectColor(projectCode: String?) {
        if (preferences == null) {
            return
        }
        // only fetch color for once
        if (!preferences?.getString("color_updated_at", "").isNullOrEmpty()) {
            return
        }

        var projectColorResponse: ProjectColorResponseJsonList? = null
        if (!projectCode.isNullOrEmpty()) {
            try {
                withContext(Dispatchers.IO) {
                    val response: ProjectColorResponse? = ProjectColorApi().getProjectColorResponse(projectCode)
                    if (response != null) {
                        projectColorResponse = response.response
                    }
                }
            } catch (e: Exception) {
                // fall back to the default colors below
            }
        }

        // Each missing field gets a default: button and stamp backgrounds use BACKGROUND, all text
        // colors use TEXT, and the body and tab backgrounds use BODY.
        editor?.run {
            putString("color_updated_at", projectColorResponse?.updatedAt.toString())
            putString("body_color", projectColorResponse?.body ?: DefaultProjectColor.BODY.code)
            putString("main_button_background", projectColorResponse?.mainButtonBackground ?: DefaultProjectColor.BACKGROUND.code)
            putString("main_button_text",projectColorResponse?.mainButtonText ?: DefaultProjectColor.TEXT.code)
            putString("receive_button_background", projectColorResponse?.receiveButtonBackground ?: DefaultProjectColor.BACKGROUND.code)
            putString("receive_button_text", projectColorResponse?.receiveButtonText ?: DefaultProjectColor.TEXT.code)
            putString("tab_background", projectColorResponse?.tabBackground ?: DefaultProjectColor.BODY.code)
            putString("tab_text", projectColorResponse?.tabText ?: DefaultProjectColor.TEXT.code)
            putString("stamp_background", projectColorResponse?.stampBackground ?: DefaultProjectColor.BACKGROUND.code)
            putString("stamp_header_text", projectColorResponse?.stampHeaderText ?: DefaultProjectColor.TEXT.code)
            apply()
        }
    }

    private fun validateSchemeUrl(schemeUrl: String?): String? {
        var wLaunchUrl: String? = null
        if(schemeUrl == null || schemeUrl.isEmpty()) {
            return null
        }
        val parsedUri = Uri.parse(schemeUrl)
        if (parsedUri == null) {
            return null
        }
        val scheme = parsedUri.scheme
        val host = parsedUri.host
        val path = parsedUri.encodedPath
        val queryParam = parsedUri.encodedQuery
        val pathSegment = parsedUri.pathSegments
        if (pathSegment.size > 0 && pathSegment[0] == "ticketsdk") {
            wLaunchUrl = path!!.replace("/ticketsdk", "")
            if(wLaunchUrl.isEmpty()) {
                return null
            }
            if (wLaunchUrl.length > 0 && queryParam != null && queryParam.length > 0) {
                wLaunchUrl = "$wLaunchUrl?$queryParam"
            }
            return wLaunchUrl
        }else{
            return null
        }
    }

    /**
     * Falls back to the raw scheme URL when validation fails, and adds "&sdk=new-sdk" with "&".
     * openWebView always passes a URL that already has a query, so the "&" fits there. The local
     * error page is used only when both are null.
     */
    fun directToUrlWithScheme( schemeUrl: String?, host: String? ) {
        val wHostVal = getFullDomainFromSchemeUrl(schemeUrl, host) ?: schemeUrl
        launchUrl = if( wHostVal != null ) {
            "${wHostVal}&sdk=new-sdk"
        }else{
            context?.getString(R.string.local_error_page) ?: ""
        }
    }

    fun getFullDomainFromSchemeUrl(schemeUrl: String?, host: String?): String? {
        var wLaunchUrl: String? = validateSchemeUrl(schemeUrl) ?: return null
        val wHost = if (host == null || host.length <= 0) {
            "https://tickets.example"
        } else {
            host
        }
        if (wLaunchUrl!!.length > 0) {
            wLaunchUrl = "$wHost$wLaunchUrl"
        }
        return wLaunchUrl
    }

    fun openWebView(
        parentView: ViewGroup?,
        inOemUserId: String?,
        urlScheme: String?,
        scale: Float,
        range: Point?,
        sdkhost: String,
        langCode: String,
        appVersion: String,
        projectCode: String?
    ): Boolean {

        val wurlScheme: String? = generateUrlWithLangCode(urlScheme, langCode,appVersion)
        BaseFragment.scale = scale
        if (range != null) {
            BaseFragment.range = range
        }

        // SharedPreferences.apply updates the in-memory values at once, so initDB below already
        // sees the new "emtg_KEY_SDK_HOST".
        this.editor?.let {
            it.putString("emtg_KEY_APP_VERSION",appVersion)
            it.putString("emtg_KEY_SDK_HOST",sdkhost)
            it.putString("emtg_project_code",projectCode)
            it.putString("emtg_key_lang_code",langCode)
            it.putString("emtg_key_terminal","android")
            it.apply()
        }
        if (!initTicketDB) {
            initDB()
        }
        if (!initTicketAPI) {
            initTicketBaseApi()
        }

        // An empty argument counts as absent, and the id stored earlier by setValueOemUserId is
        // used instead.
        var foundOemUserId = inOemUserId
        if (foundOemUserId != null && foundOemUserId.isEmpty()) {
            foundOemUserId = null
        }
        oemUserId = foundOemUserId
        if (oemUserId == "" || oemUserId == null) {
            oemUserId = preferences?.getString("emtg_oem_user_id", "")
        }

        if (wurlScheme == null || wurlScheme.isEmpty()) {
            this.urlScheme = null
        } else {
            this.urlScheme = wurlScheme
        }

        // The project code must be stored (1 to 64 chars) before valueProjectCode is read from
        // preferences for the stamp URL.
        setValueProjectCode(projectCode)
        // runBlocking holds the calling thread until the color fetch and preference write finish;
        // the network call itself runs on IO.
        runBlocking{
            setProjectColor(projectCode)
        }
        stampTicketsDelay(sdkhost+ "/api/stamp_ticket_delay_for_app/"+ valueProjectCode )

        directToUrlWithScheme(this.urlScheme, sdkhost)

        // Starts the mypage API task only for non-mypage URLs when a network is available; it runs
        // on the IO scope and is not awaited.
        if(!launchUrl.contains("mypage") && isOnline(context)) {
            scope.launch {
                val helper = SoltaraMyPageAPIHelper(context, launchUrl)
                helper.myPageAPITask()
            }
        }

        if (launchUrl.contains("oidc")) {
            launchUrl = sdkhost + "/fanplus_oidc/receive?" + launchUrl.split("?")[1]
        }

        parentView?.let {
            //Support refresh URL for different page
            var fragment: Fragment = ReplaceTicketBaseFragment()
            // A "?url=" parameter wins over "mypage"; anything else gets the ticket fragment.
            if(launchUrl.contains("?url=")) {
                fragment = ReplaceContentsBaseFragment()
            } else if(launchUrl.contains("mypage")) {
                fragment = ReplaceMypageBaseFragment()
            }

            val bundle = Bundle()
            bundle.putString("url", launchUrl)
            fragment.arguments = bundle

            // The fragment is added with a null tag, and commit() schedules the replacement
            // instead of running it at once.
            val ft = fragmentManager!!.beginTransaction()
            ft.replace(
                parentView.id, fragment,
                null
            )
            ft.commit()
        }
        // Returns true on every path that reaches this point.
        return true
    }

    /**
     * Below Android Q the NetworkInfo connected flag decides. From Q on, an active network must
     * report Wi-Fi, cellular or Ethernet transport, and any other transport counts as offline.
     */
    private fun isOnline(context: Context?): Boolean {
        if (context == null) return false

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val networkInfo = connectivityManager.activeNetworkInfo
            return networkInfo?.isConnected ?: false
        } else {
            val nw      = connectivityManager.activeNetwork ?: return false
            val actNw = connectivityManager.getNetworkCapabilities(nw) ?: return false
            return when {
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)      -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)  -> true
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)  -> true
                else                                                        -> false
            }
        }
    }

    /**
     * The three validators reject null, empty and over-long values: the limit is 128 chars for
     * session ids and 64 for OEM user ids and project codes.
     */
    private fun validateLoginSessionId(loginSessionId: String?): Boolean {
        return if (loginSessionId == null || loginSessionId.isEmpty() || loginSessionId.length > 128) {
            false
        } else {
            true
        }
    }

    private fun validateOemUserId(inOemUserId: String?): Boolean {
        return if (inOemUserId == null || inOemUserId.isEmpty() || inOemUserId.length > 64) {
            false
        } else {
            true
        }
    }

    private fun validateProjectCode(projectCode: String?): Boolean {
        return if (projectCode == null || projectCode.isEmpty() || projectCode.length > 64) {
            false
        } else {
            true
        }
    }

    /**
     * Looks up the fragment tagged "mypage" and casts it to MyPageWebViewFragment; it returns null
     * when no fragment has that tag.
     */
    val cordovaWebView: WebView?
        get() {
            val emtgFragment =
                fragmentManager?.findFragmentByTag("mypage") ?: return null
            return (emtgFragment as MyPageWebViewFragment).mWebView
        }


    /**
     * Any exception while reading the Firebase token gives null.
     */
    val deviceToken: String?
        get() = try {
            FirebaseInstanceId.getInstance().token
        } catch (e: Exception) {
            null
        }

    private var context: Context? = null

    /**
     * Returns the session id stored by setValueLoginSessionId, or "" when none is stored or
     * preferences are missing.
     */
    fun UUID(): String? {
        return preferences?.getString("emtg_login_session_id", "")?:  ""
    }

    fun userID(): String? {
        return preferences?.getString("emtg_key_user_id", "") ?: ""
    }

    fun finalize() {}

    /**
     * The base API is initialized only when a host is stored and a context exists, yet
     * initTicketDB is set to true either way, so openWebView does not retry.
     */
    fun initDB() {

        val sdkHost = preferences?.getString("emtg_KEY_SDK_HOST", null)

        context?.let {
            Application().init(it)
        }

        if (context != null && sdkHost != null) {
            val baseApi = BaseApi()
            baseApi.initialize(
                context!!,
                sdkHost,
                false
            )
        }
        initTicketDB = true
    }

    /**
     * Reads the host fresh from preferences, uses "" when the key is absent, and initializes
     * against Application.appContext instead of this instance's context.
     */
    fun initTicketBaseApi() {
        val emtgPreferences = context?.getSharedPreferences("EmtgPreferences" ,MODE_PRIVATE)
        val sdkHost = emtgPreferences?.getString("emtg_KEY_SDK_HOST", "")
        BaseApi().initialize(Application.appContext, sdkHost.toString(), false)
        initTicketAPI = true
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {}

    /**
     * Invalid ids are neither stored nor assigned, and false is returned; valid ones are written
     * with apply() and kept in the field.
     */
    fun setValueLoginSessionId(loginSessionId: String?): Boolean {
        if (validateLoginSessionId(loginSessionId)) {
            val emtgPreferences = context?.getSharedPreferences("EmtgPreferences" ,MODE_PRIVATE)
            emtgPreferences?.edit()?.putString("emtg_login_session_id", loginSessionId)?.apply()
            this.loginSessionId = loginSessionId
            return true
        }
        return false
    }

    fun setValueOemUserId(inOemUserId: String?): Boolean {
        if (validateOemUserId(inOemUserId)) {
            val emtgPreferences = context?.getSharedPreferences("EmtgPreferences" ,MODE_PRIVATE)
            emtgPreferences?.edit()?.putString("emtg_oem_user_id", inOemUserId)?.apply()
            oemUserId = inOemUserId
            return true
        }
        return false
    }

    /**
     * Invalid codes are ignored without any signal, leaving the previously stored code in place.
     */
    fun setValueProjectCode(projectCode: String?) {
        if (validateProjectCode(projectCode)) {
            val emtgPreferences = context?.getSharedPreferences("EmtgPreferences" ,MODE_PRIVATE)
            emtgPreferences?.edit()?.putString("emtg_project_code", projectCode)?.apply()
            this.projectCode = projectCode
        }
    }
    /**
     * Always reads from preferences, so it reflects the last stored code rather than the
     * projectCode field.
     */
    val valueProjectCode: String?
        get() = context?.getSharedPreferences("EmtgPreferences" ,MODE_PRIVATE)?.getString("emtg_project_code", "")

    /**
     * sendStampLogs runs synchronously on the calling thread, which is the main path when called
     * from openWebView. Any non-null result is wrapped in an Event and posted to onLogout.
     */
    fun stampTicketsDelay(apiUrl: String) {
        val emtgPreferences = context?.getSharedPreferences("EmtgPreferences" ,MODE_PRIVATE)
        val sdkHost = emtgPreferences?.getString("emtg_KEY_SDK_HOST", null)
        val projectCode = emtgPreferences?.getString("emtg_project_code", "")

        if (!initTicketDB) {
            initDB()
        }

        if (sdkHost != null && projectCode != null) {
            val delayRepo = DelayStampsRepository()
            val stampResult = delayRepo.sendStampLogs(sdkHost!!, projectCode!!)
            stampResult?.let {
                onLogout.postValue(Event(it))
            }
        }

    }
}
