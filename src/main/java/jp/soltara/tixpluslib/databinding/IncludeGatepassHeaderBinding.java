/*
 * Declares the gate-pass header binding. It holds twelve view references from
 * include_gatepass_header, among them the gatepassView RecyclerView. It also holds a bindable
 * GatePassViewItem.HeaderCell and static inflate and bind factories; setHeaderCell is left to a
 * subclass.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.TextViewWrap;
import jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewItem;

public abstract class IncludeGatepassHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextViewWrap artist;

  @NonNull
  public final TextViewWrap date;

  @NonNull
  public final RecyclerView gatepassView;

  @NonNull
  public final ConstraintLayout headerCellArea;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final TextViewWrap orderName;

  @NonNull
  public final ImageView ovalLeft;

  @NonNull
  public final ImageView ovalRight;

  @NonNull
  public final TextViewWrap slideBgView;

  @NonNull
  public final ImageView ticketLogo;

  @NonNull
  public final TextViewWrap time;

  @NonNull
  public final TextViewWrap venue;

  @Bindable
  public GatePassViewItem.HeaderCell mHeaderCell;

  /**
   * Each view is stored once and stays fixed for the life of the binding; _localFieldCount sets
   * the number of observable slots in the base class.
   */
  public IncludeGatepassHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewWrap artist, TextViewWrap date, RecyclerView gatepassView,
      ConstraintLayout headerCellArea, ConstraintLayout headerView, TextViewWrap orderName,
      ImageView ovalLeft, ImageView ovalRight, TextViewWrap slideBgView, ImageView ticketLogo,
      TextViewWrap time, TextViewWrap venue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artist = artist;
    this.date = date;
    this.gatepassView = gatepassView;
    this.headerCellArea = headerCellArea;
    this.headerView = headerView;
    this.orderName = orderName;
    this.ovalLeft = ovalLeft;
    this.ovalRight = ovalRight;
    this.slideBgView = slideBgView;
    this.ticketLogo = ticketLogo;
    this.time = time;
    this.venue = venue;
  }

  /**
   * Applying the header cell to the views is left to the subclass; getHeaderCell below returns
   * mHeaderCell as it stands, and this class never assigns it.
   */
  public abstract void setHeaderCell(@Nullable GatePassViewItem.HeaderCell headerCell);

  @Nullable
  public GatePassViewItem.HeaderCell getHeaderCell() {
    return mHeaderCell;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static IncludeGatepassHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the four-argument one below are where the others end up, each calling
   * inflateInternal with include_gatepass_header.
   */
  @NonNull
  @Deprecated
  public static IncludeGatepassHeaderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<IncludeGatepassHeaderBinding>inflateInternal(inflater, R.layout.include_gatepass_header, null, false, component);
  }

  @NonNull
  public static IncludeGatepassHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGatepassHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<IncludeGatepassHeaderBinding>inflateInternal(inflater, R.layout.include_gatepass_header, root, attachToRoot, component);
  }

  /**
   * The view is expected to be the root of include_gatepass_header, since the result is cast to
   * this type.
   */
  public static IncludeGatepassHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeGatepassHeaderBinding bind(@NonNull View view, Object component) {
    return (IncludeGatepassHeaderBinding)bind(component, view, R.layout.include_gatepass_header);
  }
}
