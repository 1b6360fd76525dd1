/*
 * One object serves as both the TabLayoutMediator title strategy and the swipe-refresh listener.
 * Each callback is passed, with the stored fragment, to a static method of
 * TicketListParentFragment.
 */
package ticket.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import jp.soltara.tixpluslib.ticket.list.TicketListParentFragment;

public final class ParentTabListener implements TabLayoutMediator.TabConfigurationStrategy, SwipeRefreshLayout.OnRefreshListener {
    public final TicketListParentFragment parentFragment;

    public ParentTabListener(TicketListParentFragment fragment) {
        this.parentFragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        TicketListParentFragment.configureTabTitle(this.parentFragment,tab,position);
    }

    @Override
    public final void onRefresh() {
        TicketListParentFragment.reloadCurrentPage(this.parentFragment);
    }
}
