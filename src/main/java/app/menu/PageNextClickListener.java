/*
 * Handles two click actions on the menu screen, chosen by the code given at construction. Code 0
 * opens the member page in a WebFragment without logging an event. Any other code advances the
 * banner pager one page from the fragment's bannerPosition, with animation.
 */
package app.menu;

import android.view.View;

import java.util.Objects;

import app.ui.fragment.BaseFragment2;

import app.webview.WebFragment;

public final class PageNextClickListener implements View.OnClickListener {
    public final int action;
    public final MenuFragment owner;

    public PageNextClickListener(MenuFragment menuFragment, int i) {
        this.action = i;
        this.owner = menuFragment;
    }

    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            MenuFragment menuFragment = this.owner;
            menuFragment.binding.pagerBannerFc.setCurrentItem(menuFragment.bannerPosition + 1, true);
            return;
        }
        BaseFragment2 baseFragment2 = this.owner;
        int i2 = MenuFragment.START_INDEX;
        Objects.requireNonNull(baseFragment2);
        baseFragment2.showFragment(WebFragment.newInstance("https://members.example/fc/1/mypage/"), 3, true);
    }
}
