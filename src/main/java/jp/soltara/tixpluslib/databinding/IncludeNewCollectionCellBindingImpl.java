/*
 * Shows one image group of a ticket-list cell chosen by NewCollectionCell.newCollectionFlg, and
 * forwards taps on four views to TicketListViewModel.onNewCollectionClick. Setting the cell marks
 * bit 0x1 and setting the view model marks 0x2. invalidateAll marks 0x4, which is the only bit
 * that attaches the click listeners. executeBindings recomputes visibility only for 0x1 or 0x4,
 * because the tap path reads mViewModel and mNewCollectionCell at tap time. Each of the four
 * generated.callback.OnClickListener instances reports its own source id to
 * _internalCallbackOnClick.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;

public class IncludeNewCollectionCellBindingImpl extends IncludeNewCollectionCellBinding implements jp.soltara.tixpluslib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 and 7 hold id-only views; slots 0 to 5 are views found by their binding tags.
        sViewsWithIds.put(R.id.short_collection_base, 6);
        sViewsWithIds.put(R.id.short_collection, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * Listener-to-view mapping: mCallback27 (id 1) is on longCollection, mCallback28 (id 2) on
     * longLottery, mCallback29 (id 3) on the frame at slot 4, and mCallback30 (id 4) on
     * shortLottery.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public IncludeNewCollectionCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, indices 0 to 7, which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeNewCollectionCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        this.collectionAndLottery.setTag(null);
        // These views get fixed tag values in place of their binding markers. longCollection and
        // the frame at slot 4 carry "1", and longLottery and shortLottery carry "2". All four
        // callbacks pass the same cell and view model, so callbackView and its tag are the only
        // per-view values a handler receives.
        this.longCollection.setTag("1"); 
        this.longLottery.setTag("2"); 
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag("1"); 
        this.shortLottery.setTag("2"); 
        setRootTag(root);
        // Each listener is built with the source id that _internalCallbackOnClick switches on.
        // They are created before invalidateAll schedules the pass that attaches them.
        mCallback27 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 1);
        mCallback29 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 3);
        mCallback30 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 4);
        mCallback28 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 drives both jobs of the first pass. With flags 0x4, 0x4 & 0x5 is nonzero, so
                // visibilities are set, and 0x4 & 0x4 is nonzero, so the listeners are attached.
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
        // Two ids are accepted, BR.newCollectionCell and BR.viewModel; any other id returns false.
        if (BR.newCollectionCell == variableId) {
            setNewCollectionCell((jp.soltara.tixpluslib.ticket.list.TicketListViewItem.NewCollectionCell) variable);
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
    public void setNewCollectionCell(@Nullable jp.soltara.tixpluslib.ticket.list.TicketListViewItem.NewCollectionCell NewCollectionCell) {
        // The field is written before its bit, so the scheduled pass reads the new cell.
        this.mNewCollectionCell = NewCollectionCell;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newCollectionCell);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.list.TicketListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings never tests 0x2, so a new view model changes nothing on screen; the
            // next tap simply reads it.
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
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock, so a setter running during the
            // pass starts a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        jp.soltara.tixpluslib.ticket.list.TicketListViewItem.NewCollectionCell newCollectionCell = mNewCollectionCell;
        int longCollectionVisibility = 0;
        boolean newCollectionCellNewCollectionFlg3 = false;
        int collectionAndLotteryVisibility = 0;
        int newCollectionCellNewCollectionFlg = 0;
        boolean newCollectionCellNewCollectionFlg2 = false;
        boolean newCollectionCellNewCollectionFlg1 = false;
        int longLotteryVisibility = 0;

        // Mask 0x5 covers a new cell (0x1) and invalidateAll (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // A null cell leaves the flag at 0, which matches none of 1, 2 or 3.
            if (newCollectionCell != null) {
                // read newCollectionCell.newCollectionFlg
                newCollectionCellNewCollectionFlg = newCollectionCell.getNewCollectionFlg();
            }


            // read newCollectionCell.newCollectionFlg == 3
            newCollectionCellNewCollectionFlg3 = (newCollectionCellNewCollectionFlg) == (3);
            // read newCollectionCell.newCollectionFlg == 1
            newCollectionCellNewCollectionFlg1 = (newCollectionCellNewCollectionFlg) == (1);
            // read newCollectionCell.newCollectionFlg == 2
            newCollectionCellNewCollectionFlg2 = (newCollectionCellNewCollectionFlg) == (2);
        // Bits 0x8 to 0x100 record, in the local copy only, which branch each visibility choice
        // took.
        if((dirtyFlags & 0x5L) != 0) {
            if(newCollectionCellNewCollectionFlg3) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(newCollectionCellNewCollectionFlg1) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(newCollectionCellNewCollectionFlg2) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
                // read newCollectionCell.newCollectionFlg == 3 ? View.VISIBLE : View.GONE
                collectionAndLotteryVisibility = ((newCollectionCellNewCollectionFlg3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read newCollectionCell.newCollectionFlg == 1 ? View.VISIBLE : View.GONE
                longCollectionVisibility = ((newCollectionCellNewCollectionFlg1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read newCollectionCell.newCollectionFlg == 2 ? View.VISIBLE : View.GONE
                longLotteryVisibility = ((newCollectionCellNewCollectionFlg2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // At most one group is visible. Flag 1 shows only longCollection, flag 2 shows only
        // longLottery, and flag 3 shows only collectionAndLottery. Flag 0, a null cell or any
        // other value hides all three. The short views and the frame at slot 4 keep their layout
        // visibility.
        if ((dirtyFlags & 0x5L) != 0) {

            this.collectionAndLottery.setVisibility(collectionAndLotteryVisibility);
            this.longCollection.setVisibility(longCollectionVisibility);
            this.longLottery.setVisibility(longLotteryVisibility);
        }
        // Listeners do not depend on data, so passes started only by setNewCollectionCell skip
        // reattaching them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.longCollection.setOnClickListener(mCallback27);
            this.longLottery.setOnClickListener(mCallback28);
            this.mboundView4.setOnClickListener(mCallback29);
            this.shortLottery.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // sourceId is the id each listener was built with (1 to 4). Any other value does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                jp.soltara.tixpluslib.ticket.list.TicketListViewItem.NewCollectionCell newCollectionCell = mNewCollectionCell;
                jp.soltara.tixpluslib.ticket.list.TicketListViewModel viewModel = mViewModel;
                // If the view model is null the tap is dropped. The cell is passed as read, even
                // when it is null.
                if (viewModel != null) {
                    viewModel.onNewCollectionClick(callbackView, newCollectionCell);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                jp.soltara.tixpluslib.ticket.list.TicketListViewItem.NewCollectionCell newCollectionCell = mNewCollectionCell;
                jp.soltara.tixpluslib.ticket.list.TicketListViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Handled the same way as case 1; only callbackView differs.
                    viewModel.onNewCollectionClick(callbackView, newCollectionCell);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                jp.soltara.tixpluslib.ticket.list.TicketListViewItem.NewCollectionCell newCollectionCell = mNewCollectionCell;
                jp.soltara.tixpluslib.ticket.list.TicketListViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Tap on the frame at slot 4, forwarded with the same arguments as the other
                    // cases.
                    viewModel.onNewCollectionClick(callbackView, newCollectionCell);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                jp.soltara.tixpluslib.ticket.list.TicketListViewItem.NewCollectionCell newCollectionCell = mNewCollectionCell;
                jp.soltara.tixpluslib.ticket.list.TicketListViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Tap on shortLottery, forwarded with the same arguments as the other cases.
                    viewModel.onNewCollectionClick(callbackView, newCollectionCell);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newCollectionCell
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): newCollectionCell.newCollectionFlg == 2 ? android:VISIBLE : android:GONE
        flag 4 (0x10L): newCollectionCell.newCollectionFlg == 2 ? android:VISIBLE : android:GONE
        flag 5 (0x20L): newCollectionCell.newCollectionFlg == 1 ? android:VISIBLE : android:GONE
        flag 6 (0x40L): newCollectionCell.newCollectionFlg == 1 ? android:VISIBLE : android:GONE
        flag 7 (0x80L): newCollectionCell.newCollectionFlg == 3 ? android:VISIBLE : android:GONE
        flag 8 (0x100L): newCollectionCell.newCollectionFlg == 3 ? android:VISIBLE : android:GONE
    flag mapping end*/
}
