/*
 * Shows one vaccine ticket per page in a horizontal pager, and lets the user stamp a page or
 * cancel its stamp after a passcode dialog. onCreateView reads orderNo and branchNoList from the
 * arguments and asks the ViewModel to build the list, and the vaccineUnlocks LiveData feeds the
 * adapter. The ViewModel's unlock-button event opens a Dialog, whose positive result returns
 * through a fragment-result listener keyed by the class name. The passcode is then checked, and
 * the page is either stamped through mStampedListener or its stamp is cancelled. backgroundFlg
 * links onPause to onResume, so login is rechecked only after the screen was paused.
 */
package jp.soltara.tixpluslib.ticket.vaccine

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError
import jp.soltara.tixpluslib.databinding.FragmentVaccineUnlockBinding
import jp.soltara.tixpluslib.ticket.BaseFragment
import jp.soltara.tixpluslib.ticket.Dialog
import jp.soltara.tixpluslib.ticket.EventObserver
import jp.soltara.tixpluslib.ticket.stamp.BaseStampView
import unnamed.MessageFormatter

class VaccineUnlockFragment : BaseFragment() {

    // ViewModel
    private val vaccineUnlockViewModel: VaccineUnlockViewModel by viewModels()

    // Adapter
    private lateinit var mAdapter: VaccineUnlockAdapter

    // ViewPager
    private lateinit var mViewPager: ViewPager2

    // 注文番号
    var orderNo: String = ""

    // 枝枠番号
    var branchNoList: List<Int> = mutableListOf()

    // バックグラウンド移行フラグ
    var backgroundFlg = 0

    // ステータスバーの余白View
    lateinit var mStatusBarMargin: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by super is ignored; the binding root built below is what this method
        // returns.
        super.onCreateView(inflater, container, savedInstanceState)

        // 受け取ったデータのセット
        orderNo = arguments?.getString("orderNo").toString()
        // The !! throws if the list argument is absent. Its size is the page count that
        // changePageByStamped and canStampedByAll use to index mUserTickets.
        branchNoList = arguments?.getIntegerArrayList("branchNoList")!!

        val binding = FragmentVaccineUnlockBinding.inflate(inflater, container, false)

        // アダプター
        mAdapter = VaccineUnlockAdapter(viewLifecycleOwner, vaccineUnlockViewModel, this)

        binding.viewModel = vaccineUnlockViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // ViewPager
        val viewPager: ViewPager2 = binding.includeViewPager.viewPager
        viewPager.adapter = mAdapter
        // This is called after the adapter is attached. The resulting list reaches the adapter
        // later, through the vaccineUnlocks observer registered in onViewCreated.
        vaccineUnlockViewModel.generateList(orderNo, branchNoList)
        // This is the same ViewPager2 instance as viewPager. Every later currentItem read depends
        // on it being assigned here.
        mViewPager = binding.includeViewPager.viewPager
        binding.includeViewPager.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

        // インディケータの切り替え
        binding.includeViewPager.indicator.visibility = View.GONE
        // indicator2 is the TabLayout that the mediator below binds, so it replaces the plain
        // indicator.
        binding.includeViewPager.indicator2.visibility = View.VISIBLE
        binding.includeViewPager.indicatorFrame.setBackgroundColor(Color.parseColor("#FFEA69"))
        binding.includeViewPager.indicator2.setBackgroundColor(Color.parseColor("#FFEA69"))

        // ---------- 画面サイズがタブレットか否かの判定 ----------
        val phoneDeviceFlg = vaccineUnlockViewModel.setItemDeviceSizeFlg()
        binding.includeNavigationBar.navigationBar = phoneDeviceFlg

        // ステータスバーの余白View
        mStatusBarMargin = binding.includeNavigationBar.statusBarMarginArea


        // Bind View pager to TabLayout
        val tabLayout: TabLayout = binding.includeViewPager.indicator2
        // The strategy is empty, so the tabs carry no text or icon; the mediator only keeps the
        // tab count and selection in step with the pages.
        val tabLayoutMediator = TabLayoutMediator(
            tabLayout,
            viewPager,
            TabLayoutMediator.TabConfigurationStrategy { _: TabLayout.Tab, _: Int -> }
        )
        // TabLayoutMediator.attach throws if the ViewPager2 has no adapter yet, so this must
        // follow the adapter assignment above.
        tabLayoutMediator.attach()

        // 背景色の設定
        val projectColor = util.setProjectBackgroundColor("vaccineUnlock")
        binding.includeNavigationBar.apply {
            navigationMainLayout.setBackgroundColor(util.setNavigationColor(projectColor, "vaccineUnlock"))
            headerTitle.setText(R.string.title_vaccine_unlock)
            headerTitle.setTextColor(util.setNavigationTextColor("vaccineUnlock"))
        }

        updateLayout(binding.root)
        // Clears the flag so a newly built view does not trigger the login check in onResume.
        backgroundFlg = 0

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 閉じるボタンクリックイベント
        util.setCloseButton(view, true).setOnClickListener {
            // The close button sends the same isStamped=true result as the all-stamped path in
            // changePageByStamped.
            setFragmentResult(TAG, bundleOf(FRAGMENT_RESULT_STAMP to true))
            // POP_BACK_STACK_INCLUSIVE also removes the "unlock_page" entry itself, not just the
            // entries above it.
            parentFragmentManager.popBackStack("unlock_page", FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        // dialogに対するボタンクリックを処理するリスナーを登録
        setFragmentResultListener(
            MessageFormatter.concat(VaccineUnlockFragment::class.java.name,
                "dialog_positive_button")
        ) { _, bundle ->

            val dialogTag = Dialog.getDialogTag(bundle)

            // For the logout dialog, the pass-through bundle carries err_code for the logout call
            // and transfer_url for the login web view.
            if (dialogTag == vaccineUnlockViewModel.logout) {
                val passThroughBundle = Dialog.getPassThroughBundle(bundle)
                vaccineUnlockViewModel.execLogout(passThroughBundle?.getInt("err_code"))
                util.openLoginWebView(passThroughBundle?.getString("transfer_url"))
            }
            // These tags match the ones set in onUnlockButtonClick, and input_data holds the
            // passcode typed into the dialog.
            if (dialogTag == "consumed") {
                onPasscodeInput(bundle.getString("input_data"), true)
            }
            if (dialogTag == "cancelConsumed") {
                onPasscodeInput(bundle.getString("input_data"), false)
            }
        }

        // dialogに対するボタンクリックを無視するリスナーを登録
        // (ただdialogを閉じるだけで処理は何も行わない)
        setFragmentResultListener(
            MessageFormatter.concat(
                VaccineUnlockFragment::class.java.name,
                "dialog_negative_button"
            )
        ) { _, _ -> }

        // ViewModelの値変更を監視しRecyclerViewの表示更新をする
        vaccineUnlockViewModel.vaccineUnlocks.observe(viewLifecycleOwner) {
            mAdapter.submitList(it)
        }

        // ログアウト処理実行のViewModelの監視とダイアログ表示
        util.addLogoutObserver()

        // ロック解除ボタンイベントとそれに伴うダイアログ表示
        vaccineUnlockViewModel.onUnlockButton.observe(
            viewLifecycleOwner,
            EventObserver {
                onUnlockButtonClick()
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with addLogoutObserver in onViewCreated, so the observer lives only as long
        // as the view.
        util.removeLogoutObserver()
    }

    override val defaultViewModelCreationExtras: CreationExtras get() {
        // The ViewModel receives no creation extras, such as the fragment arguments; it gets
        // orderNo and branchNoList through generateList instead.
        return CreationExtras.Empty
    }

    /**
     * バックグラウンド移行フラグを立てる
     */
    override fun onPause() {
        // The flag is set on every pause, so the next onResume rechecks the login state once.
        backgroundFlg = 1
        super.onPause()
    }

    /**
     * バックグラウンドからの復帰時にログイン状態を確認
     */
    override fun onResume() {
        // On the first resume after creation the flag is 0, so no login check runs.
        if (backgroundFlg == 1) {
            // ログイン状態がまだ続いているかの確認
            val loginState = vaccineUnlockViewModel.checkLogin()
            if (loginState is ApiLogoutError) {
                util.showLogoutDialog(loginState)
            }
            backgroundFlg = 0
        }
        super.onResume()
    }

    /**
     * 適用順：
     * 以前消し込まれている→キャンセル(消し込み解除)
     * 以前消し込まれていない→消しこみ
     */
    private fun onUnlockButtonClick() {
        var cancelFlg = false
        // Status 0 opens the stamp dialog and 1 opens the cancel dialog. Status 2 returns without
        // a dialog. Any other value keeps cancelFlg false, so the stamp dialog opens.
        when (vaccineUnlockViewModel.getVaccineStatus(vaccineUnlockViewModel.mUserTickets[mViewPager.currentItem].user_ticket_id)) {
            0 -> { // 未消し込み、消し込みダイアログ
                cancelFlg = false
            }
            1 -> { // 消し込み済み、キャンセルダイアログ
                cancelFlg = true
            }
            2 -> {
                return
            }
        }

        // passcodeの設定
        val passCode =
            if (cancelFlg) vaccineUnlockViewModel.getStampCancelPasscode(vaccineUnlockViewModel.mTickets)
            else vaccineUnlockViewModel.getConsumedPasscode(vaccineUnlockViewModel.mTickets)
        // Dialogのタグ設定
        val dialogTag = if (cancelFlg) "cancelConsumed" else "consumed"
        val titleId = if (cancelFlg) R.string.dialog_title_unconsumption else R.string.dialog_title_consumption
        val title = resources.getString(titleId)
        val message = resources.getString(R.string.dialog_message_consumption)
        val positiveText = resources.getString(R.string.dialog_button_ok_tix)
        val negativeText = resources.getString(R.string.dialog_button_cancel_tix)
        // The dialog is tagged with the same class name that prefixes both result keys registered
        // in onViewCreated, so its button results reach those listeners.
        val dialog = Dialog(VaccineUnlockFragment::class.java.name)

        dialog.setDialogText(dialogTag, title, message, positiveText, negativeText, requireContext())
        // A passcode field is requested only when a passcode exists for the tickets.
        dialog.setPassCodeNeedFlg(!TextUtils.isEmpty(passCode))
        dialog.show(parentFragmentManager, dialogTag)
    }

    /**
     * ページの移動（スタンプ押印後）
     */
    fun changePageByStamped(stampOnly: Boolean) {
        // The search starts after the current page and never revisits earlier ones. With three
        // branches on page 0, where page 1 has status 1 and page 2 has status 0, the pager moves
        // to page 2.
        for (i in mViewPager.currentItem + 1 until branchNoList.size) {
            // ロック解除済み以外だったらmViewPagerの設定をして抜ける
            if (vaccineUnlockViewModel.getVaccineStatus(vaccineUnlockViewModel.mUserTickets[i].user_ticket_id) == 0) {
                mViewPager.setCurrentItem(i)
                return
            }
        }
        // 全てのモノに押印済みの場合は結果を返して画面を閉じる
        if (!stampOnly) {
            // The screen closes only when stampOnly is false and no page is left with status 0.
            if (canStampedByAll()) {
                setFragmentResult(TAG, bundleOf(FRAGMENT_RESULT_STAMP to true))
                parentFragmentManager.popBackStack("unlock_page", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }
        }
    }

    /**
     * スタンプ押印時のイベントリスナー
     */
    val mStampedListener: BaseStampView.StampedListener = object : BaseStampView.StampedListener {
        override fun onStamped(canPaid: Boolean) {
            // The current page is marked unlocked before changePageByStamped looks for the next
            // status-0 page.
            vaccineUnlockViewModel.changeDisplayByVaccineUnlock(currentItem, true)
            // canPaid is passed as stampOnly, so true moves the pager but never closes the screen.
            changePageByStamped(canPaid)
        }
        override fun setStampImage(isEmpty: Boolean) {
            vaccineUnlockViewModel.setStampImage(currentItem, isEmpty)
        }
        override fun setStampVisibility(visible: Boolean) {
            vaccineUnlockViewModel.setStampVisibility(currentItem, visible)
        }
    }

    /**
     * 現在表示中のアイテム取得
     */
    val currentItem: Int
        get() = mViewPager.currentItem

    /**
     * パスコードバリデーション　＋　適用
     */
    private fun onPasscodeInput(input: String?, consumedFlg: Boolean) {
        // Kotlin's nullable equals treats a null input as unequal to a non-null passcode, so it
        // leads to the error dialog.
        if (input.equals(if (consumedFlg) vaccineUnlockViewModel.getConsumedPasscode(vaccineUnlockViewModel.mTickets) else
            vaccineUnlockViewModel.getStampCancelPasscode(vaccineUnlockViewModel.mTickets))) {
            manualUnlockTicket(consumedFlg)
        } else {
            util.showPassCodeErrorDialog()
        }
    }

    /**
     * 手動での消し込み、または消し込みの取り消し
     */
    private fun manualUnlockTicket(consumedFlg: Boolean) {
        if (consumedFlg) {
            // A manual stamp reuses the stamp listener with canPaid true, so the page advances but
            // the screen is not closed from here.
            mStampedListener.onStamped(true)
        }
        else {
            // A cancel only changes the current page's display; the pager does not move.
            vaccineUnlockViewModel.changeDisplayByVaccineUnlock(mViewPager.currentItem, false)
        }
    }

    /**
     * 全てのワクチンにロック解除が適用されているかの確認
     */
    private fun canStampedByAll(): Boolean {
        // Only the first branchNoList.size entries of mUserTickets are checked, matching the page
        // count used in changePageByStamped.
        for (i in branchNoList.indices) {
            if (vaccineUnlockViewModel.getVaccineStatus(vaccineUnlockViewModel.mUserTickets[i].user_ticket_id) == 0) {
                return false // 未解除のチケットあり
            }
        }
        return true // 全て解除済み
    }

    companion object {
        /**
         * TAG is also the fragment-result key the parent listens on for isStamped.
         */
        const val TAG = "vaccine_unlock"
        const val FRAGMENT_RESULT_STAMP = "isStamped"
    }


}
