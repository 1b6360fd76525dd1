/*
 * Same dispatch as ListObserver with other targets: 0 sends a TicketListFragment its past list, 1
 * goes to TicketPageFragment, 2 to QRCheckFragment, and any other index to StampCheckFragment.
 */
package ticket.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.util.List;

import jp.soltara.tixpluslib.ticket.list.TicketListFragment;
import jp.soltara.tixpluslib.ticket.tickets.TicketPageFragment;
import jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckFragment;
import jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckFragment;

public final class PageObserver implements Observer {

    public final int sourceIndex;
    public final Fragment fragment;

    public PageObserver(Fragment fragment, int index) {
        this.sourceIndex = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The index is fixed at construction, so each instance always feeds the same fragment
        // method; a fragment of the wrong class fails the cast on the first change.
        switch (sourceIndex) {
            case 0:
                TicketListFragment.submitPastList((TicketListFragment) fragment,(List) obj);
                return;
            case 1:
                TicketPageFragment.submitAdapterList((TicketPageFragment) fragment,(List) obj);
                return;
            case 2:
                QRCheckFragment.submitQrCheckList((QRCheckFragment) fragment, (List) obj);
                return;
            default:
                StampCheckFragment.submitStampList((StampCheckFragment) fragment, (List) obj);
                return;
        }
    }
}
