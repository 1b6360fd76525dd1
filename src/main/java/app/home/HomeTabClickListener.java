/*
 * The mode selects the action. Mode 0 moves the banner pager forward one page. Mode 1 logs an
 * analytics event and opens a NewsListFragment whose arguments carry "news" under title_key. Any
 * other mode moves the brother pager forward one page.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import jp.co.jalmevel.emtgapp.activities.MainActivity;

// Click handlers for the home pagers and the news link
public final class HomeTabClickListener implements View.OnClickListener {

    public final int mode;
    public final HomeFragment host;

    public HomeTabClickListener(HomeFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: // BANNER: NEXT
                host.binding.bannerPager.setCurrentItem(host.bannerPage+1,true);
                break;
            case 1: // NEWS
                host.logAnalytics(3, "");
                Bundle bundle = new Bundle();
                bundle.putString("title_key", "news");
                NewsListFragment newsListFragment = new NewsListFragment();
                newsListFragment.setArguments(bundle);
                // After navigating, the main activity's bottom menu is marked changed and its
                // write button hidden. Both casts assume the host is attached to a MainActivity.
                host.navigateTo(newsListFragment, 2);
                ((MainActivity)host.getActivity()).binding.bottomMenu.setChanged(true);
                ((MainActivity)host.getActivity()).hideWriteButton();
                break;
            default: // BROTHER: NEXT
                host.binding.brotherPager.setCurrentItem(host.brotherPage+1,true);
                break;
        }
    }
}
