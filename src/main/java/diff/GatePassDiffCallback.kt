/*
 * Holds a single DiffUtil.ItemCallback for GatePassViewItem cells, which GatePassAdapter shares
 * through this object.
 */
package diff

import androidx.recyclerview.widget.DiffUtil
import jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewItem

/**
 * Diff callback of GatePassAdapter. The cells are plain classes, so both checks compare by
 * identity, as TicketItemDiffCallback does for the ticket list.
 */
object GatePassDiffCallback {
    val ITEM_CALLBACK = object : DiffUtil.ItemCallback<GatePassViewItem>() {
        override fun areItemsTheSame(oldItem: GatePassViewItem, newItem: GatePassViewItem): Boolean =
            oldItem == newItem

        // Because it repeats areItemsTheSame, a matched cell is never rebound. A cell that differs
        // is removed and inserted rather than updated in place.
        override fun areContentsTheSame(oldItem: GatePassViewItem, newItem: GatePassViewItem): Boolean =
            oldItem == newItem
    }
}
