/*
 * Declares the abstract binding for the full-screen ticket page layout. It holds that layout's
 * views as final fields along with three bindable variables, and leaves the setters to a concrete
 * subclass. Instances come from the static inflate and bind methods, which all resolve to the
 * include_ticket_page_full_screen layout. Unless a component is passed, they use the default
 * DataBindingComponent.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.TextViewWrap;
import jp.soltara.tixpluslib.ticket.stamp.BaseStampView;
import jp.soltara.tixpluslib.ticket.tickets.FullScreenViewItem;
import jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem;
import jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel;

/**
 * View fields are set once in the constructor and never reassigned; only the m-prefixed variables
 * change afterwards.
 */
public abstract class IncludeTicketPageFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextViewWrap artist;

  /**
   * blur is itself a binding for a nested layout rather than a View, so its views are reached
   * through that object.
   */
  @NonNull
  public final ViewTicketPageBlurBinding blur;

  @NonNull
  public final LinearLayout consumedAtLayout;

  @NonNull
  public final TextViewWrap consumedAtMonthDay;

  @NonNull
  public final TextViewWrap consumedAtTime;

  @NonNull
  public final TextViewWrap consumedAtYear;

  @NonNull
  public final TextViewWrap date;

  @NonNull
  public final ImageView facePic;

  @NonNull
  public final TextViewWrap facePicMessage;

  @NonNull
  public final FrameLayout facePicView;

  @NonNull
  public final TextViewWrap guidance;

  @NonNull
  public final TextViewWrap labelArtist;

  @NonNull
  public final TextViewWrap labelDate;

  @NonNull
  public final TextViewWrap labelName;

  @NonNull
  public final TextViewWrap labelOpen;

  @NonNull
  public final TextViewWrap labelSeat;

  @NonNull
  public final TextViewWrap labelStart;

  @NonNull
  public final TextViewWrap labelVenue;

  @NonNull
  public final TextViewWrap name;

  @NonNull
  public final TextViewWrap openTime;

  @NonNull
  public final TextViewWrap seat;

  @NonNull
  public final ImageView stampCircle;

  @NonNull
  public final ImageView stampImg;

  @NonNull
  public final BaseStampView stampView;

  @NonNull
  public final TextViewWrap startTime;

  @NonNull
  public final TextViewWrap ticketNotice;

  @NonNull
  public final TextViewWrap tourTitle;

  @NonNull
  public final View vaccine;

  @NonNull
  public final ImageButton vaccineButton;

  @NonNull
  public final TextViewWrap venue;

  /**
   * The getters below return these fields as last stored; the abstract setters are where a
   * subclass stores them.
   */
  @Bindable
  public FullScreenViewItem mFullscreen;

  @Bindable
  public TicketPageViewItem mTicketPage;

  @Bindable
  public TicketPageViewModel mViewModel;

  /**
   * Receives every view already located by the caller, in parameter order. _localFieldCount sizes
   * the base class's observer slots.
   */
  public IncludeTicketPageFullScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewWrap artist, ViewTicketPageBlurBinding blur,
      LinearLayout consumedAtLayout, TextViewWrap consumedAtMonthDay, TextViewWrap consumedAtTime,
      TextViewWrap consumedAtYear, TextViewWrap date, ImageView facePic,
      TextViewWrap facePicMessage, FrameLayout facePicView, TextViewWrap guidance,
      TextViewWrap labelArtist, TextViewWrap labelDate, TextViewWrap labelName,
      TextViewWrap labelOpen, TextViewWrap labelSeat, TextViewWrap labelStart,
      TextViewWrap labelVenue, TextViewWrap name, TextViewWrap openTime, TextViewWrap seat,
      ImageView stampCircle, ImageView stampImg, BaseStampView stampView, TextViewWrap startTime,
      TextViewWrap ticketNotice, TextViewWrap tourTitle, View vaccine, ImageButton vaccineButton,
      TextViewWrap venue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artist = artist;
    this.blur = blur;
    this.consumedAtLayout = consumedAtLayout;
    this.consumedAtMonthDay = consumedAtMonthDay;
    this.consumedAtTime = consumedAtTime;
    this.consumedAtYear = consumedAtYear;
    this.date = date;
    this.facePic = facePic;
    this.facePicMessage = facePicMessage;
    this.facePicView = facePicView;
    this.guidance = guidance;
    this.labelArtist = labelArtist;
    this.labelDate = labelDate;
    this.labelName = labelName;
    this.labelOpen = labelOpen;
    this.labelSeat = labelSeat;
    this.labelStart = labelStart;
    this.labelVenue = labelVenue;
    this.name = name;
    this.openTime = openTime;
    this.seat = seat;
    this.stampCircle = stampCircle;
    this.stampImg = stampImg;
    this.stampView = stampView;
    this.startTime = startTime;
    this.ticketNotice = ticketNotice;
    this.tourTitle = tourTitle;
    this.vaccine = vaccine;
    this.vaccineButton = vaccineButton;
    this.venue = venue;
  }

  /**
   * getFullscreen returns null until a value has been stored; the same holds for the other two
   * variables.
   */
  public abstract void setFullscreen(@Nullable FullScreenViewItem fullscreen);

  @Nullable
  public FullScreenViewItem getFullscreen() {
    return mFullscreen;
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

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static IncludeTicketPageFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTicketPageFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A root passed with attachToRoot false still supplies layout params for the inflated view,
    // but the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTicketPageFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_ticket_page_full_screen and returns its binding typed as this class, using
    // the given component instead of the default.
    return ViewDataBinding.<IncludeTicketPageFullScreenBinding>inflateInternal(inflater, R.layout.include_ticket_page_full_screen, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeTicketPageFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent, so the root view's layout params are not taken
    // from any container.
    return ViewDataBinding.<IncludeTicketPageFullScreenBinding>inflateInternal(inflater, R.layout.include_ticket_page_full_screen, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static IncludeTicketPageFullScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTicketPageFullScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to choose the binding class for the view and casts the result to this
    // type.
    return (IncludeTicketPageFullScreenBinding)bind(component, view, R.layout.include_ticket_page_full_screen);
  }
}
