/*
 * Exposes CALLBACK, one shared DiffUtil.ItemCallback for SmartTicketViewItem cells, held in an
 * object.
 */
package diff

import androidx.recyclerview.widget.DiffUtil
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem

/**
 * Diff callback of SmartTicketAdapter. The cells are plain classes, so both checks compare by
 * identity, as TicketItemDiffCallback does for the ticket list.
 */
object SmartTicketItemDiff {
    val CALLBACK = object : DiffUtil.ItemCallback<SmartTicketViewItem>() {
        override fun areItemsTheSame(oldItem: SmartTicketViewItem, newItem: SmartTicketViewItem): Boolean =
            oldItem == newItem

        // Equal to the areItemsTheSame test, so a matched cell is kept without a rebind. Anything
        // else is removed and inserted.
        override fun areContentsTheSame(oldItem: SmartTicketViewItem, newItem: SmartTicketViewItem): Boolean =
            oldItem == newItem
    }
}
