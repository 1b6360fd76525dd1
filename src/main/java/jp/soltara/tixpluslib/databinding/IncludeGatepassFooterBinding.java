/*
 * Declares the footer binding that callers see: three view references, the bindable
 * GatePassViewModel, and static inflate and bind factories. All factories resolve to the
 * include_gatepass_footer layout; setViewModel and the view updates are left to a subclass.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.TextViewWrap;
import jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewModel;

public abstract class IncludeGatepassFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton passCodeButton;

  @NonNull
  public final TextViewWrap selectedTicketCount;

  @NonNull
  public final ImageView specialEventEnter;

  @Bindable
  public GatePassViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class reserves; the three views are
   * set once here and never change.
   */
  public IncludeGatepassFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton passCodeButton, TextViewWrap selectedTicketCount, ImageView specialEventEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passCodeButton = passCodeButton;
    this.selectedTicketCount = selectedTicketCount;
    this.specialEventEnter = specialEventEnter;
  }

  public abstract void setViewModel(@Nullable GatePassViewModel viewModel);

  @Nullable
  public GatePassViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static IncludeGatepassFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take an explicit component are the ones the others delegate to.
   */
  @NonNull
  @Deprecated
  public static IncludeGatepassFooterBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<IncludeGatepassFooterBinding>inflateInternal(inflater, R.layout.include_gatepass_footer, null, false, component);
  }

  @NonNull
  public static IncludeGatepassFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGatepassFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<IncludeGatepassFooterBinding>inflateInternal(inflater, R.layout.include_gatepass_footer, root, attachToRoot, component);
  }

  /**
   * The view passed in is expected to be the root of include_gatepass_footer, since the result is
   * cast to this type.
   */
  public static IncludeGatepassFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeGatepassFooterBinding bind(@NonNull View view, Object component) {
    return (IncludeGatepassFooterBinding)bind(component, view, R.layout.include_gatepass_footer);
  }
}
