/*
 * Shows the smart ticket screen for one order: it fills a RecyclerView from SmartTicketViewModel,
 * applies the project's background and navigation colours, and turns the view model's one-shot
 * events into dialogs, bottom sheets, map launches and screen changes. Answers from Dialog
 * instances built with this class's name come back as fragment results and are dispatched by their
 * tag. The gate pass button's tag, "1" or "0", is set by fixGatepassButton and decides whether a
 * tap starts the entry flow. That flow may first show a warning message and then, after a
 * one-second delay, a GatePassFragment. backgroundFlg is set in onPause so that the next onResume
 * rechecks login and may send the user back to the list.
 */
package jp.soltara.tixpluslib.ticket.smartticket

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError
import jp.soltara.tixpluslib.databinding.FragmentSmartticketBinding
import jp.soltara.tixpluslib.ticket.Dialog
import jp.soltara.tixpluslib.ticket.EventObserver
import jp.soltara.tixpluslib.ticket.TextViewWrap
import jp.soltara.tixpluslib.ticket.TicketPageBaseFragment
import jp.soltara.tixpluslib.ticket.TicketPageBaseViewModel
import jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassFragment
import jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockFragment
import jp.soltara.tixpluslib.ticket.web.WebViewBottomSheet
import androidx.appcompat.content.res.AppCompatResources
import unnamed.MessageFormatter

/**
 * Extends TicketPageBaseFragment and hands it this fragment's SmartTicketViewModel, so base-class
 * code and this class work on the same instance.
 */
class SmartTicketFragment : TicketPageBaseFragment() {

    //スマートチケット一覧表示のViewModel
    private val smartTicketViewModel: SmartTicketViewModel by viewModels()

    /**
     * Returns smartTicketViewModel on every access rather than creating a second view model.
     */
    override val viewModel: TicketPageBaseViewModel
        get() = smartTicketViewModel
    private val fragmentViewId = R.id.smart_ticket_main_layout

    /**
     * Assigned in onCreateView, so fixGatepassButton and the click handler must not run before the
     * view exists; its tag holds "1" when entry is allowed and "0" otherwise.
     */
    lateinit var mGatePassButton: ImageView

    //チケット詳細Adapterオブジェクト
    private lateinit var smartTicketAdapter: SmartTicketAdapter
    /**
     * 1 means the fragment has paused since the last check; onResume acts only on 1 and resets it,
     * and the gate pass and vaccine unlock result listeners also clear it.
     */
    var backgroundFlg = 0

    //ViewModel生成時の追加情報（空）
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = FragmentSmartticketBinding.inflate(inflater, container, false)

        // The adapter observes with viewLifecycleOwner, so it is built here, once a view lifecycle
        // exists, and not as a field initializer.
        smartTicketAdapter = SmartTicketAdapter(viewLifecycleOwner, smartTicketViewModel)

        with(binding) {
            viewModel = smartTicketViewModel
            lifecycleOwner = viewLifecycleOwner
            smartTicketRecyclerView.layoutManager = LinearLayoutManager(context)
            smartTicketRecyclerView.adapter = smartTicketAdapter
        }
        // Loads the ticket list for orderNo before the view-model-driven navigation bar, footer
        // and first updateTicketViews(true) run; the list observer is attached later, in
        // onViewCreated.
        smartTicketViewModel.setSmartTicketListItem(orderNo)
        binding.includeSmartTicketNavigationBar.setNavigationBar(smartTicketViewModel.setItemDeviceSizeFlg())
        binding.includeSmartticketFooter.setFooter(smartTicketViewModel.setFooterVisibility())
        smartTicketViewModel.updateTicketViews(true)

        // RecyclerView を角丸にクリップする。
        binding.smartTicketRecyclerView.outlineProvider = ClipOutlineProvider()
        binding.smartTicketRecyclerView.clipToOutline = true

        // Swipe-back does the same as the back button: it posts an empty "ticket_list" result and
        // pops this fragment.
        binding.smartTicketMainLayout.onSwipeBack = {
            this@SmartTicketFragment.setFragmentResult("ticket_list", bundleOf())
            parentFragmentManager.popBackStack()
        }

        // The !! makes a layout without gate_pass_enter fail here rather than later in
        // fixGatepassButton.
        mGatePassButton = binding.root.findViewById<ImageView>(R.id.gate_pass_enter)!!
        mGatePassButton.setOnClickListener {
            onClickGatePassButton(it)
        }

        //背景色の変更
        val bgcolor: Int? = util.setProjectBackgroundColor("smartTicket")

        // A null colour means no project-specific background, so the bundled ticket_background
        // drawable is used instead.
        if (bgcolor != null) {
            binding.smartTicketMainLayout.setBackgroundColor(bgcolor)
        } else {
            binding.smartTicketMainLayout.background =
                AppCompatResources.getDrawable(requireContext(), R.drawable.ticket_background)
        }


        //ナビゲーションバー背景設定
        val navigationBgColor = util.setNavigationColor(bgcolor, "smartTicket")
        // The navigation colour is derived from bgcolor, which may still be null at this point.
        binding.includeSmartTicketNavigationBar.navigationMainLayout.setBackgroundColor(
            navigationBgColor
        )
        //ナビバータイトル非表示
        binding.includeSmartTicketNavigationBar.headerTitle.text = ""

        updateLayout(binding.root)

        // The vaccine certificate frame starts hidden on every view creation.
        binding.root.findViewById<FrameLayout>(R.id.vaccine_view_frame)!!.visibility = View.GONE

        backgroundFlg = 0
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ナビゲーションバー設定
        val headerTitle = view.findViewById<TextViewWrap>(R.id.header_title)!!
        headerTitle.setText(R.string.ticket_page_title)
        headerTitle.setTextColor(util.setNavigationTextColor("ticketList"))
        // Back posts an empty "ticket_list" result before popping, so the previous screen can
        // react to the return.
        util.setBackButton(view, true).setOnClickListener {
            setFragmentResult("ticket_list", bundleOf())
            parentFragmentManager.popBackStack()
        }
        // Needs mGatePassButton from onCreateView and the tickets loaded by setSmartTicketListItem
        // to choose the on or off image.
        fixGatepassButton()

        // gatepass画面から戻ってきたらstampの更新を行う
        setFragmentResultListener("gate_pass") { key, bundle ->
            backgroundFlg = 0
            // The list and the gate pass button are refreshed only when the gate pass screen
            // reports a stamp; otherwise the result only clears backgroundFlg.
            if (bundle.getBoolean("isStamped")) {
                smartTicketViewModel.updateTicketViews()
                fixGatepassButton()
            }
        }

        // vaccineUnlock画面から戻ってきたらチケット表示を更新
        setFragmentResultListener("vaccine_unlock") { key, bundle ->
            backgroundFlg = 0
            if (bundle.getBoolean("isStamped")) {
                smartTicketViewModel.updateTicketViews()
                // After an unlock, the first-display check runs again, so the gate pass may open
                // automatically for the newly unlocked tickets.
                checkIsFirstDisplay(smartTicketViewModel)
            }
        }

        // Receives positive-button answers from Dialog instances built with this class's name;
        // each if compares the dialog tag with one action's tag, and several of the tags come from
        // dialogs opened in this class.
        setFragmentResultListener(
            MessageFormatter.concat(
                SmartTicketFragment::class.java.name,
                "dialog_positive_button"
            )
        ) { key, bundle ->
            val tag = Dialog.getDialogTag(bundle)
            val passThroughBundle = Dialog.getPassThroughBundle(bundle)

            if (tag == smartTicketViewModel.logout) {
                // When the passthrough bundle is null, execLogout receives null and
                // openLoginWebView receives a null URL.
                smartTicketViewModel.execLogout(passThroughBundle?.getInt("err_code"))
                util.openLoginWebView(passThroughBundle?.getString("transfer_url"))
            }
            //cancelButton&&distributionReturn
            if (tag == "returnButtonClick") {
                smartTicketViewModel.onExecuteReturn()
            }
            if (tag == "returnDistributionSuccess") {
                setFragmentResult("distribution_return_end", bundleOf())
                parentFragmentManager.popBackStack()
            }
            //vaccineLock
            if (tag == "vaccineLock") {
                smartTicketViewModel.changeDisplayForVaccineStatus()
            }
            //consume
            if (tag == "consumed") {
                // "consumed" comes from the dialog for an unstamped ticket; true makes
                // onPasscodeInput check the consumption passcode and then stamp.
                onPasscodeInput(bundle.getString("input_data"), true)
            }
            //cancelConsume
            if (tag == "cancelConsumed") {
                onPasscodeInput(bundle.getString("input_data"), false)
            }
            //mirror
            if (tag == "mirror") {
                // The position was stored in the passthrough bundle by onMirrorButtonClick; a
                // missing value becomes 0 in onMirrorPasscodeInput.
                val passThroughBundle1 = Dialog.getPassThroughBundle(bundle)
                onMirrorPasscodeInput(
                    passThroughBundle1?.getInt("position"),
                    bundle.getString("input_data"),
                    true
                )
            }
            if (tag == "warningMessage") {
                // Passes true to changeWarningMessageStatus and reloads mTickets for mCid before
                // moving on to entry, the step checkWarningMessageShow held back while the warning
                // was on screen.
                smartTicketViewModel.changeWarningMessageStatus(smartTicketViewModel.mTickets, true)
                smartTicketViewModel.mTickets =
                    smartTicketViewModel.mTicketsUpdate(smartTicketViewModel.mCid)
                openScreenToEntry(smartTicketViewModel)
            }

            //ワクチン・抗原検査の登録を促す dialogOK
            if (tag == "vaccineRegister") {
                openWebSoltara(R.string.vaccinate_register_url)
            }

        }

        // Negative-button answers are received but take no action, so cancelling any of these
        // dialogs just closes it.
        setFragmentResultListener(
            MessageFormatter.concat(
                SmartTicketFragment::class.java.name,
                "dialog_negative_button"
            )
        ) { key, bundle ->
        }
        // チケット一覧の取得
        smartTicketViewModel.getSmartTicketList().observe(
            viewLifecycleOwner,
            Observer { smartTicketAdapter.submitList(it) }
        )
        // Registered here and removed in onDestroyView, so it is tied to the view's lifetime.
        util.addLogoutObserver()
        // viewmodelより遷移リクエストを受け取った場合の処理
        smartTicketViewModel.getOnCancelButton().observe(
            viewLifecycleOwner,
            EventObserver {
                // The cancel, return and distribution-returned events all use
                // showDistributionDialog with the event's payload.
                showDistributionDialog(it)
            })

        smartTicketViewModel.onContactCompanion.observe(viewLifecycleOwner,
            EventObserver {
                showContactDialog(it)
            })

        smartTicketViewModel.onMirrorButton.observe(viewLifecycleOwner, EventObserver {
            onMirrorButtonClick(it)
        })

        smartTicketViewModel.onReturnButton.observe(viewLifecycleOwner, EventObserver {
            showDistributionDialog(it)
        })

        smartTicketViewModel.onDistributionReturned.observe(viewLifecycleOwner, EventObserver {
            showDistributionDialog(it)
        })
        // Consumes the return-cloak event without any reaction.
        smartTicketViewModel.onReturnCloakButton.observe(viewLifecycleOwner, EventObserver { })

        smartTicketViewModel.onPrivilegeButton.observe(viewLifecycleOwner, EventObserver {
            onPrivilegeButtonClick(smartTicketViewModel.mTickets)
        })

        smartTicketViewModel.onConsumeButton.observe(viewLifecycleOwner, EventObserver {
            // 消化入力のダイアログを表示
            onConsumeButtonClick()
        })

        smartTicketViewModel.onConcertDetailsButton.observe(viewLifecycleOwner, EventObserver {
            // Passes the detail content of mTicketInfo as it stands when the event arrives.
            onConcertDetailsButtonClick(smartTicketViewModel.mTicketInfo.win_ticket_detail_sp_content)
        })

        smartTicketViewModel.getOnBackInfoButton().observe(viewLifecycleOwner, EventObserver {
            // WebViewのBottomSheetを表示
            val sharedPreferences =
                requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
            val emtgProjectCode =
                sharedPreferences.getString("emtg_project_code", "").toString()
            val emtgHost = sharedPreferences.getString("emtg_KEY_SDK_HOST", "").toString()
            val emtgUserId = sharedPreferences.getString("emtg_key_user_id", "")
            val backSideHost = resources.getString(R.string.back_info_url)
            // Joins host, back-info path, project code and user id; for example host "h/", path
            // "b/", code "p" and user "u" give "h/b/p?user_id=u". A missing preference is read as
            // an empty string, so that part is left out.
            val openUrl = "$emtgHost$backSideHost$emtgProjectCode?user_id=$emtgUserId"
            val webBottomSheet = WebViewBottomSheet()
            webBottomSheet.arguments = webBottomSheet.getDefaultArguments(
                openUrl, getString(R.string.smart_ticket_modal_title_back_side_info)
            )
            webBottomSheet.show(parentFragmentManager)
        })

        // ワクチン証明
        smartTicketViewModel.getOnVaccineButton().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                // 0 opens the unlock screen, 1 shows the lock dialog, and any other value is
                // ignored.
                0         //ワクチン証明解除
                -> {
                    openScreenToUnlock(smartTicketViewModel)
                }
                1         //ワクチンロックダイアログ表示
                -> {
                    util.showVaccineLockDialog()
                }
                else      //処理なし
                -> {
                }
            }
        })

        // ワクチン証明
        smartTicketViewModel.getOnVaccineGreenButton().observe(viewLifecycleOwner, EventObserver {
            // The event carries at least two values, and the first two are passed to
            // setCertificateView.
            util.setCertificateView(
                view,
                it[0],
                it[1]
            )
        })

        // API 共通エラーが発生したときエラーダイアログ表示
        smartTicketViewModel.onError.observe(viewLifecycleOwner, EventObserver {
            util.showErrorDialogByApi(it)
        })

        // 地図アプリへの遷移
        smartTicketViewModel.onMapIcon.observe(viewLifecycleOwner, EventObserver {
            // The first two values of the event payload are handed to openMapApp.
            openMapApp(it[0], it[1])
        })

        //ワクチン・抗原検査未登録の際のダイアログ
        smartTicketViewModel.getOnVaccinateNotRegister().observe(viewLifecycleOwner, EventObserver {
            setVaccinateDialog()
        })

        // Runs after all listeners and observers are registered, so a gate pass opened on first
        // display can report back.
        checkIsFirstDisplay(smartTicketViewModel)
    }

    /**
     * Shows the warning dialog only when warning_message_showed is 0 and the message is non-empty;
     * in that case entry waits for the "warningMessage" positive answer. Otherwise, for example
     * when the flag is 1 or the message is empty, entry opens at once.
     */
    private fun checkWarningMessageShow(model: SmartTicketViewModel) {
        var flg = false
        if (model.mTickets.warning_message_showed == 0) {
            val warningMessage = model.mTickets.warning_message
            if (warningMessage != null && warningMessage.isNotEmpty()) {
                flg = true
                val message = model.formatTextForNewLine(warningMessage)
                util.showWarningMessageDialog(message)
            }
        }

        if (!flg) {
            openScreenToEntry(model)
        }
    }

    /**
     * The button is enabled only while the tickets are within the stamp term and can be displayed;
     * either way it is made visible, and its tag records the choice.
     */
    private fun fixGatepassButton() {
        val condition1 =
            smartTicketViewModel.withinStampTerm(smartTicketViewModel.mTickets) && smartTicketViewModel.isCanDisplayTickets()
        val gate_pass_flg: String = if (condition1) {
            mGatePassButton.setImageResource(R.drawable.gatepass_enter_on)
            "1"
        } else {
            mGatePassButton.setImageResource(R.drawable.gatepass_enter_off)
            "0"
        }
        mGatePassButton.visibility = View.VISIBLE
        mGatePassButton.tag = gate_pass_flg
    }

    private fun manualConsumeTicket(isConsume: Boolean) {
        when (isConsume) {
            true -> smartTicketViewModel.onManualStamp()
            false -> smartTicketViewModel.onCancelStamp()
        }
    }

    // 消化、未消化のパスコード入力
    private fun onPasscodeInput(inputData: String?, isConsume: Boolean) {
        val mTickets = smartTicketViewModel.mTickets

        // Here isConsume is the requested action, so stamping checks the consumption passcode and
        // cancelling checks the stamp-cancel passcode, matching the passcode chosen in
        // onConsumeButtonClick.
        val passcode = if (isConsume) {
            smartTicketViewModel.getConsumedPasscode(mTickets)
        } else {
            smartTicketViewModel.getStampCancelPasscode(mTickets)
        }

        if (!inputData.equals(passcode, ignoreCase = false)) {
            util.showPassCodeErrorDialog()
        } else {
            manualConsumeTicket(isConsume)
        }
    }

    private fun onMirrorPasscodeInput(
        position: Int?, inputData: String?, isMirrored: Boolean
    ) {
        val passcode = smartTicketViewModel.mirrorPasscode
        // Uses the same case-sensitive match as onPasscodeInput, but always against
        // mirrorPasscode.
        if (!inputData.equals(passcode, ignoreCase = false)) {
            util.showPassCodeErrorDialog()
        } else {
            smartTicketViewModel.changeMirrorStatus(position ?: 0, inputData)
        }
    }

    private fun onClickGatePassButton(it: View) {
        // Only the "1" tag set by fixGatepassButton starts the entry flow; taps on a disabled
        // button do nothing.
        if (it.tag == "1") {
            checkWarningMessageShow(smartTicketViewModel)
        }
    }

    private fun onConsumeButtonClick() {
        // Here isConsume means the ticket is already stamped, so a stamped ticket gets the
        // "cancelConsumed" dialog and the stamp-cancel passcode, and an unstamped one gets
        // "consumed".
        val isConsume = smartTicketViewModel.isStamped()
        val mTickets = smartTicketViewModel.mTickets
        val passcode = if (isConsume) {
            smartTicketViewModel.getStampCancelPasscode(mTickets)
        } else {
            smartTicketViewModel.getConsumedPasscode(mTickets)
        }
        // 未消化であれば、「消化しますか？」ダイアログを表示
        val dialogTag = if (isConsume) "cancelConsumed" else "consumed"
        val dialogTitle =
            if (isConsume) R.string.dialog_title_unconsumption else R.string.dialog_title_consumption
        val title = resources.getString(dialogTitle)
        val message = resources.getString(R.string.dialog_message_consumption)
        val buttonOK = resources.getString(R.string.dialog_button_ok_tix)
        val buttonCancel = resources.getString(R.string.dialog_button_cancel_tix)
        val dialog = Dialog(SmartTicketFragment::class.java.name)
        dialog.setDialogText(
            dialogTag, title, message, buttonOK, buttonCancel, requireContext()
        )
        // The passcode field is requested only when the chosen passcode is non-empty.
        dialog.setPassCodeNeedFlg(!TextUtils.isEmpty(passcode))
        dialog.show(parentFragmentManager, dialogTag)
    }

    private fun onMirrorButtonClick(it: Int) {
        val title = resources.getString(R.string.dialog_title_consumption)
        val message = resources.getString(R.string.dialog_message_consumption)
        val buttonOK = resources.getString(R.string.dialog_button_ok_tix)
        val buttonCancel = resources.getString(R.string.dialog_button_cancel_tix)
        // Carries the list position through the dialog so the "mirror" answer can change the right
        // ticket.
        val passThroughBundle = bundleOf().apply { putInt("position", it) }
        val dialog = Dialog(SmartTicketFragment::class.java.name)

        dialog.setDialogText("mirror", title, message, buttonOK, buttonCancel, requireContext())
        dialog.setPassCodeNeedFlg(!TextUtils.isEmpty(smartTicketViewModel.mirrorPasscode))
        dialog.setPassThroughBundle(passThroughBundle)
        dialog.show(parentFragmentManager, "mirror")
    }

    // 入場時のインタラクション
    private fun openScreenToEntry(
        model: SmartTicketViewModel
    ) {
        // Starts from the displayable branch numbers; for a vaccine-required concert the
        // unlockable ones are added, for example [1, 2] plus [3] gives [1, 2, 3].
        var branchNoList = model.canDisplay(orderNo) as MutableList<Int>?

        if (model.checkRequiredVaccineConcert(model.mCid)) {
            val unlockList = model.canUnlock(orderNo) as MutableList<Int>?
            branchNoList = branchNoList?.plus(unlockList as Iterable<Int>)?.toMutableList()
        }

        // With no branch numbers, or a null list, no gate pass is shown.
        if (branchNoList.isNullOrEmpty()) return
        Handler(Looper.getMainLooper()).postDelayed({
            // The post runs one second later; if the fragment is no longer attached by then, it
            // stops before touching parentFragmentManager.
            if (!isAdded) return@postDelayed
            val gatepassFragment = GatePassFragment()
            val bundle = Bundle().apply {
                putString("orderNo", orderNo)
                putIntegerArrayList("branchNoList", branchNoList as ArrayList<Int>)
            }
            gatepassFragment.arguments = bundle
            gatepassFragment.show(parentFragmentManager)
        }, 1000)

    }

    private fun openScreenToUnlock(model: SmartTicketViewModel) {
        // Waits one second like openScreenToEntry; if canUnlock returns null, no unlock screen is
        // opened.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isAdded) return@postDelayed
            (model.canUnlock(orderNo) as MutableList<Int>?)?.let {
                val unlockFragment = VaccineUnlockFragment()
                unlockFragment.arguments = Bundle().apply {
                    putString("orderNo", orderNo)
                    putIntegerArrayList("branchNoList", it as ArrayList<Int>)
                }
                // Opens the unlock screen using this fragment's id under the "unlock_page" tag.
                showUpFragment(id, unlockFragment, "unlock_page")
            }
        }, 1000)
    }

    // 初回表示時にゲートパス画面を開くか判定
    fun checkIsFirstDisplay(viewModel: SmartTicketViewModel) {
        val stampType = viewModel.mTickets.stamp_type
        val condition1 = viewModel.withinStampTerm(viewModel.mTickets) && stampType == 5
        if (condition1) {
            val result = viewModel.canStamp(orderNo)
            if (!result.isNullOrEmpty()) {
                checkWarningMessageShow(viewModel)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        util.removeLogoutObserver()
    }

    override fun onPause() {
        // Set before super so the next onResume knows the fragment was in the background.
        backgroundFlg = 1
        super.onPause()
    }

    override fun onResume() {
        if (backgroundFlg == 1) {
            // Checks login only after a pause; a logout error shows the logout dialog and skips
            // the return to the list.
            val result = smartTicketViewModel.checkLogin()
            when (result) {
                is ApiLogoutError -> util.showLogoutDialog(result)
                else -> if (!getCallOtherApp()) {
                    val checkCanDisplay =
                        parentFragmentManager.fragments.none { it is GatePassFragment || (it is WebViewBottomSheet && it.arguments?.getBoolean(getString(R.string.is_displaying_memocolle)) == true) }
                    if (checkCanDisplay) {
                        setFragmentResult(
                            getString(R.string.fragment_result_request_list_first_load),
                            bundleOf()
                        )
                        parentFragmentManager.popBackStack()
                    }
                }
            }
            // Cleared in every branch, so a single pause triggers at most one check.
            backgroundFlg = 0
        }
        super.onResume()
    }
}
