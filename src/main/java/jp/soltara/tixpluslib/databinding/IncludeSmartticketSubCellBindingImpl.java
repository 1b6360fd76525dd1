/*
 * Keeps the views of one smart-ticket sub-cell row in step with a SubCell item and a
 * SmartTicketViewModel. Setters and LiveData observers record what changed as bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits, then recomputes only the
 * texts and visibilities that depend on them. The button status and the used date are LiveData,
 * watched through local field slots 0 and 1, so either can change the row without a new SubCell
 * being set. Clicks on the two buttons come back through _internalCallbackOnClick, which forwards
 * them to whichever view model is set at that moment.
 */
package jp.soltara.tixpluslib.databinding;

import jp.soltara.tixpluslib.databinding.TextBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.generated.callback.OnClickListener;
import jp.soltara.tixpluslib.ticket.BindingAdapters;
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem;

public class IncludeSmartticketSubCellBindingImpl extends IncludeSmartticketSubCellBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; the barrier gets slot 7 in the
     * bindings array, after the bound views in slots 0 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    // state
    private long mDirtyFlags = -1L;

    public IncludeSmartticketSubCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 8 views into an array indexed as the private constructor expects,
        // so the casts there rely on these slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IncludeSmartticketSubCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, matching LiveData slots 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (Button) bindings[4]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[6]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[1]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[5]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[2]
            );
        this.backInfoButton.setTag(null);
        this.expandingButton.setTag("2");
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ticketDetail.setTag(null);
        this.ticketNumber.setTag(null);
        this.ticketOutline.setTag(null);
        this.usedDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills all views and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough because every update mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x8 from a new view model, which changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.subCell == variableId) {
            setSubCell((jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.SubCell) variable);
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
    public void setSubCell(@Nullable jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.SubCell SubCell) {
        this.mSubCell = SubCell;
        synchronized(this) {
            // 0x4 is part of the 0x14, 0x15 and 0x16 masks, so a new SubCell re-reads all of its
            // fields and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subCell);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in none of the masks in executeBindings; the view model is only read when a
            // button is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for the button status
        // and 1 for the used date; any other id leaves the flags untouched and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSubCellButtonStatus((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSubCellUsedDate((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubCellButtonStatus(MutableLiveData<java.lang.String> SubCellButtonStatus, int fieldId) {
        // Only BR._all, which is what a LiveData value change reports, marks the field dirty;
        // returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubCellUsedDate(MutableLiveData<java.lang.String> SubCellUsedDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change arriving while views are
            // updated sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String SubCellGetButtonStatus = null;
        java.lang.String SubCellOutLine = null;
        SmartTicketViewItem.SubCell subCell = mSubCell;
        int subCellInfoBtnFlgViewVISIBLEViewINVISIBLE = 0;
        LiveData<java.lang.String> subCellButtonStatus = null;
        int subCellExpandingBtnFlgViewVISIBLEViewINVISIBLE = 0;
        LiveData<java.lang.String> subCellUsedDate = null;
        int ticketOutlineVisibility = 0;
        int ticketDetailVisibility = 0;
        boolean subCellInfoBtnFlg = false;
        java.lang.String subCellUsedDateValue = null;
        boolean subCellExpandingBtnFlg = false;
        java.lang.String SubCellGetDetail = null;
        int subCellOutLineViewVISIBLEViewGONE = 0;
        boolean subCellUsedDateNotEmpty = false;
        boolean subCellOutLineNotEmpty = false;
        boolean subCellDetailNotEmpty = false;
        int subCellDetailViewVISIBLEViewGONE = 0;
        int usedDateVISIBLEViewINVISIBLE = 0;
        boolean subCellButtonStatusSubCellBtnUpJava3 = false;
        java.lang.String getSubCellTkid = null;

        // 0x17 covers both LiveData values, the SubCell and full invalidation; a pass triggered
        // only by a new view model (0x8) updates no view.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x14L) != 0) {

                // With a null SubCell the flags stay false and the strings null, so both buttons
                // become INVISIBLE and the texts are set from null.
                if (subCell != null) {
                    // read subCell.expandingBtnFlg
                    subCellExpandingBtnFlg = subCell.getExpandingBtnFlg();
                    // read subCell.infoBtnFlg
                    subCellInfoBtnFlg = subCell.getInfoBtnFlg();
                    // read subCell.getTkid()
                    getSubCellTkid = subCell.getTkid();
                    // read subCell.outLine
                    SubCellOutLine = subCell.getOutLine();
                    // read subCell.detail
                    SubCellGetDetail = subCell.getDetail();
                }


                if ((dirtyFlags & 0x14L) != 0) {
                    if(subCellExpandingBtnFlg) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if(subCellInfoBtnFlg) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read subCellExpandingBtnFlg ? View.VISIBLE : View.INVISIBLE
                subCellExpandingBtnFlgViewVISIBLEViewINVISIBLE = ((subCellExpandingBtnFlg) ? (View.VISIBLE) : (View.INVISIBLE));
                // read subCellInfoBtnFlg ? View.VISIBLE : View.INVISIBLE
                subCellInfoBtnFlgViewVISIBLEViewINVISIBLE = ((subCellInfoBtnFlg) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (subCell != null) {
                    // read subCell.buttonStatus
                    subCellButtonStatus = subCell.getButtonStatus();
                }

                // Points observer slot 0 at the current buttonStatus LiveData, or at null when
                // there is no SubCell, so later status values of this item trigger onFieldChange
                // with id 0.
                updateLiveDataRegistration(0, subCellButtonStatus);


                if (subCellButtonStatus != null) {
                    // read subCell.buttonStatus.getValue()
                    SubCellGetButtonStatus = subCellButtonStatus.getValue();
                }


                // read subCell.buttonStatus.getValue() == "up"

                subCellButtonStatusSubCellBtnUpJava3 = ("up").equals(SubCellGetButtonStatus);
                // A status equal to "up" adds 0x100 and 0x400, which enable the detail and outline
                // steps below; any other value, null included, adds 0x80 and 0x200 and those steps
                // are skipped.
                if((dirtyFlags & 0x15L) != 0) {
                    if(subCellButtonStatusSubCellBtnUpJava3) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (subCell != null) {
                    // read subCell.usedDate
                    subCellUsedDate = subCell.getUsedDate();
                }

                updateLiveDataRegistration(1, subCellUsedDate);


                if (subCellUsedDate != null) {
                    // read subCell.usedDate.getValue()
                    subCellUsedDateValue = subCellUsedDate.getValue();
                }


                // read subCell.usedDate.getValue() != ""

                subCellUsedDateNotEmpty = !("").equals(subCellUsedDateValue);
                // !"".equals(null) is true, so a null used date counts as non-empty and stays
                // VISIBLE; only the exact string "" makes the view INVISIBLE.
                if((dirtyFlags & 0x16L) != 0) {
                    if(subCellUsedDateNotEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read subCellUsedDateNotEmpty ? View.VISIBLE : View.INVISIBLE
                usedDateVISIBLEViewINVISIBLE = ((subCellUsedDateNotEmpty) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // Runs only when the status is "up". The outline is read again because the pass may come
        // from a status change alone (0x1), where the 0x14 block did not read the SubCell.
        // Example: "" gives GONE, while "A" or null gives VISIBLE.
        if ((dirtyFlags & 0x400L) != 0) {

                if (subCell != null) {
                    // read subCell.outLine
                    SubCellOutLine = subCell.getOutLine();
                }

                // read subCell.outLine != ""

                subCellOutLineNotEmpty = !("").equals(SubCellOutLine);
                if((dirtyFlags & 0x400L) != 0) {
                    if(subCellOutLineNotEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read subCellOutLineNotEmpty ? View.VISIBLE : View.GONE
                subCellOutLineViewVISIBLEViewGONE = ((subCellOutLineNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // Same rule as the outline, applied to the detail text and also only while the status is
        // "up".
        if ((dirtyFlags & 0x100L) != 0) {

                if (subCell != null) {
                    // read subCell.detail
                    SubCellGetDetail = subCell.getDetail();
                }

                // read subCell.detail != ""
                subCellDetailNotEmpty = !("").equals(SubCellGetDetail);
                if((dirtyFlags & 0x100L) != 0) {
                    if(subCellDetailNotEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read subCellDetailNotEmpty ? View.VISIBLE : View.GONE
                subCellDetailViewVISIBLEViewGONE = ((subCellDetailNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // A status other than "up" forces both to GONE whatever the texts are; with "up" each
        // follows its own non-empty check, e.g. detail "" stays GONE.
        if ((dirtyFlags & 0x15L) != 0) {

                // detail and outline are shown only while the button status is "up"
                ticketDetailVisibility = ((subCellButtonStatusSubCellBtnUpJava3) ? (subCellDetailViewVISIBLEViewGONE) : (View.GONE));
                ticketOutlineVisibility = ((subCellButtonStatusSubCellBtnUpJava3) ? (subCellOutLineViewVISIBLEViewGONE) : (View.GONE));
        }

        // Texts and button visibilities change only with a new SubCell or full invalidation, not
        // when one of the LiveData values changes.
        if ((dirtyFlags & 0x14L) != 0) {

                this.backInfoButton.setVisibility(subCellInfoBtnFlgViewVISIBLEViewINVISIBLE);
                this.expandingButton.setVisibility(subCellExpandingBtnFlgViewVISIBLEViewINVISIBLE);
                TextBindingAdapters.setTv(this.ticketDetail, SubCellGetDetail);
                TextBindingAdapters.setTv(this.ticketNumber, getSubCellTkid);
                TextBindingAdapters.setTv(this.ticketOutline, SubCellOutLine);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                // The expanding button is restyled from the raw status string, null included,
                // whenever the status value or the SubCell changes.
                BindingAdapters.setExpandingBtn(this.expandingButton, SubCellGetButtonStatus);
                this.ticketDetail.setVisibility(ticketDetailVisibility);
                this.ticketOutline.setVisibility(ticketOutlineVisibility);

        }
        // The used date has its own LiveData, so a new value updates text and visibility without a
        // new SubCell.
        if ((dirtyFlags & 0x16L) != 0) {

                TextBindingAdapters.setTv(this.usedDate, subCellUsedDateValue);
                this.usedDate.setVisibility(usedDateVISIBLEViewINVISIBLE);
        }
        // Listeners are attached only on full invalidation; they need no rebinding later because
        // the SubCell and view model are looked up at click time.
        if ((dirtyFlags & 0x10L) != 0) {

                this.backInfoButton.setOnClickListener(mCallback14);
                this.expandingButton.setOnClickListener(mCallback15);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // subCell
        jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.SubCell subCell = mSubCell;
        // viewModel
        jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // An unknown sourceId does nothing, and with no view model set either click is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackInfoButtonClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The SubCell handed over is the one current at click time and is not
                    // null-checked, so the view model can receive null.
                    viewModel.onExpandingButtonClick(subCell);
                }
                break;
            }
        }
    }
}
