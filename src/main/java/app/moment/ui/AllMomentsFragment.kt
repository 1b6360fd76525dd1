package app.moment.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import java.text.SimpleDateFormat
import jp.quatedor.momentsdk.R
import jp.quatedor.momentsdk.databinding.FragmentAllMomentsBinding
import app.model.Member
import app.moment.page.BaseFragment
import app.moment.top.MomentTopViewModel
import app.ui.dialog.DialogManager
import kotlin.math.abs
import postlist.MomentsPageChangeCallback
import postlist.MomentsPagerAdapter

class AllMomentsFragment : BaseFragment(), MomentFragment.MomentProgressListener {
    interface MomentsListener {
        fun onRefresh()
        fun onLoaded()
        fun onClose()
        fun onPageChanged(itemPosition: Int, current: Int)
    }

    private lateinit var binding: FragmentAllMomentsBinding

    var momentId: String? = null
    var momentToken: String? = null
    private var listener: MomentsListener? = null
    var currentPage = INITIAL_INDEX
    private var initialPage = -1
    var deltaX = 0f
    var deltaY = 0f
    private var startX = 0f
    private var startY = 0f
    private var fragments: ArrayList<MomentsFragment> = arrayListOf()

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAllMomentsBinding.inflate(inflater, container, false)
        val fragmentAdapter: MomentsPagerAdapter
        fragments = arrayListOf()
        initialPage = -1
        val gotoId = arguments?.getString("goto_id")

        // Members are ordered by updatedAt, newest first; a missing date sorts as 0 and ends up
        // last.
        MomentTopViewModel.instance?.topMembers?.sortedBy {
            if (it.updatedAt != null) {
                parseDateToMillis(it.updatedAt)
            } else {
                0L
            }
        }?.reversed().run {
            // Position among the members that have a moment, i.e. the page index
            var index = 0
            this?.forEach { topMemberItem ->
                if (topMemberItem.hasMoment()) {
                    // Throws if there is no "goto_id" argument but at least one member has a
                    // moment.
                    val targetId = gotoId!!
                    val f = MomentsFragment()
                    f.arguments = Bundle()

                    f.setInitialMoment(
                        Member(
                            userId = topMemberItem.memberId!!,
                            name = topMemberItem.name!!,
                            imageUrl = topMemberItem.imageUrl!!,
                            joinDate = topMemberItem.joinDate!!,
                            hasMoment = topMemberItem.hasMoment()
                        )
                    )
                    // The given moment is opened only for the member matching goto_id and only
                    // when both momentId and a non-empty momentToken are set; the others open
                    // their last blog id, or "" when they have none.
                    if (topMemberItem.memberId.toString() == targetId && momentId != null && momentToken != null && momentToken != "") {
                        f.userId = momentId!!
                        f.momentId = momentToken!!
                    } else {
                        val blogId = if (topMemberItem.blogIds != null) {
                            val momentBlogIds = topMemberItem.blogIds
                            if (momentBlogIds != null && momentBlogIds.size > 0) {
                                momentBlogIds[momentBlogIds.size - 1]
                            } else {
                                ""
                            }
                        } else {
                            ""
                        }
                        f.userId = ""
                        f.momentId = blogId
                    }
                    f.setOnListener(this@AllMomentsFragment)
                    // initialPage stays -1 when no member with a moment matches goto_id, which
                    // brings up the moment-gone dialog below.
                    if (topMemberItem.memberId.toString() == targetId) {
                        initialPage = index
                    }
                    index++
                    fragments.add(f)
                }
            }
        }

        // With no match the pager is still built, but the dialog is non-cancelable and closing it
        // calls onClose.
        if (initialPage < 0) {
            context?.let {
                val builder = DialogManager.Builder(it)
                builder.setMessage(R.string.dialog_error_moment_gone)
                builder.setCancelable(false)
                builder.setPositiveButton(R.string.dialog_error_close) { _, _ ->
                    listener?.onClose()
                }
                val dialog = builder.build()
                // Only one dialog is shown at a time: the one already showing is replaced
                synchronized(dialog) {
                    val previous = DialogManager.current
                    // Marked as dismissed before dismiss() is called, so its own handling can tell
                    // this replacement apart from the user closing it.
                    previous?.isDismissed = true
                    previous?.alertDialog?.dismiss()
                    dialog.alertDialog.show()
                    DialogManager.current = dialog
                }
            }
        }

        fragmentAdapter = MomentsPagerAdapter(this, fragments)
        binding.allMomentsViewPager.adapter = fragmentAdapter
        binding.allMomentsViewPager.registerOnPageChangeCallback(MomentsPageChangeCallback(fragmentAdapter))
        // onLoaded runs before the initial page is set below.
        listener?.onLoaded()
        // The pager's first child is its inner RecyclerView; returning false records the gesture's
        // start and end without consuming it, so paging still works.
        binding.allMomentsViewPager.getChildAt(0).setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    startY = event.y
                }
                MotionEvent.ACTION_UP -> {
                    deltaX = event.x - startX
                    deltaY = event.y - startY
                }
            }
            false
        }
        binding.allMomentsViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            var isDrag = false
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if (isDrag) {
                    val lastIndex = fragments.size - 1
                    // Cleared on the first scroll callback so one drag can trigger at most one
                    // wrap.
                    isDrag = false
                    // A mostly horizontal swipe past the last or first page wraps around
                    if (abs(deltaX) > abs(deltaY) * 1.5) {
                        // Only an overscroll at rest on the last page counts: position and
                        // currentPage agree and both offsets are exactly zero, so an ordinary
                        // swipe between pages never wraps.
                        if (currentPage == position && position == lastIndex && positionOffset == 0f && positionOffsetPixels == 0) {
                            // Wraps to the other end: from the last index (e.g. 4 of 5 pages) 4 +
                            // 1 = 5 is out of range, so 5 - 5 = 0 and the pager jumps to the first
                            // page.
                            val nextPage = (currentPage + 1).takeIf { it < fragments.size } ?: (currentPage + 1 - fragments.size)
                            setCurrentPage(this@AllMomentsFragment, nextPage)
                            return
                        }
                        if (currentPage == position && position == 0 && positionOffset == 0f && positionOffsetPixels == 0) {
                            // From page 0, 0 - 1 = -1 wraps to -1 + size, the last page (4 when
                            // there are 5 pages).
                            val previousPage = (currentPage - 1).takeIf { it >= 0 } ?: (currentPage - 1 + fragments.size)
                            setCurrentPage(this@AllMomentsFragment, previousPage)
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                when (state) {
                    ViewPager2.SCROLL_STATE_DRAGGING -> {
                        isDrag = true
                    }
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        isDrag = false
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
            }
        })

        if (initialPage >= 0) {
            // Set without smooth scrolling so the pages before the target are not scrolled
            // through.
            binding.allMomentsViewPager.setCurrentItem(initialPage, false)
        }

        return binding.root
    }

    /**
     * Parses in the device's default time zone; a string that doesn't match "yyyy-MM-dd HH:mm:ss"
     * makes parse throw.
     */
    fun parseDateToMillis(dateString: String?): Long {
        if (dateString == null) return 0
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return sdf.parse(dateString).time
    }

    override fun onMomentWatch(currentPosition: Int, duration: Int) {
    }

    override fun onMomentViewedInfo() {
        parentFragmentManager.popBackStack()
    }

    companion object {
        private const val INITIAL_INDEX = 0

        /**
         * An index out of range, or an empty list, is ignored, so the wrap code never gives the
         * pager a bad item.
         */
        fun setCurrentPage(fragment: AllMomentsFragment, pageIndex: Int) {
            if (fragment.fragments.isNotEmpty() && pageIndex >= 0 && pageIndex < fragment.fragments.size) {
                fragment.binding.allMomentsViewPager.setCurrentItem(pageIndex, false)
            }
        }
    }
}
