/*
 * Shows the ticket list screen as two swipeable tabs, each a TicketListFragment told its tab index
 * through arguments, and colours the tabs, header and receive-ticket button from stored
 * preferences. Pull-to-refresh reloads the visible tab directly; other refresh triggers (fragment
 * results, returning from background, sheet results) go through refreshTicketList, which turns the
 * spinner on and selects tab 0 so the tab listener does the reload. The companion fields are
 * shared by every instance, and the tab listener only acts while mSwipeRefresh is refreshing. The
 * receive-ticket and collection buttons open web bottom sheets whose URLs come from the
 * "EmtgPreferences" store.
 */
package jp.soltara.tixpluslib.ticket.list

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.DefaultProjectColor
import jp.soltara.tixpluslib.ticket.BaseBottomSheet
import jp.soltara.tixpluslib.ticket.BaseFragment
import jp.soltara.tixpluslib.ticket.TextViewWrap
import jp.soltara.tixpluslib.ticket.web.ReceiveTicketWebViewBottomSheet
import jp.soltara.tixpluslib.ticket.web.WebViewBottomSheet
import androidx.fragment.app.setFragmentResultListener
import unnamed.MessageFormatter

/**
 * チケット一覧の親ページ
 *
 */
class TicketListParentFragment : BaseFragment() {

    private lateinit var mViewPager: ViewPager2
    private var mTabLayout: TabLayout? = null
    /**
     * Set in onPause from isVisible and read once in onResume, so only a screen that was showing
     * when paused refreshes on return.
     */
    private var isSuspending = false

    private lateinit var mReceiveTicketButton: FrameLayout
    private lateinit var mReceiveTicketButtonText: TextView
    private lateinit var ticketTabCollectionAdapter: TicketTabCollectionAdapter

    companion object {
        /**
         * Reset to 0 whenever a "ticket_list" fragment result arrives.
         */
        var backgroundFlg = 0
        /**
         * When true, the next tab-driven reload dismisses open sheets and dialogs and calls
         * firstLoadList instead of reloadList; tabReload clears it after use.
         */
        var forceFirstLoad: Boolean = false

        /**
         * Static, so it holds the refresh view of the most recently created instance; it must be
         * assigned in onViewCreated before any listener that reads it fires, or the lateinit
         * access throws.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var mSwipeRefresh: SwipeRefreshLayout
    }

    /**
     * Hands the optional scheme URL only to the first tab-0 page it builds: isSelected is cleared
     * after one use, so a tab-0 page recreated later gets no "scheme_url".
     */
    class TicketTabCollectionAdapter(fragment: Fragment, private var isSelected: Boolean?, private val schemeUrl: String) : FragmentStateAdapter(fragment) {
        /**
         * Two entries, so the pager always has two pages: index 0 is the future-ticket tab and
         * index 1 the past-ticket tab.
         */
        private val tabTitle: List<Int> = listOf(R.string.tab_future_tix, R.string.tab_past_tix)

        override fun createFragment(position: Int): Fragment {
            val f = TicketListFragment()
            f.arguments = Bundle().apply {
                putInt("position", position)
                if (position == 0 && isSelected == true) {
                    isSelected = false
                    putString("scheme_url", schemeUrl)
                }
            }
            return f
        }

        fun getItemTitle(position: Int, context: Context) = context.getString(tabTitle[position])
        override fun getItemCount() = tabTitle.size
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when there are no arguments, which the adapter treats like false.
        val ticketTab = arguments?.getBoolean("ticketTab")
        // Calling toString on a missing value gives the text "null" rather than a Kotlin null.
        val scheme = arguments?.getString("scheme").toString()
        ticketTabCollectionAdapter = TicketTabCollectionAdapter(this, ticketTab, scheme)
        mViewPager = view.findViewById<ViewPager2>(R.id.view_pager)!!
        mViewPager.adapter = ticketTabCollectionAdapter
        mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // A state of 0 is the pager's idle state, so pull-to-refresh is off during any
                // drag or settle and comes back once the pager stops.
                mSwipeRefresh.isEnabled = state == 0 // disable swipe refresh if pager is scrolling.
            }
        })
        mTabLayout = view.findViewById(R.id.tab_layout)

        TabLayoutMediator(mTabLayout!!, mViewPager) { tab, position ->
            tab.text = ticketTabCollectionAdapter.getItemTitle(position, requireContext())
        }.attach()

        //チケット受け取りボタン
        mReceiveTicketButton = view.findViewById<FrameLayout>(R.id.receive_ticket_button)!!
        mReceiveTicketButton.visibility = View.VISIBLE
        mReceiveTicketButton.setOnClickListener(::onReceiveTicketButtonClickFrom)
        mReceiveTicketButtonText = view.findViewById<TextView>(R.id.receive_ticket_text)!!

        //ボタン色の設定
        setReceiveTicketButtonColor()

        setTabColor()

        // Nullable because the layout may lack this view; the background is only set when it
        // exists.
        val nm: ConstraintLayout? = view.findViewById(R.id.navigation_main_layout)

        val projectBackgroundColor = util.setProjectBackgroundColor("ticketList")
        val navigationBackgroundColor = util.setNavigationColor(projectBackgroundColor, "ticketList")
        val navigationTextColor = util.setNavigationTextColor("ticketList")

        nm?.setBackgroundColor(navigationBackgroundColor)

        //text
        val headerTitle: TextViewWrap? = view.findViewById(R.id.header_title)
        headerTitle!!.setText(R.string.title_ticket_list)
        headerTitle.setTextColor(navigationTextColor)

        //swipe Refresh
        mTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabReload(tab.position)
            }

            // Selecting tab 0 while it is already selected arrives here instead of onTabSelected,
            // so refreshTicketList still reloads when the tab's position equals the FUTURE load
            // type.
            override fun onTabReselected(tab: TabLayout.Tab) {
                val type = TicketListViewModel.LoadType.FUTURE.type
                if (type != null && tab.position == type) {
                    tabReload(tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // nop
            }

            // Does nothing unless a refresh is pending, so plain tab taps don't reload; the
            // spinner is turned off first, then the page for that position reloads if it has been
            // created.
            private fun tabReload(position: Int) {
                if (mSwipeRefresh.isRefreshing) {
                    mSwipeRefresh.isRefreshing = false
                    val fragment = getChildFragment(position)
                    if (forceFirstLoad == true) {
                        // Before a first load, every bottom sheet and dialog in the parent manager
                        // is closed.
                        parentFragmentManager.fragments.forEach {
                            if (it is BaseBottomSheet) {
                                it.dismiss()
                            } else if (it is DialogFragment) {
                                it.dismiss()
                            }
                        }
                        forceFirstLoad = false
                        fragment?.firstLoadList()
                    } else {
                        fragment?.reloadList()
                    }
                }
            }
        })



        mSwipeRefresh = view.findViewById<SwipeRefreshLayout>(R.id.refresh)!!
        mSwipeRefresh.setOnRefreshListener(::reloadCurrentPage)

        // Stops the spinner and resets backgroundFlg when a "ticket_list" result is delivered.
        setFragmentResultListener("ticket_list") { _, _ ->
            backgroundFlg = 0
            mSwipeRefresh.isRefreshing = false
        }

        //購入キャンセル後のチケット更新
        setFragmentResultListener("distribution_cancel_end") { _, _ ->
            refreshTicketList()
        }

        //一覧再読み込み要求でのチケット更新
        setFragmentResultListener(getString(R.string.fragment_result_request_list_load)) { _, _ ->
            refreshTicketList()
        }

        //一覧初回読み込み要求でのチケット更新
        setFragmentResultListener(getString(R.string.fragment_result_request_list_first_load)) { _, _ ->
            refreshTicketList(true)
        }

        //返金後のチケット更新
        setFragmentResultListener("distribution_return_end") { _, _ ->
            refreshTicketList()
        }

        //メモコレのフラグ取得
        val showCollectionList = preferences?.getBoolean("collection_list_flg",false) == true

        //メモコレボタン
        util.setCollectionListButton(view.rootView, showCollectionList).setOnClickListener(::onNewCollectionListButtonClickFrom)
    }

    /**
     * Pull-to-refresh path: reloads only the page the pager is showing and skips the tab listener,
     * so it never does a first load.
     */
    private fun reloadCurrentPage() {
            mSwipeRefresh.isRefreshing = false
            getChildFragment(mViewPager.currentItem)?.reloadList()
    }

    private fun onReceiveTicketButtonClickFrom(@Suppress("UNUSED_PARAMETER") v: View?) = onReceiveTicketButtonClick()
    private fun onNewCollectionListButtonClickFrom(@Suppress("UNUSED_PARAMETER") v: View?) = onNewCollectionListButtonClick()

    /**
     * 現在選択中(もしくは選択されるはずの)タブLayout内のChildFragmentを返却
     */
    private fun getChildFragment(position: Int): TicketListFragment? {
        // Scans the current children and returns the first whose position matches; null when that
        // page has not been created yet, so callers use a safe call.
        childFragmentManager.fragments.filter { it is TicketListFragment }.forEach {
            val child = it as TicketListFragment
            if (child.position == position) {
                return child
            }
        }
        return null
    }

    private fun onNewCollectionListButtonClick() {
        //通信が無い場合
        if(!isOnline()) return

        // Missing keys fall back to empty strings, so the URL is still built, just without those
        // parts.
        val pref = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val projectCode = pref?.getString("emtg_project_code", "").toString()
        val mEndpoint = pref?.getString("emtg_KEY_SDK_HOST", "").toString()

        val memoColleRequestPath = resources.getString(R.string.memocolle_url)
        val query = resources.getString(R.string.memocolle_query1)
        val url = mEndpoint + memoColleRequestPath + projectCode + query

        val newBottomSheet = WebViewBottomSheet()
        newBottomSheet.arguments = newBottomSheet.getDefaultArguments(url, getString(R.string.memocolle_modal_title))
        newBottomSheet.show(parentFragmentManager)
    }

    //購入、返金、名前カナの更新呼び出し
    private fun refreshTicketList(forceLoad: Boolean = false) {
        // Stored in the companion so the tab listener can read it after the selectTab call below.
        forceFirstLoad = forceLoad
        mTabLayout?.apply {
            // REFRESHING 状態にしてタブ0を選択し、タブ選択のリスナー経由で一覧を再読み込みさせる
            mSwipeRefresh.isRefreshing = true
            // Sets the spinner first because tabReload only acts when isRefreshing is true.
            selectTab(getTabAt(0), true)
        }
    }
    private fun setReceiveTicketButtonColor() {
        // Falls back to DefaultProjectColor codes when the preference keys are absent.
        util.setProjectButtonBackgroundColor(preferences?.getString("receive_button_background", DefaultProjectColor.BACKGROUND.code)).let { color ->
            mReceiveTicketButton.background = makeOriginalShape(100f, color)
        }
        util.setProjectButtonTextColor(preferences?.getString("receive_button_text", DefaultProjectColor.TEXT.code)).let { color ->
            mReceiveTicketButtonText.setTextColor(color)
        }
    }

    private fun setTabColor() {
        val projectBackgroundColor = util.setProjectBackgroundColor("ticketList")
        val projectTabText = preferences?.getString("tab_text", DefaultProjectColor.TEXT.code)

        val defaultTextColor = util.getColorByResources(R.color.unselected_color_tix)
        var selectedTextColor: Int
        var indicatorColor: Int

        // With no stored tab colour, both the selected text and the indicator are white; otherwise
        // the stored value gets a leading "#" and is parsed, and Color.parseColor throws on text
        // it can't read.
        if (projectTabText.isNullOrEmpty()) {
            selectedTextColor = util.getColorByResources(R.color.white_tix)
            indicatorColor =  util.getColorByResources(R.color.white_tix)
        } else {
            selectedTextColor = Color.parseColor("#$projectTabText")
            indicatorColor =  Color.parseColor("#$projectTabText")
        }

        // Unselected tabs always use the resource colour; only selected text and the indicator
        // follow the project setting.
        mTabLayout?.setBackgroundColor(projectBackgroundColor!!)
        mTabLayout?.setSelectedTabIndicatorColor(indicatorColor)
        mTabLayout?.setTabTextColors(defaultTextColor, selectedTextColor)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(R.layout.fragment_parent_ticket_list, container, false)
        updateLayout(rootView)
        return rootView
    }

    //バックグラウンドから戻って来たときの対応
    override fun onPause() {
        super.onPause()
        // Captured before the fragment is hidden, so true means it was on screen when the app went
        // to the background.
        isSuspending = isVisible
    }

    override fun onResume() {
        super.onResume()
        when (isSuspending) {
            true -> {
                // Returning to a visible screen forces a first load, which also dismisses any open
                // sheets and dialogs.
                refreshTicketList(true)
                isSuspending = false
            }
            false -> Unit
        }
    }

    /**
     * Registered on the receive-ticket sheet; refreshes only when the result is RESULT_OK and at
     * least one of the three flags is true.
     */
    val startForResultWithRefresh: (String, Bundle) -> Unit = { _: String, bundle: Bundle ->
        when (bundle.getInt("result")) {
            AppCompatActivity.RESULT_OK -> {
                if (bundle.getBoolean("receiveTicketByNumber", false) || bundle.getBoolean("force_receive", false) || bundle.getBoolean("name_kana_update", false)) refreshTicketList()
            }
        }
    }

    private fun onReceiveTicketButtonClick() {

        var pref = requireContext().getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE);
        val projectCode = pref.getString("emtg_project_code", "")
        val endpoint = pref.getString("emtg_KEY_SDK_HOST", "")
        val userId = pref.getString("emtg_key_user_id", "")
        val uuid = pref.getString("emtg_login_session_id", "")
        val langCode = pref.getString("emtg_key_lang_code", "")

        // MessageFormatter receives the endpoint, receive path, project code, user id, session id
        // and language code in query order to build the URL.
        val url = MessageFormatter.appendStringsAndGet(
            MessageFormatter.newBuilderWithStrings(endpoint, "/web/recieve.recieve_top/", projectCode, "?user_id=", userId),
            "&uuid=", uuid, "&lang_code=", langCode)

        val newBottomSheet = ReceiveTicketWebViewBottomSheet()
        newBottomSheet.arguments = newBottomSheet.getDefaultArguments(url, getString(R.string.receive_ticket_modal_title_tix))
        newBottomSheet.show(parentFragmentManager)
        // The listener is attached after show, so the refresh depends on the sheet reporting its
        // result later.
        newBottomSheet.setResultListener(startForResultWithRefresh)
    }
}
