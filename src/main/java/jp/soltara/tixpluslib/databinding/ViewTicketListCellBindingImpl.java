/*
 * Fills a TicketListViewItem.TicketCell into the list cell: artist and tour title text, thumbnail
 * image and height, and todayText, whose text and visibility depend on the cell's today and future
 * flags. Only setTicketCell and invalidateAll mark flags and request a rebind. executeBindings
 * then takes and clears those flags and reads every value from the cell in one pass. Nothing is
 * observed, and onFieldChange always returns false, so a later change inside a cell that is
 * already set shows only after the cell is set again or the binding is invalidated.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.soltara.tixpluslib.BR;

public class ViewTicketListCellBindingImpl extends ViewTicketListCellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // wavy_line is the one view looked up by id; it fills slot 5 and executeBindings never
        // updates it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.wavy_line, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewTicketListCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root layout, and slots 1 to 5 are cast into the base
        // constructor's views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewTicketListCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which matches onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[1]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.artist.setTag(null);
        // The root ConstraintLayout is held only in this subclass, since the base class has no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnail.setTag(null);
        this.todayText.setTag(null);
        this.tourTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because the main mask 0x5 includes it, so the next pass
                // re-reads every cell value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ticketCell == variableId) {
            setTicketCell((jp.soltara.tixpluslib.ticket.list.TicketListViewItem.TicketCell) variable);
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
    public void setTicketCell(@Nullable jp.soltara.tixpluslib.ticket.list.TicketListViewItem.TicketCell TicketCell) {
        this.mTicketCell = TicketCell;
        synchronized(this) {
            // Bit 0 together with bit 2 makes up mask 0x5, which drives every read and every view
            // update in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ticketCell);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.list.TicketListViewModel ViewModel) {
        // Only stores the model: it sets no flag and requests no rebind, and executeBindings never
        // reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.soltara.tixpluslib.ticket.list.TicketListViewItem.TicketCell ticketCell = mTicketCell;
        int ticketCellCellHeight = 0;
        java.lang.String ticketCellTourTitle = null;
        int viewMboundView0GetColorViewThumbnailColorViewMboundView0GetColor = 0;
        java.lang.String ticketCellThumbnail = null;
        boolean ticketCell1FutureFlgBoolean = false;
        int ticketCell1TodayFlgInteger1 = 0;
        boolean ticketCell1TodayFlgInteger10 = false;
        java.lang.String ticketCell1ArtistString = null;

        // With a null cell every read keeps its default: null text, height 0, color 0 and todayFlg
        // 0, so the cell is treated as not being for today.
        if ((dirtyFlags & 0x5L) != 0) {

                    if (ticketCell != null) {
                        // read ticketCell.cellHeight
                        ticketCellCellHeight = ticketCell.getCellHeight();
                    }

                    if (ticketCell != null) {
                        // read ticketCell.getThumbnailMarginColor()
                        viewMboundView0GetColorViewThumbnailColorViewMboundView0GetColor = ticketCell.getThumbnailMarginColor();
                    }

                    if (ticketCell != null) {
                        // read ticketCell.getArtist()
                        ticketCell1ArtistString = ticketCell.getArtist();
                    }

                    if (ticketCell != null) {
                        // read ticketCell.getTourTitle()
                        ticketCellTourTitle = ticketCell.getTourTitle();
                    }

                    if (ticketCell != null) {
                        // read ticketCell.getThumbnail()
                        ticketCellThumbnail = ticketCell.getThumbnail();
                    }
                    if (ticketCell != null) {
                        // read ticketCell.getTodayFlg()
                        ticketCell1TodayFlgInteger1 = ticketCell.getTodayFlg();
                    }


                    // read (1) == (ticketCell.getTodayFlg())
                    ticketCell1TodayFlgInteger10 = ((1) == (ticketCell1TodayFlgInteger1));
            // Example: todayFlg 1 sets 0x40 and 0x400, while any other value, including the 0 from
            // a null cell, sets 0x20 and 0x200; only 0x200 leads the next block to read the future
            // flag.
            if((dirtyFlags & 0x5L) != 0) {
                if(ticketCell1TodayFlgInteger10) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            }
        // 0x220 can only match here through the 0x20 and 0x200 bits set just above, that is only
        // when todayFlg is not 1; for today's cells the future flag is never read and stays false
        // until it is forced to true below.
        if ((dirtyFlags & 0x220L) != 0) {

                    if (ticketCell != null) {
                        // read ticketCell.getFutureFlg()
                        ticketCell1FutureFlgBoolean = ticketCell.getFutureFlg();
                    }


            if((dirtyFlags & 0x200L) != 0) {
                if(ticketCell1FutureFlgBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read safeUnbox(ticketCell.getFutureFlg())
                ticketCell1FutureFlgBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ticketCell1FutureFlgBoolean);
        }
        String ticketCell1TodayFlgInteger1String = null;
        // For a cell not for today, the future label is used when futureFlg is true and the empty
        // string otherwise; for today's cells this string stays null and is not used.
        if ((dirtyFlags & 0x200L) != 0) {

            ticketCell1TodayFlgInteger1String = ((ticketCell1FutureFlgBoolean) ? "その他のチケット" : "");
        }
        java.lang.String ticketCell1TodayFlgInteger1String1 = null;
        int ticketCell1TodayFlgInteger10CharSequenceVISIBLESging = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            // today's tickets always show the label
            if(ticketCell1TodayFlgInteger10) {
                    ticketCell1FutureFlgBoolean = true;
            }

            // Example: todayFlg 1 gives the today label; todayFlg 0 with futureFlg true gives the
            // future label; todayFlg 0 with futureFlg false gives the empty string.
            ticketCell1TodayFlgInteger1String1 = ((ticketCell1TodayFlgInteger10) ? "本日のチケット" : ticketCell1TodayFlgInteger1String);
            if((dirtyFlags & 0x5L) != 0) {
                if(ticketCell1FutureFlgBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Continuing the example, the first two cases show todayText and the third hides it,
            // so an empty label is never shown.
            ticketCell1TodayFlgInteger10CharSequenceVISIBLESging = ticketCell1FutureFlgBoolean? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Every view update shares the 0x5 mask, so a new cell or a full invalidate rewrites
            // all six values together, and wavyLine is left as inflated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artist, ticketCell1ArtistString);
            jp.soltara.tixpluslib.ticket.BindingAdapters.setThumbnailHeight(this.thumbnail, ticketCellCellHeight);
            // setThumbnailImage receives both the thumbnail string and the margin color read from
            // the cell, after setThumbnailHeight has applied the cell height.
            jp.soltara.tixpluslib.ticket.BindingAdapters.setThumbnailImage(this.thumbnail, ticketCellThumbnail, viewMboundView0GetColorViewThumbnailColorViewMboundView0GetColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayText, ticketCell1TodayFlgInteger1String1);
            this.todayText.setVisibility(ticketCell1TodayFlgInteger10CharSequenceVISIBLESging);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tourTitle, ticketCellTourTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketCell
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): todayText hidden
        flag 4 (0x10L): todayText visible
        flag 5 (0x20L): ticketCell.getTodayFlg() != 1
        flag 6 (0x40L): ticketCell.getTodayFlg() == 1
        flag 7 (0x80L): ticketCell.getFutureFlg() is false
        flag 8 (0x100L): ticketCell.getFutureFlg() is true
        flag 9 (0x200L): ticketCell.getTodayFlg() != 1
        flag 10 (0x400L): ticketCell.getTodayFlg() == 1
    flag mapping end*/
}
