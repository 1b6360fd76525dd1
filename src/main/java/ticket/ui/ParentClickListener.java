/*
 * Click listener that forwards the clicked view, with its TicketListParentFragment, to one of two
 * static handlers chosen by clickIndex.
 */
package ticket.ui;

import android.view.View;

import jp.soltara.tixpluslib.ticket.list.TicketListParentFragment;

public final class ParentClickListener implements View.OnClickListener {
    public final int clickIndex;
    public final TicketListParentFragment parentFragment;

    public ParentClickListener(TicketListParentFragment fragment, int index) {
        this.clickIndex = index;
        this.parentFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickIndex) {
            case 0:
                TicketListParentFragment.onReceiveTicketClicked(this.parentFragment,view);
                return;
            // Only index 0 calls onReceiveTicketClicked; every other index goes to
            // onNewCollectionListClicked.
            default:
                TicketListParentFragment.onNewCollectionListClicked(this.parentFragment,view);
                return;
        }
    }
}
