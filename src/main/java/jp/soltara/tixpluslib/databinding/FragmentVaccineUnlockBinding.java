/*
 * Declares the included navigation-bar and view-pager bindings and the two bindable variables of
 * the vaccine-unlock layout, which callers use through this abstract type. The static inflate and
 * bind overloads all lead to inflateInternal or bind for R.layout.fragment_vaccine_unlock. The
 * overloads without a component argument supply DataBindingUtil's default component. The setters
 * are left to the implementing class, while the getters return the stored fields.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVaccineUnlockBinding extends ViewDataBinding {
    @NonNull
    public final jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding includeNavigationBar;
    @NonNull
    public final jp.soltara.tixpluslib.databinding.FragmentViewPagerTixBinding includeViewPager;
    @Bindable
    public jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewItem mVaccineUnlock;
    @Bindable
    public jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewModel mViewModel;
    public FragmentVaccineUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding includeNavigationBar
        , jp.soltara.tixpluslib.databinding.FragmentViewPagerTixBinding includeViewPager
    ) {
        // _localFieldCount sets how many observed-field slots the base class keeps for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeNavigationBar = includeNavigationBar;
        this.includeViewPager = includeViewPager;
    }
    public abstract void setVaccineUnlock(@Nullable jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewItem vaccineUnlock);
    @Nullable
    public jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewItem getVaccineUnlock() {
        return mVaccineUnlock;
    }
    public abstract void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewModel viewModel);
    @Nullable
    public jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentVaccineUnlockBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVaccineUnlockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVaccineUnlockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the returned
        // binding's root view is not added to it.
        return androidx.databinding.ViewDataBinding.<FragmentVaccineUnlockBinding>inflateInternal(inflater, jp.soltara.tixpluslib.R.layout.fragment_vaccine_unlock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentVaccineUnlockBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentVaccineUnlockBinding>inflateInternal(inflater, jp.soltara.tixpluslib.R.layout.fragment_vaccine_unlock, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentVaccineUnlockBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVaccineUnlockBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the given view was inflated from fragment_vaccine_unlock.
        return (FragmentVaccineUnlockBinding)bind(bindingComponent, view, jp.soltara.tixpluslib.R.layout.fragment_vaccine_unlock);
    }
}
