/*
 * Handles clicks on the menu screen, with the behaviour chosen by the action code given at
 * construction. Code 0 logs an event and opens the member page in a WebFragment. Code 1 logs an
 * event and opens an external feature link through the fragment. Any other code moves the banner
 * pager back one page with animation.
 */
package app.menu;

import android.view.View;

import java.util.Objects;

import app.ui.fragment.BaseFragment2;

import app.webview.WebFragment;

import analytics.Analytics;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final MenuFragment owner;

    public MenuClickListener(MenuFragment menuFragment, int i) {
        this.action = i;
        this.owner = menuFragment;
    }

    public final void onClick(View view) {
        int i = this.action;
        if (i == 0) {
            BaseFragment2 baseFragment2 = this.owner;
            int i2 = MenuFragment.START_INDEX;
            Objects.requireNonNull(baseFragment2);
            Analytics.logEvent("fcmenuscreen", "mypage", "");
            baseFragment2.showFragment(WebFragment.newInstance("https://members.example/fc/1/mypage"), 3, true);
        } else if (i != 1){
            MenuFragment menuFragment = this.owner;
            // The step is taken from the fragment's bannerPosition, so that field must track the
            // pager's current page for this to move back by exactly one.
            menuFragment.binding.pagerBannerFc.setCurrentItem(menuFragment.bannerPosition - 1, true);
        } else {
            MenuFragment menuFragment = this.owner;
            int i3 = MenuFragment.START_INDEX;
            Objects.requireNonNull(menuFragment);
            String str = "https://band.example/feature/other_fc";
            Analytics.logEvent("fcmenuscreen", "sbyothermenu", str);
            menuFragment.openLink(str);
        }
    }
}
