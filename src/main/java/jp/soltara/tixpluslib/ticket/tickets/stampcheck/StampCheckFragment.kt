/*
 * Shows one order's tickets as a horizontal pager inside a bottom sheet, lets the user stamp each
 * ticket, and reports back to the caller under TAG. The order number and branch number list come
 * from the arguments in onCreateView, which asks the view model to generate the list; the
 * stampTickets observer then feeds that list into the adapter. A stamp on the current page goes
 * through mStampedListener, and changePageByStamped then moves to the next unstamped page. Manual
 * consume or unconsume opens a passcode dialog whose button result comes back through the fragment
 * result listener. While the sheet is resumed, the system brightness is forced to maximum, and it
 * is put back in onPause.
 */
package jp.soltara.tixpluslib.ticket.tickets.stampcheck

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError
import jp.soltara.tixpluslib.database.table.UserTickets
import jp.soltara.tixpluslib.databinding.FragmentStampCheckBinding
import jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding
import jp.soltara.tixpluslib.ticket.BaseBottomSheet
import jp.soltara.tixpluslib.ticket.Dialog
import jp.soltara.tixpluslib.ticket.EventObserver
import jp.soltara.tixpluslib.ticket.TextViewWrap
import jp.soltara.tixpluslib.ticket.stamp.BaseStampView
import unnamed.MessageFormatter

/**
 * スタンプチェックのフラックメント
 */
class StampCheckFragment : BaseBottomSheet() {
    /** branch_noのリスト(チェックはIDで行う) */
    var branchNoList: List<Int> = ArrayList()
    /**
     * Filled from the "orderNo" argument in onCreateView. A missing argument becomes the text
     * "null", because toString is called on a nullable value.
     */
    var orderNo: String = ""
    /**
     * onPause sets this to 1. The next onResume then runs the login check once and resets it to 0.
     */
    var backgroundFlg: Int = 0
    private var naviBackgroundColor = 0
    private var naviTextColor = 0
    /**
     * Saved system brightness settings, where null means nothing is saved. setMaxBrightness fills
     * them only while null, so a second resume cannot overwrite the original value with 255.
     */
    private var originalBrightnessMode: Int? = null
    private var originalBrightness: Int? = null
    /**
     * Scoped to this fragment, so its ticket state lasts only as long as this sheet.
     */
    private val stampCheckViewModel: StampCheckViewModel by viewModels()
    /**
     * Both are assigned in onCreateView; any use before that throws.
     */
    private lateinit var mViewPager: ViewPager2
    private lateinit var mAdapter: StampCheckAdapter
    /**
     * Taken from the navigation bar in onCreateView. Its click handler is set in onViewCreated,
     * which runs later.
     */
    lateinit var closeButton: TextView

    /**
     * The view model is created with empty creation extras rather than the fragment's defaults.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }

    /**
     * Dismissing by cancel sends the same result as the close button, so the caller hears about
     * every way the sheet closes.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setFragmentResult(TAG, bundleOf(FRAGMENT_RESULT_STAMP to true))
    }

    /**
     * スタンプを行うリスナ
     */
    val mStampedListener : BaseStampView.StampedListener =
        object : BaseStampView.StampedListener {
            // Marks the visible page's ticket as consumed, then looks for the next page that still
            // needs a stamp.
            override fun onStamped(useAnimation: Boolean) {
                stampCheckViewModel.changeConsumptionStatus(currentItem, true, useAnimation)
                changePageByStamped()
            }

            // These two callbacks only forward to the view model, tagged with the visible page
            // index.
            override fun setStampImage(useAnimation: Boolean) {
                stampCheckViewModel.setStampImage(currentItem, useAnimation)
            }

            override fun setStampVisibility(useAnimation: Boolean) {
                stampCheckViewModel.setStampVisibility(currentItem, useAnimation)
            }
        }

    /**
     * スタンプが終わったらその後未チェック・未スタンプのタブに自動的に移動させる
     */
    fun changePageByStamped() {
        // branchNoList.size is used as the page count, so mUserTickets must hold at least that
        // many entries. For example, with 3 tickets, the view on page 0, and ticket 1 already
        // stamped, the loop skips 1 and moves to page 2.
        val ticketSize = branchNoList.size
        for (i in mViewPager.currentItem + 1 until ticketSize) {
            if (stampCheckViewModel.isStamped(
                    (stampCheckViewModel.mUserTickets[i] as UserTickets?)!!.user_ticket_id
                )
            ) {
                continue
            }
            mViewPager.currentItem = i
            return
        }
        // Only pages after the current one are scanned. When none is left, the sheet closes only
        // if every ticket, earlier pages included, is stamped.
        if (canStampedByAll()) {
            setFragmentResult(TAG, bundleOf(FRAGMENT_RESULT_STAMP to true))
            dismiss()
        }
    }

    /**
     * ViewPagerで現在表示しているページの番号を返す
     */
    val currentItem: Int
        get() =
            mViewPager.currentItem

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // naviBackgroundColor and naviTextColor are computed in onCreateView, so they are already
        // set here.
        view.findViewById<TextViewWrap>(R.id.enter_message)!!
            .setBackgroundColor(naviBackgroundColor) // プロジェクトに応じたカラーの設定

        view.findViewById<TextViewWrap>(R.id.enter_message)!!
            .setTextColor(naviTextColor) // プロジェクトに応じたカラーの設定

        closeButton.setOnClickListener {
            setFragmentResult(TAG, bundleOf(FRAGMENT_RESULT_STAMP to true))
            dismiss()
        }

        // The key is built from this class name, the same name given to Dialog in
        // onConsumeButtonClick, so that dialog's positive-button result arrives here.
        val positiveKey =
            MessageFormatter.concat(StampCheckFragment::class.java.name, "dialog_positive_button")
        setFragmentResultListener(positiveKey) { requestKey: String, bundle: Bundle ->
            val tag = Dialog.getDialogTag(bundle)
            // For the logout dialog, the error code and transfer URL are read from the
            // pass-through bundle. Both may be null if that bundle is missing.
            if (tag == stampCheckViewModel.logout) {
                val passBundle = Dialog.getPassThroughBundle(bundle)
                stampCheckViewModel.execLogout(passBundle?.getInt("err_code"))
                util.openLoginWebView(passBundle?.getString("transfer_url"))
            }

            // The display is updated for the current tab, then the sheet reports and closes.
            if (tag == "vaccineLock") {
                //ロックダウン中のタブ位置を取得
                stampCheckViewModel.changeDisplayForVaccineStatus(mViewPager.currentItem)
                setFragmentResult(TAG, bundleOf(FRAGMENT_RESULT_STAMP to true))
                dismiss()
            }
            // "consumed" and "cancelConsumed" are the dialog keys chosen in onConsumeButtonClick;
            // "input_data" holds the passcode the user typed.
            if (tag == "consumed") {
                onPasscodeInput(bundle.getString("input_data"), true)
            }
            if (tag == "cancelConsumed") {
                onPasscodeInput(bundle.getString("input_data"), false)
            }
        }

        val negativeKey =
            MessageFormatter.concat(StampCheckFragment::class.java.name, "dialog_negative_button")
        // The negative button leaves the ticket state unchanged.
        setFragmentResultListener(negativeKey) { _, _ -> }

        // Each list the view model emits replaces the adapter's contents.
        stampCheckViewModel.stampTickets.observe(viewLifecycleOwner) { tickets: List<StampCheckViewItem> ->
            mAdapter.submitList(
                tickets
            )
        }

        // Paired with removeLogoutObserver in onDestroyView.
        util.addLogoutObserver()

        // Raised when a page's consume button is pressed; it opens the passcode dialog for that
        // page.
        stampCheckViewModel.onConsumeButton.observe(viewLifecycleOwner,
            EventObserver { onConsumeButtonClick() })

        // Only flag value 1 shows the lock dialog.
        stampCheckViewModel.getOnVaccineButton().observe(viewLifecycleOwner, EventObserver { flag ->
            if (flag == 1) {
                util.showVaccineLockDialog()
            }
        })

        // The list needs at least two elements, or the indexing throws.
        stampCheckViewModel.getOnVaccineGreenButton().observe(viewLifecycleOwner, EventObserver { list ->
            util.setCertificateView(view, list[0], list[1])
        })

    }

    /**
     * すべてのチケットがスタンプされているかを判定する
     *
     * @return すべてのチケットがスタンプされているならtrue
     */
    private fun canStampedByAll(): Boolean {
        // Returns true for an empty list, and stops at the first unstamped ticket.
        val ticketSize = branchNoList.size
        for (i in 0 until ticketSize) {
            if (!stampCheckViewModel.isStamped((stampCheckViewModel.mUserTickets[i] as UserTickets?)!!.user_ticket_id)) {
                return false
            }
        }
        return true
    }

    /**
     * consumeがtrueなら手動でスタンプし、falseならスタンプを取り消す
     */
    private fun manualConsumeTicket(consume: Boolean) {
        // Consuming goes through the listener, so it also advances the page. Cancelling only
        // clears the current page and stays there.
        if (consume) {
            mStampedListener.onStamped(true)
        } else {
            stampCheckViewModel.changeConsumptionStatus(
                currentItem, false, false)
        }
    }

    /**
     * 入力されたパスコードが一致すれば、消し込みまたは消し込み取消しを行う
     */
    private fun onPasscodeInput(input: String?, consume: Boolean) {
        val tickets = stampCheckViewModel.mTickets

        // The consume flag picks which of the two passcodes the input must match.
        var passcode = if (consume) {
            stampCheckViewModel.getConsumedPasscode(tickets)
        } else {
            stampCheckViewModel.getStampCancelPasscode(tickets)
        }

        // Kotlin's nullable equals with ignoreCase false compares case-sensitively and treats two
        // nulls as equal.
        if (input.equals(passcode, false)) {
            //パスコードが一致していたら、手動スタンプ
            manualConsumeTicket(consume)
        } else {
            //入力されたパスコードが不正だった場合
            util.showPassCodeErrorDialog()
        }
    }

    /**
     * 消し込みボタンが押された時の処理
     */
    private fun onConsumeButtonClick() {
        // The current page's stamped state decides whether the dialog offers consume or
        // cancel-consume.
        val stamped =
            stampCheckViewModel.isStamped((stampCheckViewModel.mUserTickets[currentItem] as UserTickets?)!!.user_ticket_id)
        val dialogKey: String
        val title: String
        //スタンプしてあるなら消し込み取消しのダイアログを表示する
        val passcode: String?
        if (stamped) {
            passcode =
                stampCheckViewModel.getStampCancelPasscode(stampCheckViewModel.mTickets)
            dialogKey = "cancelConsumed"
            title = resources.getString(R.string.dialog_title_unconsumption) //消し込み取消し
        } else {
            passcode =
                stampCheckViewModel.getConsumedPasscode(stampCheckViewModel.mTickets)
            dialogKey = "consumed"
            title = resources.getString(R.string.dialog_title_consumption)
        } //消し込み
        val message: String = resources.getString(R.string.dialog_message_consumption)
        val positiveButton: String = resources.getString(R.string.dialog_button_ok_tix)
        val negativeButton: String = resources.getString(R.string.dialog_button_cancel_tix)

        val dialog: Dialog = Dialog(StampCheckFragment::class.java.name)
        dialog.setDialogText(dialogKey,
            title,
            message,
            positiveButton,
            negativeButton,
            requireContext())
        // TextUtils.isEmpty is true for both null and an empty passcode, and in either case no
        // passcode is asked for.
        dialog.setPassCodeNeedFlg(!TextUtils.isEmpty(passcode)) //パスコードが空ならパスコードを求めない

        // The dialog key is also the tag passed to show.
        dialog.show(parentFragmentManager, dialogKey)
    }

    /**
     * Brightnessを元に戻す
     */
    private fun restoreBrightness() {
        // Writes back the saved values, then clears them so the next setMaxBrightness reads fresh
        // originals. Writing system settings needs the WRITE_SETTINGS permission; any exception is
        // swallowed.
        val context = context
        if (this.originalBrightness != null) {
            try {
                Settings.System.putInt(
                    if (context != null) context.contentResolver else null,
                    Settings.System.SCREEN_BRIGHTNESS, originalBrightness!!
                )
            } catch (ignored: Exception) {
            }
            // Cleared even when the write failed, so a failed restore is not retried.
            this.originalBrightness = null
        }
        if (this.originalBrightnessMode != null) {
            try {
                Settings.System.putInt(
                    if (context != null) context.contentResolver else null,
                    Settings.System.SCREEN_BRIGHTNESS_MODE, originalBrightnessMode!!
                )
            } catch (ignored: Exception) {
            }
            this.originalBrightnessMode = null
        }
    }

    /**
     * フォーカス時にBrightnessをセットする
     */
    private fun setMaxBrightness(){
        // SCREEN_BRIGHTNESS ranges from 0 to 255, so 255 is full brightness.
        val context = context
        if (originalBrightness == null) {
            try {
                originalBrightness = Settings.System
                    .getInt(
                        if (context != null) context.contentResolver else null,
                        Settings.System.SCREEN_BRIGHTNESS
                    )

                Settings.System.getInt(
                    if (context != null) context.contentResolver else null,
                    Settings.System.SCREEN_BRIGHTNESS
                )
            } catch (ignored: Exception) {
            }
        }
        // The mode is saved separately so that automatic brightness can be restored later.
        if (originalBrightnessMode == null) {
            try {
                originalBrightnessMode = Settings.System
                    .getInt(context?.contentResolver,
                        Settings.System.SCREEN_BRIGHTNESS_MODE)
            } catch (ignored: Exception) {
            }
        }
        // Switching to manual mode comes before the level is written, so automatic brightness does
        // not replace the 255.
        try {
            Settings.System.putInt(context?.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
        } catch (ignored: Exception) {
        }
        try {
            Settings.System.putInt(context?.contentResolver,
                Settings.System.SCREEN_BRIGHTNESS,
                255)
        } catch (ignored: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Read before the view model list is generated below, which uses both values.
        orderNo = arguments?.getString("orderNo").toString()
        // A missing "branchNoList" argument throws here.
        branchNoList = arguments?.getIntegerArrayList("branchNoList")!!

        // bind the xml file of FragmentStampCheckBinding
        val fragmentStampCheckBinding = FragmentStampCheckBinding.inflate(inflater,container,false)

        // Built before the pager is bound, so the adapter exists when assigned just below.
        mAdapter = StampCheckAdapter(viewLifecycleOwner, stampCheckViewModel, this)

        fragmentStampCheckBinding.setViewModel(stampCheckViewModel)
        fragmentStampCheckBinding.setLifecycleOwner(viewLifecycleOwner)
        fragmentStampCheckBinding.includeViewPager.viewPager.adapter = mAdapter
        // Causes stampTickets to emit, which fills the adapter through the observer set in
        // onViewCreated.
        stampCheckViewModel.generateList(orderNo, branchNoList)
        mViewPager = fragmentStampCheckBinding.includeViewPager.viewPager

        //横方向に配置し、indicatorを非表示にする
        fragmentStampCheckBinding.includeViewPager.viewPager
            .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
        fragmentStampCheckBinding.includeViewPager.indicator.visibility = View.GONE
        // indicator2 is the tab row linked to the pager below. Its tab configuration callback is
        // empty, so the tabs carry no text.
        fragmentStampCheckBinding.includeViewPager.indicator2.visibility = View.VISIBLE
        //透明背景
        fragmentStampCheckBinding.includeViewPager.indicatorFrame.setBackgroundColor(Color.parseColor("#00FFFFFF"))
        fragmentStampCheckBinding.includeViewPager.indicator2
            .setBackgroundColor(Color.parseColor("#00FFFFFF"))

        fragmentStampCheckBinding.includeNavigationBar
            .setNavigationBar(stampCheckViewModel.setItemDeviceSizeFlg())
        //indicator2とViewPagerを連動させる
        TabLayoutMediator(
            fragmentStampCheckBinding.includeViewPager.indicator2,
            fragmentStampCheckBinding.includeViewPager.viewPager
        ) { _, _ -> }.attach()

        // For flag 2, the pager's maximum height becomes the display width times 1.6. A width of
        // 400 gives 640.
        if (stampCheckViewModel.setDeviceSizeFlg() == 2) {
            //表示幅に係数を掛けた値を設定する
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            val displayWidth: Int = stampCheckViewModel.getDisplayWidth(requireContext())

            params.matchConstraintMaxHeight = ((displayWidth * PHONE_LANDSCAPE_HEIGHT_COEFFICIENT).toInt())

            fragmentStampCheckBinding.includeViewPager.viewPager.setLayoutParams(params)
        }

        // The "stampCheck" key selects the colors used for the header, the close button and the
        // message view.
        val projectName: Int? = util.setProjectBackgroundColor("stampCheck")
        val include: IncludeNavigationBarTixBinding = fragmentStampCheckBinding.includeNavigationBar
        naviBackgroundColor =
            util.setNavigationColor(projectName, "stampCheck")
        naviTextColor = util.setNavigationTextColor(
            "stampCheck"
        )

        include.navigationMainLayout.setBackgroundColor(naviBackgroundColor) // プロジェクトに応じたカラーの設定
        include.headerTitle.setText(R.string.title_enter_ticket)
        include.headerTitle.setTextColor(naviTextColor) // プロジェクトに応じたカラーの設定

        include.customCloseButton.visibility = View.VISIBLE
        include.customCloseButton.setTextColor(naviTextColor) // プロジェクトに応じたカラーの設定

        // Kept in a field so that onViewCreated can attach the click handler.
        closeButton = include.customCloseButton


        val tvTemp = fragmentStampCheckBinding.enterMessage
        tvTemp.setBackgroundColor(naviTextColor) // プロジェクトに応じたカラーの設定
        tvTemp.setTextColor(naviTextColor) // プロジェクトに応じたカラーの設定

        val root = fragmentStampCheckBinding.root

        //ワクチン接種済証の枠は非表示にする
        root.findViewById<FrameLayout>(R.id.vaccine_view_frame)!!.visibility = View.GONE

        // Starts each new view as if in the foreground, so the first onResume skips the login
        // check.
        backgroundFlg = 0

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        util.removeLogoutObserver()
    }

    /**
     * The flag is set and brightness restored before super runs.
     */
    override fun onPause() {
        backgroundFlg = 1
        restoreBrightness()
        super.onPause()
    }

    /**
     * The login check runs only after a pause; an ApiLogoutError result shows the logout dialog.
     */
    override fun onResume() {
        if (backgroundFlg == 1) {
            val res = stampCheckViewModel.checkLogin()
            if (res is ApiLogoutError) {
                util.showLogoutDialog(res)
            }
            backgroundFlg = 0
        }

        // Runs on every resume, including the first one.
        setMaxBrightness()
        super.onResume()
    }

    companion object {
        /**
         * TAG is also the fragment result request key, and FRAGMENT_RESULT_STAMP is the bundle
         * key. Every result sent here carries true.
         */
        const val TAG: String = "stamp_check"
        const val FRAGMENT_RESULT_STAMP: String = "isStamped"

        /**
         * Multiplier applied to the display width to get the pager's maximum height.
         */
        private const val PHONE_LANDSCAPE_HEIGHT_COEFFICIENT = 1.6
    }
}
