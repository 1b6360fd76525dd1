/*
 * The object is the DiffUtil.ItemCallback for TicketPageViewItem, shared by every list that uses
 * it.
 */
package diffcallback

import androidx.recyclerview.widget.DiffUtil
import jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem

/**
 * Diff callback of TicketPageAdapter. The items are plain classes, so both checks compare by
 * identity, as TicketItemDiffCallback does for the ticket list.
 */
object TicketPageDiffCallback : DiffUtil.ItemCallback<TicketPageViewItem>() {
    override fun areItemsTheSame(oldItem: TicketPageViewItem, newItem: TicketPageViewItem): Boolean =
        oldItem == newItem

    /**
     * It repeats areItemsTheSame, so matched pages are never rebound. Differing pages are removed
     * and inserted.
     */
    override fun areContentsTheSame(oldItem: TicketPageViewItem, newItem: TicketPageViewItem): Boolean =
        oldItem == newItem
}
