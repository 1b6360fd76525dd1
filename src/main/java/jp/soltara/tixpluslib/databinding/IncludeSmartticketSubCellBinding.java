/*
 * Declares the typed binding for the include_smartticket_sub_cell layout: public fields for its
 * views and for the bound SubCell and SmartTicketViewModel, with the setters left abstract for a
 * subclass. The static inflate and bind methods create or attach the binding through the data
 * binding runtime, using the default component unless one is passed in.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.TextViewWrap;
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem;
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel;

public abstract class IncludeSmartticketSubCellBinding extends ViewDataBinding {
  public final Button backInfoButton;

  public final Barrier barrier;

  public final Button expandingButton;

  public final TextViewWrap ticketDetail;

  public final TextViewWrap ticketNumber;

  public final TextViewWrap ticketOutline;

  public final TextViewWrap usedDate;

  /**
   * Returned by getViewModel and getSubCell.
   */
  public SmartTicketViewModel mViewModel;

  public SmartTicketViewItem.SubCell mSubCell;

  public IncludeSmartticketSubCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backInfoButton, Barrier barrier, Button expandingButton, TextViewWrap ticketDetail,
      TextViewWrap ticketNumber, TextViewWrap ticketOutline, TextViewWrap usedDate) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backInfoButton = backInfoButton;
    this.barrier = barrier;
    this.expandingButton = expandingButton;
    this.ticketDetail = ticketDetail;
    this.ticketNumber = ticketNumber;
    this.ticketOutline = ticketOutline;
    this.usedDate = usedDate;
  }

  public abstract void setViewModel(SmartTicketViewModel viewModel);

  public SmartTicketViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSubCell(SmartTicketViewItem.SubCell subCell);

  public SmartTicketViewItem.SubCell getSubCell() {
    return mSubCell;
  }

  public static IncludeSmartticketSubCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeSmartticketSubCellBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSmartticketSubCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates include_smartticket_sub_cell and builds its binding; when attachToRoot is false the
    // caller must add the root view itself.
    return ViewDataBinding.<IncludeSmartticketSubCellBinding>inflateInternal(inflater, R.layout.include_smartticket_sub_cell, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static IncludeSmartticketSubCellBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<IncludeSmartticketSubCellBinding>inflateInternal(inflater, R.layout.include_smartticket_sub_cell, null, false, bindingComponent);
  }

  public static IncludeSmartticketSubCellBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSmartticketSubCellBinding bind(View view,
      Object bindingComponent) {
    // The view must be the root of an include_smartticket_sub_cell layout; the result is cast to
    // this type.
    return (IncludeSmartticketSubCellBinding)bind(bindingComponent, view, R.layout.include_smartticket_sub_cell);
  }
}
