/*
 * The object is itself the DiffUtil.ItemCallback for StampCheckViewItem, so one instance serves
 * every list.
 */
package diff

import androidx.recyclerview.widget.DiffUtil
import jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckViewItem

/**
 * Diff callback of StampCheckAdapter. The items are plain classes, so both checks compare by
 * identity, as TicketItemDiffCallback does for the ticket list.
 */
object ItemDiffCallback : DiffUtil.ItemCallback<StampCheckViewItem>() {
    override fun areItemsTheSame(oldItem: StampCheckViewItem, newItem: StampCheckViewItem): Boolean =
        oldItem == newItem

    /**
     * Mirrors areItemsTheSame, so matches never rebind. Differing items are removed and inserted
     * instead.
     */
    override fun areContentsTheSame(oldItem: StampCheckViewItem, newItem: StampCheckViewItem): Boolean =
        oldItem == newItem
}
