/*
 * Shows members in a RecyclerView laid out by a FlexboxLayoutManager and, when one is picked, runs
 * a login check before opening that member's moments page. onCreateView binds the views by hand
 * and styles them from MomentEventHub's session state. onViewCreated then fills the list from
 * MomentTopViewModel.current. A picked member is stored in topMoment before
 * LoginChecker.checkLogin runs, and this fragment registers itself as the checker's view and acts
 * in showAuthority and showLoading. showMoment pushes AllMomentsFragment onto the back stack and
 * relays its events to the outer Listener, and closing it can rebuild the member list when
 * MomentEventHub.shouldShowMembers is set.
 */
package moment.top

import analytics.Analytics
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.FragmentTopBinding
import app.model.Member
import app.moment.LoginChecker
import app.moment.page.BaseFragment
import app.moment.ui.AllMomentsFragment
import com.google.android.flexbox.FlexboxLayoutManager
import app.moment.event.MomentEventHub
import jp.quatedor.momentsdk.R
import moment.AuthorityView
import ui.clicks.LayoutChangeListener
import ui.clicks.SecondaryClickDispatcher
import unnamed.ItemListener
import unnamed.MembersAdapter
import util.dpToPx
import app.viewmodel.MainStatus
import app.moment.top.MomentTopViewModel

internal class MemberListFragment : BaseFragment(), ItemListener, AuthorityView
{
    //==============================================================================================
    // Events
    //==============================================================================================
    internal interface Listener
    {
        // onOpened is raised when the moments page reports it has loaded and also at the start of
        // showLoading; onClosed follows a moments refresh.
        fun onOpened()
        fun onClosed()
        // Receives false just before the moments page is pushed and true after it has been popped.
        fun onFinished(next: Boolean)
        fun onRetry()
        fun onHidden()
        fun onShown()
        fun onError()

        // Called with the moments page's total page count as width and its current page index as
        // height.
        fun onSizeSelected(width: Int, height: Int)
    }

    //==============================================================================================
    // Properties
    //==============================================================================================
    @JvmField
    internal var listener: Listener? = null
    // Replaced with a new adapter on every showMembers call, so any outside reference should be
    // re-read after the list is rebuilt.
    lateinit var membersAdapter: MembersAdapter
    // Assigned only in onCreateView; reading it before then throws because it is lateinit.
    private lateinit var binding: FragmentTopBinding
    //--------------------------------------------------------------------------------------------------------
    private var topMoment: Member? = null
    // Created on first use; onCreateView registers this fragment as its view and onDestroyView
    // clears it again.
    private val viewModel: LoginChecker by lazy { LoginChecker() }

    //==============================================================================================
    // Methods
    //==============================================================================================
    override fun showAuthority(viewModel: MainStatus) {
        // Throws if the status has no state; a state of 1 is the only path that may open a moment,
        // and every other value just reports onShown.
        val code = viewModel.state!!
        when(code)
        {
            1 ->
            {
                // With detail 0 the listener hears onHidden, yet the code still goes on to try
                // opening the stored member below.
                if (viewModel.detail == 0)
                {
                    listener?.onHidden()
                }

                val moment = topMoment ?: return
                // Comparing with false lets a null active flag through, so only an explicit false
                // stops the moment from opening.
                if (moment.active == false)
                {
                    return
                }
                // The member id is passed as text, so an id of 42 arrives as "42".
                this.showMoment(moment.memberId.toString())
            }
            else -> listener?.onShown()
        }
    }

    private fun showMoment(topId: String?) {

        // A new moments page is built on each call; of its callbacks, only onClose changes this
        // fragment, and the rest are forwarded outward.
        val fragment = AllMomentsFragment()
        fragment.arguments = Bundle().apply {
            // The member id reaches AllMomentsFragment as text under "goto_id".
            putString("goto_id", topId)
        }
        fragment.listener = object : AllMomentsFragment.MomentsListener {
            override fun onPageChanged(totalPageCount: Int, pageIndex: Int) {
                listener?.onSizeSelected(totalPageCount, pageIndex)
            }
            override fun onLoaded() {
                listener?.onOpened()
            }
            override fun onRefresh() {
                listener?.onClosed()
            }
            override fun onClose() {
                // Pops the transaction pushed below, bringing this list back before the outer
                // listener is told the moment finished.
                parentFragmentManager.popBackStack()
                listener?.onFinished(true)

                //Momentからの復帰の場合は一覧を表示する
                if (MomentEventHub.shouldShowMembers) {
                    // Rebuilds the list from the shared top model, which must be non-null here or
                    // the call throws.
                    showMembers(MomentTopViewModel.current!!)
                    // After half a second every position of the current adapter is redrawn with
                    // notifyItemChanged, one call per item.
                    Handler(Looper.getMainLooper()).postDelayed({
                        val adapter = binding.membersRecyclerView.adapter!!
                        for (index in 0 until adapter.itemCount) {
                            adapter.notifyItemChanged(index)
                        }
                    }, 500)

                    // Clearing the flag means only the first close after it was set rebuilds the
                    // list.
                    MomentEventHub.shouldShowMembers = false
                }
            }
        }

        // The listener is told false before the transaction is committed.
        listener?.onFinished(false)

        parentFragmentManager.beginTransaction().apply {
            // The new page slides in and this one fades out; both pop animations are 0, so going
            // back is not animated.
            setCustomAnimations(
                R.anim.slide_in,
                R.anim.fade_out,
                0,
                0
            )
            replace(R.id.fragment_container, fragment, null)
            // Adding to the back stack is what lets popBackStack in onClose return to this
            // fragment.
            addToBackStack(null)
            commit()
        }
    }

    fun showMembers(momentTopViewModel: MomentTopViewModel)
    {
        // Nulls become defaults: a missing id becomes 0, and a missing name, join date or icon URL
        // becomes an empty string.
        val members: List<Member> = momentTopViewModel.members.map {
            Member(
                it.memberId ?: 0,
                it.memberName ?: "",
                it.joinDate ?: "",
                it.iconUrl ?: "",
                it.active(),
                it.publicBlogId
            )
        }

        binding.membersRecyclerView.also { recyclerView ->

            membersAdapter = MembersAdapter(this)
            recyclerView.adapter = membersAdapter

            val flexboxLayoutManager = FlexboxLayoutManager(context).also { flexBoxLayout ->
                flexBoxLayout.flexDirection = 0
                flexBoxLayout.justifyContent = 2
            }

            recyclerView.addOnLayoutChangeListener(LayoutChangeListener(recyclerView, 1))

            //項目数に応じて余白を調整
            when (members.size) {
                // Spacing is picked by member count, in dp converted to pixels: one member gets 0
                // and 0, two get 40 and 0, three or four get 48 and 32, five or six get 64 and 8,
                // and seven to nine get 16 and 40; zero members or ten and more fall through to 16
                // and 24, so six members give 64 and 8.
                1 -> recyclerView.addItemDecoration(
                    SpacingDecoration(
                        dpToPx(0, recyclerView.context),
                        dpToPx(0, recyclerView.context)
                    )
                )
                2 -> recyclerView.addItemDecoration(
                    SpacingDecoration(
                        dpToPx(40, recyclerView.context),
                        dpToPx(0, recyclerView.context)
                    )
                )
                in 3 until 5 -> recyclerView.addItemDecoration(
                    SpacingDecoration(
                        dpToPx(48, recyclerView.context),
                        dpToPx(32, recyclerView.context)
                    )
                )
                in 5 until 7 -> recyclerView.addItemDecoration(
                    SpacingDecoration(
                        dpToPx(64, recyclerView.context),
                        dpToPx(8, recyclerView.context)
                    )
                )
                in 7 until 10 -> recyclerView.addItemDecoration(
                    SpacingDecoration(
                        dpToPx(16, recyclerView.context),
                        dpToPx(40, recyclerView.context)
                    )
                )
                else -> recyclerView.addItemDecoration(
                    SpacingDecoration(
                        dpToPx(16, recyclerView.context),
                        dpToPx(24, recyclerView.context)
                    )
                )
            }

            // Items are assigned only after the adapter, decoration and layout manager are in
            // place.
            recyclerView.layoutManager = flexboxLayoutManager
            membersAdapter.items = members

            // Turning off clipping lets items and their decorations draw past the list's padding
            // and bounds.
            recyclerView.clipToPadding = false
            recyclerView.clipChildren = false
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {

        // Inflated without attaching, then each required child is looked up in turn; the first one
        // missing throws a NullPointerException naming its resource, and no binding is made.
        val view = inflater.inflate(R.layout.fragment_top, container, false)
        val backButtonView = ViewBindings.findChildViewById<TextView>(view, R.id.backButton)

        if (backButtonView != null)
        {
            val backFrameLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.backFrame)
            if (backFrameLayout != null)
            {
                val headerTextView = ViewBindings.findChildViewById<TextView>(view, R.id.headerTextView)
                if (headerTextView != null)
                {
                    val membersBackgroundView = ViewBindings.findChildViewById<ImageView>(view, R.id.membersBackground)
                    if (membersBackgroundView != null)
                    {
                        val membersRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.membersRecyclerView)
                        if (membersRecyclerView != null)
                        {
                            val topSpaceView = ViewBindings.findChildViewById<View>(view, R.id.topSpace)
                            if (topSpaceView != null)
                            {
                                // The root view must be a ConstraintLayout for this cast to
                                // succeed.
                                binding = FragmentTopBinding(view as ConstraintLayout, backButtonView, backFrameLayout, headerTextView, membersBackgroundView, membersRecyclerView, topSpaceView)
                                backButtonView.setOnClickListener(SecondaryClickDispatcher(this, 15))
                                // Each session override is optional and applied only when set; the
                                // stored values are resource ids converted with toInt before use.
                                val sessionState = MomentEventHub.sessionState
                                val backgroundRes = sessionState.backgroundRes
                                if (backgroundRes != null)
                                {
                                    binding.membersBackground.setBackgroundResource(backgroundRes.toInt())
                                }
                                val textColor = sessionState.textColor
                                if (textColor != null)
                                {
                                    // The color resource is resolved against the host activity, so
                                    // the fragment must be attached here or requireActivity
                                    // throws.
                                    binding.headerTextView.setTextColor(ContextCompat.getColor(requireActivity(), textColor.toInt()))
                                }
                                val backgroundColor = sessionState.backgroundColor
                                if (backgroundColor != null)
                                {
                                    binding.headerTextView.setBackgroundColor(ContextCompat.getColor(requireActivity(), backgroundColor.toInt()))
                                }
                                // Registration happens only once the binding exists.
                                viewModel.view = this
                                return binding.root
                            }
                            throw NullPointerException("Missing required view with ID: " + (view.getResources().getResourceName(R.id.topSpace)))
                        }
                        throw NullPointerException("Missing required view with ID: " + (view.getResources().getResourceName(R.id.membersRecyclerView)))
                    }
                    throw NullPointerException("Missing required view with ID: " + (view.getResources().getResourceName(R.id.membersBackground)))
                }
                throw NullPointerException("Missing required view with ID: " + (view.getResources().getResourceName(R.id.headerTextView)))
            }
            throw NullPointerException("Missing required view with ID: " + (view.getResources().getResourceName(R.id.backFrame)))
        }
        throw NullPointerException("Missing required view with ID: " + (view.getResources().getResourceName(R.id.backButton)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // Without a shared top model there is nothing to list, so the listener gets onError
        // instead.
        val viewModel = MomentTopViewModel.current
        if (viewModel != null)
        {
            //メンバー一覧を表示
            this.showMembers(viewModel)
        } else
        {
            listener?.onError()
        }

        // The screen event is logged on every view creation, whether or not the list could be
        // shown.
        Analytics.tracker.logEvent("moment_top", emptyMap<String, Any>())
    }

    override fun onItemSelected(item: Member?)
    {
        // Stored before the check starts so showAuthority can read which member was chosen; a null
        // item is stored too and makes showAuthority stop early.
        topMoment = item
        viewModel.checkLogin()
    }

    override fun showLoading()
    {
        // Reports onOpened at once, then after 100 ms shows the memberLoginFailed toast and
        // reports onError.
        listener?.onOpened()

        Handler(Looper.getMainLooper()).postDelayed({
            Toast.makeText(context, R.string.memberLoginFailed, Toast.LENGTH_LONG).show()
            listener?.onError()
        }, 100)
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Cleared so the checker no longer refers to this fragment once its views are gone.
        viewModel.view = null
    }

    companion object {
        const val ZERO_INDEX = 0
    }

    override fun onStart()
    {
        super.onStart()
        (activity as? AppCompatActivity)?.run {
            // Hides the action bar each time the fragment starts, but only when the host is an
            // AppCompatActivity; any other host is left as it is.
            supportActionBar?.hide()
        }
    }
}
