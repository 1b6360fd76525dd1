/*
 * Binds the fragment_gatepass layout. It holds final references to the layout's plain views and to
 * the bindings of its three included sub-layouts, plus two bindable variables: a GatePassViewModel
 * and a GatePassFragment. Callers obtain an instance through one of the inflate or bind factories,
 * all of which resolve to the fragment_gatepass layout id. The concrete subclass supplies the
 * setters and the view lookup, and the getters return whatever the last setter stored, or null
 * before any call.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.TextViewWrap;
import jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassFragment;
import jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewModel;
import jp.soltara.tixpluslib.ticket.vaccine.VaccineCertificateView;

public abstract class FragmentGatepassBinding extends ViewDataBinding {
  @NonNull
  public final TextViewWrap enterMessageGatepass;

  @NonNull
  public final RecyclerView gatepassRecyclerView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline4;

  /**
   * These are bindings of included layouts rather than plain views, so their own views and
   * variables are reached through them, and the subclass forwards invalidation, pending checks and
   * the lifecycle owner to each one.
   */
  @NonNull
  public final IncludeGatepassFooterBinding includeGatepassFooter;

  @NonNull
  public final IncludeGatepassHeaderBinding includeGatepassHeaderCell;

  @NonNull
  public final IncludeNavigationBarTixBinding includeGatepassNavigationBar;

  @NonNull
  public final ImageView maskImage;

  @NonNull
  public final VaccineCertificateView vaccineView;

  @NonNull
  public final FrameLayout vaccineViewFrame;

  /**
   * This backing field is written by setViewModel and read by the binding pass. Assigning it
   * directly skips the dirty bit the subclass setter raises, so the views would not refresh until
   * some other rebind.
   */
  @Bindable
  public GatePassViewModel mViewModel;

  @Bindable
  public GatePassFragment mGatePass;

  /**
   * _localFieldCount sizes the base class's table of observed slots and must exceed every local
   * field id the subclass registers; the subclass passes 4, covering ids 0 to 3 in its
   * onFieldChange switch.
   */
  public FragmentGatepassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewWrap enterMessageGatepass, RecyclerView gatepassRecyclerView, Guideline guideline2,
      Guideline guideline4, IncludeGatepassFooterBinding includeGatepassFooter,
      IncludeGatepassHeaderBinding includeGatepassHeaderCell,
      IncludeNavigationBarTixBinding includeGatepassNavigationBar, ImageView maskImage,
      VaccineCertificateView vaccineView, FrameLayout vaccineViewFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterMessageGatepass = enterMessageGatepass;
    this.gatepassRecyclerView = gatepassRecyclerView;
    this.guideline2 = guideline2;
    this.guideline4 = guideline4;
    this.includeGatepassFooter = includeGatepassFooter;
    this.includeGatepassHeaderCell = includeGatepassHeaderCell;
    this.includeGatepassNavigationBar = includeGatepassNavigationBar;
    this.maskImage = maskImage;
    this.vaccineView = vaccineView;
    this.vaccineViewFrame = vaccineViewFrame;
  }

  public abstract void setViewModel(@Nullable GatePassViewModel viewModel);

  public abstract void setGatePass(@Nullable GatePassFragment gatePass);

  @Nullable
  public GatePassViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public GatePassFragment getGatePass() {
    return mGatePass;
  }

  @NonNull
  public static FragmentGatepassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload and the single-argument one below pass whatever default DataBindingComponent
    // DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGatepassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGatepassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentGatepassBinding>inflateInternal(inflater, R.layout.fragment_gatepass, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGatepassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root receives no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<FragmentGatepassBinding>inflateInternal(inflater, R.layout.fragment_gatepass, null, false, component);
  }

  public static FragmentGatepassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGatepassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_gatepass, because the base bind looks
    // up the binding class by that layout id.
    return (FragmentGatepassBinding)bind(component, view, R.layout.fragment_gatepass);
  }
}
