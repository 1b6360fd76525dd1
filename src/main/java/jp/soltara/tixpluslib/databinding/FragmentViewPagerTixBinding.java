/*
 * Abstract binding for the view pager layout, exposing its ViewPager2, a frame and two TabLayouts
 * as public fields. Every inflate and bind factory resolves to the base class's inflateInternal or
 * bind with layout fragment_view_pager_tix. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;

public abstract class FragmentViewPagerTixBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.tabs.TabLayout indicator;
    @NonNull
    public final com.google.android.material.tabs.TabLayout indicator2;
    @NonNull
    public final FrameLayout indicatorFrame;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Only stores the views. The concrete subclass supplies them from its mapped binding array.
     */
    public FragmentViewPagerTixBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout indicator
        , com.google.android.material.tabs.TabLayout indicator2
        , FrameLayout indicatorFrame
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.indicator2 = indicator2;
        this.indicatorFrame = indicatorFrame;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentViewPagerTixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentViewPagerTixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null. When attachToRoot is true, the inflated view is added to root.
        return inflateInternal(inflater, R.layout.fragment_view_pager_tix, root,  attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentViewPagerTixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentViewPagerTixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view itself.
        return (FragmentViewPagerTixBinding)inflateInternal(inflater, R.layout.fragment_view_pager_tix,  null, false, bindingComponent);
    }

    @NonNull
    public static FragmentViewPagerTixBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentViewPagerTixBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated, so the view must come from
        // fragment_view_pager_tix.
        return (FragmentViewPagerTixBinding)bind(bindingComponent, view, R.layout.fragment_view_pager_tix);
    }
}
