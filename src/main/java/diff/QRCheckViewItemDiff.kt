/*
 * A singleton DiffUtil.ItemCallback that QRCheckAdapter uses to compare QRCheckViewItem entries.
 */
package diff

import androidx.recyclerview.widget.DiffUtil
import jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckViewItem

/**
 * Diff callback of QRCheckAdapter. The items are plain classes, so both checks compare by
 * identity, as TicketItemDiffCallback does for the ticket list.
 */
object QRCheckViewItemDiff : DiffUtil.ItemCallback<QRCheckViewItem>() {
    override fun areItemsTheSame(oldItem: QRCheckViewItem, newItem: QRCheckViewItem): Boolean =
        oldItem == newItem

    /**
     * This gives the same answer as areItemsTheSame, so a kept item is never reported as changed.
     * A differing one is replaced.
     */
    override fun areContentsTheSame(oldItem: QRCheckViewItem, newItem: QRCheckViewItem): Boolean =
        oldItem == newItem
}
