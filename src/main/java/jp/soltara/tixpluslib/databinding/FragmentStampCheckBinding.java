/*
 * Declares the typed handle for the fragment_stamp_check layout. Final fields expose the root
 * ConstraintLayout, a TextViewWrap message, the vaccine certificate view and its frame, and the
 * bindings of three included layouts (navigation bar, view pager and stamp check footer). Static
 * inflate and bind methods pass the fragment_stamp_check resource to ViewDataBinding and cast the
 * result to this type. The StampCheckViewItem and StampCheckViewModel variables sit in public
 * fields, and their setters are abstract, so the generated subclass controls whether an assignment
 * schedules a rebind.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.TextViewWrap;
import jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckViewItem;
import jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckViewModel;
import jp.soltara.tixpluslib.ticket.vaccine.VaccineCertificateView;

public abstract class FragmentStampCheckBinding extends ViewDataBinding {

    @NonNull
    public final TextViewWrap enterMessage;

    @NonNull
    public final IncludeStampCheckFooterBinding includeEnterFooter;

    @NonNull
    public final IncludeNavigationBarTixBinding includeNavigationBar;

    @NonNull
    public final FragmentViewPagerTixBinding includeViewPager;

    @NonNull
    public final ConstraintLayout stampCheckMainLayout;

    @NonNull
    public final VaccineCertificateView vaccineView;

    @NonNull
    public final FrameLayout vaccineViewFrame;

    /**
     * Backing field for stampCheck. getStampCheck returns whatever the subclass setter last
     * stored, and null before any call.
     */
    public StampCheckViewItem mStampCheck;

    public StampCheckViewModel mViewModel;

    /**
     * The parameters arrive already cast by the subclass; _localFieldCount is forwarded unchanged
     * to ViewDataBinding.
     */
    public FragmentStampCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextViewWrap enterMessage, IncludeStampCheckFooterBinding includeEnterFooter,
        IncludeNavigationBarTixBinding includeNavigationBar, FragmentViewPagerTixBinding includeViewPager,
        ConstraintLayout stampCheckMainLayout, VaccineCertificateView vaccineView,
        FrameLayout vaccineViewFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enterMessage = enterMessage;
        this.includeEnterFooter = includeEnterFooter;
        this.includeNavigationBar = includeNavigationBar;
        this.includeViewPager = includeViewPager;
        this.stampCheckMainLayout = stampCheckMainLayout;
        this.vaccineView = vaccineView;
        this.vaccineViewFrame = vaccineViewFrame;
    }

    public abstract void setStampCheck(@Nullable StampCheckViewItem stampCheck);

    @Nullable
    public StampCheckViewItem getStampCheck() {
        return mStampCheck;
    }

    public abstract void setViewModel(@Nullable StampCheckViewModel viewModel);

    @Nullable
    public StampCheckViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentStampCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A null component hands the work to the deprecated overload, which calls inflateInternal.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentStampCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root and returns the binding built for the new tree; the tree is attached
        // only when attachToRoot is true.
        return ViewDataBinding.<FragmentStampCheckBinding>inflateInternal(inflater, R.layout.fragment_stamp_check, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStampCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentStampCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root's layout params from the XML are not resolved against a
        // container.
        return ViewDataBinding.<FragmentStampCheckBinding>inflateInternal(inflater, R.layout.fragment_stamp_check, null, false, component);
    }

    public static FragmentStampCheckBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentStampCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view under fragment_stamp_check; the cast assumes
        // the view was inflated from that layout.
        return (FragmentStampCheckBinding)bind(component, view, R.layout.fragment_stamp_check);
    }
}
