package app.menu;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager（バナースクロール用ピッカー）のページ変更イベント
 */
public final class BannerPageListener implements ViewPager.i_2 {
    /**
     * Holds the fragment so page changes can update its banner position and timer.
     */
    public BannerPageListener(MenuFragment menuFragment) {
        this.menuFragment = menuFragment;
    }

    public final MenuFragment menuFragment;

    @Override
    public final void c(int position, float positionOffset) {

    }

    @Override
    public final void b(int position) {
        MenuFragment self = menuFragment;

        // This stores the page so the next auto-scroll moves on from the current page, including
        // after a manual swipe.
        self.bannerPosition = position;

        self.handler.removeCallbacks(self.autoScrollRunnable);
        self.handler.postDelayed(self.autoScrollRunnable, 3000); // 最後のスクロールから3秒後に再開する
    }

    @Override
    public final void a(int state) {
    }
}
