/*
 * Connects a subclass's ticket view model to dialogs, a send web flow and a web bottom sheet.
 * Three view-model events come in: the send event starts a flow through CustomLifecycleObserver,
 * the cancel-button event opens a confirmation dialog, and the canceled event opens a completion
 * dialog. The confirmation dialog carries every BlurButtonInfo field in a pass-through bundle. A
 * fragment result listener reads those fields back, rebuilds the info and passes it to
 * onTicketSendCancelButtonPositive. Confirming the completion dialog posts
 * "distribution_cancel_end" and pops the back stack. onCreateView must run before onViewCreated,
 * because it assigns the view model that onViewCreated observes.
 */
package jp.soltara.tixpluslib.ticket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewmodel.CreationExtras
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.database.table.Tickets
import jp.soltara.tixpluslib.ticket.web.WebViewBottomSheet
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener

abstract class TicketPageBaseFragment : BaseFragment() {

    /**
     * Returning Empty means any view model made through this fragment's default factory gets none
     * of the extras the fragment would otherwise supply.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    abstract val viewModel: TicketPageBaseViewModel

    /**
     * Both dialogs are built with this prefix, and the result listener key starts with it, so they
     * must stay in step.
     */
    private val dialogOptionTag: String = "TicketPageBaseFragment"

    /**
     * Assigned only when the send button fires, so reading it before the first send throws.
     */
    private lateinit var observer: CustomLifecycleObserver

    /**
     * If the "orderNo" argument is absent, toString on the null result stores the text "null", not
     * null.
     */
    lateinit var orderNo: String

    /**
     * Reset to false on every onResume; other code sets and reads it through the accessor pair
     * below.
     */
    private var callOtherApp = false

    private lateinit var ticketPageBaseViewModel: TicketPageBaseViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The abstract viewModel is read once and kept, so all observers and callbacks use the
        // same instance.
        ticketPageBaseViewModel = viewModel
        orderNo = arguments?.getString("orderNo").toString()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ticketPageBaseViewModel.onSendButton.observe(
            viewLifecycleOwner,
            EventObserver {
                onSendButtonClick(it)
            }
        )

        ticketPageBaseViewModel.onTicketSendCancelButtonClick.observe(
            viewLifecycleOwner,
            EventObserver {
                showTicketSendCancelButtonDialog(it)
            }
        )

        ticketPageBaseViewModel.onTicketSendCanceled.observe(
            viewLifecycleOwner,
            EventObserver {
                showTicketSendCanceledDialog(it)
            }
        )

        // Handles positive-button results under the key dialogOptionTag +
        // "dialog_positive_button"; the dialog tag in the bundle picks the branch.
        this@TicketPageBaseFragment.setFragmentResultListener(
            dialogOptionTag + "dialog_positive_button"
        ) { _, bundle ->
            val tag = Dialog.getDialogTag(bundle)
            val passThroughBundle = Dialog.getPassThroughBundle(bundle)
            // Dialogs are shown with getString of a resource id as their tag, so comparing tag
            // text here identifies which dialog was confirmed. For example, id
            // blur_button_trading_cancel is shown with its string as the tag and lands in the
            // first branch.
            val tradingCancelTag = resources.getString(R.string.blur_button_trading_cancel)
            val sharingCancelTag = resources.getString(R.string.blur_button_shared_cancel)
            val distributionCancelTag =
                resources.getString(R.string.blur_button_distribution_cancel)
            val tradingCanceledTag =
                resources.getString(R.string.blur_trading_canceled)
            val sharingCanceledTag =
                resources.getString(R.string.blur_shared_canceled)
            val distributionCanceledTag =
                resources.getString(R.string.blur_distribution_canceled)
            when {
                tag == tradingCancelTag || tag == sharingCancelTag || tag == distributionCancelTag -> {
                    // キャンセル
                    if (passThroughBundle != null) {
                        // These keys must match those written in showTicketSendCancelButtonDialog;
                        // the three non-null assertions throw if the target ids, tguard id or
                        // order number is missing.
                        val position =
                            passThroughBundle.getInt(getString(R.string.bundle_key_ticket_position))
                        val dialogTag =
                            passThroughBundle.getInt(getString(R.string.bundle_key_ticket_dialog_tag))
                        val tkids = passThroughBundle.getIntArray(
                            getString(R.string.bundle_key_ticket_target_ids)
                        )!!
                        val tguardId =
                            passThroughBundle.getString(getString(R.string.bundle_key_ticket_tguard_id))!!
                        val cid =
                            passThroughBundle.getInt(getString(R.string.bundle_key_ticket_cid))
                        val precedeId =
                            passThroughBundle.getInt(getString(R.string.bundle_key_ticket_precede_id))
                        // This local shadows the orderNo property and takes the value carried by
                        // the dialog, not the fragment argument.
                        val orderNo =
                            passThroughBundle.getString(getString(R.string.bundle_key_ticket_order_no))!!
                        val blurButtonInfo =
                            TicketPageBaseViewModel.BlurButtonInfo(
                                position,
                                dialogTag,
                                tkids,
                                tguardId,
                                cid,
                                precedeId,
                                orderNo
                            )
                        ticketPageBaseViewModel.onTicketSendCancelButtonPositive(
                            blurButtonInfo
                        )
                    }
                }

                tag == tradingCanceledTag || tag == sharingCanceledTag || tag == distributionCanceledTag -> {
                    // Posts an empty result so a listener for "distribution_cancel_end" learns the
                    // cancel finished, then leaves this page.
                    this@TicketPageBaseFragment.setFragmentResult(
                        "distribution_cancel_end",
                        bundleOf()
                    )
                    // 完了
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }

    /** 送信ボタンを押した時のメソッド。 */
    private fun onSendButtonClick(privilege: String) {
        // A new observer is built from the activity's result registry and attached to this
        // fragment's lifecycle before the web flow starts with the order number and privilege.
        val registry = requireActivity().activityResultRegistry
        observer = CustomLifecycleObserver(registry, this)
        lifecycle.addObserver(observer)
        observer.startSendWebView(orderNo, privilege)
    }

    /** 引数でダイアログの文言が変わるダイアログを出す。 */
    private fun showTicketSendCancelButtonDialog(
        blurButtonInfo: TicketPageBaseViewModel.BlurButtonInfo
    ) {
        var message = ""
        // More than one ticket id selects the "all" wording: with two tkids and a trading tag, the
        // message is dialog_message_trade_all_cancel. A tag outside the three cases leaves the
        // message empty.
        val multiple = blurButtonInfo.tkids.size > 1
        when (blurButtonInfo.tag) {
            R.string.blur_button_trading_cancel -> message =
                if (multiple) {
                    resources.getString(R.string.dialog_message_trade_all_cancel)
                } else {
                    resources.getString(R.string.dialog_message_trade_cancel)
                }

            R.string.blur_button_shared_cancel -> message =
                if (multiple) {
                    resources.getString(R.string.dialog_message_share_all_cancel)
                } else {
                    resources.getString(R.string.dialog_message_share_cancel)
                }

            R.string.blur_button_distribution_cancel -> message =
                if (multiple) {
                    resources.getString(R.string.dialog_message_distribution_all_cancel)
                } else {
                    resources.getString(R.string.dialog_message_distribution_cancel)
                }
        }
        // Stores every BlurButtonInfo field so the positive-button listener can rebuild it without
        // view-model state.
        val positiveBundle = bundleOf()
        positiveBundle.putInt(
            getString(R.string.bundle_key_ticket_position),
            blurButtonInfo.position
        )
        positiveBundle.putInt(getString(R.string.bundle_key_ticket_dialog_tag), blurButtonInfo.tag)
        positiveBundle.putIntArray(
            getString(R.string.bundle_key_ticket_target_ids),
            blurButtonInfo.tkids
        )
        positiveBundle.putString(
            getString(R.string.bundle_key_ticket_tguard_id),
            blurButtonInfo.tguardId
        )
        positiveBundle.putInt(getString(R.string.bundle_key_ticket_cid), blurButtonInfo.cid)
        positiveBundle.putInt(
            getString(R.string.bundle_key_ticket_precede_id),
            blurButtonInfo.precedeId
        )
        positiveBundle.putString(
            getString(R.string.bundle_key_ticket_order_no),
            blurButtonInfo.orderNo
        )
        // The tag is the resource string for the id, which is the text the result listener
        // compares against.
        val tag = getString(blurButtonInfo.tag)
        val dialog = Dialog(dialogOptionTag)
        val positiveButton = resources.getString(R.string.dialog_button_ok_tix)
        val negativeButton = resources.getString(R.string.dialog_button_cancel_tix)
        val title = resources.getString(R.string.dialog_title_confirm_tix)
        dialog.setDialogText(tag, title, message, positiveButton, negativeButton, requireContext())
        dialog.setPassThroughBundle(positiveBundle)
        dialog.show(parentFragmentManager, tag)
    }

    /** 引数でダイアログの文言が変わるダイアログを出す。 */
    private fun showTicketSendCanceledDialog(
        tag: Int
    ) {
        var message = ""
        // A tag outside the three canceled cases shows the dialog with an empty message.
        when (tag) {
            R.string.blur_trading_canceled -> message =
                resources.getString(R.string.dialog_message_trace_canceled)

            R.string.blur_shared_canceled -> message =
                resources.getString(R.string.dialog_message_share_canceled)

            R.string.blur_distribution_canceled -> message =
                resources.getString(R.string.dialog_message_distribution_canceled)
        }
        val dialogTag = getString(tag)
        val dialog = Dialog(dialogOptionTag)
        val positiveButton = resources.getString(R.string.dialog_button_ok_tix)
        // Title and negative button text are empty strings here, unlike the confirmation dialog.
        dialog.setDialogText(dialogTag, "", message, positiveButton, "", requireContext())
        dialog.show(parentFragmentManager, dialogTag)
    }

    /**
     * MEMO➝コレのURLにコンサートIDとユーザーIDを付与し、WebViewのボトムシートで表示する
     */
    fun onPrivilegeButtonClick(tickets: Tickets) {
        val preferences = util.preferences
        // Missing preference values fall back to empty strings, so the URL is still built, only
        // with blank parts.
        val userId = preferences.getString("emtg_key_user_id", "")
        val emtgProjectCode = util.preferences.getString("emtg_project_code", "").toString()
        val host = util.preferences.getString("emtg_KEY_SDK_HOST", "").toString()
        // A flag value of exactly 1 always gives type=lc, whatever the ticket's privilege URL
        // holds.
        val url = if (tickets.mst_ticket_is_new_memocolle == 1) {
            val urlMemocolle = resources.getString(R.string.memocolle_url)
            "$host$urlMemocolle$emtgProjectCode?type=lc"
        } else {
            when (tickets.mst_ticket_privilege_url) {
                // With no privilege URL, the type depends on the project code: "sampleartist" gets
                // "mc&sid=sampleartist", and every other code gets "aws".
                null, "" -> {
                    val procDescription =
                        if (emtgProjectCode == "sampleartist") "mc&sid=sampleartist" else "aws"
                    val urlMemocolle = resources.getString(R.string.memocolle_url)
                    "$host$urlMemocolle$emtgProjectCode?type=$procDescription"
                }

                else -> {
                    tickets.mst_ticket_privilege_url ?: ""
                }
            }
        }
        // Splits off the query so concert_id and user_id come first. For example, "base?a=1" with
        // concert 5 and user u becomes "base?concert_id=5&user_id=u&a=1". Text after a second '?'
        // is dropped.
        val localRegex = url.split('?')
        var param = ""
        if (localRegex.size > 1) {
            param = if (localRegex[1].isNotEmpty()) {
                "&" + localRegex[1]
            } else {
                ""
            }
        }

        val resultUrl =
            "${localRegex[0]}?concert_id=${tickets.mst_concert_id}&user_id=$userId$param"

        val webViewBottomSheet = WebViewBottomSheet()

        val args = webViewBottomSheet.getDefaultArguments(
            resultUrl,
            getString(R.string.memocolle_modal_title),
        )
        // Marks the sheet as showing this content, on top of the default URL and title arguments.
        args.putBoolean(getString(R.string.is_displaying_memocolle), true)

        webViewBottomSheet.arguments = args

        webViewBottomSheet.show(parentFragmentManager)
    }

    override fun onResume() {
        super.onResume()

        // Cleared each time the fragment comes back to the foreground.
        callOtherApp = false
    }

    fun getCallOtherApp(): Boolean {
        return callOtherApp
    }

    fun setCallOtherApp(callOtherApp: Boolean) {
        this.callOtherApp = callOtherApp
    }

    fun <E> updateSentUserTicket(tickets: List<E>) {
        // Forwards the sent tickets to the view model unchanged; the element type is not checked
        // here.
        ticketPageBaseViewModel.onSent(tickets)
    }
}
