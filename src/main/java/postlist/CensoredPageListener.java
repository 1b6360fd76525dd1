/*
 * When a page of the outer pager is selected, looks up that page's MomentsFragment2 in the
 * adapter's copied list and, if it has moments, calls observeLifecycle on the MomentFragment its
 * inner moments pager currently shows. The fragment's binding must already exist: a null binding
 * throws UninitializedPropertyAccessException, and a missing inner pager fails the null check on
 * the current item.
 */
package postlist;

import androidx.viewpager2.widget.ViewPager2;

import layout.MomentsBinding;
import app.moment.ui.MomentFragment;
import app.moment.ui.MomentsFragment2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CensoredPageListener extends ViewPager2.OnPageChangeCallback {
    public final CensoredPagerAdapter adapter;

    public CensoredPageListener(CensoredPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        MomentsFragment2 momentsFragment = this.adapter.itemCopy.get(position);
        if (momentsFragment.hasMoments) {
            MomentsBinding momentsFragmentBinding = momentsFragment.binding;
            if (momentsFragmentBinding != null) {
                ViewPager2 viewPager2 = (ViewPager2) momentsFragmentBinding.momentsViewPager;
                Integer currentItem = viewPager2 == null ? null : Integer.valueOf(viewPager2.getCurrentItem());
                ArrayList fragments = momentsFragment.fragments;
                Intrinsics.checkNotNull(currentItem);
                ((MomentFragment) fragments.get(currentItem)).observeLifecycle();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
