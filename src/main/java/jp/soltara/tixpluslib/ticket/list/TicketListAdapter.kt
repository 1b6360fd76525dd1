/*
 * Shows TicketListViewItem entries in a RecyclerView, with one of three layouts per item.
 * getItemViewType maps each item's subclass to a view-type number, and onCreateViewHolder inflates
 * the layout for that number. onBindViewHolder then passes the item, the lifecycle owner and, for
 * two cell kinds, the view model to the matching data-binding class. ListAdapter compares old and
 * new lists with TicketItemDiffCallback.
 */
package jp.soltara.tixpluslib.ticket.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter

import ticket.ui.TicketItemDiffCallback

import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.databinding.IncludeNewCollectionCellBinding
import jp.soltara.tixpluslib.databinding.IncludeTicketSubCellBinding
import jp.soltara.tixpluslib.databinding.ViewTicketListCellBinding

class TicketListAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private var ticketListViewModel: TicketListViewModel
    ) : ListAdapter<TicketListViewItem, TicketListViewHolder>(TicketItemDiffCallback.INSTANCE) {

    companion object {
        /**
         * getItemViewType and getLayoutId must map each item kind to the same number, or the
         * binding cast in onBindViewHolder fails.
         */
        private const val VIEW_TYPE_TICKETCELL = 1
        private const val VIEW_TYPE_TICKETSUBCELL = 2
        private const val VIEW_TYPE_NEWCOLLECTIONCELL = 3
    }

    private fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            VIEW_TYPE_TICKETCELL -> R.layout.view_ticket_list_cell
            VIEW_TYPE_TICKETSUBCELL -> R.layout.include_ticket_sub_cell
            VIEW_TYPE_NEWCOLLECTIONCELL -> R.layout.include_new_collection_cell
            else -> throw IllegalArgumentException("Unknown viewType $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // An item of any other kind gets 0, which getLayoutId rejects with
        // IllegalArgumentException when its holder is created.
        return when (getItem(position)) {
            is TicketListViewItem.TicketCell -> VIEW_TYPE_TICKETCELL
            is TicketListViewItem.TicketSubCell -> VIEW_TYPE_TICKETSUBCELL
            is TicketListViewItem.NewCollectionCell -> VIEW_TYPE_NEWCOLLECTIONCELL
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: TicketListViewHolder, position: Int) {
        val item = getItem(position)
        // Each cast holds because the holder was inflated from this item's layout: a
        // NewCollectionCell gives type 3, then include_new_collection_cell, then
        // IncludeNewCollectionCellBinding.
        when (item) {
            is TicketListViewItem.TicketCell -> {
                (holder.binding as ViewTicketListCellBinding).run {
                    this.ticketCell = item
                    // The lifecycle owner lets LiveData used in the layout update the views while
                    // that owner is active.
                    this.lifecycleOwner = viewLifecycleOwner
                }
            }
            is TicketListViewItem.TicketSubCell -> {
                (holder.binding as IncludeTicketSubCellBinding).run {
                    this.ticketSubCell = item
                    this.lifecycleOwner = viewLifecycleOwner
                    this.viewModel = ticketListViewModel
                }
            }
            is TicketListViewItem.NewCollectionCell -> {
                (holder.binding as IncludeNewCollectionCellBinding).run {
                    this.newCollectionCell = item
                    this.lifecycleOwner = viewLifecycleOwner
                    this.viewModel = ticketListViewModel
                }
            }
        }
        // Applies the new values at once rather than on the next frame, so the view holds this
        // item's data before it is measured and drawn.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketListViewHolder {
        val view: View = LayoutInflater
            .from(parent.context)
            .inflate(getLayoutId(viewType), parent, false)
        return TicketListViewHolder(view)
    }
}
