/*
 * Shows one tab's ticket list in a RecyclerView, choosing past or future tickets from the
 * "position" argument and asking TicketListViewModel to build the list. onCreateView sets up the
 * binding and adapter and starts the first load, and onViewCreated wires view-model events to
 * dialogs, web-view bottom sheets and navigation to a ticket page. onPause sets the static
 * backgroundFlg in TicketListParentFragment to 1, so the next resume while visible checks login
 * and sets it back to 0. Dialog button results reach a fragment result listener that onResume
 * registers and onPause clears.
 */
package jp.soltara.tixpluslib.ticket.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.ApiLogoutError
import jp.soltara.tixpluslib.databinding.FragmentTicketListBinding
import jp.soltara.tixpluslib.ticket.BaseFragment
import jp.soltara.tixpluslib.ticket.Dialog
import jp.soltara.tixpluslib.ticket.EventObserver
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketFragment
import jp.soltara.tixpluslib.ticket.tickets.TicketPageFragment
import jp.soltara.tixpluslib.ticket.web.InputKanaNameWebViewBottomSheet
import jp.soltara.tixpluslib.ticket.web.ReceiveTicketWebViewBottomSheet
import jp.soltara.tixpluslib.ticket.web.WebViewBottomSheet

import androidx.fragment.app.setFragmentResultListener

class TicketListFragment : BaseFragment() {

    /**
     * Parsed from the "position" argument in onCreateView; because it is lateinit, reading it
     * earlier (for example through position) throws.
     */
    private lateinit var loadType: TicketListViewModel.LoadType

    private val ticketListViewModel : TicketListViewModel by viewModels()

    private lateinit var ticketListAdapter: TicketListAdapter

    /**
     * Lives on the fragment rather than the view, so only the first view created for a FUTURE tab
     * loads as FIRST_LOAD; views recreated later load FUTURE.
     */
    private var isFirstCreateView = true

    val position: Int?
        get() = loadType.type

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // getInt gives 0 when the key is absent, and the safe call gives null only when there are
        // no arguments at all.
        loadType = TicketListViewModel.LoadType.parse(arguments?.getInt("position"))

        val binding: FragmentTicketListBinding = FragmentTicketListBinding.inflate(inflater, container, false)

        ticketListAdapter = TicketListAdapter(viewLifecycleOwner, ticketListViewModel)

        binding.viewModel = ticketListViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.ticketListRecyclerView.run {
            layoutManager = LinearLayoutManager(this@TicketListFragment.context)
            adapter = ticketListAdapter
        }

        var type = loadType
        // 初回作成時の FUTURE は FIRST_LOAD として読み込む
        if (loadType == TicketListViewModel.LoadType.FUTURE && isFirstCreateView) {
            isFirstCreateView = false
            type = TicketListViewModel.LoadType.FIRST_LOAD
        }

        val schemeUrl = arguments?.getString("scheme_url")
        // The scheme URL is consumed once and then cleared, so a recreated view does not hand the
        // same URL to generateList again.
        arguments?.putString("scheme_url", null)

        // The third argument is false here and in firstLoadList, and true only in reloadList.
        ticketListViewModel.generateList(type, schemeUrl, false)

        ticketListViewModel.setDeviceSizeFlg()

        val backgroundColor = util.setProjectBackgroundColor("ticketList")
        // The !! throws if util returns no colour for "ticketList".
        binding.ticketListRecyclerView.setBackgroundColor(backgroundColor!!)

        // Setting 0 means a resume that follows view creation does not run the login check.
        TicketListParentFragment.backgroundFlg = 0

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The status LiveData is taken from the static mStatus list by this tab's type, so the !!
        // throws when the load type has no type. Every status except the view model's loading
        // value makes displayTicketList publish the list.
        TicketListViewModel.mStatus[loadType.type!!].observe(viewLifecycleOwner, EventObserver<String> {
            onStateChanged(it)
            if (it != ticketListViewModel.loading) {
                ticketListViewModel.displayTicketList(loadType)
            }
        })

        // PAST tabs feed the adapter from pastList and all other tabs from futureList, so each
        // fragment observes exactly one source.
        if (loadType == TicketListViewModel.LoadType.PAST) {
            ticketListViewModel.pastList.observe(viewLifecycleOwner, { listGroup ->
                ticketListAdapter.submitList(listGroup)
            })
        } else {
            ticketListViewModel.futureList.observe(viewLifecycleOwner, { list ->
                ticketListAdapter.submitList(list)
            })
            // スワイプローディング非表示
            if (TicketListParentFragment.mSwipeRefresh.isRefreshing) {
                TicketListParentFragment.mSwipeRefresh.isRefreshing = false
            }
        }

        // Paired with removeLogoutObserver in onDestroyView.
        util.addLogoutObserver()

        ticketListViewModel.onError.observe(viewLifecycleOwner, EventObserver { error ->
            error.toString()
            util.showErrorDialogByApi(error)
        })
        ticketListViewModel.onReceiveTickets.observe(viewLifecycleOwner, EventObserver {
            showReceiveTicketDialog()
        })
        ticketListViewModel.onKanaNameRegister.observe(viewLifecycleOwner, EventObserver {
            if (it == resources.getString(R.string.event_kana_register)) {
                showKanaNameRegisterWeb()
            }
        })
        // The event map must carry orderNo, smartTicketFlg and type; a missing key throws on !!.
        ticketListViewModel.onTransition.observe(viewLifecycleOwner, EventObserver { data ->
            val orderNo: String = data["orderNo"]!!
            val smartTicketFlg: String = data["smartTicketFlg"]!!
            val type: String = data["type"]!!
            openTicketPage(orderNo, smartTicketFlg, type)
        })
        ticketListViewModel.onCollection.observe(viewLifecycleOwner, EventObserver {
            val projectCode = util.preferences.getString("emtg_project_code", "").toString()
            val hostUrl = util.preferences.getString("emtg_KEY_SDK_HOST", "").toString()
            val memocolleUrl = resources.getString(R.string.memocolle_url)

            // With it = ["1", "42"], the URL becomes host + memocolle path + project code + query2
            // + "42"; "2" uses query3 instead, and any other code leaves the URL empty while the
            // sheet still opens.
            var url = ""
            if (it[0] == "1") {
                val memocolleQuery2 = resources.getString(R.string.memocolle_query2)
                url = hostUrl + memocolleUrl + projectCode + memocolleQuery2 + it[1]
            }
            if (it[0] == "2") {
                val memocolleQuery3 = resources.getString(R.string.memocolle_query3)
                url = hostUrl + memocolleUrl + projectCode + memocolleQuery3 + it[1]
            }

            val modal = WebViewBottomSheet()
            val modalTitle = getString(R.string.memocolle_modal_title)
            modal.arguments = modal.getDefaultArguments(url, modalTitle)
            modal.show(parentFragmentManager)
        })
        ticketListViewModel.onOpenTickets.observe(viewLifecycleOwner, EventObserver {
            receiveTicketsWithPhoneNumberError(it)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        util.removeLogoutObserver()
    }

    override fun onResume() {
        // Only when visible and previously paused (flag 1) is login checked; an ApiLogoutError
        // shows the logout dialog, and the flag is reset inside this branch.
        if (isVisible) {
            if (TicketListParentFragment.backgroundFlg == 1) {
                when (val result = ticketListViewModel.checkLogin()) {
                    is ApiLogoutError -> util.showLogoutDialog(result)
                    else -> {}
                }
                TicketListParentFragment.backgroundFlg = 0
            }
        }

        // The key matches the Dialog built with javaClass.name in showReceiveTicketDialog. Tag
        // "receiveTickets" opens tickets, and the logout tag runs execLogout with the passed
        // err_code and then opens the login web view at transfer_url.
        setFragmentResultListener(
        javaClass.name + "dialog_positive_button"
        ) { _, resultData ->

            val dialogTag = Dialog.getDialogTag(resultData)
            if (dialogTag == "receiveTickets") {
                ticketListViewModel.openTickets()
            }
            if (dialogTag == ticketListViewModel.logout) {
                val passThroughResults = Dialog.getPassThroughBundle(resultData)
                ticketListViewModel.execLogout(passThroughResults?.getInt("err_code"))
                val transferUrl = passThroughResults?.getString("transfer_url")
                util.openLoginWebView(transferUrl)
            }

        }

        super.onResume()
    }

    override fun onPause() {
        // Dialogイベントをクリアする
        clearFragmentResultListener(javaClass.name + "dialog_positive_button")
        // Marks that the fragment left the foreground so the next visible onResume checks login.
        TicketListParentFragment.backgroundFlg = 1
        super.onPause()
    }

    /**
     * Only the success state has an effect, stopping the parent's swipe-refresh spinner; the
     * loading and failed branches do nothing.
     */
    private fun onStateChanged(state: String) {
        when (state) {
            getString(R.string.common_loading_tix) -> {

            }
            getString(R.string.common_success_tix) -> {
                TicketListParentFragment.mSwipeRefresh.isRefreshing = false
            }
            getString(R.string.common_failed_tix) -> {

            }
        }
    }

    /**
     * Does nothing unless the parent is a TicketListParentFragment, whose
     * startForResultWithRefresh receives the sheet's result.
     */
    private fun showKanaNameRegisterWeb() {
        (parentFragment as? TicketListParentFragment)?.let { parentFragment ->
            val projectCode = util.preferences.getString("emtg_project_code", "")
            val sdkHost = util.preferences.getString("emtg_KEY_SDK_HOST", "")
            val userId = util.preferences.getString("emtg_key_user_id", "")
            val sessionId = util.preferences.getString("emtg_login_session_id", "")
            val langCode = util.preferences.getString("emtg_key_lang_code", "")
            val registerKanaName = resources.getString(R.string.register_kana_name)

            // Values are concatenated as they are, without URL encoding; for example, host "h",
            // path "p/" and project "c" give "hp/c?user_id=…&uuid=…&lang_code=…".
            val url = "$sdkHost$registerKanaName$projectCode" +
                "?user_id=$userId" +
                "&uuid=$sessionId" +
                "&lang_code=$langCode"

            val modal = InputKanaNameWebViewBottomSheet()
            val modalTitle = getString(R.string.register_kana_name_modal_title)
            modal.arguments = modal.getDefaultArguments(url, modalTitle)
            modal.show(parentFragmentManager)
            modal.setResultListener(parentFragment.startForResultWithRefresh)
        }
    }

    private fun openTicketPage(orderNo: String, smartTicketFlg: String, type: String) {
        // スマートチケットフラグをもとに遷移先決定
        val ticketFragment = if (smartTicketFlg == "1") SmartTicketFragment() else TicketPageFragment()

        val arguments = Bundle()
        arguments.putString("orderNo", orderNo)
        arguments.putString("type", type)
        ticketFragment.arguments = arguments

        // Committing through the parent's manager swaps the whole ticket_replace_base_fragment
        // container, and the "ticket_list" back-stack entry lets Back return here with the reverse
        // animations.
        val fragment = requireParentFragment()
        fragment.parentFragmentManager.commit {
            setCustomAnimations(
                R.anim.slide_in_right_tix,
                R.anim.slide_out_left_tix,
                R.anim.slide_in_left_tix,
                R.anim.slide_out_right_tix,
            )
            replace(R.id.ticket_replace_base_fragment, ticketFragment)
            addToBackStack("ticket_list")
        }
    }

    /**
     * The scan code is passed to the sheet in the URL slot of its default arguments; nothing
     * happens unless the parent is a TicketListParentFragment.
     */
    private fun receiveTicketsWithPhoneNumberError(scanCode: String) {
        (parentFragment as? TicketListParentFragment)?.let { parentFragment ->
            val modal = ReceiveTicketWebViewBottomSheet()
            val modalTitle = getString(R.string.receive_ticket_modal_title_tix)
            modal.arguments = modal.getDefaultArguments(scanCode, modalTitle)
            modal.show(parentFragmentManager)
            modal.setResultListener(parentFragment.startForResultWithRefresh)
        }
    }

    private fun showReceiveTicketDialog() {
        val content = resources.getString(R.string.dialog_message_receive_ticket)
        val positive = resources.getString(R.string.dialog_button_receive_ticket)
        val negative = resources.getString(R.string.dialog_button_afterwords_tix)
        // Building the Dialog with the class name ties its positive-button result to the key
        // registered in onResume, and the tag "receiveTickets" is the value that listener matches.
        val dialog = Dialog(javaClass.name)
        dialog.setDialogText("receiveTickets", "",
            content, positive, negative, requireContext())
        dialog.show(parentFragmentManager, "receiveTickets")
    }

    /**
     * Forces FIRST_LOAD whatever this tab's type is, with no scheme URL.
     */
    fun firstLoadList() {
        ticketListViewModel.generateList(TicketListViewModel.LoadType.FIRST_LOAD, null, false)
    }

    /**
     * Reloads this tab's own load type, with the third flag set to true.
     */
    fun reloadList() {
        ticketListViewModel.generateList(loadType, null, true)
    }
}
