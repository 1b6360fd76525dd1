/*
 * Binds one main cell of a smart ticket layout. It maps the inflated views, holds a
 * SmartTicketViewItem.MainCell and a SmartTicketViewModel, and copies the cell's texts, passed
 * flag and vaccine state onto those views. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose bits are set. The included blur binding gets the same view model and
 * lifecycle owner, and is invalidated and executed along with this one, while a tap on the vaccine
 * button comes back through _internalCallbackOnClick and is handed to the view model with the
 * current cell.
 */
package jp.soltara.tixpluslib.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.generated.callback.OnClickListener;
import jp.soltara.tixpluslib.ticket.BindingAdapters;
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem;
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel;

public class IncludeSmartticketMainCellBindingImpl extends IncludeSmartticketMainCellBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout maps into 13 slots; the root at index 0 includes view_smartticket_blur, whose
        // binding is stored in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_smartticket_blur"},
            new int[] {10},
            new int[] {R.layout.view_smartticket_blur});
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by binding tag go to slots 11 and 12, which the
        // constructor passes to the base class as the cell area and the separator line.
        sViewsWithIds.put(R.id.main_cell_area, 11);
        sViewsWithIds.put(R.id.cell_separate_line, 12);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Single listener for the vaccine button; it is created with source id 1, so its clicks arrive
     * in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback;

    public IncludeSmartticketMainCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private IncludeSmartticketMainCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: 0 is the blur binding, 1 the passed-flag
        // LiveData and 2 the vaccine-status LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[12]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[1]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[4]
            , (jp.soltara.tixpluslib.databinding.ViewSmartticketBlurBinding) bindings[10]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[3]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[6]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[7]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[5]
            , (android.widget.ImageButton) bindings[9]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.gate.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passedImage.setTag(null);
        this.seatInfo.setTag(null);
        this.seatType.setTag(null);
        // Registers the included blur binding as local field 0 so its changes reach
        // onChangeSmartTicketBlur.
        setContainedBinding(this.smartTicketBlur);
        this.ticketNotice.setTag(null);
        this.ticketPrice.setTag(null);
        this.ticketsCount.setTag(null);
        this.userName.setTag(null);
        this.vaccineButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bits: 0x20 alone makes every mask tested in
                // executeBindings match, since each of them includes 0x20.
                mDirtyFlags = 0x20L;
        }
        smartTicketBlur.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included blur binding also counts, so callers that wait on this
        // binding also wait for its child.
        if (smartTicketBlur.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.mainCell == variableId) {
            setMainCell((jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.MainCell) variable);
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
    public void setMainCell(jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.MainCell MainCell) {
        // Bit 0x8 is part of every main-cell mask, so the next executeBindings rereads every
        // getter and re-registers both LiveData fields.
        this.mMainCell = MainCell;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mainCell);
        super.requestRebind();
    }
    @Override
    public void setViewModel(jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 matches only the 0x30 mask, so a new view model is passed to the blur
            // binding without touching the cell's views; the click handler reads mViewModel at
            // click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSmartTicketBlur((jp.soltara.tixpluslib.databinding.ViewSmartticketBlurBinding) object, fieldId);
            case 1 :
                return onChangeMainCellPassedFlg((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeMainCellVaccineStatus((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmartTicketBlur(jp.soltara.tixpluslib.databinding.ViewSmartticketBlurBinding SmartTicketBlur, int fieldId) {
        // Only whole-object change notices (BR._all) mark the binding dirty; other field ids
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainCellPassedFlg(androidx.lifecycle.LiveData<java.lang.Boolean> MainCellPassedFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A passedFlg LiveData change sets 0x2, which reruns just the 0x2a branch: the
                    // flag is read again and the passedImage visibility is reset.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainCellVaccineStatus(androidx.lifecycle.LiveData<java.lang.Integer> MainCellVaccineStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reruns only the 0x2c branch, rereading the status and reapplying the
                    // vaccine image.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int passedImageVisibility = 0;
        String mainCellTicketsCount = null;
        String mainCellPrice = null;
        Spanned mainCellUserName = null;
        String mainCellGate = null;
        String mainCellSeatInfo = null;
        String mainCellTicketNotice = null;
        SmartTicketViewItem.MainCell mainCell = mMainCell;
        SmartTicketViewModel viewModel = mViewModel;
        Boolean mainCellPassedFlgGet = null;
        Integer mainCellVaccineStatusGet = null;
        LiveData<Integer> mainCellVaccineStatus = null;
        String mainCellSeatType = null;
        boolean mainCellVaccineFlg = false;
        int vaccineButtonVisibility = 0;
        LiveData<Boolean> mainCellPassedFlg = null;
        int mainCellVaccineStatusValue = 0;

        // Example: after setMainCell alone dirtyFlags is 0x8, so 0x2e, 0x2a, 0x2c and 0x28 all
        // match and every cell value is read, while 0x30 does not match and the blur binding keeps
        // its view model.
        if ((dirtyFlags & 0x2eL) != 0) {


            if ((dirtyFlags & 0x2aL) != 0) {

                    if (mainCell != null) {
                        // read mainCell.passedFlg
                        mainCellPassedFlg = mainCell.getPassedFlg();
                    }
                // Re-registers local field 1 on the current LiveData; with a null cell it receives
                // null and observation of the old one stops.
                updateLiveDataRegistration(1, mainCellPassedFlg);


                if (mainCellPassedFlg != null) {
                    // read mainCell.passedFlg.getValue()
                    mainCellPassedFlgGet = mainCellPassedFlg.getValue();
                }


                // read safeUnbox(mainCell.passedFlg.getValue())
                boolean mainCellPassedFlgGetBoolean = ViewDataBinding.safeUnbox(mainCellPassedFlgGet);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(mainCellPassedFlgGetBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(mainCell.passedFlg.getValue()) ? View.VISIBLE : View.GONE
                    passedImageVisibility = ((mainCellPassedFlgGetBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (mainCell != null) {
                        // read mainCell.vaccineStatus
                        mainCellVaccineStatus = mainCell.getVaccineStatus();
                    }
                // Same as for field 1: observation follows the current cell's vaccineStatus, or
                // stops when the cell is null.
                updateLiveDataRegistration(2, mainCellVaccineStatus);


                if (mainCellVaccineStatus != null) {
                    // read mainCell.vaccineStatus.getValue()
                    mainCellVaccineStatusGet = mainCellVaccineStatus.getValue();
                }


                // read safeUnbox(mainCell.vaccineStatus.getValue())
                mainCellVaccineStatusValue = ViewDataBinding.safeUnbox(mainCellVaccineStatusGet);
            }
            if ((dirtyFlags & 0x28L) != 0) {

                    // With a null cell every text stays null and vaccineFlg stays false, so the
                    // texts are cleared and the vaccine button is made INVISIBLE.
                    if (mainCell != null) {
                        // read mainCell.ticketsCount
                        mainCellTicketsCount = mainCell.getTicketsCount();
                        // read mainCell.price
                        mainCellPrice = mainCell.getPrice();
                        // read mainCell.vaccineFlg
                        mainCellVaccineFlg = mainCell.getVaccineFlg();
                        // read mainCell.userName
                        mainCellUserName = mainCell.getUserName();
                        // read mainCell.gate
                        mainCellGate = mainCell.getGate();
                        // read mainCell.seatType
                        mainCellSeatType = mainCell.getSeatType();
                        // read mainCell.seatInfo
                        mainCellSeatInfo = mainCell.getSeatInfo();
                        // read mainCell.ticketNotice
                        mainCellTicketNotice = mainCell.getTicketNotice();
                    }
                if((dirtyFlags & 0x28L) != 0) {
                    if(mainCellVaccineFlg) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read mainCell.vaccineFlg ? View.VISIBLE : View.INVISIBLE
                    vaccineButtonVisibility = ((mainCellVaccineFlg) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }

        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.gate, mainCellGate);
            TextViewBindingAdapter.setText(this.seatInfo, mainCellSeatInfo);
            TextViewBindingAdapter.setText(this.seatType, mainCellSeatType);
            TextViewBindingAdapter.setText(this.ticketNotice, mainCellTicketNotice);
            TextViewBindingAdapter.setText(this.ticketPrice, mainCellPrice);
            TextViewBindingAdapter.setText(this.ticketsCount, mainCellTicketsCount);
            TextViewBindingAdapter.setText(this.userName, mainCellUserName);
            this.vaccineButton.setVisibility(vaccineButtonVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.passedImage.setVisibility(passedImageVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.smartTicketBlur.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full rebind because mCallback never changes and reads the current
            // cell and view model when clicked.
            this.vaccineButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            BindingAdapters.setVaccineImage(this.vaccineButton, mainCellVaccineStatusValue);
        }
        // Runs the blur binding's own pending updates after this one's, so the view model passed
        // above is applied in the same pass.
        executeBindingsOn(smartTicketBlur);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, not at bind time; the click is dropped when no view
        // model is set, while a null cell is passed on as is.
        jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel viewModel = mViewModel;
        jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.MainCell mainCell = mMainCell;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onVaccineButtonClick(mainCell);
        }
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included blur binding so its LiveData are observed under the
        // same lifecycle.
        smartTicketBlur.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
