/*
 * Declares the views and the two bound variables of the smart-ticket main cell layout, plus static
 * ways to inflate it or bind an existing view. Subclasses supply setMainCell and setViewModel; the
 * getters return the mMainCell and mViewModel fields those setters store. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads that take one.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.TextViewWrap;
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem;
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel;

public abstract class IncludeSmartticketMainCellBinding extends ViewDataBinding {
  public final ImageView cellSeparateLine;

  public final TextViewWrap gate;

  public final ConstraintLayout mainCellArea;

  public final ImageView passedImage;

  public final TextViewWrap seatInfo;

  public final TextViewWrap seatType;

  /**
   * Binding object for a nested layout, exposed like the plain views.
   */
  public final ViewSmartticketBlurBinding smartTicketBlur;

  public final TextViewWrap ticketNotice;

  public final TextViewWrap ticketPrice;

  public final TextViewWrap ticketsCount;

  public final TextViewWrap userName;

  public final ImageButton vaccineButton;

  public SmartTicketViewItem.MainCell mMainCell;

  public SmartTicketViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name, so callers must pass them in this
   * exact order.
   */
  public IncludeSmartticketMainCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cellSeparateLine, TextViewWrap gate,
      ConstraintLayout mainCellArea, ImageView passedImage, TextViewWrap seatInfo,
      TextViewWrap seatType, ViewSmartticketBlurBinding smartTicketBlur, TextViewWrap ticketNotice,
      TextViewWrap ticketPrice, TextViewWrap ticketsCount, TextViewWrap userName,
      ImageButton vaccineButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellSeparateLine = cellSeparateLine;
    this.gate = gate;
    this.mainCellArea = mainCellArea;
    this.passedImage = passedImage;
    this.seatInfo = seatInfo;
    this.seatType = seatType;
    this.smartTicketBlur = smartTicketBlur;
    this.ticketNotice = ticketNotice;
    this.ticketPrice = ticketPrice;
    this.ticketsCount = ticketsCount;
    this.userName = userName;
    this.vaccineButton = vaccineButton;
  }

  public abstract void setMainCell(@Nullable SmartTicketViewItem.MainCell mainCell);

  @Nullable
  public SmartTicketViewItem.MainCell getMainCell() {
    // Returns null until setMainCell has stored a value.
    return mMainCell;
  }

  public abstract void setViewModel(@Nullable SmartTicketViewModel viewModel);

  @Nullable
  public SmartTicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeSmartticketMainCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeSmartticketMainCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; root may be null only when
    // not attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSmartticketMainCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.include_smartticket_main_cell and returns its binding,
    // cast to this type.
    return (IncludeSmartticketMainCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_smartticket_main_cell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeSmartticketMainCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view stands alone until the caller adds it.
    return (IncludeSmartticketMainCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_smartticket_main_cell, null, false, component);
  }

  public static IncludeSmartticketMainCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSmartticketMainCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from include_smartticket_main_cell instead of inflating a new
    // one.
    return (IncludeSmartticketMainCellBinding)bind(component, view, R.layout.include_smartticket_main_cell);
  }
}
