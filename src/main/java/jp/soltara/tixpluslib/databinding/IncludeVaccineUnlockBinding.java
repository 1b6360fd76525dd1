/*
 * Binds the vaccine unlock layout to two variables: a VaccineUnlockViewItem and a
 * VaccineUnlockViewModel. The class keeps final references to the layout's views, including two
 * guidelines, an UnlockStampView and two image buttons. The setters are abstract, so a subclass
 * decides how new values reach the views, while the getters only return the fields. The inflate
 * and bind overloads that take no component pass DataBindingUtil's default component to
 * @Deprecated overloads, which use R.layout.include_vaccine_unlock.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.TextViewWrap;
import jp.soltara.tixpluslib.ticket.stamp.UnlockStampView;
import jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewItem;
import jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewModel;

/**
 * Binding for {@link jp.soltara.tixpluslib.R.layout#include_vaccine_unlock}.
 * @see ViewDataBinding
 */
abstract public class IncludeVaccineUnlockBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout constraintLayout3;
  @NonNull
  public final Guideline guideline1;
  @NonNull
  public final Guideline guideline2;
  @NonNull
  public final TextViewWrap message1;
  @NonNull
  public final TextViewWrap message2;
  @NonNull
  public final TextViewWrap message3;
  @NonNull
  public final TextViewWrap name;
  @NonNull
  public final ImageView stampCircle;
  @NonNull
  public final ImageView stampImg;
  @NonNull
  public final UnlockStampView stampView;
  @NonNull
  public final ImageButton unlockButton;
  @NonNull
  public final ImageButton vaccineButtonEnter;
  @NonNull
  public final ImageView vaccineIcon;
  /**
   * Public and non-final so the subclass setter can assign it. Assigning it directly skips
   * whatever the subclass setter does to schedule a rebind.
   */
  @Bindable
  public VaccineUnlockViewItem mVaccineUnlock;
  /**
   * Holds the last model passed to setViewModel; the getter returns this field as is.
   */
  @Bindable
  public VaccineUnlockViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The thirteen views
   * are only stored here, so the caller must pass them in this parameter order.
   */
  public IncludeVaccineUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayout3, Guideline guideline1, Guideline guideline2,
        TextViewWrap message1, TextViewWrap message2, TextViewWrap message3, TextViewWrap name,
        ImageView stampCircle, ImageView stampImg, UnlockStampView stampView,
        ImageButton unlockButton, ImageButton vaccineButtonEnter, ImageView vaccineIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout3 = constraintLayout3;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.message1 = message1;
    this.message2 = message2;
    this.message3 = message3;
    this.name = name;
    this.stampCircle = stampCircle;
    this.stampImg = stampImg;
    this.stampView = stampView;
    this.unlockButton = unlockButton;
    this.vaccineButtonEnter = vaccineButtonEnter;
    this.vaccineIcon = vaccineIcon;
  }

  public abstract void setVaccineUnlock(@Nullable VaccineUnlockViewItem vaccineUnlock);

  @Nullable
  public VaccineUnlockViewItem getVaccineUnlock() {
    return mVaccineUnlock;
  }

  /**
   * Same contract as setVaccineUnlock, for the view model.
   */
  public abstract void setViewModel(@Nullable VaccineUnlockViewModel viewModel);

  @Nullable
  public VaccineUnlockViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a fresh copy of the layout; root supplies layout parameters, and attachToRoot decides
   * whether the new view is added to root.
   */
  @NonNull
  public static IncludeVaccineUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeVaccineUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from include_vaccine_unlock instead of inflating a new one.
   */
  @Nullable
  public static IncludeVaccineUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeVaccineUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, so this layout id decides which view
    // tree the binding expects.
    return ViewDataBinding.<IncludeVaccineUnlockBinding>inflateInternal(inflater, R.layout.include_vaccine_unlock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeVaccineUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeVaccineUnlockBinding>inflateInternal(inflater, R.layout.include_vaccine_unlock, null, false, component);
  }

  @Deprecated
  @Nullable
  public static IncludeVaccineUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind is given this layout's id, which fixes the binding type that
    // comes back.
    return (IncludeVaccineUnlockBinding)bind(component, view, R.layout.include_vaccine_unlock);
  }
}
