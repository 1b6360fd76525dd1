/*
 * On each page selection, calls observeLifecycle on the MomentFragment at that position in the
 * adapter's copied list.
 */
package postlist;

import androidx.viewpager2.widget.ViewPager2;

public final class PostPageListener extends ViewPager2.OnPageChangeCallback {
    public final PostPagerAdapter adapter;

    public PostPageListener(PostPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        this.adapter.itemCopy.get(position).observeLifecycle();
    }
}
