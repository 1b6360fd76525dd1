/*
 * Binds the fragment_qr_check layout. It holds the message text view, the vaccine certificate view
 * and its frame, and the bindings of two included layouts: a navigation bar and a view pager. It
 * stores two bindable variables, a QRCheckViewModel and a QRCheckViewItem, and the concrete
 * subclass decides which of them trigger a rebind. Every inflate and bind factory resolves to the
 * fragment_qr_check layout id, differing only in parent, attachment and binding component.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.TextViewWrap;
import jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckViewItem;
import jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckViewModel;
import jp.soltara.tixpluslib.ticket.vaccine.VaccineCertificateView;

public abstract class FragmentQrCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextViewWrap enterMessage;

  /**
   * These two are included-layout bindings rather than plain views; the subclass forwards
   * invalidation, pending checks and the lifecycle owner to both.
   */
  @NonNull
  public final IncludeNavigationBarTixBinding includeNavigationBar;

  @NonNull
  public final FragmentViewPagerTixBinding includeViewPager;

  @NonNull
  public final VaccineCertificateView vaccineView;

  @NonNull
  public final FrameLayout vaccineViewFrame;

  @Bindable
  public QRCheckViewModel mViewModel;

  /**
   * The subclass setter for qrCheck also raises a dirty bit, so assigning this field directly
   * would leave the navigation bar height stale.
   */
  @Bindable
  public QRCheckViewItem mQrCheck;

  public FragmentQrCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewWrap enterMessage, IncludeNavigationBarTixBinding includeNavigationBar,
      FragmentViewPagerTixBinding includeViewPager, VaccineCertificateView vaccineView,
      FrameLayout vaccineViewFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterMessage = enterMessage;
    this.includeNavigationBar = includeNavigationBar;
    this.includeViewPager = includeViewPager;
    this.vaccineView = vaccineView;
    this.vaccineViewFrame = vaccineViewFrame;
  }

  public abstract void setViewModel(@Nullable QRCheckViewModel viewModel);

  public abstract void setQrCheck(@Nullable QRCheckViewItem qrCheck);

  @Nullable
  public QRCheckViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public QRCheckViewItem getQrCheck() {
    return mQrCheck;
  }

  @NonNull
  public static FragmentQrCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both short inflate overloads pass whatever default component DataBindingUtil currently
    // holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentQrCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return ViewDataBinding.<FragmentQrCheckBinding>inflateInternal(inflater, R.layout.fragment_qr_check, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentQrCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQrCheckBinding>inflateInternal(inflater, R.layout.fragment_qr_check, null, false, component);
  }

  public static FragmentQrCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_qr_check for the cast to succeed.
    return (FragmentQrCheckBinding)bind(component, view, R.layout.fragment_qr_check);
  }
}
