/*
 * Declares the view fields and the two bindable variables of the ticket list cell layout, plus
 * static factories that inflate or bind R.layout.view_ticket_list_cell; the variable setters are
 * left to the subclass, which also performs the view updates.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;

public abstract class ViewTicketListCellBinding extends ViewDataBinding {

    @NonNull
    public final jp.soltara.tixpluslib.ticket.TextViewWrap artist;
    @NonNull
    public final android.widget.ImageView thumbnail;
    @NonNull
    public final jp.soltara.tixpluslib.ticket.TextViewWrap todayText;
    @NonNull
    public final jp.soltara.tixpluslib.ticket.TextViewWrap tourTitle;
    @NonNull
    public final android.widget.ImageView wavyLine;
    /**
     * Public and written by the subclass's setTicketCell; the getter returns it directly, and the
     * implementation's executeBindings reads every cell value from it.
     */
    @Bindable
    public jp.soltara.tixpluslib.ticket.list.TicketListViewItem.TicketCell mTicketCell;
    /**
     * Stored by setViewModel only; the implementation's executeBindings never reads it.
     */
    @Bindable
    public jp.soltara.tixpluslib.ticket.list.TicketListViewModel mViewModel;

    public ViewTicketListCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
        jp.soltara.tixpluslib.ticket.TextViewWrap artist, android.widget.ImageView thumbnail,
        jp.soltara.tixpluslib.ticket.TextViewWrap todayText,
        jp.soltara.tixpluslib.ticket.TextViewWrap tourTitle, android.widget.ImageView wavyLine) {
        // _localFieldCount is the number of observable fields the subclass watches, and the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.artist = artist;
        this.thumbnail = thumbnail;
        this.todayText = todayText;
        this.tourTitle = tourTitle;
        this.wavyLine = wavyLine;
    }

    public abstract void setTicketCell(
            @Nullable jp.soltara.tixpluslib.ticket.list.TicketListViewItem.TicketCell ticketCell);

    @Nullable
    public jp.soltara.tixpluslib.ticket.list.TicketListViewItem.TicketCell getTicketCell() {
        return mTicketCell;
    }

    public abstract void setViewModel(
            @Nullable jp.soltara.tixpluslib.ticket.list.TicketListViewModel viewModel);

    @Nullable
    public jp.soltara.tixpluslib.ticket.list.TicketListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewTicketListCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the default DataBindingComponent from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewTicketListCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTicketListCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewTicketListCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ticket_list_cell, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ViewTicketListCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewTicketListCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_ticket_list_cell, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewTicketListCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewTicketListCellBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding that the library returns for this view and layout id, so the view is
        // expected to be the root of view_ticket_list_cell.
        return (ViewTicketListCellBinding)bind(bindingComponent, view, R.layout.view_ticket_list_cell);
    }
}
