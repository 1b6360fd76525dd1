/*
 * Declares the typed handle for the fragment_smartticket layout. Final fields expose the root
 * MyConstraintLayout, the recycler view and its parent, the vaccine certificate view and its
 * frame, and the bindings of two included layouts (navigation bar and footer). Callers get an
 * instance through the static inflate or bind methods, which pass the fragment_smartticket
 * resource to ViewDataBinding and cast the result to this type. The SmartTicketFragment and
 * SmartTicketViewModel variables sit in public fields, and their setters are abstract, so the
 * generated subclass decides whether an assignment schedules a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.MyConstraintLayout;
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketFragment;
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel;
import jp.soltara.tixpluslib.ticket.vaccine.VaccineCertificateView;

public abstract class FragmentSmartticketBinding extends ViewDataBinding {

    @NonNull
    public final IncludeNavigationBarTixBinding includeSmartTicketNavigationBar;

    @NonNull
    public final IncludeTicketPageFooterBinding includeSmartticketFooter;

    @NonNull
    public final MyConstraintLayout smartTicketMainLayout;

    @NonNull
    public final RecyclerView smartTicketRecyclerView;

    @NonNull
    public final ConstraintLayout smartTicketRecyclerViewParent;

    @NonNull
    public final VaccineCertificateView vaccineView;

    @NonNull
    public final FrameLayout vaccineViewFrame;

    /**
     * Backing field for the smartTicketList variable. It is written by the subclass setter and
     * returned unchanged by getSmartTicketList, and it is null before any call.
     */
    public SmartTicketFragment mSmartTicketList;

    public SmartTicketViewModel mViewModel;

    /**
     * The subclass passes views it has already located and cast. The int is the number of observed
     * local fields and goes straight through to ViewDataBinding.
     */
    public FragmentSmartticketBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeNavigationBarTixBinding includeSmartTicketNavigationBar,
        IncludeTicketPageFooterBinding includeSmartticketFooter, MyConstraintLayout smartTicketMainLayout,
        RecyclerView smartTicketRecyclerView, ConstraintLayout smartTicketRecyclerViewParent,
        VaccineCertificateView vaccineView, FrameLayout vaccineViewFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeSmartTicketNavigationBar = includeSmartTicketNavigationBar;
        this.includeSmartticketFooter = includeSmartticketFooter;
        this.smartTicketMainLayout = smartTicketMainLayout;
        this.smartTicketRecyclerView = smartTicketRecyclerView;
        this.smartTicketRecyclerViewParent = smartTicketRecyclerViewParent;
        this.vaccineView = vaccineView;
        this.vaccineViewFrame = vaccineViewFrame;
    }

    public abstract void setSmartTicketList(@Nullable SmartTicketFragment smartTicketList);

    @Nullable
    public SmartTicketFragment getSmartTicketList() {
        return mSmartTicketList;
    }

    public abstract void setViewModel(@Nullable SmartTicketViewModel viewModel);

    @Nullable
    public SmartTicketViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSmartticketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component, so the deprecated overload below does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentSmartticketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_smartticket into root and returns the binding built
        // for the new tree; the tree is attached to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentSmartticketBinding>inflateInternal(inflater, R.layout.fragment_smartticket, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSmartticketBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root's XML layout params are not resolved against a
        // container, and the caller must add the returned root view itself.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentSmartticketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentSmartticketBinding>inflateInternal(inflater, R.layout.fragment_smartticket, null, false, component);
    }

    public static FragmentSmartticketBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentSmartticketBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view that is already inflated; the cast assumes the view came
        // from fragment_smartticket.
        return (FragmentSmartticketBinding)bind(component, view, R.layout.fragment_smartticket);
    }
}
