/*
 * Shows a bottom sheet that pages horizontally through QR check items and lets the user mark the
 * current item's ticket consumed or undo that, optionally behind a passcode. onCreateView reads
 * orderNo and branchNoList, attaches the adapter and asks the view model to build the list, which
 * reaches the adapter through the qrTickets observer set up in onViewCreated. Dialog button
 * results come back through fragment result listeners keyed by this class's name, and the dialog
 * tag picks the action.
 */
package jp.soltara.tixpluslib.ticket.tickets.qrcheck

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError
import jp.soltara.tixpluslib.api.dataclass.ApiResult
import jp.soltara.tixpluslib.database.table.Tickets
import jp.soltara.tixpluslib.database.table.UserTickets
import jp.soltara.tixpluslib.databinding.FragmentQrCheckBinding
import jp.soltara.tixpluslib.ticket.BaseBottomSheet
import jp.soltara.tixpluslib.ticket.Dialog
import jp.soltara.tixpluslib.ticket.EventObserver
import unnamed.MessageFormatter

class QRCheckFragment : BaseBottomSheet() {
    /**
     * With empty extras the default view model factory receives no application, saved-state or
     * argument entries, so QRCheckViewModel has to be creatable without them.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty
    private val qrCheckViewModel: QRCheckViewModel by viewModels()
    private lateinit var mAdapter: QRCheckAdapter
    private lateinit var mViewPager: ViewPager2
    /**
     * Reads the live page index; it is only usable after onCreateView has assigned mViewPager, and
     * before that the lateinit access throws.
     */
    val currentItem: Int
        get()= mViewPager.getCurrentItem()
    var orderNo: String = ""
    var branchNoList: MutableList<Int> = arrayListOf<Int>()
    /**
     * It is 0 after view creation and set to 1 in onPause; onResume runs the login check only when
     * it is 1, so the first resume skips it.
     */
    var backgroundFlg: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // If the argument is absent, toString on the null result yields the text "null", which
        // then goes to generateList.
        orderNo = arguments?.getString("orderNo").toString()
        // Throws if the arguments or the branchNoList entry are missing, so callers must always
        // supply it.
        branchNoList = arguments?.getIntegerArrayList("branchNoList")!!
        val binding: FragmentQrCheckBinding = FragmentQrCheckBinding.inflate(inflater,container, false)
        mAdapter = QRCheckAdapter(viewLifecycleOwner, qrCheckViewModel)

        binding.run {
            viewModel = qrCheckViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        binding.includeViewPager.viewPager.adapter = mAdapter
        qrCheckViewModel.generateList(orderNo, branchNoList)

        mViewPager = binding.includeViewPager.viewPager
        binding.includeViewPager.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.includeViewPager.indicator.visibility = View.GONE
        binding.includeViewPager.indicator2.visibility = View.VISIBLE
        binding.includeViewPager.indicatorFrame.setBackgroundColor(Color.parseColor("#FFFFFF"))
        binding.includeViewPager.indicator2.setBackgroundColor(Color.parseColor("#FFFFFF"))
        binding.includeNavigationBar.setNavigationBar(qrCheckViewModel.setItemDeviceSizeFlg())
        // The empty strategy leaves the tabs without text, so the tab strip just shows one tab per
        // adapter item and follows the current page.
        TabLayoutMediator(
            binding.includeViewPager.indicator2,
            binding.includeViewPager.viewPager,
            (TabLayoutMediator.TabConfigurationStrategy { _: TabLayout.Tab, _: Int -> })
        )
            .attach()
        // Caps the pager height relative to the display width; for a width of 1080 the cap is 1080
        // × 1.4 = 1512.
        if (qrCheckViewModel.setDeviceSizeFlg() == Integer.valueOf(2)) {
            val ly: ConstraintLayout.LayoutParams =
                ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            ly.matchConstraintMaxHeight = (qrCheckViewModel.getDisplayWidth(requireContext()) * 1.4).toInt()
            binding.includeViewPager.viewPager.layoutParams =ly
        }
        val projectBgColor = util.setProjectBackgroundColor("qrCheck")
        val navigationBgColor = util.setNavigationColor(projectBgColor, "qrCheck")
        val navigationTextColor = util.setNavigationTextColor("stampCheck")

        binding.includeNavigationBar.run {
            navigationMainLayout.setBackgroundColor(navigationBgColor)
            headerTitle.setText(R.string.title_enter_ticket)
            headerTitle.setTextColor(navigationTextColor)
        }

        // The certificate frame starts hidden, and the onVaccineGreenButton event later passes the
        // view to setCertificateView; the !! throws if the layout lacks vaccine_view_frame.
        binding.root.findViewById<FrameLayout>(R.id.vaccine_view_frame)!!.visibility = View.GONE
        backgroundFlg = 0
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The close button reports isStamped = true under "qr_check". dismiss() does not trigger
        // onCancel, so "stamp_check" is not sent on this path.
        util.setCloseButton(view,true).setOnClickListener(View.OnClickListener { v: View? ->
            setFragmentResult(
                "qr_check",
                bundleOf("isStamped" to true)
            )

            dismiss()
        })

        // Positive-button results posted under this class name plus "dialog_positive_button"
        // arrive here. The tag given to show() (for example "consumed") comes back through
        // Dialog.getDialogTag and picks the branch.
        setFragmentResultListener(
            MessageFormatter.concat(QRCheckFragment::class.java.getName(), "dialog_positive_button"),
            { requestKey: String, bundle: Bundle ->
                val dialogTag: String? = Dialog.getDialogTag(bundle)

                if ((dialogTag == qrCheckViewModel.logout)) {
                    val passThroughBundle: Bundle? = Dialog.getPassThroughBundle(bundle)
                    qrCheckViewModel.execLogout(passThroughBundle?.getInt("err_code"))
                    util.openLoginWebView(passThroughBundle?.getString("transfer_url"))
                }

                if (dialogTag == "vaccineLock") {
                    qrCheckViewModel.changeDisplayForVaccineStatus(mViewPager.getCurrentItem())

                    setFragmentResult(
                        "stamp_check",
                        bundleOf("isStamped" to true)
                    )

                    dismiss()
                }

                // OK on a consume dialog checks the entered passcode against the consumed
                // passcode, while "cancelConsumed" below checks it against the stamp-cancel
                // passcode.
                if (dialogTag == "consumed") {
                    onPasscodeInput(bundle.getString("input_data"), true)
                }

                if (dialogTag == "cancelConsumed") {
                    onPasscodeInput(bundle.getString("input_data"), false)
                }
            }
        )

        // Negative-button results are consumed without action; with a listener registered,
        // FragmentManager delivers them instead of storing them for a later listener.
        setFragmentResultListener(
            MessageFormatter.concat(QRCheckFragment::class.java.getName(), "dialog_negative_button"),
            NoOpResultListener.noOpListener
        )

        qrCheckViewModel.qrTickets.observe(
            viewLifecycleOwner,
            Observer { list: List<QRCheckViewItem>? ->
                mAdapter.submitList(
                    list
                )
            })

        util.addLogoutObserver()

        qrCheckViewModel.onConsumeButton.observe(viewLifecycleOwner, EventObserver<String> {
            onConsumeButtonClick()
        })

        qrCheckViewModel.onVaccineButton.observe(viewLifecycleOwner, EventObserver<Int> { o: Int ->
            if (o == 1) {
                util.showVaccineLockDialog()
            }
        })

        // Expects at least two entries: index 0 and index 1 go to setCertificateView, and a
        // shorter list throws IndexOutOfBoundsException.
        qrCheckViewModel.onVaccineGreenButton.observe(viewLifecycleOwner, EventObserver<List<String?>> {
            util.setCertificateView(view, it[0], it[1])
        })
    }

    /**
     * Runs when the sheet is cancelled by a back press or a touch outside, not on dismiss(); the
     * caller then gets isStamped = true under "stamp_check".
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setFragmentResult(
            "stamp_check",
            bundleOf("isStamped" to true)
        )
    }

    /**
     * For isStamp = true the expected value is the consumed passcode; otherwise it is the
     * stamp-cancel passcode. The nullable equals is case-sensitive and treats two nulls as equal.
     * So a null input passes only when the expected passcode is also null, and an empty input
     * against a null passcode fails.
     */
    private fun onPasscodeInput(password: String?, isStamp: Boolean) {
        val mTickets: Tickets = qrCheckViewModel.mTickets
        val validPassword: String? = if (isStamp) qrCheckViewModel.getConsumedPasscode(mTickets) else qrCheckViewModel.getStampCancelPasscode(mTickets)
        if (!(password.equals(validPassword, false))) {
            util.showPassCodeErrorDialog()
            return
        }
        manualConsumeTicket(isStamp)
    }

    private fun manualConsumeTicket(isStamp: Boolean) {
        qrCheckViewModel.changeConsumptionStatus(currentItem, isStamp, isStamp)
    }

    /**
     * A stamped ticket gets "cancelConsumed" with the unconsumption title and the stamp-cancel
     * passcode; an unstamped one gets "consumed" with the consumption title and the consumed
     * passcode. The same tag goes to show() and returns in the positive-button result. A passcode
     * field is requested only when that passcode is non-empty.
     */
    private fun onConsumeButtonClick() {
        // Throws if mUserTickets has no entry at the current page index, or if that entry is not a
        // UserTickets.
        val isStamped: Boolean = qrCheckViewModel.isStamped((qrCheckViewModel.mUserTickets.get(currentItem) as UserTickets).user_ticket_id)
        val mTickets: Tickets = qrCheckViewModel.mTickets
        val password: String? = if (isStamped) qrCheckViewModel.getStampCancelPasscode(mTickets) else qrCheckViewModel.getConsumedPasscode(mTickets)
        val type: String = (if (isStamped) "cancelConsumed" else "consumed")
        val titleStringId: Int = (if (isStamped) R.string.dialog_title_unconsumption else R.string.dialog_title_consumption)
        val title: String = resources.getString(titleStringId)
        val comment: String = resources.getString(R.string.dialog_message_consumption)
        val okText: String = resources.getString(R.string.dialog_button_ok_tix)
        val cancelText: String = resources.getString(R.string.dialog_button_cancel_tix)
        val dialog: Dialog = Dialog(QRCheckFragment::class.java.getName())
        dialog.setDialogText(type, title, comment, okText, cancelText, requireContext())
        dialog.setPassCodeNeedFlg(!(TextUtils.isEmpty(password)))
        dialog.show(parentFragmentManager, type)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        util.removeLogoutObserver()
    }

    override fun onPause() {
        backgroundFlg = 1
        super.onPause()
    }

    override fun onResume() {
        // Coming back from the background: check that the login is still valid
        if (backgroundFlg == 1) {
            val apiResult_checkLogin: ApiResult? = qrCheckViewModel.checkLogin()
            if (apiResult_checkLogin is ApiLogoutError) {
                util.showLogoutDialog(apiResult_checkLogin as ApiLogoutError)
            }
            backgroundFlg = 0
        }
        super.onResume();
    }
}
