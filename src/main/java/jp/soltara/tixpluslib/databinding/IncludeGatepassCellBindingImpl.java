/*
 * Keeps one gate-pass ticket row in step with its MainCell item and GatePassViewModel. Setters and
 * LiveData change callbacks OR bits into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then takes the flags, resets them to zero and updates only the views whose bits
 * were set. The cell's four LiveData fields (selectedFlg, passedFlg, vaccineStatus, message) are
 * observed through local slots 0 to 3. Two click listeners, built once in the constructor, send
 * taps on the row background and on the vaccine button back to the view model through
 * _internalCallbackOnClick.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import jp.soltara.tixpluslib.BR;

public class IncludeGatepassCellBindingImpl extends IncludeGatepassCellBinding implements jp.soltara.tixpluslib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the separator line at slot 8 and linearLayout2 at slot 9 of the bindings array, so
        // mapBindings can find these two views by id; the super call below casts those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.cell_separate_line, 8);
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.linearLayout2, 9);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * mCallback5 (source id 1) is for cellBg and mCallback6 (source id 2) is for vaccineButton;
     * both are created once and attached only in a pass that carries the invalidate-all bit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the inflated tree and fills a 10-slot array, indexes 0 to 9, which the
     * private constructor reads by position.
     */
    public IncludeGatepassCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private IncludeGatepassCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observable slots, one for each LiveData registered in
        // executeBindings; each cast index must match that view's position in the layout.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[5]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[6]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[4]
            , (android.widget.ImageButton) bindings[7]
            );
        // Clears the tags mapBindings used to locate the bound views, so they do not stay on the
        // views.
        this.cellBg.setTag(null);
        this.passedImage.setTag(null);
        this.seatInfo.setTag(null);
        this.seatType.setTag(null);
        this.selectImage.setTag(null);
        this.statusMessage.setTag(null);
        this.userName.setTag(null);
        this.vaccineButton.setTag(null);
        // Links this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 2);
        mCallback5 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 1);
        // Comes after the listeners exist, because the 0x40 bit it sets is what attaches them in
        // the first executeBindings; it also replaces the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than ORing it in. Every mask tested in executeBindings includes 0x40, so
     * this one bit redraws every view and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from any setter or LiveData change until the next executeBindings resets the flags to
     * zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles a variable set by BR id; returns false for any id other than mainCell or viewModel,
     * and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mainCell == variableId) {
            setMainCell((jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewItem.MainCell) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 means the whole cell was replaced; it falls in every mask that reads cell data, so
     * all cell-driven views are refreshed.
     */
    @Override
    public void setMainCell(@Nullable jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewItem.MainCell MainCell) {
        this.mMainCell = MainCell;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.mainCell);
        super.requestRebind();
    }
    /**
     * Bit 0x20 only matches mask 0x73, so a new view model recomputes background, seatType color
     * and status icon but leaves texts and the other colors alone.
     */
    @Override
    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 selectedFlg, 1 passedFlg, 2
     * vaccineStatus, 3 message; any other slot is reported as not handled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainCellSelectedFlg((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeMainCellPassedFlg((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeMainCellVaccineStatus((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeMainCellMessage((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, which is how a LiveData change arrives here; returning true reports
     * the binding as dirty so the base class schedules a rebind.
     */
    private boolean onChangeMainCellSelectedFlg(MutableLiveData<java.lang.Boolean> MainCellSelectedFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainCellPassedFlg(MutableLiveData<java.lang.Boolean> MainCellPassedFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainCellVaccineStatus(MutableLiveData<java.lang.Integer> MainCellVaccineStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainCellMessage(MutableLiveData<java.lang.String> MainCellMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and reset in one locked step, so a change made during this pass sets
     * fresh bits for the next pass and is not lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewItem.MainCell mainCell = mMainCell;
        jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> mainCellSelectedFlg = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> mainCellPassedFlg = null;
        java.lang.Boolean mainCellSelectedFlgGetValue = null;
        java.lang.Boolean mainCellPassedFlgGetValue = null;
        boolean mainCellSelectedFlgGetValue0 = false;
        boolean mainCellPassedFlgGetValue0 = false;
        int mainCellSelectedFlgTextColor = 0;
        int mainCellPassedFlgViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> mainCellVaccineStatus = null;
        java.lang.Integer mainCellVaccineStatusGetValue = null;
        int mainCellVaccineStatusGetValue0 = 0;
        android.text.Spanned mainCellNameGetValue = null;
        java.lang.String mainCellSeatType = null;
        java.lang.String mainCellSeatInfo = null;
        boolean mainCellVaccineFlg = false;
        int mainCellVaccineFlgViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> mainCellMessage = null;
        java.lang.String mainCellMessageGetValue = null;
        int viewModelMainCellSelectedFlgMainCellPassedFlgTextColor = 0;
        android.graphics.drawable.Drawable viewModelMainCellSelectedFlgMainCellPassedFlgBackground = null;
        int viewModelMainCellSelectedFlgMainCellPassedFlgDrawableResTicketStatus = 0;

        // 0x7f covers bits 0 to 6, so a pass with no bits set skips all reading.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Mask 0x73 includes viewModel (0x20) as well as the two flags, because the view
            // model's setTextColor, setBackground and setStatus all take both flag values.
            if ((dirtyFlags & 0x73L) != 0) {

                if (mainCell != null) {
                    // read mainCell.selectedFlg
                    mainCellSelectedFlg = mainCell.getSelectedFlg();
                    // read mainCell.passedFlg
                    mainCellPassedFlg = mainCell.getPassedFlg();
                }

                // Runs even when mainCell is null. A null LiveData clears the slot, so after the
                // cell is replaced only the new cell's LiveData is observed.
                updateLiveDataRegistration(0, mainCellSelectedFlg);
                updateLiveDataRegistration(1, mainCellPassedFlg);

                // A missing LiveData leaves the value null, and safeUnbox below turns null into
                // false, so the row then shows as not selected and not passed.
                if (mainCellSelectedFlg != null) {
                    // read mainCell.selectedFlg.getValue()
                    mainCellSelectedFlgGetValue = mainCellSelectedFlg.getValue();
                }
                if (mainCellPassedFlg != null) {
                    // read mainCell.passedFlg.getValue()
                    mainCellPassedFlgGetValue = mainCellPassedFlg.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(mainCell.selectedFlg.getValue())
                mainCellSelectedFlgGetValue0 = androidx.databinding.ViewDataBinding.safeUnbox(mainCellSelectedFlgGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(mainCell.passedFlg.getValue())
                mainCellPassedFlgGetValue0 = androidx.databinding.ViewDataBinding.safeUnbox(mainCellPassedFlgGetValue);
                if((dirtyFlags & 0x51L) != 0) {
                    if(mainCellSelectedFlgGetValue0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x52L) != 0) {
                    if(mainCellPassedFlgGetValue0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // For example, selectedFlg true gives parseColor("#FFFFFF") and false or null
                // gives "#1A1A1A"; this is only recomputed for bits 0x1, 0x10 or 0x40.
                if ((dirtyFlags & 0x51L) != 0) {
                    // read mainCell.selectedFlg ? "#FFFFFF" : "#1A1A1A"
                    mainCellSelectedFlgTextColor = android.graphics.Color.parseColor(((mainCellSelectedFlgGetValue0) ? ("#FFFFFF") : ("#1A1A1A")));
                }
                // The default 0 equals View.VISIBLE, so passedImage stays visible when passedFlg
                // is true and becomes GONE when it is false or unset.
                if ((dirtyFlags & 0x52L) != 0 && !mainCellPassedFlgGetValue0) {
                    mainCellPassedFlgViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }

            // Mask 0x54: the vaccineStatus LiveData, a new cell, or invalidate-all.
            if ((dirtyFlags & 0x54L) != 0) {

                if (mainCell != null) {
                    // read mainCell.vaccineStatus
                    mainCellVaccineStatus = mainCell.getVaccineStatus();
                }

                updateLiveDataRegistration(2, mainCellVaccineStatus);

                if (mainCellVaccineStatus != null) {
                    // read mainCell.vaccineStatus.getValue()
                    mainCellVaccineStatusGetValue = mainCellVaccineStatus.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(mainCell.vaccineStatus.getValue())
                mainCellVaccineStatusGetValue0 = androidx.databinding.ViewDataBinding.safeUnbox(mainCellVaccineStatusGetValue);
            }

            // These getters are not LiveData, so they are only re-read when the cell itself is
            // replaced or everything is invalidated; a change inside the same cell object is not
            // picked up.
            if ((dirtyFlags & 0x50L) != 0) {

                if (mainCell != null) {
                    // read mainCell.name
                    mainCellNameGetValue = mainCell.getName();
                    // read mainCell.vaccineFlg
                    mainCellVaccineFlg = mainCell.getVaccineFlg();
                    // read mainCell.seatType
                    mainCellSeatType = mainCell.getSeatType();
                    // read mainCell.seatInfo
                    mainCellSeatInfo = mainCell.getSeatInfo();
                }
                if((dirtyFlags & 0x50L) != 0) {
                    if(mainCellVaccineFlg) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read mainCell.vaccineFlg ? View.VISIBLE : View.INVISIBLE
                mainCellVaccineFlgViewVISIBLEViewINVISIBLE = ((mainCellVaccineFlg) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // Mask 0x58: the message LiveData, a new cell, or invalidate-all.
            if ((dirtyFlags & 0x58L) != 0) {

                if (mainCell != null) {
                    // read mainCell.message
                    mainCellMessage = mainCell.getMessage();
                }

                updateLiveDataRegistration(3, mainCellMessage);

                if (mainCellMessage != null) {
                    // read mainCell.message.getValue()
                    mainCellMessageGetValue = mainCellMessage.getValue();
                }
            }
        }

        // When viewModel is null these results stay 0 and null and are still applied below. For
        // example, a passedFlg change (0x2) matches 0x73 and 0x52, so it updates background,
        // status icon and passedImage but not the texts or message.
        if ((dirtyFlags & 0x73L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.setTextColor(mainCell.selectedFlg.getValue(),mainCell.passedFlg.getValue())
                    viewModelMainCellSelectedFlgMainCellPassedFlgTextColor = viewModel.setTextColor(mainCellSelectedFlgGetValue0, mainCellPassedFlgGetValue0);
                    // read ViewModel.setBackground(mainCell.selectedFlg.getValue(),mainCell.passedFlg.getValue())
                    viewModelMainCellSelectedFlgMainCellPassedFlgBackground = viewModel.setBackground(mainCellSelectedFlgGetValue0, mainCellPassedFlgGetValue0);
                    // read ViewModel.setStatus(mainCell.selectedFlg.getValue(),mainCell.passedFlg.getValue())
                    viewModelMainCellSelectedFlgMainCellPassedFlgDrawableResTicketStatus = viewModel.setStatus(mainCellSelectedFlgGetValue0, mainCellPassedFlgGetValue0);
                }
        }

        // Listeners are attached only for the invalidate-all bit; they look up mViewModel at click
        // time, so swapping the view model needs no reattaching.
        if ((dirtyFlags & 0x40L) != 0) {
            this.cellBg.setOnClickListener(mCallback5);
            this.vaccineButton.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x73L) != 0) {
            this.cellBg.setBackground(viewModelMainCellSelectedFlgMainCellPassedFlgBackground);
            // seatType's color comes from the view model, while seatInfo and userName use the
            // fixed colors applied further down.
            this.seatType.setTextColor(viewModelMainCellSelectedFlgMainCellPassedFlgTextColor);
            jp.soltara.tixpluslib.ticket.BindingAdapters.setStatusImage(this.selectImage, viewModelMainCellSelectedFlgMainCellPassedFlgDrawableResTicketStatus);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.passedImage.setVisibility(mainCellPassedFlgViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // TextViewBindingAdapter.setText leaves a TextView untouched when the text has not
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatInfo, mainCellSeatInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatType, mainCellSeatType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, mainCellNameGetValue);
            // INVISIBLE, not GONE, when vaccineFlg is false, so the button keeps its space in the
            // layout.
            this.vaccineButton.setVisibility(mainCellVaccineFlgViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.seatInfo.setTextColor(mainCellSelectedFlgTextColor);
            this.userName.setTextColor(mainCellSelectedFlgTextColor);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusMessage, mainCellMessageGetValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // A null vaccineStatus reaches the adapter as 0 after safeUnbox.
            jp.soltara.tixpluslib.ticket.BindingAdapters.setVaccineImage(this.vaccineButton, mainCellVaccineStatusGetValue0);
        }
    }

    /**
     * sourceId is the id given to the listener in the constructor. The current mViewModel and
     * mMainCell are read at tap time. With no view model the tap is dropped, a null cell is passed
     * on as is, and unknown ids do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewItem.MainCell mainCell = mMainCell;

        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onVaccineButtonClick(mainCell);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMainCellClick(mainCell);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MainCell.selectedFlg
        flag 1 (0x2L): MainCell.passedFlg
        flag 2 (0x4L): MainCell.vaccineStatus
        flag 3 (0x8L): MainCell.message
        flag 4 (0x10L): MainCell
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
