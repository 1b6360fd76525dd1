/*
 * Holds typed references to the six views of the include_ticket_page_footer layout, plus two
 * bindable inputs: a footer item and a base view model. The static inflate and bind methods create
 * it from the layout id through the data binding base class. The abstract setters let the concrete
 * binding apply values to views, while the getters only return the stored fields.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.BaseViewModel;
import jp.soltara.tixpluslib.ticket.FooterViewItem;
import jp.soltara.tixpluslib.ticket.TextViewWrap;

public abstract class IncludeTicketPageFooterBinding extends ViewDataBinding {
  /**
   * Final view fields are assigned once in the constructor and keep pointing at the same views.
   */
  @NonNull
  public final ImageButton consumeButton;

  @NonNull
  public final TextViewWrap privilege;

  @NonNull
  public final TextViewWrap sendTicketTap;

  @NonNull
  public final ImageView specialEvent;

  @NonNull
  public final HorizontalScrollView ticketFooterButtonArea;

  @NonNull
  public final TextViewWrap tradeTicketTap;

  /**
   * Starts null because the constructor does not set it; getFooter returns whatever was last
   * stored here.
   */
  @Bindable
  public FooterViewItem mFooter;

  /**
   * Typed as BaseViewModel, so setViewModel accepts that type or any subtype and getViewModel
   * returns it under the base type.
   */
  @Bindable
  public BaseViewModel mViewModel;

  public IncludeTicketPageFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton consumeButton, TextViewWrap privilege,
      TextViewWrap sendTicketTap, ImageView specialEvent,
      HorizontalScrollView ticketFooterButtonArea, TextViewWrap tradeTicketTap) {
    // Must run first. The base class receives the component, root view and local field count,
    // while the six views are kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.consumeButton = consumeButton;
    this.privilege = privilege;
    this.sendTicketTap = sendTicketTap;
    this.specialEvent = specialEvent;
    this.ticketFooterButtonArea = ticketFooterButtonArea;
    this.tradeTicketTap = tradeTicketTap;
  }

  /**
   * Abstract, so the concrete binding chooses how a footer item, or null, reaches the views.
   */
  public abstract void setFooter(@Nullable FooterViewItem footer);

  @Nullable
  public FooterViewItem getFooter() {
    return mFooter;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeTicketPageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @CheckResult
  @NonNull
  public static IncludeTicketPageFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the detached two-argument form, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTicketPageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates include_ticket_page_footer into root, attaching only when
    // attachToRoot is true, and returns its binding.
    return ViewDataBinding.<IncludeTicketPageFooterBinding>inflateInternal(inflater, R.layout.include_ticket_page_footer, root, attachToRoot, component);
  }

  @CheckResult
  @NonNull
  @Deprecated
  public static IncludeTicketPageFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with no attaching: the root view comes back without a parent.
    return ViewDataBinding.<IncludeTicketPageFooterBinding>inflateInternal(inflater, R.layout.include_ticket_page_footer, null, false, component);
  }

  public static IncludeTicketPageFooterBinding bind(@NonNull View view) {
    // Binds an already inflated footer view using the default component rather than inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeTicketPageFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id and view, and the cast narrows the
    // result to the footer binding type.
    return (IncludeTicketPageFooterBinding)bind(component, view, R.layout.include_ticket_page_footer);
  }
}
