/*
 * Forwards each observed list to one of four fragment handlers, chosen by the sourceIndex given at
 * construction. Index 0 feeds a TicketListFragment's future list, 1 SmartTicketFragment, 2
 * GatePassFragment, and any other value VaccineUnlockFragment.
 */
package ticket.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.util.List;

import jp.soltara.tixpluslib.ticket.list.TicketListFragment;
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketFragment;
import jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassFragment;
import jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockFragment;

public final class ListObserver implements Observer {

    public final int sourceIndex;
    public final Fragment fragment;

    public ListObserver(Fragment fragment, int index) {
        this.sourceIndex = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The fragment must be of the class that matches sourceIndex, and the value must be a
        // List; otherwise the casts throw ClassCastException when a change arrives.
        switch (sourceIndex) {
            case 0:
                TicketListFragment.submitFutureList((TicketListFragment) fragment,(List) obj);
                return;
            case 1:
                SmartTicketFragment.runAdapterSubmit((SmartTicketFragment) fragment,(List) obj);
                return;
            case 2:
                GatePassFragment.forwardGatePassListUpdate((GatePassFragment) fragment, (List) obj);
                return;
            default:
                VaccineUnlockFragment.onVaccineUnlocksChanged((VaccineUnlockFragment) fragment, (List) obj);
                return;
        }
    }
}
