/*
 * Holds a typed reference to each view of the include_ticket_page layout, plus two bindable
 * inputs: a ticket page item and its view model. Instances come only from the static inflate and
 * bind methods. These pass the layout id to the data binding base class, which builds the concrete
 * binding and hands the found views to the constructor. Values go in through the abstract setters,
 * whose implementation decides how they reach the views. The getters only read back the stored
 * fields.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.TextViewWrap;
import jp.soltara.tixpluslib.ticket.stamp.TicketPageStampView;
import jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem;
import jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel;

public abstract class IncludeTicketPageBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it names the same view
   * object for the life of the binding; the NonNull mark tells callers not to null-check it.
   */
  @NonNull
  public final ViewTicketPageBlurBinding blur;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout dateContainer;

  @NonNull
  public final TextViewWrap day1;

  @NonNull
  public final TextViewWrap day2;

  @NonNull
  public final TextViewWrap dayOfWeek1;

  @NonNull
  public final TextViewWrap dayOfWeek2;

  @NonNull
  public final ConstraintLayout endDateContainer;

  @NonNull
  public final ImageView facePic;

  @NonNull
  public final TextViewWrap facePicMessage;

  @NonNull
  public final FrameLayout facePicView;

  @NonNull
  public final TextViewWrap gate;

  @NonNull
  public final TextViewWrap labelOpen;

  @NonNull
  public final TextViewWrap labelStart;

  @NonNull
  public final View margin;

  @NonNull
  public final TextViewWrap name;

  @NonNull
  public final TextViewWrap openTime;

  @NonNull
  public final TextViewWrap seat;

  @NonNull
  public final TextViewWrap seatName;

  @NonNull
  public final View separationLine;

  @NonNull
  public final ImageView stampCircle;

  @NonNull
  public final ImageView stampImg;

  @NonNull
  public final TicketPageStampView stampView;

  @NonNull
  public final ConstraintLayout startDateContainer;

  @NonNull
  public final TextViewWrap startTime;

  @NonNull
  public final TextViewWrap termMark;

  @NonNull
  public final ImageView ticketImg;

  @NonNull
  public final TextViewWrap ticketNotice;

  @NonNull
  public final ConstraintLayout timeContainer;

  @NonNull
  public final TextViewWrap tourTitle;

  @NonNull
  public final ConstraintLayout underContainer;

  @NonNull
  public final ConstraintLayout upperContainer;

  @NonNull
  public final View vaccine;

  @NonNull
  public final ImageButton vaccineButton;

  @NonNull
  public final TextViewWrap venue;

  @NonNull
  public final TextViewWrap year1;

  @NonNull
  public final TextViewWrap year2;

  /**
   * Starts null because the constructor never sets it; getTicketPage returns it exactly as stored,
   * and the Bindable mark exposes it as a data binding property.
   */
  @Bindable
  public TicketPageViewItem mTicketPage;

  @Bindable
  public TicketPageViewModel mViewModel;

  /**
   * The view arguments are stored one-to-one into the fields of the same name. Only the first
   * three arguments go to the base class.
   */
  public IncludeTicketPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTicketPageBlurBinding blur, ConstraintLayout constraintLayout2,
      ConstraintLayout dateContainer, TextViewWrap day1, TextViewWrap day2,
      TextViewWrap dayOfWeek1, TextViewWrap dayOfWeek2, ConstraintLayout endDateContainer,
      ImageView facePic, TextViewWrap facePicMessage, FrameLayout facePicView, TextViewWrap gate,
      TextViewWrap labelOpen, TextViewWrap labelStart, View margin, TextViewWrap name,
      TextViewWrap openTime, TextViewWrap seat, TextViewWrap seatName,
      View separationLine, ImageView stampCircle, ImageView stampImg,
      TicketPageStampView stampView, ConstraintLayout startDateContainer, TextViewWrap startTime,
      TextViewWrap termMark, ImageView ticketImg, TextViewWrap ticketNotice,
      ConstraintLayout timeContainer, TextViewWrap tourTitle, ConstraintLayout underContainer,
      ConstraintLayout upperContainer, View vaccine, ImageButton vaccineButton,
      TextViewWrap venue, TextViewWrap year1, TextViewWrap year2) {
    // Must come first, as Java requires. The base class keeps the root view, the binding component
    // and the number of observable local fields it will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.blur = blur;
    this.constraintLayout2 = constraintLayout2;
    this.dateContainer = dateContainer;
    this.day1 = day1;
    this.day2 = day2;
    this.dayOfWeek1 = dayOfWeek1;
    this.dayOfWeek2 = dayOfWeek2;
    this.endDateContainer = endDateContainer;
    this.facePic = facePic;
    this.facePicMessage = facePicMessage;
    this.facePicView = facePicView;
    this.gate = gate;
    this.labelOpen = labelOpen;
    this.labelStart = labelStart;
    this.margin = margin;
    this.name = name;
    this.openTime = openTime;
    this.seat = seat;
    this.seatName = seatName;
    this.separationLine = separationLine;
    this.stampCircle = stampCircle;
    this.stampImg = stampImg;
    this.stampView = stampView;
    this.startDateContainer = startDateContainer;
    this.startTime = startTime;
    this.termMark = termMark;
    this.ticketImg = ticketImg;
    this.ticketNotice = ticketNotice;
    this.timeContainer = timeContainer;
    this.tourTitle = tourTitle;
    this.underContainer = underContainer;
    this.upperContainer = upperContainer;
    this.vaccine = vaccine;
    this.vaccineButton = vaccineButton;
    this.venue = venue;
    this.year1 = year1;
    this.year2 = year2;
  }

  /**
   * Abstract, so the concrete binding decides how the item is stored and applied to the views; the
   * annotation allows null.
   */
  public abstract void setTicketPage(@Nullable TicketPageViewItem ticketPage);

  @Nullable
  public TicketPageViewItem getTicketPage() {
    return mTicketPage;
  }

  /**
   * Same contract as setTicketPage, for the view model that getViewModel later reads back from
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable TicketPageViewModel viewModel);

  @Nullable
  public TicketPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeTicketPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's current default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @CheckResult
  @NonNull
  public static IncludeTicketPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument form, which inflates with no parent and no attaching, so the
    // caller must add the returned root view to a hierarchy itself. CheckResult flags a call whose
    // result is dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTicketPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates include_ticket_page into root, attaching it when attachToRoot is
    // true, and returns the binding built for that layout.
    return ViewDataBinding.<IncludeTicketPageBinding>inflateInternal(inflater, R.layout.include_ticket_page, root, attachToRoot, component);
  }

  @CheckResult
  @NonNull
  @Deprecated
  public static IncludeTicketPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed null parent and false attach give the detached case, where the root view has no
    // parent and no parent layout params.
    return ViewDataBinding.<IncludeTicketPageBinding>inflateInternal(inflater, R.layout.include_ticket_page, null, false, component);
  }

  public static IncludeTicketPageBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static IncludeTicketPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding from the layout id and view; the cast narrows that generic
    // result to this type.
    return (IncludeTicketPageBinding)bind(component, view, R.layout.include_ticket_page);
  }
}
