/*
 * Supplies one shared DiffUtil.ItemCallback for VaccineUnlockViewItem lists. It is held in an
 * object, so every adapter uses the same instance.
 */
package diff

import androidx.recyclerview.widget.DiffUtil
import jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewItem

/**
 * Diff callback of VaccineUnlockAdapter. The items are plain classes, so both checks compare by
 * identity, as TicketItemDiffCallback does for the ticket list.
 */
object DiffCallbacks {
    val VACCINE_UNLOCK = object : DiffUtil.ItemCallback<VaccineUnlockViewItem>() {
        override fun areItemsTheSame(oldItem: VaccineUnlockViewItem, newItem: VaccineUnlockViewItem): Boolean =
            oldItem == newItem

        // Uses the same test as areItemsTheSame, so a matched item never counts as changed and is
        // not rebound. Any difference shows up as a removal plus an insertion.
        override fun areContentsTheSame(oldItem: VaccineUnlockViewItem, newItem: VaccineUnlockViewItem): Boolean =
            oldItem == newItem
    }
}
