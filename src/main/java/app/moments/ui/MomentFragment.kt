/*
 * Hosts either a member list or, for one chosen member, an AllMomentsFragment in the binding's
 * container, and reports what it shows to an outside Listener. onCreateView wires a lazily built
 * MomentPresenter to this fragment. onViewCreated either asks that presenter for top contents or
 * replays the cached MomentTopViewModel through showList, and onDestroyView detaches the presenter
 * again. showList picks its path from the arguments newInstance wrote: with a member name it runs
 * the LoginChecker, otherwise it attaches or refreshes MemberListFragment. showAuthority swaps in
 * the moments screen when the status state is 1, while showEmpty and showLoading raise delayed
 * toasts alongside onError.
 */
package app.moments.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import analytics.Analytics
import app.api.MomentApi
import app.binding.FragmentMainBinding
import moment.top.MemberListFragment
import app.model.Member
import app.moment.LoginChecker
import app.moment.ui.AllMomentsFragment
import app.contents.MomentPresenter
import moment.AuthorityView
import moment.LifecycleView
import app.viewmodel.MainStatus
import app.moment.top.MomentTopViewModel
import jp.quatedor.momentsdk.R

class MomentFragment : Fragment(), LifecycleView, AuthorityView {

    /**
     * Its view is set only in showList, on the member path, right before checkLogin.
     */
    private val viewModel by lazy {
        LoginChecker()
    }

    companion object Factory {
        fun newInstance(member: Member?, categoryId: String?, blogId: String?): MomentFragment {
            val args = Bundle()
            val ret = MomentFragment()

            // Member keys are written only for a non-null member; showList treats a missing name as
            // no member.
            if (member != null) {
                args.putInt("id", member.memberId)
                args.putString("name", member.memberName)
                args.putString("date", member.joinDate)
                args.putString("icon", member.iconUrl)
            }

            // The ids are stored only as a pair: if either is null, neither key is written, so
            // showList reads both back as null.
            if (categoryId != null && blogId != null) {
                args.putString("categoryID", categoryId)
                args.putString("blogId", blogId)
            }

            ret.arguments = args
            return ret
        }
    }

    interface Listener {
        fun onPageChanged(from: Int, to: Int)
        fun onLoadStart()
        fun onShow()
        fun onSetEnabled(enabled: Boolean)
        fun onHide()
        fun onShowEmpty()
        fun onShowMembers()
        fun onError()
    }

    /**
     * Every call through it uses ?., so with no listener attached, state changes are dropped
     * without error.
     */
    var listener: MomentFragment.Listener? = null
    var member: Member? = null
    private lateinit var binding: FragmentMainBinding
    private var categoryId: String? = null
    private var blogId: String? = null
    /**
     * Set only when showList attaches a fresh MemberListFragment; later showList calls that find
     * the container filled refresh that fragment's adapter through this reference.
     */
    internal var membersFragment: MemberListFragment? = null

    private val presenter: MomentPresenter
        get() = presenterHolder.value

    /**
     * Built on first access and kept for the life of this fragment instance, so one presenter
     * outlives view recreation; onCreateView and onDestroyView attach and detach its view and
     * apiClient around each view.
     */
    private val presenterHolder: Lazy<MomentPresenter> = lazy {
        context
        MomentPresenter()
    }

    override fun showAuthority(viewModel: MainStatus) {
        when {
            // Any state other than 1 only reports onShowMembers and leaves the container
            // untouched; the !! throws if state is null.
            viewModel.state!! != 1 -> {
                listener?.onShowMembers()
            }
            else -> {
                // A substate of 0 reports the empty state but still goes on to attach
                // AllMomentsFragment below.
                when (viewModel.detail) {
                    0 -> {
                        listener?.onShowEmpty()
                    }
                }

                // member is set in showList before checkLogin runs, which is the path that leads
                // here.
                val id = member!!.memberId.toString()
                val frag = AllMomentsFragment()

                val args = Bundle()
                // The moments screen gets the member id as a string, e.g. memberId 42 becomes
                // "42".
                args.putString("goto_id", id)

                frag.arguments = args

                val cid = categoryId
                val blgId = blogId

                // Both ids must be present to be passed on, matching the pair rule in newInstance.
                if (cid != null && blgId != null) {
                    frag.momentId = cid
                    frag.momentToken = blgId
                }

                // Child events are renamed on the way out: onLoaded becomes onLoadStart, onRefresh
                // becomes onShow and onClose becomes onError.
                frag.listener = object : AllMomentsFragment.MomentsListener {
                    override fun onPageChanged(from: Int, to: Int) {
                        listener?.onPageChanged(from, to)
                    }

                    override fun onLoaded() {
                        listener?.onLoadStart()
                    }

                    override fun onRefresh() {
                        listener?.onShow()
                    }

                    override fun onClose() {
                        listener?.onError()
                    }
                }

                // replace removes whatever child the container holds, such as the member list.
                val transaction = childFragmentManager.beginTransaction()
                transaction.replace(binding.container.id, frag, null)
                transaction.commit()
            }
        }
    }

    override fun showList(topViewModel: MomentTopViewModel) {
        // Cached in the shared companion field first, so a later onViewCreated in any
        // MomentFragment can replay it instead of calling contentsTop.
        MomentTopViewModel.current = topViewModel

        // Bundle.getInt yields 0 for a missing key, so id is non-null whenever arguments exist; a
        // non-null name already implies arguments, which is all the !! below needs.
        val id = arguments?.getInt("id")
        val name = arguments?.getString("name")
        val cID = arguments?.getString("categoryID")
        val bID = arguments?.getString("blogId")

        if (name != null) {
            // Only id and name come from the arguments; date and icon are empty strings, with true
            // and null for the last two fields.
            member = Member(id!!, name, "", "", true, null)

            listener?.onShow()
            viewModel.view = this
            categoryId = cID
            blogId = bID

            viewModel.checkLogin()
        } else {
            val fm = childFragmentManager
            // An empty container means no child was attached for this view yet; otherwise the
            // existing child is kept and only its data is refreshed.
            val find = fm.findFragmentById(binding.container.id)
            if (find == null) {
                val transaction = childFragmentManager.beginTransaction()
                val frag = MemberListFragment()

                frag.arguments = Bundle()
                frag.listener = MemberListener(this)

                transaction.replace(binding.container.id, frag, null)

                membersFragment = frag

                transaction.commit()
            } else {
                // A refresh needs both the stored list fragment and the cached top view model; if
                // either is null, nothing is updated.
                membersFragment?.let { fragment ->
                    MomentTopViewModel.current?.let { top ->
                        val members = ArrayList<Member>()
                        // Null fields fall back to 0 or "", so a member with no name still
                        // appears, with an empty name; a null members list leaves the adapter
                        // empty.
                        top.members?.forEach {
                            members.add(
                                Member(
                                    it.memberId ?: 0,
                                    it.memberName ?: "",
                                    it.joinDate ?: "",
                                    it.iconUrl ?: "",
                                    it.active(),
                                    it.publicBlogId
                                )
                            )
                        }

                        fragment.membersAdapter.items = members
                        fragment.membersAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun hideLoading() {
    }

    override fun retry() {
    }

    override fun showEmpty() {
        // The toast is posted 100 ms later on the main looper, while onError fires at once.
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                Toast.makeText(context, R.string.requestTopFailed, Toast.LENGTH_LONG).show()
            }
        }, 100)

        listener?.onError()
    }

    override fun showLoading() {
        listener?.onLoadStart()

        // Here onError runs inside the delayed task, after the toast, unlike showEmpty.
        Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
            override fun run() {
                Toast.makeText(context, R.string.memberLoginFailed, Toast.LENGTH_LONG).show()
                listener?.onError()
            }
        }, 100)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding must be assigned here, before onViewCreated, because showList and showAuthority
        // read binding.container.
        binding = FragmentMainBinding.inflate(inflater, container, false)

        presenter.let {
            Analytics.trackView()
            it.view = this
            it.apiClient = MomentApi()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.let {
            val top = MomentTopViewModel.current
            Analytics.trackView()

            if (top == null) {
                // With no cached top view model the presenter fetches contents; otherwise showList
                // runs at once with the cached one through the presenter's view, which
                // onCreateView set to this.
                it.contentsTop()
            } else {
                it.view?.showList(top)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        presenter.let {
            Analytics.trackView()
            // Detaches the presenter from this view and clears its disposables; the next
            // onCreateView sets view and apiClient again on the same presenter.
            it.view = null
            it.disposables.clear()
            it.apiClient = null
        }
    }
}
