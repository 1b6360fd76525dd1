/*
 * Shows a comment list whose back button calls listener.onDismiss, where listener is the parent
 * fragment when that fragment implements CommentListListener. Attaching stores this instance in
 * the static current field and calls commentModel.observe, and creating the view calls observe
 * again. Detaching clears the listener and calls snapshotModel. Scrolling near the end of the list
 * only sets loadRequested, and this class never resets it.
 */
package app.moment.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.quatedor.momentsdk.R
import jp.quatedor.momentsdk.databinding.FragmentMomentCommentListDialogBinding
import app.moment.SubscriptionHolder
import app.moment.page.BaseFragment
import app.moment.page.viewmodel.MomentSharedViewModel

class CommentListDialogFragment : BaseFragment() {
    interface CommentListListener {
        fun onDismiss()
    }

    /**
     * The holder is created lazily, on its first use in onAttach.
     */
    private val commentModel: SubscriptionHolder by lazy { SubscriptionHolder() }

    @JvmField
    var listener: CommentListListener? = null
    private lateinit var binding: FragmentMomentCommentListDialogBinding

    val viewModel: MomentSharedViewModel by activityViewModels()
    private lateinit var recyclerView: RecyclerView
    var loadRequested = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is null when the parent fragment does not implement CommentListListener, so the
        // back button then does nothing.
        listener = parentFragment as? CommentListListener
        current = this
        commentModel.observe()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_moment_comment_list_dialog, container, false)
        val binding1 = FragmentMomentCommentListDialogBinding.bind(v)
        this.binding = binding1
        commentModel.observe()
        return binding1.getRoot()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
        commentModel.snapshotModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.recyclerView = binding.momentCommentListDialogContent
        binding.momentCommentListDialogBackBtn.setOnClickListener { listener?.onDismiss() }
        recyclerView.setLayoutManager(LinearLayoutManager(getContext()))
        // Keep the parent from taking over touch gestures on the list
        binding.momentCommentListDialogContent.setOnTouchListener { v, _ ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lm =
                    recyclerView.layoutManager as LinearLayoutManager
                val totalItemCount = lm.itemCount
                val lastVisibleItemPosition = lm.findLastVisibleItemPosition()
                // For example, with 30 items and the last visible position at 25, the difference
                // is 5 and the flag is set.
                val diff = totalItemCount - lastVisibleItemPosition
                if (!loadRequested && diff <= 5) {
                    loadRequested = true
                }
            }
        })
    }

    /**
     * These lifecycle hooks are left empty.
     */
    override fun onClose() {
    }

    override fun onHide() {
    }

    override fun onShow() {
    }

    companion object {
        @JvmField
        var current: CommentListDialogFragment? = null
    }
}
