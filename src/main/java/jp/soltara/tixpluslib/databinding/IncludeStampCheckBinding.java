/*
 * Declares the typed binding for the include_stamp_check layout. The final fields expose the
 * layout's views, and mStampCheck and mViewModel hold the StampCheckViewItem and
 * StampCheckViewModel that a concrete subclass binds through the abstract setters. The static
 * inflate and bind methods obtain that subclass instance through ViewDataBinding for the
 * include_stamp_check layout id, so callers reach views and variables without looking up ids.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.ticket.TextViewWrap;
import jp.soltara.tixpluslib.ticket.stamp.StampCheckStampView;
import jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckViewItem;
import jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckViewModel;

/**
 * Subclasses supply setStampCheck and setViewModel; this class only stores the views and the
 * current values.
 */
public abstract class IncludeStampCheckBinding extends ViewDataBinding {
  @NonNull
  public final View concertColor;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final FrameLayout facePicFrame;

  @NonNull
  public final ConstraintLayout includeStampCheckMain;

  @NonNull
  public final ConstraintLayout nameAndSeats;

  @NonNull
  public final TextViewWrap stampCheckName;

  @NonNull
  public final TextViewWrap stampCheckSeats;

  @NonNull
  public final ImageView stampCircle;

  @NonNull
  public final ImageView stampFacePic;

  @NonNull
  public final TextViewWrap stampFacePicMessage;

  @NonNull
  public final ImageView stampImg;

  @NonNull
  public final StampCheckStampView stampView;

  @NonNull
  public final TextViewWrap ticketCount;

  @NonNull
  public final ImageButton vaccineButtonEnter;

  /**
   * Last StampCheckViewItem held by the binding; getStampCheck returns it unchanged, null until
   * one is set.
   */
  public StampCheckViewItem mStampCheck;

  /**
   * Last StampCheckViewModel held by the binding, returned unchanged by getViewModel.
   */
  public StampCheckViewModel mViewModel;

  /**
   * Views arrive in the same order as the field list and are only stored; _localFieldCount goes to
   * ViewDataBinding to size its observable-field slots.
   */
  public IncludeStampCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View concertColor, ConstraintLayout constraintLayout3, FrameLayout facePicFrame,
      ConstraintLayout includeStampCheckMain, ConstraintLayout nameAndSeats,
      TextViewWrap stampCheckName, TextViewWrap stampCheckSeats, ImageView stampCircle,
      ImageView stampFacePic, TextViewWrap stampFacePicMessage, ImageView stampImg,
      StampCheckStampView stampView, TextViewWrap ticketCount, ImageButton vaccineButtonEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.concertColor = concertColor;
    this.constraintLayout3 = constraintLayout3;
    this.facePicFrame = facePicFrame;
    this.includeStampCheckMain = includeStampCheckMain;
    this.nameAndSeats = nameAndSeats;
    this.stampCheckName = stampCheckName;
    this.stampCheckSeats = stampCheckSeats;
    this.stampCircle = stampCircle;
    this.stampFacePic = stampFacePic;
    this.stampFacePicMessage = stampFacePicMessage;
    this.stampImg = stampImg;
    this.stampView = stampView;
    this.ticketCount = ticketCount;
    this.vaccineButtonEnter = vaccineButtonEnter;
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

  /**
   * attachToRoot works as for LayoutInflater: when true the inflated layout is added to root.
   */
  @NonNull
  public static IncludeStampCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The registered default DataBindingComponent is passed on.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeStampCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates include_stamp_check and returns the binding built for it; the
    // generic type assumes that layout maps to an IncludeStampCheckBinding.
    return ViewDataBinding.<IncludeStampCheckBinding>inflateInternal(inflater, jp.soltara.tixpluslib.R.layout.include_stamp_check, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeStampCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeStampCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeStampCheckBinding>inflateInternal(inflater, jp.soltara.tixpluslib.R.layout.include_stamp_check, null, false, component);
  }

  public static IncludeStampCheckBinding bind(@NonNull View view) {
    // Unlike the inflate overloads, this passes a null component instead of
    // DataBindingUtil.getDefaultComponent().
    return bind(view, null);
  }

  @Deprecated
  public static IncludeStampCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from include_stamp_check; the layout id tells
    // ViewDataBinding which binding class applies.
    return (IncludeStampCheckBinding)bind(component, view, jp.soltara.tixpluslib.R.layout.include_stamp_check);
  }
}
