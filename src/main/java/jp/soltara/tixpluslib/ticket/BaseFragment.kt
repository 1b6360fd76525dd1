/*
 * Base fragment with shared helpers for ticket screens: it creates a FragmentUtil in onCreate,
 * loads a private preferences file and subscribes to a global logout event for as long as the view
 * exists, showing a logout dialog when a logout error arrives. Other members build intents for the
 * browser, a messaging app, mail and maps. They also show bottom sheets and dialogs filled from
 * resources or stored preferences, set margins from the shared companion scale and range values,
 * and push fragments with slide animations onto the back stack.
 */
package jp.soltara.tixpluslib.ticket

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.CreationExtras
import jp.soltara.tixpluslib.FragmentUtil
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError
import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.helper.SoltaraHelper
import jp.soltara.tixpluslib.ticket.repository.BaseRepository
import jp.soltara.tixpluslib.ticket.web.WebViewBottomSheet
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

open class BaseFragment : Fragment() {
    var mStatusBarHeight = 0
    private lateinit var _util: FragmentUtil
    val util: FragmentUtil
        get() = _util
    /**
     * Filled in onCreateView, so it stays null until the view is being created.
     */
    var preferences: SharedPreferences? = null
    private val baseViewModel: BaseViewModel by viewModels()

    /**ログアウト時の処理。
     * ログアウトエラーを受け取るとログアウトダイアログを表示する。
     */
    private val onLogoutObserver = EventObserver<ApiResult> { result ->
        when (result) {
            is ApiLogoutError -> util.showLogoutDialog(result)
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _util = FragmentUtil(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Loading the preferences and registering the observer happen only here, so a subclass
        // that builds its own view must call through to this method to get both; the view returned
        // is whatever Fragment's default yields.
        preferences = requireContext().getSharedPreferences(
            "EmtgPreferences",
            Context.MODE_PRIVATE
        )
        // ログアウト時モーダルを表示させるためLiveDataを使用
        SoltaraHelper.onLogout.observe(viewLifecycleOwner, onLogoutObserver)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Removed before the view is torn down, so the shared LiveData no longer holds this
        // fragment's observer.
        SoltaraHelper.onLogout.removeObserver(onLogoutObserver)
        super.onDestroyView()
    }

    /**
     * Gives view-model factories an empty extras set, so nothing such as the fragment's arguments
     * reaches them through extras.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }

    fun isOnline(): Boolean {
        // Builds a new BaseRepository on every call; requireContext throws if the fragment is
        // detached.
        return BaseRepository().isOnline(requireContext())
    }

    /**
     * 角丸の矩形Drawableを作成します。
     * @param radius 角丸の半径
     * @param color 塗りつぶし色
     */
    fun makeOriginalShape(radius: Float, color: Int): Drawable {
        val drawable = GradientDrawable()
        drawable.mutate()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = radius
        drawable.setColor(color)
        return drawable
    }

    /**
     * スマートフォン版のWebサイトを開きます。
     * @param message Webドメインを埋め込むURLの書式を持つ文字列リソースID
     */
    fun openWebSoltara(message: Int) {
        var resOemUserId = util.preferences.getString("emtg_oem_user_id", "") ?: ""
        // A stored host containing "dev" selects the dev domain; a missing host becomes the text
        // "null" and so selects prod.
        val webUrl = if (util.preferences.getString("emtg_KEY_SDK_HOST", null).toString().contains("dev")) {
            resources.getString(R.string.soltara_web_domain_dev)
        } else {
            resources.getString(R.string.soltara_web_domain_prod)
        }

        if (!resOemUserId.isNullOrEmpty()) {
            // Keeps only the part before the first "|", e.g. "abc|xyz" becomes "abc"; trailing
            // empty pieces are dropped first.
            val list = resOemUserId.split("|").dropLastWhile { it.isEmpty() }
            resOemUserId = list[0]
        }

        // The resource is a format string that takes the domain; the user id is appended after
        // formatting.
        val link = resources.getString(message, webUrl) + resOemUserId

        val intent = Intent(Intent.ACTION_VIEW, link.toUri())
        startActivity(intent)
    }

    /**
     * コンサート詳細ダイアログを開きます
     * @param html コンサート詳細のHTML文字列
     */
    fun onConcertDetailsButtonClick(html: String?) {
        if (html.isNullOrEmpty()) return

        val sheet = WebViewBottomSheet()
        // Arguments come from getDefaultArguments, and the isHTMLString flag is added before they
        // are attached to the sheet.
        sheet
            .getDefaultArguments(
                html, getString(R.string.concert_details_header_text)
            )
            .apply{ putBoolean("isHTMLString", true) }
            .run(sheet::setArguments)
        sheet.show(parentFragmentManager)
    }

    /**
     * Updates layout margins
     * @param view A View in the layout that layout margins are changed
     */
    fun updateLayout(view: View) {
        // Throws ClassCastException unless the view's parent is a ConstraintLayout, and reading
        // range throws until the companion value has been assigned.
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        // The bottom margin is the height removed by scaling, e.g. scale 0.5 and height 400 give
        // (1 - 0.5) * 400 = 200; a view not yet laid out has height 0 and gets 0.
        layoutParams.setMargins(
            range.x, // left
            range.y, // top
            0, // right
            ((1 - scale) * view.height).toInt() // bottom
        )
        view.layoutParams = layoutParams
    }

    /**
     * Line APPを開きます。
     * @param message シェアしたいテキスト
     */
    fun openLineApp(message: String?) {
        var encodedStr = ""
        try {
            // If UnsupportedEncodingException is thrown the text stays empty; URLEncoder turns
            // spaces into "+".
            encodedStr = URLEncoder.encode(message ?: "", "utf-8")
        } catch (e: UnsupportedEncodingException) {
        }

        // The encoded text gets one trailing space before it is placed into the message-text URI.
        val intent = Intent(Intent.ACTION_VIEW).setData(
            Uri.parse(
                String.format(
                    "line://msg/text/%s",
                    String.format("%s %s", encodedStr, "")
                )
            )
        )

        ContextCompat.startActivity(requireContext(), intent, null)
    }

    /**
     * メールアプリを開きます。
     * @param content メールに入力しておきたい内容
     */
    fun openMailApp(content: String?) {
        // ACTION_SENDTO with a bare mailto: URI limits handlers to mail apps and leaves the
        // recipient empty; the format adds a trailing space to the body.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_TEXT, String.format("%s %s", content, ""))
        }
        ContextCompat.startActivity(requireContext(), intent, null)
    }

    /**
     * Googleマップアプリを開きます。
     * @param longitude 経度
     * @param latitude 緯度
     */
    fun openMapApp(longitude: String?, latitude: String?) {
        if (longitude.isNullOrEmpty() || latitude.isNullOrEmpty()) return
        // Both values go into the map URL exactly as given, with the zoom fixed at 17.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://www.google.com/maps/@$longitude,$latitude,17z")
        )
        ContextCompat.startActivity(requireContext(), intent, null)
    }


    fun setVaccinateDialog() {

        val dialogMessageContent = resources.getString(R.string.dialog_msssage_vaccinate_regisster)
        val registerButton = resources.getString(R.string.dialog_button_register)
        val backButton = resources.getString(R.string.dialog_button_afterwords_tix)
        val dialogUUID = "vaccineRegister"
        // The same "vaccineRegister" value is passed as the first argument to setDialogText and as
        // the fragment tag.
        val dialog = Dialog(this::class.java.name)
        dialog.setDialogText(
            dialogUUID,
            "",
            dialogMessageContent,
            registerButton,
            backButton,
            requireContext()
        )
        dialog.show(parentFragmentManager, dialogUUID)
    }

    fun showDistributionDialog(tag: String) {
        // Any tag other than the two below leaves the message and both button texts empty; the
        // success case leaves only the negative text empty.
        var message = ""
        var positiveButtonText = ""
        var negativeButtonText = ""
        if (tag == "returnButtonClick") {
            message = resources.getString(R.string.dialog_message_return_distribution)
            positiveButtonText = resources.getString(R.string.dialog_button_ok_tix)
            negativeButtonText = resources.getString(R.string.dialog_button_cancel_tix)
        }
        if (tag == "returnDistributionSuccess") {
            message = resources.getString(R.string.dialog_message_returned_ticket)
            positiveButtonText = resources.getString(R.string.dialog_button_ok_tix)
        }
        val dialog = Dialog(this::class.java.name)

        //表示するモーダルの内容とモーダルのタグを設定
        dialog.setDialogText(
            tag,
            "",
            message,
            positiveButtonText,
            negativeButtonText,
            requireContext()
        )

        //モーダルを表示
        dialog.show(parentFragmentManager, tag)
    }


    /**
     * 連枚申請Dialog表示
     * messageItemの先頭4件をメッセージに埋め込みます
     */
    fun showContactDialog(messageItem: List<String?>) {
        // messageItem needs at least four entries or indexing throws; any extra entries are
        // ignored, and null entries are formatted as "null".
        val message = String.format(
            getString(R.string.sent_companion_message),
            messageItem[0],
            messageItem[1],
            messageItem[2],
            messageItem[3]
        )
        val dialog = ShareDialogFragment().createInstance(
            resources.getString(R.string.share_dialog_title),
            "",
            message,
            null,
            ""
        )
        // Not cancelable, so a back press or a tap outside does not dismiss it.
        dialog.isCancelable = false
        dialog.show(parentFragmentManager, "contact")
    }


    /**
     * 顔写真に関する通知ダイアログを表示します。
     */
    fun showFacePicNoticeDialog() {
        val iniMessage: List<String>
        val iniData: String?
        val userPreference = util.preferences
        iniData = userPreference?.getString("emtg_key_face_pic_message", null)
        //KeyFacePicMessageが存在しなかったときの処理
        iniMessage = iniData?.split(",") ?: return
        // Fields 1, 3 and 4 are read, so a stored value with fewer than five fields shows nothing.
        if (iniMessage.size > 4) {
            // Field 2 is never read; fields 3 and 4 are passed to setDialogText in that order.
            val title = iniMessage[1]
            val negative_button = iniMessage[3]
            val positive_button = iniMessage[4]
            var target: String = "facePic"
            //特定のコードを受け取った場合は登録用のダイアログにする
            if (iniMessage[0] == "851" || iniMessage[0] == "853" || iniMessage[0] == "857") {
                // Only these three values in field 0 change the tag; any other value keeps
                // "facePic".
                target = "facePicRegister"
            }
            val dialog = Dialog(this::class.java.name)

            //表示するモーダルの内容とモーダルのタグを設定
            dialog.setDialogText(
                target,
                "",
                title,
                negative_button,
                positive_button,
                requireContext()
            )

            //モーダルを表示
            dialog.show(parentFragmentManager, target)
        }
    }

    fun showUpFragment(container: Int, replaceToFragment: Fragment, tag: String? = null) {
        val fragmentManager: FragmentManager = getParentFragmentManager()

        fragmentManager.commit {
            // Replacing into this fragment's own container id uses the fragment-specific slide-in;
            // any other container uses the general one.
            val up =
                if (container == this@BaseFragment.id)
                    R.anim.slide_in_up_fragment_tix else R.anim.slide_in_up_tix
            // The outgoing fragment stays still while the new one slides up, and popping reverses
            // this with a slide down.
            setCustomAnimations(
                up,
                R.anim.slide_dont_move_tix,
                R.anim.slide_dont_move_tix,
                R.anim.slide_out_down_tix
            )
            replace(container, replaceToFragment, null)
            // The back-stack entry is named by tag, which may be null, so a back press undoes the
            // replace.
            addToBackStack(tag)
        }
    }

    companion object {
        const val ARG_KEY_ORDER_NO = "orderNo"
        /**
         * These are companion values, so a single scale and range apply to every BaseFragment at
         * once.
         */
        var scale = 0f
        lateinit var range: Point
    }
}
