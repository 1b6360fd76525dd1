/*
 * DiffUtil item callback for TicketListViewItem lists; INSTANCE holds no state, so one copy can be
 * shared.
 */
package ticket.ui;

import androidx.recyclerview.widget.DiffUtil;

import jp.soltara.tixpluslib.ticket.list.TicketListViewItem;

import kotlin.jvm.internal.Intrinsics;

public final class TicketItemDiffCallback extends DiffUtil.ItemCallback<TicketListViewItem> {
    public static final TicketItemDiffCallback INSTANCE = new TicketItemDiffCallback();

    @Override
    public final boolean areItemsTheSame(TicketListViewItem obj, TicketListViewItem obj2) {
        TicketListViewItem ticketListViewItem = (TicketListViewItem) obj;
        TicketListViewItem ticketListViewItem2 = (TicketListViewItem) obj2;
        // Intrinsics.areEqual is a null-safe equals: two nulls are equal, otherwise the first
        // item's equals decides, so item identity rests entirely on TicketListViewItem.equals.
        return Intrinsics.areEqual(ticketListViewItem, ticketListViewItem2);
    }

    @Override
    public final boolean areContentsTheSame(TicketListViewItem obj, TicketListViewItem obj2) {
        TicketListViewItem equalityObject = (TicketListViewItem) obj;
        TicketListViewItem equalityObject2 = (TicketListViewItem) obj2;

        // Same Intrinsics.areEqual call as in areItemsTheSame, so both checks always give the same answer.
        return Intrinsics.areEqual(equalityObject, equalityObject2);
    }
}
