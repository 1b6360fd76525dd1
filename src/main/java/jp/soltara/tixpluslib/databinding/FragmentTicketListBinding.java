/*
 * Declares the typed handle for the fragment_ticket_list layout. It exposes an empty-state image,
 * two TextViewWrap texts, a ProgressBar and the ticket RecyclerView as final fields. Callers get
 * it through the static inflate or bind methods, which pass the fragment_ticket_list resource to
 * ViewDataBinding. A TicketListViewModel is then supplied through the abstract setter, whose
 * effect the generated subclass defines.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.TextViewWrap;
import jp.soltara.tixpluslib.ticket.list.TicketListViewModel;

public abstract class FragmentTicketListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView emptyTicketImage;

    @NonNull
    public final TextViewWrap emptyTicketText1;

    @NonNull
    public final TextViewWrap emptyTicketText2;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView ticketListRecyclerView;

    /**
     * Holds the last view model given to the subclass setter. getViewModel returns it, and it is
     * null before the first call.
     */
    public TicketListViewModel mViewModel;

    /**
     * The views arrive already located by the subclass; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    public FragmentTicketListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView emptyTicketImage, TextViewWrap emptyTicketText1, TextViewWrap emptyTicketText2,
        ProgressBar progressBar, RecyclerView ticketListRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTicketImage = emptyTicketImage;
        this.emptyTicketText1 = emptyTicketText1;
        this.emptyTicketText2 = emptyTicketText2;
        this.progressBar = progressBar;
        this.ticketListRecyclerView = ticketListRecyclerView;
    }

    public abstract void setViewModel(@Nullable TicketListViewModel viewModel);

    @Nullable
    public TicketListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component to the deprecated overload that performs the inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_ticket_list into root; the tree is attached only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentTicketListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes no parent and false for attaching, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<FragmentTicketListBinding>inflateInternal(inflater, R.layout.fragment_ticket_list, null, false, component);
    }

    public static FragmentTicketListBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentTicketListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_ticket_list.
        return (FragmentTicketListBinding)bind(component, view, R.layout.fragment_ticket_list);
    }
}
