/*
 * Binds one smart-ticket header cell to its views: a HeaderCell supplies the artist, tour,
 * concert, venue, times, order user, tour image and up to two dates, and a SmartTicketViewModel
 * receives clicks on the venue text. The setters store the new value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * writes views only for the inputs that changed. Bit 0x1 marks a new header cell, 0x2 a new view
 * model and 0x4 a full refresh. A venue click goes through mCallback13 to
 * _internalCallbackOnClick, which forwards it to the view model's onMapClick.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.generated.callback.OnClickListener;

/**
 * Implementing the click Listener lets mCallback13 route venue clicks back into this object's
 * _internalCallbackOnClick.
 */
public class IncludeSmartticketHeaderCellBindingImpl extends IncludeSmartticketHeaderCellBinding implements jp.soltara.tixpluslib.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts that need their own binding objects.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views that take no bound values (slots 17 to 21) fixed indexes in the bindings
        // array, so mapBindings can still place them for the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 17);
        sViewsWithIds.put(R.id.ticket_logo, 18);
        sViewsWithIds.put(R.id.separation_line, 19);
        sViewsWithIds.put(R.id.label_open, 20);
        sViewsWithIds.put(R.id.label_start, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public IncludeSmartticketHeaderCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, covering slots 0 to 21 that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private IncludeSmartticketHeaderCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false. The casts must follow the parameter order of the superclass constructor, so each
        // slot index must match its field.
        super(bindingComponent, root, 0
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[7]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[11]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[8]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[12]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[20]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[21]
            , (android.view.View) bindings[15]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[13]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[2]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[19]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[14]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[4]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[16]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[6]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[10]
            );
        // Each view's lookup tag is cleared once the view is held in a field.
        this.artist.setTag(null);
        this.artistImage.setTag(null);
        this.concert.setTag(null);
        this.day1.setTag(null);
        this.day2.setTag(null);
        this.dayOfWeek1.setTag(null);
        this.dayOfWeek2.setTag(null);
        this.margin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openTime.setTag(null);
        this.orderUser.setTag(null);
        this.startTime.setTag(null);
        this.termMark.setTag(null);
        this.tour.setTag(null);
        this.venue.setTag(null);
        this.year1.setTag(null);
        this.year2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 1);
        // Forces the first executeBindings to write every view and attach the venue click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than OR-ing it in, because 0x4 alone already satisfies both
                // the 0x5 text check and the 0x4 listener check in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headerCell == variableId) {
            setHeaderCell((jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.HeaderCell) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderCell(@Nullable jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.HeaderCell HeaderCell) {
        // The field is written before the flag, so the pass started by requestRebind reads the new
        // cell.
        this.mHeaderCell = HeaderCell;
        synchronized(this) {
            // 0x1 makes the next executeBindings recompute every text, color and visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerCell);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel ViewModel) {
        // No branch in executeBindings tests 0x2 on its own, so a new view model changes no view;
        // it is only read when the venue is clicked.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them in one locked step means a setter call made during
            // this pass marks fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerCellArtist = null;
        jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.HeaderCell headerCell = mHeaderCell;
        int headerCellDate1DayOfWeekColor = 0;
        java.lang.String headerCellOpen = null;
        android.text.Spanned headerCellOrderUser = null;
        java.lang.String headerCellVenue = null;
        jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.SmartTicketDate headerCellDate1 = null;
        java.lang.String headerCellTicketTour = null;
        int headerCellDate2DayOfWeekColor = 0;
        java.lang.String headerCellDate1Day = null;
        java.lang.String headerCellDate2Day = null;
        java.lang.String headerCellDate1DayOfWeek = null;
        java.lang.String headerCellDate1Year = null;
        java.lang.String headerCellStart = null;
        jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.SmartTicketDate headerCellDate2 = null;
        boolean headerCellTourImageNull = false;
        java.lang.String headerCellTourImageUrl = null;
        boolean headerCellVenueEqual = false;
        int headerCellDate2Visible = 0;
        boolean headerCellTicketTourEmpty = false;
        java.lang.String headerCellConcert = null;
        java.lang.String headerCellDate2Year = null;
        int headerCellNotStartTimeVisible = 0;
        boolean dirtyFlagsEqual = false;
        java.lang.String headerCellVenueAndDateMediumString = null;
        int headerVenueImageVisible = 0;
        java.lang.String headerCellDate2DayOfWeek = null;

        // 0x5 is a new header cell (0x1) or a full refresh (0x4). With a null header cell every
        // value stays at its default, so texts are set to null, the tour image is hidden, the
        // second date is shown and the margin is hidden.
        if ((dirtyFlags & 0x5L) != 0) {



                if (headerCell != null) {
                    // read headerCell.artist
                    headerCellArtist = headerCell.getArtist();
                    // read headerCell.open
                    headerCellOpen = headerCell.getOpen();
                    // read headerCell.orderUser
                    headerCellOrderUser = headerCell.getOrderUser();
                    // read headerCell.venue
                    headerCellVenue = headerCell.getVenue();
                    // read headerCell.date1
                    headerCellDate1 = headerCell.getDate1();
                    // read headerCell.tourImage
                    headerCellTourImageUrl = headerCell.getTourImage();
                    // read headerCell.tour
                    headerCellTicketTour = headerCell.getTour();
                    // read headerCell.start
                    headerCellStart = headerCell.getStart();
                    // read headerCell.date2
                    headerCellDate2 = headerCell.getDate2();
                    // read headerCell.concert
                    headerCellConcert = headerCell.getConcert();
                }


                // read headerCell.venue.isEmpty()
                if (headerCellVenue != null) {
                    // A null venue leaves this false, so it counts as not empty and the venue view
                    // shows null rather than the concert.
                    headerCellVenueEqual = headerCellVenue.isEmpty();
                }
            // 0x100 records that the venue was empty and 0x80 that it was not, in the local copy
            // only.
            if((dirtyFlags & 0x5L) != 0) {
                if(headerCellVenueEqual) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                if (headerCellDate1 != null) {
                    // read headerCell.date1.dayOfWeek
                    headerCellDate1DayOfWeek = headerCellDate1.getDayOfWeek();
                    // read headerCell.date1.day
                    headerCellDate1Day = headerCellDate1.getDay();
                    // read headerCell.date1.dayOfWeekColor
                    headerCellDate1DayOfWeekColor = headerCellDate1.getDayOfWeekColor();
                    // read headerCell.date1.year
                    headerCellDate1Year = headerCellDate1.getYear();
                }


                // read headerCell.tourImage == null
                headerCellTourImageNull = (headerCellTourImageUrl) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(headerCellTourImageNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        // 0x8 is set only here, when the URL is non-null, and gates the isEmpty
                        // read at the next check.
                        dirtyFlags |= 0x8L;
                }
            }


                if (headerCellDate2 != null) {
                    // read headerCell.date2.day
                    headerCellDate2Day = headerCellDate2.getDay();
                    // read headerCell.date2.year
                    headerCellDate2Year = headerCellDate2.getYear();
                    // read headerCell.date2.dayOfWeek
                    headerCellDate2DayOfWeek = headerCellDate2.getDayOfWeek();
                    // read headerCell.date2.dayOfWeekColor
                    headerCellDate2DayOfWeekColor = headerCellDate2.getDayOfWeekColor();
                }


                // read headerCell.date2.day.isEmpty()
                if (headerCellDate2Day != null) {
                    // A null day counts as not empty, so the second date stays visible.
                    dirtyFlagsEqual = headerCellDate2Day.isEmpty();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(dirtyFlagsEqual) {
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                }
            }
                // Example: date2 day "" gives GONE for day2, dayOfWeek2 and termMark and VISIBLE
                // for margin; day "12" gives the reverse.
                if(dirtyFlagsEqual) {
                    headerCellDate2Visible = android.view.View.GONE;
                } else {
                    headerCellDate2Visible = android.view.View.VISIBLE;
                }
                if(dirtyFlagsEqual) {
                    headerCellNotStartTimeVisible = android.view.View.VISIBLE;
                } else {
                    headerCellNotStartTimeVisible = android.view.View.GONE;
                }
        }
        // Only reached with a non-null URL, since 0x8 comes solely from this pass's local flags
        // and no setter sets it.
        if ((dirtyFlags & 0x8L) != 0) {

                    // read headerCell.tourImage != null
                    if (headerCellTourImageUrl != null) {
                        // read headerCell.tourImage.empty
                        headerCellTicketTourEmpty = headerCellTourImageUrl.isEmpty();
                    }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // A null URL counts as empty, so the image is hidden for null or "" and shown for any
            // other string.
            if(headerCellTourImageNull) {
                    headerCellTicketTourEmpty = true;
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(headerCellTicketTourEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if(headerCellTicketTourEmpty) {
                headerVenueImageVisible = android.view.View.GONE;
            } else {
                headerVenueImageVisible = android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // When the venue is an empty string, the venue view shows the concert name
                // instead.
                if (headerCellVenueEqual) {
                    headerCellVenueAndDateMediumString = headerCellConcert;
                } else {
                    headerCellVenueAndDateMediumString = headerCellVenue;
                }
        }
        // All text, color and visibility writes share one block, so a new header cell updates
        // every view together.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artist, headerCellArtist);
            this.artistImage.setVisibility(headerVenueImageVisible);
            // The URL is passed on even when null or empty; visibility was already set from the
            // same URL just above.
            jp.soltara.tixpluslib.ticket.BindingAdapters.setTourImage(this.artistImage, headerCellTourImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.concert, headerCellConcert);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day1, headerCellDate1Day);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day2, headerCellDate2Day);
            this.day2.setVisibility(headerCellDate2Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOfWeek1, headerCellDate1DayOfWeek);
            // The color is 0 when date1 is null, since the default is never replaced.
            this.dayOfWeek1.setTextColor(headerCellDate1DayOfWeekColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOfWeek2, headerCellDate2DayOfWeek);
            this.dayOfWeek2.setTextColor(headerCellDate2DayOfWeekColor);
            this.dayOfWeek2.setVisibility(headerCellDate2Visible);
            this.margin.setVisibility(headerCellNotStartTimeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openTime, headerCellOpen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderUser, headerCellOrderUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, headerCellStart);
            this.termMark.setVisibility(headerCellDate2Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tour, headerCellTicketTour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.venue, headerCellVenueAndDateMediumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year1, headerCellDate1Year);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year2, headerCellDate2Year);
        }
        // The listener is attached only on a full refresh (0x4), not when just the header cell
        // changes, because the callback object never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.venue.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is copied to a local first, so the null test and the call use the same
        // reference; a click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onMapClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
