/*
 * Declares the typed binding for the include_navigation_bar_tix layout. Public final fields hold
 * the bar's views, and mNavigationBar holds the bound NavigationBarItem. The short inflate and
 * bind overloads pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which
 * call ViewDataBinding.inflateInternal or bind with the layout id. Subclasses supply
 * setNavigationBar.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.NavigationBarItem;
import jp.soltara.tixpluslib.ticket.TextViewWrap;

public abstract class IncludeNavigationBarTixBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextViewWrap customCloseButton;

  @NonNull
  public final ImageButton gatePassEnter;

  @NonNull
  public final TextViewWrap headerTitle;

  @NonNull
  public final LinearLayout leftButtonArea;

  @NonNull
  public final ConstraintLayout navigationMainLayout;

  @NonNull
  public final ImageButton newCollectionListButton;

  @NonNull
  public final ImageButton reloadButton;

  @NonNull
  public final ConstraintLayout rightButtonArea;

  @NonNull
  public final View statusBarMarginArea;

  @Bindable
  public NavigationBarItem mNavigationBar;

  /**
   * Receives views already resolved from the inflated layout and only stores them.
   * _localFieldCount is the number of observable fields the base class tracks for change
   * callbacks.
   */
  public IncludeNavigationBarTixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton closeButton, TextViewWrap customCloseButton,
      ImageButton gatePassEnter, TextViewWrap headerTitle, LinearLayout leftButtonArea,
      ConstraintLayout navigationMainLayout, ImageButton newCollectionListButton,
      ImageButton reloadButton, ConstraintLayout rightButtonArea, View statusBarMarginArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.customCloseButton = customCloseButton;
    this.gatePassEnter = gatePassEnter;
    this.headerTitle = headerTitle;
    this.leftButtonArea = leftButtonArea;
    this.navigationMainLayout = navigationMainLayout;
    this.newCollectionListButton = newCollectionListButton;
    this.reloadButton = reloadButton;
    this.rightButtonArea = rightButtonArea;
    this.statusBarMarginArea = statusBarMarginArea;
  }

  /**
   * Implementations store the item and request a rebind. The views change only on the following
   * binding pass, not inside this call.
   */
  public abstract void setNavigationBar(@Nullable NavigationBarItem navigationBar);

  @Nullable
  public NavigationBarItem getNavigationBar() {
    return mNavigationBar;
  }

  @NonNull
  public static IncludeNavigationBarTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeNavigationBarTixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeNavigationBarTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not added to it.
    return ViewDataBinding.<IncludeNavigationBarTixBinding>inflateInternal(inflater, R.layout.include_navigation_bar_tix, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeNavigationBarTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<IncludeNavigationBarTixBinding>inflateInternal(inflater, R.layout.include_navigation_bar_tix, null, false, component);
  }

  @NonNull
  public static IncludeNavigationBarTixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeNavigationBarTixBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated include_navigation_bar_tix layout; the binding returned
    // is cast to this type.
    return (IncludeNavigationBarTixBinding)bind(component, view, R.layout.include_navigation_bar_tix);
  }
}
