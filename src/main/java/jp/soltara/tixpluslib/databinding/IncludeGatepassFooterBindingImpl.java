/*
 * Drives the gate-pass footer from a GatePassViewModel. setViewModel and two observed LiveData
 * fields (countText in slot 0, specialEventFlg in slot 1) OR bits into mDirtyFlags and request a
 * rebind. executeBindings then resets the flags and updates the selected-ticket count, the
 * visibility of specialEventEnter and the footer's height. Bit 0x4 marks a new view model and 0x8
 * marks a full redraw.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.soltara.tixpluslib.BR;

public class IncludeGatepassFooterBindingImpl extends IncludeGatepassFooterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // pass_code_button is reached by id at slot 3, since no binding expression points at it.
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.pass_code_button, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeGatepassFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeGatepassFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching the two LiveData fields registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[3]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The root is kept as mboundView0 because its resources and height are used in
        // executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedTicketCount.setTag(null);
        this.specialEventEnter.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the redraw bit 0x8.
        invalidateAll();
    }

    /**
     * 0x8 is part of the masks 0xf, 0xd and 0xe, so this alone redraws the count, the height and
     * the visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both 0xd and 0xe, so a new view model refreshes everything the footer shows.
     */
    @Override
    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is countText and slot 1 is specialEventFlg, as registered in executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountText((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSpecialEventFlg((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts as a change; returning true makes the base class schedule a rebind.
     */
    private boolean onChangeViewModelCountText(androidx.lifecycle.LiveData<java.lang.String> ViewModelCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpecialEventFlg(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSpecialEventFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and resets the flags under the lock, so changes made during the pass are kept for the
     * next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSpecialEventFlgViewVISIBLEViewGONE = 0;
        boolean viewModelSpecialEventFlgGetValue = false;
        jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCountText = null;
        java.lang.String viewModelCountTextGetValue = null;
        float viewModelSpecialEventFlgViewMboundView0GetResourcesGetDimensionR1Dimengate_pass_footer_height2 = 0f;
        android.content.res.Resources viewModelSpecialEventFlgViewMboundView0GetResourcesGetDimensionR1Dimengate_pass_footer_height = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSpecialEventFlg = null;

        // 0xd covers countText, viewModel and redraw; 0xe covers specialEventFlg, viewModel and
        // redraw. For example, a countText change (0x1) matches 0xd but not 0xe, so only the text
        // is reset.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.countText
                    viewModelCountText = viewModel.getCountText();
                }

                // With a null view model the slot is cleared and the text becomes null.
                updateLiveDataRegistration(0, viewModelCountText);

                if (viewModelCountText != null) {
                    // read ViewModel.countText.getValue()
                    viewModelCountTextGetValue = viewModelCountText.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.specialEventFlg
                    viewModelSpecialEventFlg = viewModel.getSpecialEventFlg();
                }

                // Re-registers the flag's LiveData, so replacing the view model moves the observer
                // to the new one.
                updateLiveDataRegistration(1, viewModelSpecialEventFlg);

                // read ViewModel.specialEventFlg.getValue()
                viewModelSpecialEventFlgGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpecialEventFlg != null ? viewModelSpecialEventFlg.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSpecialEventFlgGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read ViewModel.specialEventFlg ? View.VISIBLE : View.GONE
                viewModelSpecialEventFlgViewVISIBLEViewGONE = ((viewModelSpecialEventFlgGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mboundView0.getResources()
                viewModelSpecialEventFlgViewMboundView0GetResourcesGetDimensionR1Dimengate_pass_footer_height = mboundView0.getResources();
                // true picks gate_pass_footer_height; false or a null flag picks
                // gate_pass_footer_height2, with both dimensions read from the root's resources.
                if(viewModelSpecialEventFlgGetValue) {
                        // read mboundView0.getResources().getDimension(R.dimen.gate_pass_footer_height)
                        viewModelSpecialEventFlgViewMboundView0GetResourcesGetDimensionR1Dimengate_pass_footer_height2 = viewModelSpecialEventFlgViewMboundView0GetResourcesGetDimensionR1Dimengate_pass_footer_height.getDimension(jp.soltara.tixpluslib.R.dimen.gate_pass_footer_height);
                }
                else {
                        // read mboundView0.getResources().getDimension(R.dimen.gate_pass_footer_height2)
                        viewModelSpecialEventFlgViewMboundView0GetResourcesGetDimensionR1Dimengate_pass_footer_height2 = viewModelSpecialEventFlgViewMboundView0GetResourcesGetDimensionR1Dimengate_pass_footer_height.getDimension(jp.soltara.tixpluslib.R.dimen.gate_pass_footer_height2);
                }
            }
        }

        // Height and specialEventEnter visibility always change together, both driven by the same
        // flag.
        if ((dirtyFlags & 0xeL) != 0) {
            jp.soltara.tixpluslib.ticket.BindingAdapters.setLayoutHeight(this.mboundView0, viewModelSpecialEventFlgViewMboundView0GetResourcesGetDimensionR1Dimengate_pass_footer_height2);
            this.specialEventEnter.setVisibility(viewModelSpecialEventFlgViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedTicketCount, viewModelCountTextGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.countText
        flag 1 (0x2L): ViewModel.specialEventFlg
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
