/*
 * Binds a GatePassViewItem.HeaderCell onto a gate-pass header layout. Setting the cell marks a
 * dirty bit and asks for a rebind. executeBindings later copies the cell's artist, concert, name,
 * date and time into five TextViewWrap views. mDirtyFlags is shared state guarded by
 * synchronized(this): setters and invalidateAll write bits, executeBindings snapshots and clears
 * them, and hasPendingBindings reads them.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;

public class IncludeGatepassHeaderBindingImpl extends IncludeGatepassHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry only an id fill slots 6 to 11 of the bindings array. Slots 0 to 5 are
        // the views that mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.header_cell_area, 6);
        sViewsWithIds.put(R.id.ticket_logo, 7);
        sViewsWithIds.put(R.id.oval_left, 8);
        sViewsWithIds.put(R.id.oval_right, 9);
        sViewsWithIds.put(R.id.gatepass_view, 10);
        sViewsWithIds.put(R.id.slide_bg_view, 11);
    }

    public IncludeGatepassHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 12-slot array, indices 0 to 11, which the
        // private constructor below casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private IncludeGatepassHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[4]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[3]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[5]
            );
        // Only the tag-located views get their tags cleared once the array is built. setRootTag
        // then ties this binding to root so it can be looked up from the view.
        this.artist.setTag(null);
        this.date.setTag(null);
        this.headerView.setTag(null);
        this.orderName.setTag(null);
        this.time.setTag(null);
        this.venue.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the texts are written even if no HeaderCell is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of ORing into them, which also drops
                // the all-ones initial value. Bit 0x2 alone is enough because executeBindings
                // tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from a setter or invalidateAll call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.headerCell is accepted; any other id returns false so the caller knows this
        // binding did not take it. A value of another type makes the cast throw
        // ClassCastException.
        if (BR.headerCell == variableId) {
            setHeaderCell((jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewItem.HeaderCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderCell(@Nullable jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewItem.HeaderCell HeaderCell) {
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new cell.
        this.mHeaderCell = HeaderCell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerCell);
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
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewItem.HeaderCell headerCell = mHeaderCell;
        java.lang.String headerCellArtist = null;
        java.lang.String headerCellConcert = null;
        android.text.Spanned headerCellName = null;
        java.lang.String headerCellDate = null;
        android.text.Spanned headerCellTime = null;

        // Mask 0x3 covers a new cell (0x1) and invalidateAll (0x2). For example, after
        // setHeaderCell the flags are 0x1, and 0x1 & 0x3 = 1, so the getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null cell every local stays null, so the views below are emptied rather
                // than left showing the previous cell's text.
                if (headerCell != null) {
                    // read headerCell.artist
                    headerCellArtist = headerCell.getArtist();
                    // read headerCell.concert
                    headerCellConcert = headerCell.getConcert();
                    // read headerCell.name
                    headerCellName = headerCell.getName();
                    // read headerCell.date
                    headerCellDate = headerCell.getDate();
                    // read headerCell.time
                    headerCellTime = headerCell.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The pairing is not by name: concert goes to venue and name goes to orderName.
            // Spanned values keep their styling because setText receives a CharSequence.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artist, headerCellArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, headerCellDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderName, headerCellName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, headerCellTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.venue, headerCellConcert);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerCell
        flag 1 (0x2L): null
    flag mapping end*/
}
