/*
 * Holds the inflated root and its pager, both set once through the constructor; getRoot returns
 * the root typed as the ConstraintLayout rather than a plain View.
 */
package layout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of the moment group pager (layout fragment_moments).
 */
public final class MomentsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ViewPager2 momentsViewPager;

    public MomentsBinding(ConstraintLayout rootView, ViewPager2 momentsViewPager) {
        this.rootView = rootView;
        this.momentsViewPager = momentsViewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
