/*
 * Declares the data binding class for the include_qr_check layout. It holds final references to
 * the layout's views, the nested footer's own binding, and two bindable variables: a
 * QRCheckViewItem and a QRCheckViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.include_qr_check, and bind wraps a view that is
 * already inflated. The abstract setters are filled in by IncludeQrCheckBindingImpl, which marks
 * state dirty and pushes values into the views, while the getters just return the stored fields.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.TextViewWrap;
import jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckViewItem;
import jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckViewModel;

public abstract class IncludeQrCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextViewWrap artist;

  /**
   * Holds a binding object rather than a View, because the footer is an included layout with its
   * own variables; the subclass passes this binding's view model to it.
   */
  @NonNull
  public final IncludeStampCheckFooterBinding includeEnterFooter;

  @NonNull
  public final TextViewWrap name;

  @NonNull
  public final TextViewWrap noticeMessage;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ImageView qrFacePic;

  @NonNull
  public final FrameLayout qrFacePicFrame;

  @NonNull
  public final TextViewWrap qrFacePicMessage;

  @NonNull
  public final FrameLayout qrImageFrame;

  @NonNull
  public final TextViewWrap seat;

  @NonNull
  public final LinearLayout ticketDetails;

  @NonNull
  public final TextViewWrap tourTitle;

  @NonNull
  public final ImageButton vaccineButtonEnter;

  /**
   * Written by setQrCheck in the subclass and read both by the rebind pass and by the vaccine
   * button click, so either may see null here.
   */
  @Bindable
  public QRCheckViewItem mQrCheck;

  @Bindable
  public QRCheckViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * IncludeQrCheckBindingImpl passes 3, for two LiveData values and the footer.
   */
  public IncludeQrCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewWrap artist, IncludeStampCheckFooterBinding includeEnterFooter,
      TextViewWrap name, TextViewWrap noticeMessage, ImageView qrCode, ImageView qrFacePic,
      FrameLayout qrFacePicFrame, TextViewWrap qrFacePicMessage, FrameLayout qrImageFrame,
      TextViewWrap seat, LinearLayout ticketDetails, TextViewWrap tourTitle,
      ImageButton vaccineButtonEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artist = artist;
    this.includeEnterFooter = includeEnterFooter;
    this.name = name;
    this.noticeMessage = noticeMessage;
    this.qrCode = qrCode;
    this.qrFacePic = qrFacePic;
    this.qrFacePicFrame = qrFacePicFrame;
    this.qrFacePicMessage = qrFacePicMessage;
    this.qrImageFrame = qrImageFrame;
    this.seat = seat;
    this.ticketDetails = ticketDetails;
    this.tourTitle = tourTitle;
    this.vaccineButtonEnter = vaccineButtonEnter;
  }

  /**
   * Implementations store the item, set a dirty bit and request a rebind, so the views change on
   * the next executeBindings and not inside this call.
   */
  public abstract void setQrCheck(@Nullable QRCheckViewItem qrCheck);

  @Nullable
  public QRCheckViewItem getQrCheck() {
    return mQrCheck;
  }

  public abstract void setViewModel(@Nullable QRCheckViewModel viewModel);

  @Nullable
  public QRCheckViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes a null component, so no DataBindingComponent is supplied explicitly.
   */
  @NonNull
  public static IncludeQrCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static IncludeQrCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeQrCheckBinding>inflateInternal(inflater, R.layout.include_qr_check, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static IncludeQrCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static IncludeQrCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeQrCheckBinding>inflateInternal(inflater, R.layout.include_qr_check, null, false, component);
  }

  /**
   * For a view already inflated from include_qr_check; the base lookup is cast to this type.
   */
  public static IncludeQrCheckBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static IncludeQrCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeQrCheckBinding)bind(component, view, R.layout.include_qr_check);
  }
}
