/*
 * Wraps one Fragment to give its screens shared UI helpers: it picks header, navigation and
 * background colors from SharedPreferences entries or app resources by a scene string, toggles
 * header buttons, opens a login web view and shows Dialog instances. The fragment must be attached
 * when FragmentUtil is built, because preferences is read at once through requireContext. Logout
 * handling runs through baseViewModel: addLogoutObserver ties an EventObserver to the view
 * lifecycle, and the default observer sends ApiLogoutError results to showLogoutDialog. Stored
 * colors are hex strings without a '#', which is added before Color.parseColor.
 */
package jp.soltara.tixpluslib

import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import jp.soltara.tixpluslib.api.dataclass.ApiCommonError
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError
import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.api.dataclass.DefaultProjectColor
import jp.soltara.tixpluslib.ticket.BaseViewModel
import jp.soltara.tixpluslib.ticket.Dialog
import jp.soltara.tixpluslib.ticket.EventObserver
import jp.soltara.tixpluslib.ticket.vaccine.VaccineCertificateView
import jp.soltara.tixpluslib.ticket.web.LoginWebViewFragment
import androidx.core.os.bundleOf
import unnamed.MessageFormatter

/**
 * The only state is the preferences handle, the lazily resolved view model and the default
 * observer, so one instance per fragment is enough.
 */
class FragmentUtil(val fragment: Fragment) {

    /**
     * Every color lookup and openLoginWebView read their keys from this one preferences file.
     */
    val preferences: SharedPreferences =
        fragment.requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)

    /**
     * Scoped to this fragment through viewModels(), so it is created on first access and shared
     * with any other caller asking this fragment for the same view model.
     */
    private val baseViewModel: BaseViewModel by fragment.viewModels()

    /** デフォルトのログアウト監視処理 */
    private val defaultLogoutObserver: EventObserver<ApiResult> = EventObserver { logoutInfo ->
        if (logoutInfo is ApiLogoutError) {
            // Only ApiLogoutError results open the dialog; any other ApiResult is ignored.
            showLogoutDialog(logoutInfo)
        }
    }

    fun addLogoutObserver(
        observer: EventObserver<ApiResult> = defaultLogoutObserver
    ) {
        // Uses viewLifecycleOwner, so call this only while the fragment has a view, or it throws;
        // the observer is detached automatically when that view is destroyed.
        baseViewModel.onLogout.observe(fragment.viewLifecycleOwner, observer)
    }

    /** 戻るボタンの表示・非表示を切り替える */
    fun setBackButton(
        view: View,
        isVisible: Boolean
    ): ImageButton =
            view.findViewById<ImageButton>(R.id.back_button)!!.apply {
                // The !! requires the passed view to contain back_button; GONE also frees the
                // button's layout space, unlike INVISIBLE.
                visibility = if (isVisible) View.VISIBLE else View.GONE
            }

    /** 指定されたリソースIDの色を返す */
    fun getColorByResources(viewId: Int): Int {
        // Uses the themed getColor overload, so the color is resolved against the fragment's
        // current theme.
        return fragment.requireContext().resources.getColor(viewId, fragment.requireContext().theme)
    }

    /** 端末サイズに応じたヘッダーの高さを返す */
    fun getHeaderHeight(): Int {
        // A flag of 0 selects height_0; any other value selects height_1.
        val dimenId = if (baseViewModel.deviceSizeFlg.value == 0) {
            R.dimen.ticket_navigation_bar_height_0
        } else {
            R.dimen.ticket_navigation_bar_height_1
        }
        // getDimension returns pixels as a float and toInt truncates, so 56.7 becomes 56.
        return fragment.resources.getDimension(dimenId).toInt()
    }

    /** ウィンドウの表示領域の高さを返す */
    fun getWindowHeight(): Int {
        val rect = Rect()
        // With no activity the Rect stays at all zeros, so the method returns 0.
        fragment.activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
        return rect.height()
    }

    /** Observerを削除するメソッド */
    fun removeLogoutObserver(
        observer: EventObserver<ApiResult> = defaultLogoutObserver
    ){
        // Must get the same instance passed to addLogoutObserver; the default argument matches
        // because defaultLogoutObserver is one field per FragmentUtil.
        baseViewModel.onLogout.removeObserver(observer)
    }

    /** シーンに応じたナビゲーションの色を返す */
    fun setNavigationColor(
        projectColor: Int?,
        scene: String,
    ): Int {
        // The project color applies only in these four scenes; a non-null color with scene
        // "qrCheck" still gives white_tix.
        return if (projectColor != null && (scene == "ticketList" || scene == "ticketPage" || scene == "stampCheck" || scene == "smartTicket")) {
            projectColor
        } else getColorByResources(R.color.white_tix)
    }

    /** 閉じるボタンの表示・非表示を切り替える */
    fun setCloseButton(
        view: View,
        isVisible: Boolean
    ): ImageButton =
            view.findViewById<ImageButton>(R.id.close_button)!!.apply {
                visibility = if (isVisible) View.VISIBLE else View.GONE
            }

    /** コレクション一覧ボタンを常に非表示にする */
    fun setCollectionListButton(
        view: View,
        isVisible: Boolean
    ): ImageButton =
        view.findViewById<ImageButton>(R.id.new_collection_list_button)!!.apply {
            visibility = View.GONE
        }

    /** scene毎に色設定を分ける */
    fun setNavigationTextColor(
        scene: String
    ): Int {
        return when (scene) {
            "ticketList",
            "ticketPage",
            "smartTicket",
            -> {
                // A missing or empty tab_text falls back to DefaultProjectColor.TEXT.code; a
                // stored "FF0000" becomes "#FF0000", opaque red. A malformed stored value makes
                // parseColor throw IllegalArgumentException.
                val textColor = preferences.getString("tab_text", "")
                Color.parseColor(
                    "#"+ (if (textColor.isNullOrEmpty()) DefaultProjectColor.TEXT.code else textColor)
                )
            }
            "stampCheck" -> {
                // Same fallback rule as the tab scenes, but reads the stamp header key.
                val textColor = preferences.getString("stamp_header_text", "")
                Color.parseColor(
                    "#" + (if (textColor.isNullOrEmpty()) DefaultProjectColor.TEXT.code else textColor)
                )
            }
            "qrCheck" -> {
                // qrCheck always uses white, and any unlisted scene falls to black below.
                getColorByResources(R.color.white_tix)
            }
            else -> {
                getColorByResources(R.color.black_tix)
            }
        }
    }

    /** シーンに応じた背景色を返す */
    fun setProjectBackgroundColor(
        scene: String
    ): Int? {
        // The resource fallback in the stampCheck and default branches runs only when the stored
        // value is empty, since a missing key already returns DefaultProjectColor.BODY.code;
        // qrCheck never reads preferences.
        return if (scene == "stampCheck") {
            val projectColor = preferences.getString("stamp_background", DefaultProjectColor.BODY.code)
            if (!projectColor.isNullOrEmpty()) {
                Color.parseColor("#"+ projectColor)
            } else getColorByResources(R.color.white_tix)
        } else if (scene == "qrCheck") {
            getColorByResources(R.color.transparent_white_tix)
        } else {
            val projectColor = preferences.getString("tab_background", DefaultProjectColor.BODY.code)
            // When the stored value is empty, the result depends on the scene: null for ticketPage
            // and smartTicket, gray for ticketList, white for the rest.
            if (!projectColor.isNullOrEmpty()) {
                Color.parseColor("#"+ projectColor)
            } else
                when (scene) {
                    "ticketPage", "smartTicket" -> null
                    "ticketList" -> getColorByResources(R.color.ticket_list_gray_color_tix)
                    else -> getColorByResources(R.color.white_tix)
                }
        }
    }

    /**
     * Null or empty gives black, otherwise the hex is parsed; the fallback is the reverse of
     * setProjectButtonTextColor, which gives white.
     */
    fun setProjectButtonBackgroundColor(
        projectColor: String?
    ): Int {
        return if (projectColor.isNullOrEmpty()) {
            getColorByResources(R.color.black_tix)
        } else {
            Color.parseColor("#"+projectColor)
        }
    }

    fun setProjectButtonTextColor(
        projectColor: String?
    ): Int{
        return if (projectColor.isNullOrEmpty()) {
            getColorByResources(R.color.white_tix)
        } else {
            Color.parseColor("#"+projectColor)
        }
    }

    /** Webviewを表示するためのメソッド
     * @param path ホストに続けるpath。空の場合はログアウトURLを使う
     */
    fun openLoginWebView(path: String?){
        // Both keys default to empty strings. The URL joins sdkHost, through
        // MessageFormatter.concat, with the given path, or with logout_url joined to the project
        // code when path is null or empty.
        val projectCode = preferences.getString("emtg_project_code", "")
        val sdkHost = preferences.getString("emtg_KEY_SDK_HOST", "")
        val logoutBasePath = fragment.resources.getString(R.string.logout_url)
        val logoutRedirectUrl = MessageFormatter.concat(sdkHost,
            path.let {
                if (it.isNullOrEmpty()) MessageFormatter.concat(logoutBasePath, projectCode) else path
            })
        val loginFragment = LoginWebViewFragment()
        val args = Bundle()
        // LoginWebViewFragment reads its target under the "url" argument key.
        args.putString("url", logoutRedirectUrl)
        loginFragment.arguments = args

        @IdRes val containerViewId = R.id.ticket_replace_base_fragment

        // If the parent fragment's manager holds a fragment in ticket_replace_base_fragment, the
        // replace runs from the parent so the parent's screen is swapped; otherwise this
        // fragment's own manager is used. requireParentFragment runs only when parentFragment is
        // non-null, because the check above yields null otherwise.
        val baseFragment = if (fragment.parentFragment?.parentFragmentManager?.findFragmentById(containerViewId) != null) {
            fragment.requireParentFragment()
        } else {
            fragment
        }

        // The four animations are enter, exit, popEnter and popExit. The transaction is not added
        // to the back stack, and commit schedules it instead of running it at once.
        baseFragment.parentFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right_tix,
                R.anim.slide_out_left_tix,
                R.anim.slide_in_left_tix,
                R.anim.slide_out_right_tix
            )
            .replace(containerViewId, loginFragment)
            .commit()
    }

    /** 検証ロックのダイアログ */
    fun showVaccineLockDialog() {
        val title = fragment.resources.getString(R.string.dialog_title_vaccine_lock_cancel)
        val message = fragment.resources.getString(R.string.dialog_message_vaccine_lock_cancel)
        val okBtn = fragment.resources.getString(R.string.dialog_button_ok_tix)
        val cnlBtn = fragment.resources.getString(R.string.dialog_button_cancel_tix)
        // The same tag goes to setDialogText and to show, so the dialog can be found later with
        // findFragmentByTag.
        val tag = "vaccineLock"
        val dialog =
            Dialog(fragment.javaClass.name).apply {
                setDialogText(
                    tag,
                    title,
                    message,
                    okBtn,
                    cnlBtn,
                    fragment.requireContext()
                )
            }
        dialog.show(fragment.parentFragmentManager, tag)
    }

    /** APIエラーをユーザーへ知らせるダイアログ */
    fun showErrorDialogByApi(result: ApiCommonError) {
        // The API error's tag also serves as the FragmentManager tag; a null title or message
        // becomes an empty string, and the negative button text is empty.
        val errorCode = result.tag
        val errorTitle = result.errorTitle ?: ""
        val errorMessage = result.errorMessage ?: ""
        val okBtn = fragment.resources.getString(R.string.dialog_button_ok_tix)

        val errorDialog = Dialog(fragment.javaClass.name).apply {
            setDialogText(
                errorCode,
                errorTitle,
                errorMessage,
                okBtn,
                negative = "",
                fragment.requireContext()
            )
        }
        errorDialog.show(fragment.parentFragmentManager, errorCode)
    }

    /** 共通のログアウトダイアログ */
    fun showLogoutDialog(apiResult: ApiLogoutError) {
        val logoutTag = fragment.resources.getString(R.string.common_logout_tix)
        // Guards against duplicates: if a fragment with the logout tag is already in this manager,
        // no second dialog is shown, so several logout results in a row produce one dialog.
        val logoutTagFragment = fragment.parentFragmentManager.findFragmentByTag(logoutTag)
        if (logoutTagFragment != null) {
            return
        }
        val logoutTitle = apiResult.errorTitle ?: ""
        // A null message falls back to the default logout text, while a null title becomes empty.
        val logoutMessage = apiResult.errorMessage ?: fragment.resources.getString(R.string.dialog_message_logout_tix)
        val okBtn = fragment.resources.getString(R.string.dialog_button_ok_tix)

        val logoutDialog = Dialog(fragment.javaClass.name).apply {
            setDialogText(
                logoutTag,
                logoutTitle,
                logoutMessage,
                okBtn,
                negative = "",
                fragment.requireContext()
            )
        }
        // err_code and transfer_url go with the dialog through setPassThroughBundle; a null
        // transferUrl is stored as null.
        logoutDialog.setPassThroughBundle(bundleOf().also {
            it.putInt("err_code", apiResult.errorCode)
            it.putString("transfer_url", apiResult.transferUrl)
        })
        logoutDialog.show(fragment.parentFragmentManager, logoutTag)
    }

    /** パスコードエラーのダイアログ */
    fun showPassCodeErrorDialog() {
        val tag = "passCodeError"
        // fragment.getString resolves the same way as fragment.resources.getString used for the
        // button.
        val message = fragment.getString(R.string.dialog_message_passcode_mismatch)
        val okBtn = fragment.resources.getString(R.string.dialog_button_ok_tix)

        val dialog = Dialog(fragment.javaClass.name).apply {
            setDialogText(
                tag,
                "",
                message,
                okBtn,
                "",
                fragment.requireContext()
            )
        }
        dialog.show(fragment.parentFragmentManager, tag)
    }

    /** 汎用的な警告ダイアログ */
    fun showWarningMessageDialog(message: String) {
        val tag = "warningMessage"
        val title = fragment.resources.getString(R.string.dialog_title_confirm_tix)
        val okBtn = fragment.resources.getString(R.string.dialog_button_yes_tix)
        val cnlBtn = fragment.resources.getString(R.string.dialog_button_no_tix)

        val dialog = Dialog(fragment.javaClass.name).apply {
            setDialogText(
                tag,
                title,
                message,
                okBtn,
                cnlBtn,
                fragment.requireContext()
            )
        }
        dialog.show(fragment.parentFragmentManager, tag)
    }

    /** 接種証明用のビュー */
    fun setCertificateView(view: View, b64Qr: String?, latestVaccineVal: String?) {
        // Both vaccine_view_frame and vaccine_view must exist in the passed view, or the !!
        // throws.
        view.findViewById<FrameLayout>(R.id.vaccine_view_frame)!!.let { frame ->
            frame.visibility = View.VISIBLE
            val vaccineView = view.findViewById<VaccineCertificateView>(R.id.vaccine_view)!!
            // Removing the vaccine view and adding it again places it last among the frame's
            // children, so it draws above its siblings. The close button only hides the frame and
            // does not remove its contents.
            frame.removeView(vaccineView)
            vaccineView.closeButton.setOnClickListener {
                frame.visibility = View.GONE
            }
            if (!b64Qr.isNullOrEmpty()) {
                // The string is decoded from Base64 to bytes and then to a bitmap; BitmapFactory
                // returns null for bytes it cannot decode, and Base64.decode throws
                // IllegalArgumentException on invalid input.
                val b64: ByteArray = Base64.decode(b64Qr, Base64.DEFAULT)
                val qrBitmap = BitmapFactory.decodeByteArray(b64, 0, b64.size)
                vaccineView.img.setImage(qrBitmap)
            } else {
                // INVISIBLE keeps the image's space in the layout, unlike GONE.
                vaccineView.img.visibility = View.INVISIBLE
            }
            // The date string is shown as given; a null value leaves the text empty.
            vaccineView.lastInoculationDateView.text = latestVaccineVal
            frame.addView(vaccineView)
        }
    }
}
