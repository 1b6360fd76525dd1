/*
 * Feeds ticket pages into a RecyclerView, choosing one of two data-binding layouts from the type
 * string given at construction. getItemViewType returns the same view type for every position, so
 * onCreateViewHolder inflates one layout for the whole list. onBindViewHolder then casts the
 * holder's binding to the matching generated class. It fills in the page item, the blur part and
 * (for the full-screen layout) the full-screen part, then the lifecycle owner and view model.
 * Last, it configures the stamp view from the fragment's listener and the view model's ticket
 * lists. Changes in submitted lists are diffed by TicketPageDiffCallback.
 */
package jp.soltara.tixpluslib.ticket.tickets

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import diffcallback.TicketPageDiffCallback
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.databinding.IncludeTicketPageBinding
import jp.soltara.tixpluslib.databinding.IncludeTicketPageFullScreenBinding

class TicketPageAdapter(
    private val type: String,
    private val viewLifecycleOwner: LifecycleOwner,
    private var ticketPageViewModel: TicketPageViewModel,
    private var ticketPageFragment: TicketPageFragment

) :ListAdapter<TicketPageViewItem, TicketPageViewHolder>(TicketPageDiffCallback){

    companion object {
        private const val VIEW_TYPE_DEFAULT = 1
        private const val VIEW_TYPE_FULLSCREEN = 2
    }

    /**
     * Maps a view type from getItemViewType to its layout resource; any other value throws
     * IllegalArgumentException, so a new view type must be added here as well.
     */
    private fun getLayoutId(viewType: Int): Int =
        when (viewType) {
            VIEW_TYPE_DEFAULT -> R.layout.include_ticket_page
            VIEW_TYPE_FULLSCREEN -> R.layout.include_ticket_page_full_screen
            else -> {throw IllegalArgumentException("Unknown viewType $viewType")}
        }

    override fun getItemViewType(position: Int): Int {
        // Only type "3" selects the full-screen layout and any other string falls back to the
        // default; the position is never consulted.
        return if (type == "3") VIEW_TYPE_FULLSCREEN else VIEW_TYPE_DEFAULT
    }

    override fun onBindViewHolder(holder: TicketPageViewHolder, position: Int) {
        // The casts below repeat the type check used by getItemViewType, which keeps the binding
        // class in step with the layout inflated for this adapter.
        getItem(position)?.let { viewItem ->
            if(type == "3"){
                (holder.binding as IncludeTicketPageFullScreenBinding).apply {
                    ticketPage = viewItem
                    fullscreen = viewItem.fullScreenItem
                    blur.ticketPage = viewItem
                    blur.blur = viewItem.blurItem
                    lifecycleOwner = viewLifecycleOwner
                    viewModel = ticketPageViewModel

                    //スタンプ
                    stampView.setStampImageSetting(stampImg)
                    stampView.setStampedListener(ticketPageFragment.mStampedListener)
                    // initStamp is given the view model's whole mTickets list rather than this
                    // page's item, so every page is passed the same argument.
                    stampView.setStamp(ticketPageViewModel.initStamp(ticketPageViewModel.mTickets))
                    stampView.setViewModel(ticketPageViewModel)
                    // mUserTickets is indexed by adapter position, so it must hold user tickets in
                    // the same order as the submitted items and be at least as long, or this
                    // lookup fails.
                    stampView.setTkid(ticketPageViewModel.mUserTickets[position].user_ticket_id)
                    stampView.setPosition(position)
                }
            } else {
                (holder.binding as IncludeTicketPageBinding).apply {
                    ticketPage = viewItem
                    blur.ticketPage = viewItem
                    blur.blur = viewItem.blurItem
                    lifecycleOwner = viewLifecycleOwner
                    viewModel = ticketPageViewModel

                    //スタンプ
                    stampView.setStampImageSetting(stampImg)
                    stampView.setStampedListener(ticketPageFragment.mStampedListener)
                    stampView.setStamp(ticketPageViewModel.initStamp(ticketPageViewModel.mTickets))
                    stampView.setViewModel(ticketPageViewModel)
                    stampView.setTkid(ticketPageViewModel.mUserTickets[position].user_ticket_id)
                    stampView.setPosition(position)
                }
            }
        }
        // Applies the queued binding changes now, so the row shows its new data before
        // RecyclerView measures it instead of on a later frame.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketPageViewHolder{
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = layoutInflater.inflate(getLayoutId(viewType),parent,false)
        return TicketPageViewHolder(view)
    }
}
