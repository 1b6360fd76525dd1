/*
 * Feeds banner page changes back into the fragment's auto-scroll, so the next automatic step
 * starts from the page now shown.
 */
package app.menu;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager（バナースクロール用ピッカー）のページ変更イベント
 */
public final class BannerPageListener implements ViewPager.OnPageChangeListener {
    public BannerPageListener(MenuFragment menuFragment) {
        this.menuFragment = menuFragment;
    }

    public final MenuFragment menuFragment;

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {
        MenuFragment self = menuFragment;

        self.bannerPosition = position;

        // Dropping the pending run first keeps only one queued, so each selection resets the
        // countdown to three seconds.
        self.handler.removeCallbacks(self.autoScrollRunnable);
        self.handler.postDelayed(self.autoScrollRunnable, 3000); // 最後のスクロールから3秒後に再開する
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
