/*
 * Declares the data binding class for the include_smartticket_header_cell layout. It holds final
 * references to the layout's views, most of them TextViewWrap text fields plus two images, a plain
 * View and a ConstraintLayout, along with two bindable variables: a SmartTicketViewItem.HeaderCell
 * and a SmartTicketViewModel. Every inflate overload resolves to ViewDataBinding.inflateInternal
 * with R.layout.include_smartticket_header_cell, and bind wraps a view already inflated from that
 * layout. A concrete subclass implements the abstract setters, and the getters here only return
 * the stored fields.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.TextViewWrap;
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem;
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel;

public abstract class IncludeSmartticketHeaderCellBinding extends ViewDataBinding {
  @NonNull
  public final TextViewWrap artist;

  @NonNull
  public final ImageView artistImage;

  @NonNull
  public final TextViewWrap concert;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextViewWrap day1;

  @NonNull
  public final TextViewWrap day2;

  @NonNull
  public final TextViewWrap dayOfWeek1;

  @NonNull
  public final TextViewWrap dayOfWeek2;

  @NonNull
  public final TextViewWrap labelOpen;

  @NonNull
  public final TextViewWrap labelStart;

  /**
   * A plain View rather than a text wrapper, so it can take no text; only its View properties can
   * be changed.
   */
  @NonNull
  public final View margin;

  @NonNull
  public final TextViewWrap openTime;

  @NonNull
  public final TextViewWrap orderUser;

  @NonNull
  public final TextViewWrap separationLine;

  @NonNull
  public final TextViewWrap startTime;

  @NonNull
  public final TextViewWrap termMark;

  @NonNull
  public final ImageView ticketLogo;

  @NonNull
  public final TextViewWrap tour;

  @NonNull
  public final TextViewWrap venue;

  @NonNull
  public final TextViewWrap year1;

  @NonNull
  public final TextViewWrap year2;

  /**
   * Set through the subclass's setHeaderCell; getHeaderCell returns it unchanged, which may be
   * null before the first set.
   */
  @Bindable
  public SmartTicketViewItem.HeaderCell mHeaderCell;

  @Bindable
  public SmartTicketViewModel mViewModel;

  /**
   * The subclass locates the views and passes them in already cast; _localFieldCount goes to
   * ViewDataBinding as the number of observable slots.
   */
  public IncludeSmartticketHeaderCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewWrap artist, ImageView artistImage, TextViewWrap concert,
      ConstraintLayout constraintLayout, TextViewWrap day1, TextViewWrap day2,
      TextViewWrap dayOfWeek1, TextViewWrap dayOfWeek2, TextViewWrap labelOpen,
      TextViewWrap labelStart, View margin, TextViewWrap openTime, TextViewWrap orderUser,
      TextViewWrap separationLine, TextViewWrap startTime, TextViewWrap termMark,
      ImageView ticketLogo, TextViewWrap tour, TextViewWrap venue, TextViewWrap year1,
      TextViewWrap year2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artist = artist;
    this.artistImage = artistImage;
    this.concert = concert;
    this.constraintLayout = constraintLayout;
    this.day1 = day1;
    this.day2 = day2;
    this.dayOfWeek1 = dayOfWeek1;
    this.dayOfWeek2 = dayOfWeek2;
    this.labelOpen = labelOpen;
    this.labelStart = labelStart;
    this.margin = margin;
    this.openTime = openTime;
    this.orderUser = orderUser;
    this.separationLine = separationLine;
    this.startTime = startTime;
    this.termMark = termMark;
    this.ticketLogo = ticketLogo;
    this.tour = tour;
    this.venue = venue;
    this.year1 = year1;
    this.year2 = year2;
  }

  /**
   * Abstract, so each concrete binding decides how a new header cell is recorded and when its
   * views are rewritten.
   */
  public abstract void setHeaderCell(
      @Nullable SmartTicketViewItem.HeaderCell headerCell);

  @Nullable
  public SmartTicketViewItem.HeaderCell getHeaderCell() {
    return mHeaderCell;
  }

  public abstract void setViewModel(@Nullable SmartTicketViewModel viewModel);

  @Nullable
  public SmartTicketViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes a null component; with attachToRoot false, root only supplies layout params and the
   * result is not added to it.
   */
  @NonNull
  public static IncludeSmartticketHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The component argument goes through unchanged to inflateInternal together with the layout id.
   */
  @NonNull
  @Deprecated
  public static IncludeSmartticketHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSmartticketHeaderCellBinding>inflateInternal(inflater, R.layout.include_smartticket_header_cell, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout params from a
   * container.
   */
  @NonNull
  public static IncludeSmartticketHeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static IncludeSmartticketHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeSmartticketHeaderCellBinding>inflateInternal(inflater, R.layout.include_smartticket_header_cell, null, false, component);
  }

  /**
   * For a view already inflated from include_smartticket_header_cell, using a null component.
   */
  public static IncludeSmartticketHeaderCellBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static IncludeSmartticketHeaderCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, which is cast here to this layout's class.
    return (IncludeSmartticketHeaderCellBinding)bind(component, view, R.layout.include_smartticket_header_cell);
  }
}
