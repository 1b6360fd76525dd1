/*
 * Binds the view_ticket_page_blur layout to three nullable data objects: a blur item, a ticket
 * page item and the ticket page view model. The constructor stores the layout's blur, expired and
 * re-display panels, text views and the mirror button as final fields for direct access. The
 * static inflate and bind methods create or attach an instance, falling back to DataBindingUtil's
 * default component when none is given. Each setter is abstract, while each getter reads its
 * backing field here.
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
import jp.soltara.tixpluslib.ticket.BlurViewItem;
import jp.soltara.tixpluslib.ticket.TextViewWrap;
import jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem;
import jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel;

public abstract class ViewTicketPageBlurBinding extends ViewDataBinding {
  @NonNull
  public final TextViewWrap blurButton;

  @NonNull
  public final TextViewWrap blurExpiredAt;

  @NonNull
  public final ConstraintLayout blurExpiredRoot;

  @NonNull
  public final TextViewWrap blurExpiredTitle;

  @NonNull
  public final ImageView blurMark;

  @NonNull
  public final TextViewWrap blurMessage;

  @NonNull
  public final ConstraintLayout blurRoot;

  @NonNull
  public final TextViewWrap blurTitle;

  @NonNull
  public final ConstraintLayout enterRedisplayBlur;

  @NonNull
  public final TextViewWrap enterRedisplayButton;

  @NonNull
  public final TextViewWrap enterRedisplayMessage1;

  @NonNull
  public final TextViewWrap enterRedisplayMessage2;

  @NonNull
  public final ImageButton mirrorButton;

  /**
   * Read only by getBlur; nothing in this class assigns it, so its value depends on how a subclass
   * implements setBlur.
   */
  public BlurViewItem mBlur;

  /**
   * Same pattern as mBlur: getTicketPage returns it, and only a subclass's setTicketPage can
   * change it.
   */
  public TicketPageViewItem mTicketPage;

  public TicketPageViewModel mViewModel;

  public ViewTicketPageBlurBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewWrap blurButton, TextViewWrap blurExpiredAt, ConstraintLayout blurExpiredRoot,
      TextViewWrap blurExpiredTitle, ImageView blurMark, TextViewWrap blurMessage,
      ConstraintLayout blurRoot, TextViewWrap blurTitle, ConstraintLayout enterRedisplayBlur,
      TextViewWrap enterRedisplayButton, TextViewWrap enterRedisplayMessage1,
      TextViewWrap enterRedisplayMessage2, ImageButton mirrorButton) {
    // The base class receives the binding component, root view and local field count before the
    // child view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurButton = blurButton;
    this.blurExpiredAt = blurExpiredAt;
    this.blurExpiredRoot = blurExpiredRoot;
    this.blurExpiredTitle = blurExpiredTitle;
    this.blurMark = blurMark;
    this.blurMessage = blurMessage;
    this.blurRoot = blurRoot;
    this.blurTitle = blurTitle;
    this.enterRedisplayBlur = enterRedisplayBlur;
    this.enterRedisplayButton = enterRedisplayButton;
    this.enterRedisplayMessage1 = enterRedisplayMessage1;
    this.enterRedisplayMessage2 = enterRedisplayMessage2;
    this.mirrorButton = mirrorButton;
  }

  /**
   * A null argument is allowed, so an implementation must handle clearing the blur item.
   */
  public abstract void setBlur(@Nullable BlurViewItem blur);

  @Nullable
  public BlurViewItem getBlur() {
    return mBlur;
  }

  public abstract void setTicketPage(@Nullable TicketPageViewItem ticketPage);

  @Nullable
  public TicketPageViewItem getTicketPage() {
    return mTicketPage;
  }

  public abstract void setViewModel(@Nullable TicketPageViewModel viewModel);

  @Nullable
  public TicketPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewTicketPageBlurBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no component of its own, so the layout is inflated with DataBindingUtil's default
    // component, with no parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTicketPageBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is nullable; with a null root, attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTicketPageBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_ticket_page_blur and returns the binding typed to
    // this class, using the given component, which may be null.
    return ViewDataBinding.<ViewTicketPageBlurBinding>inflateInternal(inflater, R.layout.view_ticket_page_blur, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewTicketPageBlurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ViewTicketPageBlurBinding>inflateInternal(inflater, R.layout.view_ticket_page_blur, null, false, component);
  }

  public static ViewTicketPageBlurBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTicketPageBlurBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id, then casts the result to this class.
    return (ViewTicketPageBlurBinding)bind(component, view, R.layout.view_ticket_page_blur);
  }
}
