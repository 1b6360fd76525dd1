package ticket.ui;

import androidx.recyclerview.widget.p_2;

import jp.soltara.tixpluslib.ticket.list.TicketListViewItem;

import se.i_2;

/**
 * Stateless, so the single INSTANCE is shared. Items must be TicketListViewItem or the casts
 * throw.
 */
public final class TicketItemDiffCallback extends p_2.e_2 {
    public static final TicketItemDiffCallback INSTANCE = new TicketItemDiffCallback();

    @Override
    public final boolean a(Object obj, Object obj2) {
        TicketListViewItem ticketListViewItem = (TicketListViewItem) obj;
        TicketListViewItem ticketListViewItem2 = (TicketListViewItem) obj2;
        return i_2.a(ticketListViewItem, ticketListViewItem2);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        TicketListViewItem equalityObject = (TicketListViewItem) obj;
        TicketListViewItem equalityObject2 = (TicketListViewItem) obj2;

        // Same i_2.a call as in a, so both checks always give the same answer.
        return i_2.a(equalityObject, equalityObject2);
    }
}
