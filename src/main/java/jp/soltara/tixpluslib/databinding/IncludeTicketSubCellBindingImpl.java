/*
 * Fills one ticket sub-cell from a TicketSubCell: start and end dates, start time, venue, seat,
 * count, icon type and a background code. It also routes taps on the cell to a
 * TicketListViewModel. The setters record which input changed in a bitmask and ask for a rebind.
 * executeBindings later copies and clears that mask, reads the item, works out visibilities and a
 * background drawable, and then writes to the views. The mask is read and written only while
 * holding this object's lock.
 */
package jp.soltara.tixpluslib.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.BindingAdapters;
import jp.soltara.tixpluslib.ticket.list.TicketListViewItem;

/**
 * Implementing the callback Listener interface lets the shared click listener created in the
 * constructor call back into _internalCallbackOnClick.
 */
public class IncludeTicketSubCellBindingImpl extends IncludeTicketSubCellBinding implements jp.soltara.tixpluslib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags in this layout, so there are no nested bindings to map.
        sIncludes = null;
        // Four views with no expressions are looked up by id and put into slots 17 to 20. Slots 0
        // to 16 are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_information, 17);
        sViewsWithIds.put(R.id.separation_line1, 18);
        sViewsWithIds.put(R.id.see_ticket, 19);
        sViewsWithIds.put(R.id.arrow_img, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Visibility follows the end day: GONE when the end day string is empty, VISIBLE otherwise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    /**
     * One listener instance, made in the constructor with source id 1 and reused on every full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public IncludeTicketSubCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest slot index, 20, so every mapped view has a place in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private IncludeTicketSubCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are watched; each cast relies on the slot
        // index matching the view in the layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[2]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[10]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[3]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[5]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[13]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[19]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[6]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[7]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[12]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[1]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[9]
            );
        // Clears the tags that mapBindings used to find each view, so they no longer hold binding
        // markers.
        this.day1.setTag(null);
        this.day2.setTag(null);
        this.dayOfWeek1.setTag(null);
        this.dayOfWeek2.setTag(null);
        this.dottedLine.setTag(null);
        this.labelStart1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.seatName.setTag(null);
        this.startTime.setTag(null);
        this.startTime1.setTag(null);
        this.termMark.setTag(null);
        this.ticketCount.setTag(null);
        this.ticketIconRoot.setTag(null);
        this.venue.setTag(null);
        this.year1.setTag(null);
        this.year2.setTag(null);
        // Records this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback18 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to bind every view and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x4. Every content
                // check below tests 0x5, so 0x4 alone still binds the whole item.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over, such as 0x4 before the first pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so callers using shared BR ids can
        // tell. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.ticketSubCell == variableId) {
            setTicketSubCell((jp.soltara.tixpluslib.ticket.list.TicketListViewItem.TicketSubCell) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.soltara.tixpluslib.ticket.list.TicketListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicketSubCell(@Nullable jp.soltara.tixpluslib.ticket.list.TicketListViewItem.TicketSubCell TicketSubCell) {
        this.mTicketSubCell = TicketSubCell;
        // Same lock executeBindings takes to copy and clear the mask, so a bit set here is never
        // lost in between.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for BR.ticketSubCell on this binding; the views themselves
        // change only in executeBindings.
        notifyPropertyChanged(BR.ticketSubCell);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.list.TicketListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No branch in executeBindings tests 0x2 alone, so a view-model-only change updates no
            // views. The click handler reads mViewModel at tap time, so the new model still takes
            // effect.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered here, because the constructor passed zero local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy then clear under the lock: a setter called during the pass sets fresh bits and
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketListViewItem.TicketSubCell ticketSubCell = mTicketSubCell;
        // These defaults stand when ticketSubCell is null: texts null, colors 0, background code
        // 0, stamp type 0, and no dotted line.
        TicketListViewItem.TicketDate ticketSubCellEndDate = null;
        TicketListViewItem.TicketDate ticketSubCellStartDate = null;
        java.lang.String ticketSubCellStartDateLabel = null;
        java.lang.String ticketSubCellCount = null;
        java.lang.String ticketSubCellStartTime = null;
        java.lang.String ticketSubCellSeatName = null;
        java.lang.String ticketSubCellVenue = null;
        java.lang.String ticketSubCellEndDateYear = null;
        java.lang.String ticketSubCellEndDateDay = null;
        java.lang.String ticketSubCellEndDateDayOfWeek = null;
        java.lang.String ticketSubCellStartDateYear = null;
        java.lang.String ticketSubCellStartDateDay = null;
        java.lang.String ticketSubCellStartDateDayOfWeek = null;
        int ticketSubCellEndDateDayOfWeekColor = 0;
        int ticketSubCellStartDateDayOfWeekColor = 0;
        int ticketSubCellBg = 0;
        int ticketSubCellStampType = 0;
        boolean ticketSubCellDottedLine = false;
        boolean ticketSubCellBgInt1 = false;
        boolean ticketSubCellBgInt2 = false;
        boolean ticketSubCellBgInt3 = false;
        boolean ticketSubCellEndDateDayEmpty = false;
        boolean ticketSubCellIsConcertTimeVisible = false;
        int ticketSubCellDottedLineViewVISIBLEViewINVISIBLE = 0;
        int ticketSubCellEndDateDayEmptyViewINVISIBLEViewVISIBLE = 0;
        int ticketSubCellEndDateDayEmptyViewGONEViewVISIBLE = 0;
        int ticketSubCellIsConcertTimeVisibleViewVISIBLEViewINVISIBLE = 0;
        int startTimeVisibility = 0;
        Drawable ticketSubCellBgInt3Drawable = null;
        Drawable ticketSubCellBgInt2Drawable = null;
        Drawable mboundView0Background = null;

        // 0x5 means the item changed (0x1) or a full rebind was asked for (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item skips all getters, so every value keeps its default.
                if (ticketSubCell != null) {
                    ticketSubCellEndDate = ticketSubCell.getEndDate();
                    ticketSubCellStartDateLabel = ticketSubCell.getStartDateLabel();
                    ticketSubCellCount = ticketSubCell.getCount();
                    ticketSubCellStartDate = ticketSubCell.getStartDate();
                    ticketSubCellDottedLine = ticketSubCell.getDottedLine();
                    ticketSubCellStartTime = ticketSubCell.getStartTime();
                    ticketSubCellSeatName = ticketSubCell.getSeatName();
                    ticketSubCellBg = ticketSubCell.getBg();
                    ticketSubCellVenue = ticketSubCell.getVenue();
                    ticketSubCellStampType = ticketSubCell.getStampType();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(ticketSubCellDottedLine) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // A null end date leaves its strings null. Because the null check below then keeps
                // the end day non-empty, the end-date views stay visible with empty text.
                if (ticketSubCellEndDate != null) {
                    ticketSubCellEndDateDayOfWeekColor = ticketSubCellEndDate.getDayOfWeekColor();
                    ticketSubCellEndDateYear = ticketSubCellEndDate.getYear();
                    ticketSubCellEndDateDayOfWeek = ticketSubCellEndDate.getDayOfWeek();
                    ticketSubCellEndDateDay = ticketSubCellEndDate.getDay();
                }
                if (ticketSubCellStartDate != null) {
                    ticketSubCellStartDateYear = ticketSubCellStartDate.getYear();
                    ticketSubCellStartDateDay = ticketSubCellStartDate.getDay();
                    ticketSubCellStartDateDayOfWeek = ticketSubCellStartDate.getDayOfWeek();
                    ticketSubCellStartDateDayOfWeekColor = ticketSubCellStartDate.getDayOfWeekColor();
                }

                // INVISIBLE rather than GONE keeps the line's space in the layout when it is
                // hidden.
                ticketSubCellDottedLineViewVISIBLEViewINVISIBLE = ticketSubCellDottedLine ? View.VISIBLE : View.INVISIBLE;

                // Bit 0x4000 records code 1; 0x2000 marks any other code and turns on the extra
                // drawable checks below.
                ticketSubCellBgInt1 = ticketSubCellBg == 1;
            if((dirtyFlags & 0x5L) != 0) {
                if(ticketSubCellBgInt1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // A null end day is treated as non-empty, the same as a real day.
                if (ticketSubCellEndDateDay != null) {
                    ticketSubCellEndDateDayEmpty = ticketSubCellEndDateDay.isEmpty();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // 0x100 is the bit that later makes the concert-time flag get read; the other bits
                // only record which way this branch went.
                if(ticketSubCellEndDateDayEmpty) {
                        dirtyFlags |= 0x100L | 0x400L | 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L | 0x200L | 0x20000L;
                }
            }

                // For an empty end day, termMark keeps its space (INVISIBLE) while mboundView8
                // collapses (GONE).
                ticketSubCellEndDateDayEmptyViewINVISIBLEViewVISIBLE = ticketSubCellEndDateDayEmpty ? View.INVISIBLE : View.VISIBLE;
                ticketSubCellEndDateDayEmptyViewGONEViewVISIBLE = ticketSubCellEndDateDayEmpty ? View.GONE : View.VISIBLE;
        }
        // 0x2100 combines two separate branches: the code is not 1 (0x2000), or the end day is
        // empty (0x100).
        if ((dirtyFlags & 0x2100L) != 0) {

            if ((dirtyFlags & 0x2000L) != 0) {

                    // Reads getBg again inside this separately guarded branch; it is the same
                    // item, so the value matches the earlier read.
                    if (ticketSubCell != null) {
                        ticketSubCellBg = ticketSubCell.getBg();
                    }

                    // Code 2 sets 0x1000; anything else sets 0x800, which asks for the code-3
                    // check.
                    ticketSubCellBgInt2 = ticketSubCellBg == 2;
                if((dirtyFlags & 0x2000L) != 0) {
                    if(ticketSubCellBgInt2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {

                    if (ticketSubCell != null) {
                        // Read only when the end day is empty, because only then does the
                        // start-time row use it.
                        ticketSubCellIsConcertTimeVisible = ticketSubCell.isConcertTimeVisible();
                    }
                if((dirtyFlags & 0x100L) != 0) {
                    if(ticketSubCellIsConcertTimeVisible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    ticketSubCellIsConcertTimeVisibleViewVISIBLEViewINVISIBLE = ticketSubCellIsConcertTimeVisible ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // Example: end day "" with concert time hidden gives INVISIBLE; end day "15" gives GONE
        // whatever the flag says.
        if ((dirtyFlags & 0x5L) != 0) {

                // the start time row only shows for a single-day ticket (no end day)
                startTimeVisibility = ticketSubCellEndDateDayEmpty ? ticketSubCellIsConcertTimeVisibleViewVISIBLEViewINVISIBLE : View.GONE;
        }
        // Reached only when the code is neither 1 nor 2.
        if ((dirtyFlags & 0x800L) != 0) {

                ticketSubCellBgInt3 = ticketSubCellBg == 3;
            if((dirtyFlags & 0x800L) != 0) {
                if(ticketSubCellBgInt3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // Code 3 picks all_radius_10_white. Codes 0 or 4, or a null item whose code
                // defaults to 0, pick ticket_sub_cell_bg0.
                ticketSubCellBgInt3Drawable = AppCompatResources.getDrawable(mboundView0.getContext(), ticketSubCellBgInt3 ? R.drawable.all_radius_10_white : R.drawable.ticket_sub_cell_bg0);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                // Code 2 loads ticket_sub_cell_bg2; otherwise it falls back to the drawable chosen
                // in the step above.
                ticketSubCellBgInt2Drawable = ticketSubCellBgInt2 ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.ticket_sub_cell_bg2) : ticketSubCellBgInt3Drawable;
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Final chain: 1 gives bg1, 2 gives bg2, 3 gives all_radius_10_white, and anything
                // else gives bg0. Example: code 5 sets 0x2000, then 0x800, then fails the code-3
                // check, ending at ticket_sub_cell_bg0.
                mboundView0Background = ticketSubCellBgInt1 ? AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.ticket_sub_cell_bg1) : ticketSubCellBgInt2Drawable;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.day1, ticketSubCellStartDateDay);
            // All view writes happen only after every value is computed. A null date leaves its
            // color at 0, which is fully transparent, so that day-of-week text cannot be seen.
            TextViewBindingAdapter.setText(this.day2, ticketSubCellEndDateDay);
            TextViewBindingAdapter.setText(this.dayOfWeek1, ticketSubCellStartDateDayOfWeek);
            this.dayOfWeek1.setTextColor(ticketSubCellStartDateDayOfWeekColor);
            TextViewBindingAdapter.setText(this.dayOfWeek2, ticketSubCellEndDateDayOfWeek);
            this.dayOfWeek2.setTextColor(ticketSubCellEndDateDayOfWeekColor);
            this.dottedLine.setVisibility(ticketSubCellDottedLineViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.labelStart1, ticketSubCellStartDateLabel);
            this.mboundView0.setBackground(mboundView0Background);
            // mboundView8 and termMark hide together when the end day is empty, using GONE and
            // INVISIBLE respectively.
            this.mboundView8.setVisibility(ticketSubCellEndDateDayEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.seatName, ticketSubCellSeatName);
            this.startTime.setVisibility(startTimeVisibility);
            TextViewBindingAdapter.setText(this.startTime1, ticketSubCellStartTime);
            this.termMark.setVisibility(ticketSubCellEndDateDayEmptyViewINVISIBLEViewVISIBLE);
            TextViewBindingAdapter.setText(this.ticketCount, ticketSubCellCount);
            // Passes the raw stamp type to the app's adapter; type 0 is passed when the item is
            // null.
            BindingAdapters.setTicketTypeIcon(this.ticketIconRoot, ticketSubCellStampType);
            TextViewBindingAdapter.setText(this.venue, ticketSubCellVenue);
            TextViewBindingAdapter.setText(this.year1, ticketSubCellStartDateYear);
            TextViewBindingAdapter.setText(this.year2, ticketSubCellEndDateYear);
        }
        // The listener is set only on a full rebind; item changes reuse the one already attached.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback18);
        }
    }
    /**
     * sourceId is not checked, since this binding creates only one callback, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelNull;
        // viewModel
        jp.soltara.tixpluslib.ticket.list.TicketListViewModel viewModel = mViewModel;
        // ticketSubCell
        jp.soltara.tixpluslib.ticket.list.TicketListViewItem.TicketSubCell ticketSubCell = mTicketSubCell;

        // A tap before any view model is set does nothing.
        viewModelNull = (viewModel) != (null);
        if (viewModelNull) {


            // Both fields are read at tap time, so the handler sees the latest item, which may be
            // null.
            viewModel.onSubCellClick(ticketSubCell);
        }
    }
    // dirty flags: 0x1 ticketSubCell, 0x2 viewModel, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
