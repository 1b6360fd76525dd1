/*
 * Inflates fragment_all_moments and keeps typed references to its root FrameLayout and the
 * ViewPager2 inside it. Callers use inflate, then getRoot as the fragment's view.
 */
package jp.quatedor.momentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.quatedor.momentsdk.R;

/**
 * Views of the pager over all members' moments (layout fragment_all_moments).
 */
public final class FragmentAllMomentsBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ViewPager2 allMomentsViewPager;

    private FragmentAllMomentsBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.allMomentsViewPager = rootView.findViewById(R.id.allMomentsViewPager);
    }

    public static FragmentAllMomentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the returned view is the layout's own root, which the
        // constructor casts to FrameLayout. Attaching is then done by hand, and only when
        // attachToParent is true, in which case parent must not be null.
        View view = inflater.inflate(R.layout.fragment_all_moments, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentAllMomentsBinding((FrameLayout) view);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
