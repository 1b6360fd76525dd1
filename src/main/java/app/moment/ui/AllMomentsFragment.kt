/*
 * Builds a swipeable pager of MomentsFragment2 pages, one for each active member of
 * MomentTopViewModel.current, ordered newest start time first, and opens it on the member whose id
 * equals the "goto_id" argument. The momentId and momentToken fields, set before the view is
 * created, reach only that member's page; every other page gets the last entry of its member's
 * publicBlogId list. If no page matches, a non-cancelable error dialog replaces the dialog
 * DialogHelper currently tracks. A page-change callback tracks currentPage and, using the public
 * deltaX and deltaY fields, wraps a mostly horizontal swipe past either end to the other end.
 */
package app.moment.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import java.text.SimpleDateFormat
import jp.quatedor.momentsdk.R
import jp.quatedor.momentsdk.databinding.FragmentAllMomentsBinding
import model.MomentGroup
import app.moment.page.BaseFragment
import app.moment.top.MomentTopViewModel
import app.helper.DialogHelper
import kotlin.math.abs
import postlist.CensoredPageListener
import postlist.CensoredPagerAdapter

class AllMomentsFragment : BaseFragment(), MomentFragment.MomentProgressListener {
    /**
     * Of these callbacks, this class calls only onLoaded, after the adapter is attached, and
     * onClose, from the error dialog's button.
     */
    interface MomentsListener {
        fun onRefresh()
        fun onLoaded()
        fun onClose()
        fun onPageChanged(itemPosition: Int, current: Int)
    }

    private lateinit var binding: FragmentAllMomentsBinding

    /**
     * momentId is handed to the target page as its userId and momentToken as its momentId, and
     * only when both are non-null and the token is non-empty.
     */
    var momentId: String? = null
    var momentToken: String? = null
    @JvmField
    var listener: MomentsListener? = null
    /**
     * Set by onPageSelected, so it follows every page change, including programmatic ones.
     */
    var currentPage = INITIAL_INDEX
    /**
     * Stays -1 when no active member's id equals goto_id, which triggers the error dialog.
     */
    private var initialPage = -1
    @JvmField
    var deltaX = 0f
    @JvmField
    var deltaY = 0f
    @JvmField
    var startX = 0f
    @JvmField
    var startY = 0f
    /**
     * Holds the pages in pager order, and its size gives the wrap-around bounds.
     */
    private var fragments: ArrayList<MomentsFragment2> = arrayListOf()

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAllMomentsBinding.inflate(inflater, container, false)
        val fragmentAdapter: CensoredPagerAdapter
        // Both are reset so that a recreated view does not append to the previous list or reuse an
        // old match.
        fragments = arrayListOf()
        initialPage = -1
        // This argument is required once any member is active, because gotoId!! below throws when
        // it is absent.
        val gotoId = arguments?.getString("goto_id")

        // Members are ordered by their start time, newest first; a missing date sorts as 0 and
        // ends up last.
        MomentTopViewModel.current?.members?.sortedBy {
            // For example, start times of 300 ms, 100 ms and a missing one sort to 0, 100, 300 and
            // reverse to 300, 100, 0.
            if (it.startTime != null) {
                parseDateToMillis(it.startTime)
            } else {
                0L
            }
        }?.reversed().run {
            // Position among the members that have a moment, i.e. the page index
            var index = 0
            // The receiver is null when there is no current model or member list, which leaves the
            // pager empty.
            this?.forEach { topMemberItem ->
                if (topMemberItem.active()) {
                    val targetId = gotoId!!
                    val f = MomentsFragment2()
                    f.arguments = Bundle()

                    // Every one of these fields must be non-null for an active member, or the !!
                    // throws.
                    f.initialMoment =
                        MomentGroup(
                            id = topMemberItem.memberId!!,
                            name = topMemberItem.memberName!!,
                            imageUrl = topMemberItem.iconUrl!!,
                            joinDate = topMemberItem.joinDate!!,
                            hasMoment = topMemberItem.active()
                        )
                    if (topMemberItem.memberId.toString() == targetId && momentId != null && momentToken != null && momentToken != "") {
                        f.userId = momentId!!
                        f.momentId = momentToken!!
                    } else {
                        // For example, a list of three ids yields the third; a null or empty list
                        // yields an empty string.
                        val blogId = if (topMemberItem.publicBlogId != null) {
                            val momentBlogIds = topMemberItem.publicBlogId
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
                    f.listener = CallbackForwarder(this@AllMomentsFragment)
                    // If several members share the id, the last one wins.
                    if (topMemberItem.memberId.toString() == targetId) {
                        initialPage = index
                    }
                    index++
                    fragments.add(f)
                }
            }
        }

        if (initialPage < 0) {
            context?.let {
                val builder = DialogHelper.INSTANCE.AlertBuilder(it)
                builder.setMessage(R.string.dialog_error_moment_gone)
                builder.setCancelable(false)
                builder.setPositiveButton(R.string.dialog_error_close) { _, _ ->
                    listener?.onClose()
                }
                val dialog = builder.create2()
                // Only one dialog is shown at a time: the one already showing is replaced
                synchronized(dialog) {
                    val previous = DialogHelper.INSTANCE.current
                    previous?.dismissed = true
                    previous?.dialog?.dismiss()
                    dialog.dialog.show()
                    DialogHelper.INSTANCE.current = dialog
                }
            }
        }

        fragmentAdapter = CensoredPagerAdapter(this, fragments)
        binding.allMomentsViewPager.adapter = fragmentAdapter
        binding.allMomentsViewPager.registerOnPageChangeCallback(CensoredPageListener(fragmentAdapter))
        listener?.onLoaded()
        // The pager's first child is its inner RecyclerView. A page's own views take the DOWN, so
        // the drag is measured from its first MOVE that reaches the pager (DragTouchListener 0).
        binding.allMomentsViewPager.getChildAt(0).setOnTouchListener(DragTouchListener(this, 0))
        binding.allMomentsViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // This flag is true from DRAGGING until the first onPageScrolled or IDLE, so the wrap
            // check runs at most once per drag.
            var isDrag = false
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if (isDrag) {
                    val lastIndex = fragments.size - 1
                    isDrag = false
                    // A mostly horizontal swipe past the last or first page wraps around
                    if (abs(deltaX) > abs(deltaY) * 1.5) {
                        // Offsets of zero on the last page mean the pager cannot move further.
                        // With 4 pages and currentPage 3, 3 + 1 is not below 4, so the target
                        // becomes 0. With a single page, this branch targets page 0 and returns
                        // before the first-page check.
                        if (currentPage == position && position == lastIndex && positionOffset == 0f && positionOffsetPixels == 0) {
                            val nextPage = (currentPage + 1).takeIf { it < fragments.size } ?: (currentPage + 1 - fragments.size)
                            setCurrentPage(this@AllMomentsFragment, nextPage)
                            return
                        }
                        if (currentPage == position && position == 0 && positionOffset == 0f && positionOffsetPixels == 0) {
                            // With 4 pages and currentPage 0, -1 becomes -1 + 4 = 3.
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

        // This runs after the callbacks are registered, so onPageSelected sets currentPage to the
        // initial page.
        if (initialPage >= 0) {
            binding.allMomentsViewPager.setCurrentItem(initialPage, false)
        }

        return binding.root
    }

    /**
     * Parses with the default locale and time zone; a string in another format makes parse throw
     * ParseException.
     */
    fun parseDateToMillis(dateString: String?): Long {
        if (dateString == null) return 0
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return sdf.parse(dateString).time
    }

    override fun onProgress(currentPosition: Int, duration: Int) {
    }

    /**
     * Pops the top entry of the parent fragment manager's back stack once a moment finishes
     * playing.
     */
    override fun onProgressFinished() {
        parentFragmentManager.popBackStack()
    }

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * An index outside the page range is ignored, and a valid one is shown without animation.
         */
        fun setCurrentPage(fragment: AllMomentsFragment, pageIndex: Int) {
            if (fragment.fragments.isNotEmpty() && pageIndex >= 0 && pageIndex < fragment.fragments.size) {
                fragment.binding.allMomentsViewPager.setCurrentItem(pageIndex, false)
            }
        }
    }
}
