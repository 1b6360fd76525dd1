/*
 * Declares the views and nested bindings of the ticket-page layout, plus its two bindable
 * variables, so callers can inflate or attach the layout without knowing the concrete binding
 * class. The static inflate and bind overloads all lead to inflateInternal or bind for
 * R.layout.fragment_ticket_page. The overloads without a component argument fill in
 * DataBindingUtil's default component. The setters for the ticket page and view model are left to
 * the implementing class, while the getters return the stored fields.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTicketPageBinding extends ViewDataBinding {
    @NonNull
    public final jp.soltara.tixpluslib.ticket.TextViewWrap detailButton;
    @NonNull
    public final jp.soltara.tixpluslib.databinding.IncludeTicketPageFooterBinding includeFooter;
    @NonNull
    public final jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding includeNavigationBar;
    @NonNull
    public final jp.soltara.tixpluslib.databinding.FragmentViewPagerTixBinding includeViewPager;
    @NonNull
    public final jp.soltara.tixpluslib.ticket.MyConstraintLayout ticketPageMainLayout;
    @NonNull
    public final jp.soltara.tixpluslib.ticket.TextViewWrap ticketsCount;
    @NonNull
    public final jp.soltara.tixpluslib.ticket.vaccine.VaccineCertificateView vaccineView;
    @NonNull
    public final android.widget.FrameLayout vaccineViewFrame;
    @Bindable
    public jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem mTicketPage;
    @Bindable
    public jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel mViewModel;
    public FragmentTicketPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.soltara.tixpluslib.ticket.TextViewWrap detailButton
        , jp.soltara.tixpluslib.databinding.IncludeTicketPageFooterBinding includeFooter
        , jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding includeNavigationBar
        , jp.soltara.tixpluslib.databinding.FragmentViewPagerTixBinding includeViewPager
        , jp.soltara.tixpluslib.ticket.MyConstraintLayout ticketPageMainLayout
        , jp.soltara.tixpluslib.ticket.TextViewWrap ticketsCount
        , jp.soltara.tixpluslib.ticket.vaccine.VaccineCertificateView vaccineView
        , android.widget.FrameLayout vaccineViewFrame
    ) {
        // _localFieldCount sets how many observed-field slots the base class reserves for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.detailButton = detailButton;
        this.includeFooter = includeFooter;
        this.includeNavigationBar = includeNavigationBar;
        this.includeViewPager = includeViewPager;
        this.ticketPageMainLayout = ticketPageMainLayout;
        this.ticketsCount = ticketsCount;
        this.vaccineView = vaccineView;
        this.vaccineViewFrame = vaccineViewFrame;
    }
    public abstract void setTicketPage(@Nullable jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem ticketPage);
    @Nullable
    public jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem getTicketPage() {
        return mTicketPage;
    }
    public abstract void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel viewModel);
    @Nullable
    public jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentTicketPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The bindingComponent argument is cast by type, so this call resolves to the two-argument
        // overload that takes an Object component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTicketPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTicketPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot go through to the inflater: with attachToRoot false, root only
        // supplies layout parameters for the new view tree.
        return androidx.databinding.ViewDataBinding.<FragmentTicketPageBinding>inflateInternal(inflater, jp.soltara.tixpluslib.R.layout.fragment_ticket_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentTicketPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentTicketPageBinding>inflateInternal(inflater, jp.soltara.tixpluslib.R.layout.fragment_ticket_page, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentTicketPageBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTicketPageBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // bind attaches to a view tree that is already inflated; the cast assumes the view came
        // from fragment_ticket_page.
        return (FragmentTicketPageBinding)bind(bindingComponent, view, jp.soltara.tixpluslib.R.layout.fragment_ticket_page);
    }
}
