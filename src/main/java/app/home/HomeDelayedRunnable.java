package app.home;

import android.view.View;

import jp.co.jalmevel.emtgapp.activities.MainActivity;

public final class HomeDelayedRunnable implements Runnable {
    public final int mode;
    public final HomeFragment host;

    public HomeDelayedRunnable(HomeFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        // Mode 0 advances the brother pager; mode 2 (end of the entrance animation) shows the
        // bottom menu; every other mode reveals the news view.
        switch (mode) {
            case 0:
                // advance the brother pager
                host.binding.brotherPager.setCurrentItem(host.brotherPage+1,true);
                break;
            case 2:
                ((MainActivity) host.getActivity()).binding.bottomMenu.show();
                break;
            default:
                // News View
                host.binding.contentContainer.setVisibility(View.VISIBLE);
                break;
        }
    }

}
