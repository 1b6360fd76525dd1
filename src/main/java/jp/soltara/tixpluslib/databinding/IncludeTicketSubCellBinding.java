/*
 * Binds the ticket sub-cell layout to two variables: a TicketSubCell that supplies the cell's
 * content, and a TicketListViewModel. The class holds final references to the layout's views and
 * the two bindable fields. It declares the setters abstract, so a subclass decides how a new value
 * reaches the views, while the getters just return the fields. The inflate and bind overloads that
 * take no component pass DataBindingUtil's default component to the @Deprecated overloads, which
 * do the actual work with R.layout.include_ticket_sub_cell.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.TextViewWrap;
import jp.soltara.tixpluslib.ticket.list.TicketListViewItem;
import jp.soltara.tixpluslib.ticket.list.TicketListViewModel;

/**
 * Binding for {@link jp.soltara.tixpluslib.R.layout#include_ticket_sub_cell}.
 * @see ViewDataBinding
 */
abstract public class IncludeTicketSubCellBinding extends ViewDataBinding {

  @NonNull
  public final ImageView arrowImg;
  @NonNull
  public final LinearLayout dateInformation;
  @NonNull
  public final TextViewWrap day1;
  @NonNull
  public final TextViewWrap day2;
  @NonNull
  public final TextViewWrap dayOfWeek1;
  @NonNull
  public final TextViewWrap dayOfWeek2;
  @NonNull
  public final ImageView dottedLine;
  @NonNull
  public final TextViewWrap labelStart1;
  @NonNull
  public final TextViewWrap seatName;
  @NonNull
  public final TextViewWrap seeTicket;
  @NonNull
  public final View separationLine1;
  @NonNull
  public final ConstraintLayout startTime;
  @NonNull
  public final TextViewWrap startTime1;
  @NonNull
  public final TextViewWrap termMark;
  @NonNull
  public final TextViewWrap ticketCount;
  @NonNull
  public final ImageView ticketIconRoot;
  @NonNull
  public final TextViewWrap venue;
  @NonNull
  public final TextViewWrap year1;
  @NonNull
  public final TextViewWrap year2;
  /**
   * Public and non-final so the subclass setter can assign it. Assigning it directly from outside
   * skips that setter's dirty flag, so the views keep their old values until something else
   * requests a rebind.
   */
  @Bindable
  public TicketListViewItem.TicketSubCell mTicketSubCell;
  /**
   * Held for the subclass to read; the subclass reads it again on each click rather than only when
   * binding.
   */
  @Bindable
  public TicketListViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views arrive
   * already resolved, in this parameter order, and are only stored here, so the caller must pass
   * them in exactly this order.
   */
  public IncludeTicketSubCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView arrowImg, LinearLayout dateInformation, TextViewWrap day1, TextViewWrap day2,
        TextViewWrap dayOfWeek1, TextViewWrap dayOfWeek2, ImageView dottedLine,
        TextViewWrap labelStart1, TextViewWrap seatName, TextViewWrap seeTicket,
        View separationLine1, ConstraintLayout startTime, TextViewWrap startTime1,
        TextViewWrap termMark, TextViewWrap ticketCount, ImageView ticketIconRoot,
        TextViewWrap venue, TextViewWrap year1, TextViewWrap year2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImg = arrowImg;
    this.dateInformation = dateInformation;
    this.day1 = day1;
    this.day2 = day2;
    this.dayOfWeek1 = dayOfWeek1;
    this.dayOfWeek2 = dayOfWeek2;
    this.dottedLine = dottedLine;
    this.labelStart1 = labelStart1;
    this.seatName = seatName;
    this.seeTicket = seeTicket;
    this.separationLine1 = separationLine1;
    this.startTime = startTime;
    this.startTime1 = startTime1;
    this.termMark = termMark;
    this.ticketCount = ticketCount;
    this.ticketIconRoot = ticketIconRoot;
    this.venue = venue;
    this.year1 = year1;
    this.year2 = year2;
  }

  /**
   * Implementations store the value in mTicketSubCell and schedule a rebind; null is allowed and
   * leaves the texts empty.
   */
  public abstract void setTicketSubCell(@Nullable TicketListViewItem.TicketSubCell ticketSubCell);

  @Nullable
  public TicketListViewItem.TicketSubCell getTicketSubCell() {
    return mTicketSubCell;
  }

  /**
   * Implementations store the value in mViewModel; passing null makes cell taps do nothing.
   */
  public abstract void setViewModel(@Nullable TicketListViewModel viewModel);

  @Nullable
  public TicketListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a fresh copy of the layout; root supplies layout parameters, and attachToRoot decides
   * whether the new view is added to root.
   */
  @NonNull
  public static IncludeTicketSubCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTicketSubCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @Nullable
  public static IncludeTicketSubCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTicketSubCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here, so the layout id passed in this line and in the two lines below
    // decides which view tree the binding expects.
    return ViewDataBinding.<IncludeTicketSubCellBinding>inflateInternal(inflater, R.layout.include_ticket_sub_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeTicketSubCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeTicketSubCellBinding>inflateInternal(inflater, R.layout.include_ticket_sub_cell, null, false, component);
  }

  @Deprecated
  @Nullable
  public static IncludeTicketSubCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed to bind fixes the binding type that comes back.
    return (IncludeTicketSubCellBinding)bind(component, view, R.layout.include_ticket_sub_cell);
  }
}
