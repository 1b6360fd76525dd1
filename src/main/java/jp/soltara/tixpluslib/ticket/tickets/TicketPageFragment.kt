/*
 * Shows the tickets of one order in a horizontally swiping pager with a page counter, footer and
 * navigation bar, and turns view-model events into dialogs, check sheets and navigation.
 * onCreateView builds the pager and its adapter, asks the view model to generate the list for
 * orderNo, and wires page changes to the counter, the footer and ticket-view updates.
 * onViewCreated registers fragment-result listeners for dialog buttons and child screens, observes
 * the view model's events, and then runs the first-display check. Dialog answers return under keys
 * built from this class's name, and each answer's tag picks the action, such as a passcode check
 * before consumption or mirror status changes. backgroundFlg is set in onPause and read in
 * onResume, so a resume after a pause rechecks login and may pop back to the list.
 */
package jp.soltara.tixpluslib.ticket.tickets

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.ticket.BaseBottomSheet
import jp.soltara.tixpluslib.ticket.CustomLifecycleObserver
import jp.soltara.tixpluslib.ticket.Dialog
import jp.soltara.tixpluslib.ticket.EventObserver
import jp.soltara.tixpluslib.ticket.TextViewWrap
import jp.soltara.tixpluslib.ticket.TicketPageBaseFragment
import jp.soltara.tixpluslib.ticket.TicketPageBaseViewModel
import jp.soltara.tixpluslib.ticket.stamp.BaseStampView
import jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckFragment
import jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckFragment
import jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockFragment
import jp.soltara.tixpluslib.ticket.web.WebViewBottomSheet
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import unnamed.MessageFormatter
import jp.soltara.tixpluslib.database.table.TicketType
import jp.soltara.tixpluslib.databinding.FragmentTicketPageBinding
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError
import java.util.ArrayList

class TicketPageFragment : TicketPageBaseFragment() {
    /**
     * Hands the fragment-scoped TicketPageViewModel to the base class under its base type, so
     * base-class code and this class work on one instance.
     */
    override val viewModel: TicketPageBaseViewModel get() {
        return ticketPageViewModel
    }

    /**
     * Overrides the fragment's default extras with empty ones, so view models created through
     * viewModels() receive none of the fragment's default creation extras.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() {
        return CreationExtras.Empty
    }

    private val fragmentViewId: Int = R.id.ticket_page_main_layout
    private var observer: CustomLifecycleObserver? = null
    /**
     * Becomes 1 in onPause and is reset to 0 when onResume handles it, when the stamp-check or
     * vaccine-unlock result arrives, and at view creation.
     */
    var backgroundFlg = 0
    lateinit var mViewPager: ViewPager2
    private lateinit var mAdapter: TicketPageAdapter
    /**
     * True from view creation until the first onPageSelected, which passes it to updateTicketViews
     * once and then clears it.
     */
    var isFirst = false
    var type: String = ""
    internal val ticketPageViewModel: TicketPageViewModel by viewModels()

    val currentItem: Int
        get() = mViewPager.currentItem

    val deviceSizeFlg: Int?
        get() = ticketPageViewModel.deviceSizeFlg.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentTicketPageBinding = FragmentTicketPageBinding.inflate(inflater, container, false)

        // Kotlin's toString on a null String gives the text "null", so a missing argument yields
        // "null" rather than an empty string; it must be read before the adapter is built because
        // the adapter takes it.
        type = arguments?.getString("type").toString()

        mAdapter = TicketPageAdapter(type, viewLifecycleOwner, ticketPageViewModel, this@TicketPageFragment)
        binding.viewModel = ticketPageViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.includeViewPager.viewPager.adapter = mAdapter
        // Requested after the adapter is attached; lists reach the adapter through the tickets
        // observer registered in onViewCreated.
        ticketPageViewModel.generateList(orderNo)
        isFirst = true

        mViewPager = binding.includeViewPager.viewPager
        binding.includeViewPager.apply {
            viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            indicator.visibility = View.VISIBLE
            indicator2.visibility = View.GONE
        }
        binding.includeNavigationBar.apply {
            setNavigationBar(ticketPageViewModel.setItemDeviceSizeFlg())
        }
        // Starts the counter at page 1; with 3 user tickets, ticket_count is formatted with 1 and
        // 3, and onPageSelected later replaces both numbers.
        binding.ticketsCount.text =
            "${getString(R.string.ticket_count, 1, ticketPageViewModel.mUserTickets.size)}"
        // The tab callback is empty, so the indicator tabs only follow the pager position and
        // carry no titles.
        TabLayoutMediator(
            binding.includeViewPager.indicator,
            binding.includeViewPager.viewPager
        ) { _: TabLayout.Tab, _: Int -> }.attach()

        // Both swipe-back and the back button post an empty "ticket_list" result before popping,
        // so the list screen receives the same signal either way.
        binding.ticketPageMainLayout.onSwipeBack = {
            setFragmentResult("ticket_list", bundleOf())
            parentFragmentManager.popBackStack()
        }
        // position is zero-based, so the third of five pages shows 3 and 5. The footer is rebuilt
        // for the current item, updateTicketViews sees isFirst as true only on the first
        // selection, and invalidateAll makes the binding rebind its expressions.
        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.ticketsCount.text =
                    "${getString(R.string.ticket_count, position + 1, ticketPageViewModel.mUserTickets.size)}"
                binding.includeFooter.setFooter(ticketPageViewModel.getFooterItem(mViewPager.currentItem))
                ticketPageViewModel.updateTicketViews(isFirst)
                isFirst = false
                binding.invalidateAll()
            }
        })

        // When setDeviceSizeFlg returns 2, the pager's maximum height is capped at 1.4 times the
        // display width; a width of 1080 gives 1512.
        if (ticketPageViewModel.setDeviceSizeFlg() == 2) {
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            layoutParams.matchConstraintMaxHeight = (ticketPageViewModel.getDisplayWidth(requireContext()) * 1.4).toInt()
            binding.includeViewPager.viewPager.layoutParams = layoutParams
        }
        // A null colour code falls back to the ticket_background drawable; the same possibly-null
        // code is passed on to setNavigationColor below.
        val colorCode = util.setProjectBackgroundColor("ticketPage")
        if (colorCode != null) {
            binding.ticketPageMainLayout.setBackgroundColor(colorCode)
        } else {
            binding.ticketPageMainLayout.background =
                AppCompatResources.getDrawable(requireContext(), R.drawable.ticket_background)
        }

        binding.includeNavigationBar.apply {
            val backgroundColor = util.setNavigationColor(colorCode, "ticketPage")
            navigationMainLayout.setBackgroundColor(backgroundColor)
            headerTitle.text = ""
        }
        updateLayout(binding.root)
        // The !! throws if the inflated layout has no vaccine_view_frame; the frame starts hidden.
        binding.root.findViewById<FrameLayout>(R.id.vaccine_view_frame)!!.visibility = View.GONE
        backgroundFlg = 0

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextViewWrap>(R.id.header_title)!!.apply {
            text = getString(R.string.ticket_page_title)
            setTextColor(util.setNavigationTextColor("ticketList"))
        }
        util.setBackButton(view, true).setOnClickListener {
            setFragmentResult("ticket_list", bundleOf())
            parentFragmentManager.popBackStack()
        }
        // Clearing backgroundFlg makes the next onResume skip its login check and back navigation;
        // a stamped result then refreshes the opened status and the views.
        setFragmentResultListener("stamp_check") { _, bundle ->
            backgroundFlg = 0
            if (bundle.getBoolean("isStamped")) {
                changeStatus()
            }
        }

        // A successful unlock refreshes the views and reruns checkIsFirstDisplay, which may go on
        // to open the entry screen.
        setFragmentResultListener("vaccine_unlock") { _, bundle ->
            backgroundFlg = 0
            if (bundle.getBoolean("isStamped")) {
                ticketPageViewModel.updateTicketViews()
                checkIsFirstDisplay(ticketPageViewModel)
            }
        }

        // Dialogs built in this class are constructed with this class's name, which is also the
        // prefix of this key. Each if compares the tag on its own, and only the branch whose
        // string equals the tag runs.
        setFragmentResultListener(
            MessageFormatter.concat(TicketPageFragment::class.java.name, "dialog_positive_button")
        ) { _, bundle ->
            var message: String?
            val tag = Dialog.getDialogTag(bundle)
            if (tag == ticketPageViewModel.logout) {
                // If the pass-through bundle is missing, both err_code and transfer_url are null,
                // and logout and the login web view still run with null.
                val passThroughBundle = Dialog.getPassThroughBundle(bundle)
                val errCode = passThroughBundle?.getInt("err_code")
                ticketPageViewModel.execLogout(errCode)
                util.openLoginWebView(passThroughBundle?.getString("transfer_url"))
            }
            if (tag == "returnButtonClick") {
                ticketPageViewModel.onExecuteReturn(mViewPager.currentItem)
            }
            if (tag == "returnDistributionSuccess") {
                setFragmentResult("distribution_return_end", bundleOf())
                parentFragmentManager.popBackStack()
            }
            if (tag == "vaccineLock") {
                ticketPageViewModel.changeDisplayForVaccineStatus(mViewPager.currentItem)
            }
            if (tag == "consumed") {
                // The dialog's input_data string is checked as a passcode against the consume
                // passcode here, and against the cancel passcode for cancelConsumed.
                message = bundle.getString("input_data")
                onPasscodeInput(message, true)
            }
            if (tag == "cancelConsumed") {
                message = bundle.getString("input_data")
                onPasscodeInput(message, false)
            }
            if (tag == "mirror") {
                message = bundle.getString("input_data")
                onMirrorPasscodeInput(message, true)
            }
            if (tag == "facePicRegister") {
                openWebSoltara(R.string.face_pic_register_url)
            }
            if (tag == "vaccineRegister") {
                openWebSoltara(R.string.vaccinate_register_url)
            }
            if (tag == "warningMessage") {
                // Marks the warning as shown on the current mTickets, then reloads mTickets for
                // mCid so the next warning check reads the updated flag before the entry screen
                // opens one second later.
                ticketPageViewModel.changeWarningMessageStatus(
                    ticketPageViewModel.mTickets,
                    true
                )
                ticketPageViewModel.mTickets = ticketPageViewModel
                    .mTicketsUpdate(ticketPageViewModel.mCid)
                openScreenToEntry(ticketPageViewModel)
            }

        }

        setFragmentResultListener(
            MessageFormatter.concat(TicketPageFragment::class.java.name, "dialog_negative_button")
        ) { _, bundle ->
            val tag = Dialog.getDialogTag(bundle)
            // Dismissing the warning only updates the opened status and refreshes the views, so
            // the entry screen is not opened.
            if (tag == "warningMessage") {
                ticketPageViewModel.changeOpenedDisplayStatus()
                ticketPageViewModel.updateTicketViews()
            }
            // Declining a face-picture dialog chains to the vaccination dialog only when
            // isShowVaccinateDialog is set.
            if (tag == "facePic" || tag == "facePicRegister") {
                if (ticketPageViewModel.isShowVaccinateDialog) {
                    setVaccinateDialog()
                }
            }
        }

        ticketPageViewModel.tickets.observe(viewLifecycleOwner) { ticketList ->
            mAdapter.submitList(ticketList)
        }
        // Paired with removeLogoutObserver in onDestroyView, so the observer lives only as long as
        // this view.
        util.addLogoutObserver()

        // The redisplay button reruns the warning check, which either shows the warning or
        // schedules the entry screen.
        ticketPageViewModel.onEnterRedisplayButton.observe(viewLifecycleOwner, EventObserver { checkWarningMessageShow(ticketPageViewModel) })

        ticketPageViewModel.onFacePicMessage.observe(viewLifecycleOwner, EventObserver { showFacePicNoticeDialog() })

        ticketPageViewModel.onVaccinateNotRegister.observe(viewLifecycleOwner, EventObserver { setVaccinateDialog() })

        ticketPageViewModel.onContactCompanion.observe(viewLifecycleOwner, EventObserver { showContactDialog(it) })

        ticketPageViewModel.onMirrorButton.observe(
            viewLifecycleOwner,
            EventObserver { onMirrorButtonClick() }
        )

        ticketPageViewModel.onCancelButton.observe(viewLifecycleOwner, EventObserver { showDistributionDialog(it) })

        ticketPageViewModel.onReturnButton.observe(viewLifecycleOwner, EventObserver { showDistributionDialog(it) })

        ticketPageViewModel.onDistributionReturned.observe(viewLifecycleOwner, EventObserver { showDistributionDialog(it) })

        // The cloak-return event is observed but triggers no action here.
        ticketPageViewModel.onReturnCloakButton.observe(viewLifecycleOwner, EventObserver {  })

        ticketPageViewModel.onPrivilegeButton.observe(viewLifecycleOwner, EventObserver { onPrivilegeButtonClick(ticketPageViewModel.mTickets) })

        ticketPageViewModel.onConsumeButton.observe(viewLifecycleOwner, EventObserver { onConsumeButtonClick() })

        ticketPageViewModel.onConcertDetailsButton.observe(
            viewLifecycleOwner,
            EventObserver { onConcertDetailsButtonClick(ticketPageViewModel.mTicketInfo.win_ticket_detail_sp_content) }
        )

        ticketPageViewModel.onVaccineButton.observe(
            viewLifecycleOwner,
            EventObserver {
                // 0 opens the unlock screen after a one-second delay, 1 shows the lock dialog, and
                // any other value is ignored.
                when (it) {
                    0 -> openScreenToUnlock(ticketPageViewModel)
                    1 -> util.showVaccineLockDialog()
                }
            }
        )

        ticketPageViewModel.onVaccineGreenButton.observe(
            viewLifecycleOwner,
            EventObserver { util.setCertificateView(view, it[0], it[1]) }
        )

        ticketPageViewModel.onError.observe(viewLifecycleOwner, EventObserver { util.showErrorDialogByApi(it) })

        ticketPageViewModel.onMapIcon.observe(viewLifecycleOwner, EventObserver { openMapApp(it[0], it[1]) })

        // Runs after every listener above is registered, so results from any screen it opens are
        // caught.
        checkIsFirstDisplay(ticketPageViewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        util.removeLogoutObserver()
    }

    override fun onPause() {
        // Set before super.onPause, so any return to this page after a pause goes through the
        // check in onResume.
        backgroundFlg = 1
        super.onPause()
    }

    private fun onMirrorPasscodeInput(passcode: String?, isDistribution: Boolean) {
        // String?.equals treats two nulls as equal, so a null input matches only a null mirror
        // passcode; a match records the mirror status for the current page.
        if (passcode.equals(ticketPageViewModel.mirrorPasscode)) {
            ticketPageViewModel.changeMirrorStatus(mViewPager.currentItem, passcode)
        } else {
            util.showPassCodeErrorDialog()
        }
    }

    private fun onPasscodeInput(passcode: String?, consumed: Boolean) {
        // The consumed flag chooses which passcode the input must match; on a match the same flag
        // decides between consuming and cancelling.
        val convertPassword = if (consumed) {
            ticketPageViewModel.getConsumedPasscode(ticketPageViewModel.mTickets)
        } else {
            ticketPageViewModel.getStampCancelPasscode(ticketPageViewModel.mTickets)
        }
        if (passcode.equals(convertPassword)) {
            manualConsumeTicket(consumed)
        } else {
            util.showPassCodeErrorDialog()
        }
    }

    override fun onResume() {
        // Only acts after a pause. A logout error shows the logout dialog; otherwise, unless
        // getCallOtherApp is true, the page pops back to the list with a first-load request. The
        // flag is cleared on every path.
        if (backgroundFlg == 1) {
            val result = ticketPageViewModel.checkLogin()
            if (result is ApiLogoutError) {
                util.showLogoutDialog(result)
            } else {
                if (!getCallOtherApp()) {
                    // Go back to the list unless a check sheet or the memocolle web sheet is showing
                    val isCheckScreenShown = parentFragmentManager.fragments.any { fragment ->
                        fragment is StampCheckFragment || fragment is QRCheckFragment || fragment is WebViewBottomSheet && fragment.arguments?.getBoolean(getString(R.string.is_displaying_memocolle), false) == true
                    }
                    if (!isCheckScreenShown) {
                        setFragmentResult(getString(R.string.fragment_result_request_list_first_load), bundleOf())
                        parentFragmentManager.popBackStack()
                    }
                }
            }
            backgroundFlg = 0
        }
        super.onResume()
    }

    /**
     * Called when the stamp-check result reports a stamp, so the opened status changes before the
     * views refresh.
     */
    private fun changeStatus() {
        ticketPageViewModel.changeOpenedDisplayStatus()
        ticketPageViewModel.updateTicketViews()
    }

    /**
     * Public so stamp views can report back. onStamped records consumption for the current page,
     * and the two other callbacks ignore their argument and only refresh the views.
     */
    val mStampedListener: BaseStampView.StampedListener = object : BaseStampView.StampedListener {
        override fun onStamped(isStamped: Boolean) {
            ticketPageViewModel.changeConsumptionStatus(mViewPager.currentItem, true, isStamped)
        }

        override fun setStampImage(isStamped: Boolean) {
            ticketPageViewModel.updateTicketViews()
        }

        override fun setStampVisibility(isStamped: Boolean) {
            ticketPageViewModel.updateTicketViews()
        }
    }

    /**
     * Consuming goes through mStampedListener, the same path a stamp view uses; cancelling calls
     * changeConsumptionStatus directly with both flags false.
     */
    private fun manualConsumeTicket(isConsume: Boolean) {
        if (isConsume) {
            mStampedListener.onStamped(true)
        } else {
            ticketPageViewModel.changeConsumptionStatus(mViewPager.currentItem, false, false)
        }
    }

    private fun onConsumeButtonClick() {
        // Indexes mUserTickets with the current page. An existing stamp makes the dialog a cancel
        // request, and the tag chosen below routes the answer to the matching branch of the
        // positive-button listener.
        val isStamped = ticketPageViewModel.isStamped(ticketPageViewModel.mUserTickets[mViewPager.currentItem].user_ticket_id)
        val password = if (isStamped) {
            ticketPageViewModel.getStampCancelPasscode(ticketPageViewModel.mTickets)
        } else {
            ticketPageViewModel.getConsumedPasscode(ticketPageViewModel.mTickets)
        }
        val tag = if (isStamped) "cancelConsumed" else "consumed"
        val title = if (isStamped) R.string.dialog_title_unconsumption else R.string.dialog_title_consumption
        val message = R.string.dialog_message_consumption
        val dialog = Dialog(TicketPageFragment::class.java.name)
        dialog.setDialogText(
            tag = tag,
            title = resources.getString(title),
            message = resources.getString(message),
            positive = resources.getString(R.string.dialog_button_ok_tix),
            negative = resources.getString(R.string.dialog_button_cancel_tix),
            context = requireContext()
        )
        // The passcode field is requested only when the chosen passcode is non-empty.
        dialog.setPassCodeNeedFlg(!TextUtils.isEmpty(password))
        dialog.show(parentFragmentManager, tag)
    }

    private fun onMirrorButtonClick() {
        // Unlike the consume dialog, this one always uses the "mirror" tag and the consumption
        // title, and asks for a passcode only when mirrorPasscode is non-empty.
        val tag = "mirror"
        val title = R.string.dialog_title_consumption
        val message = R.string.dialog_message_consumption
        val dialog = Dialog(TicketPageFragment::class.java.name)
        dialog.setDialogText(
            tag = tag,
            title = resources.getString(title),
            message = resources.getString(message),
            positive = resources.getString(R.string.dialog_button_ok_tix),
            negative = resources.getString(R.string.dialog_button_cancel_tix),
            context = requireContext()
        )
        dialog.setPassCodeNeedFlg(!TextUtils.isEmpty(ticketPageViewModel.mirrorPasscode))
        dialog.show(parentFragmentManager, tag)
    }

    private fun openScreenToEntry(ticketPageViewModel: TicketPageViewModel) {
        // Posted to the main looper with a 1000 ms delay; the isAdded check skips the launch if
        // the fragment has been removed in the meantime.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            if (!isAdded) return@Runnable
            launchEntryScreen(
                ticketPageViewModel,
                this@TicketPageFragment
            )
        }, 1000)
    }

    private fun openScreenToUnlock(ticketPageViewModel: TicketPageViewModel) {
        // Uses the same delayed, isAdded-guarded launch as openScreenToEntry, but opens the unlock
        // page.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            if (!isAdded) return@Runnable
            launchUnlockScreen(
                ticketPageViewModel,
                this@TicketPageFragment
            )
        }, 1000)
    }

    /**
     * Acts only when the ticket is within its stamp term, its stamp_type is 1 or 6, and canStamp
     * returns at least one branch; otherwise nothing is shown.
     */
    fun checkIsFirstDisplay(viewModel: TicketPageViewModel) {
        val stampType = viewModel.mTickets.stamp_type
        if (viewModel.withinStampTerm(viewModel.mTickets)) {
            if (stampType == 1 || stampType == 6) {
                val branchNoList = viewModel.canStamp(orderNo)
                if (branchNoList.isNullOrEmpty()) return
                checkWarningMessageShow(viewModel)
            }
        }
    }

    private fun checkWarningMessageShow(ticketPageViewModel: TicketPageViewModel) {
        // The warning appears only when warning_message_showed is 0 and the message is non-empty,
        // and then the entry screen waits for the dialog's positive button; otherwise the entry
        // screen is scheduled at once.
        if (ticketPageViewModel.mTickets.warning_message_showed == 0) {
            if (ticketPageViewModel.mTickets.warning_message.isNullOrEmpty().not()) {
                val warningMessage =
                    ticketPageViewModel.formatTextForNewLine(ticketPageViewModel.mTickets.warning_message!!)
                util.showWarningMessageDialog(warningMessage)
                return
            }
        }
        openScreenToEntry(ticketPageViewModel)
    }

    companion object {
        fun launchEntryScreen(ticketPageViewModel: TicketPageViewModel, fragment: TicketPageFragment) {
            // When the concert requires vaccination, unlockable branches are appended; for
            // example, canStamp [1, 2] and canUnlock [3] give [1, 2, 3]. A null canStamp result is
            // not merged and ends the launch.
            var branchNoList: Collection<Int>? = ticketPageViewModel.canStamp(fragment.orderNo)
            if (ticketPageViewModel.checkRequiredVaccineConcert(ticketPageViewModel.mCid)) {
                val unlockBranchNoList = ticketPageViewModel.canUnlock(fragment.orderNo)
                if (branchNoList != null) {
                    branchNoList = (branchNoList + (unlockBranchNoList as Iterable<Int>)).toMutableList()
                }
            }
            if (branchNoList.isNullOrEmpty()) return

            var screen: BaseBottomSheet? = null
            val stampType = ticketPageViewModel.mTickets.stamp_type
            // Only the STAMP and QR ticket types have a sheet, so any other stamp_type opens
            // nothing even when branches exist.
            when (stampType) {
                TicketType.STAMP.value -> screen = StampCheckFragment()
                TicketType.QR.value -> screen = QRCheckFragment()
            }
            if (screen != null) {
                screen.arguments = Bundle().apply {
                    putString("orderNo", fragment.orderNo)
                    putIntegerArrayList("branchNoList", branchNoList as ArrayList<Int>)
                }
                screen.show(fragment.parentFragmentManager)
            }
        }

        fun launchUnlockScreen(ticketPageViewModel: TicketPageViewModel, fragment: TicketPageFragment) {
            // Opens the unlock page for any non-null result, including an empty list, in this
            // fragment's container under the tag "unlock_page".
            val branchNoList = ticketPageViewModel.canUnlock(fragment.orderNo)
            if (branchNoList != null) {
                val mFragment: Fragment = VaccineUnlockFragment()
                val bundle = Bundle()
                bundle.putString("orderNo", fragment.orderNo)
                bundle.putIntegerArrayList("branchNoList", branchNoList as ArrayList<Int>)
                mFragment.arguments = bundle
                fragment.showUpFragment(fragment.id, mFragment, "unlock_page")
            }
        }
    }
}
