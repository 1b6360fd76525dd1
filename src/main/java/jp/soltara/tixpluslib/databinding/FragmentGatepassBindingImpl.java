/*
 * Implements the gate-pass binding by recording changes in a 64-bit dirty mask and applying them
 * in executeBindings. Setters and change callbacks OR bits into mDirtyFlags under this object's
 * lock and request a rebind. executeBindings then snapshots and clears the mask, reads
 * viewModel.specialEventFlg, and picks one of two footer heights from resources. It applies that
 * height to the footer's root and hands the view model to the footer binding before running the
 * three included bindings. Those includes share this binding's lifecycle owner and invalidation,
 * and their pending work counts as this binding's own.
 */
package jp.soltara.tixpluslib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassFragment;
import jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewModel;

public class FragmentGatepassBindingImpl extends FragmentGatepassBinding  {

    /**
     * Slot 0 (the root ConstraintLayout) holds the includes that fill slots 2 and 4, and slot 1
     * (the LinearLayout) holds the include for slot 3; the array has 12 slots in total.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            0, new String[] {"include_navigation_bar_tix", "include_gatepass_footer"},
            new int[] {2, 4},
            new int[] {R.layout.include_navigation_bar_tix, R.layout.include_gatepass_footer});
        sIncludes.setIncludes(
            1, new String[] {"include_gatepass_header"},
            new int[] {3},
            new int[] {R.layout.include_gatepass_header});
        // Views with ids but no expressions get fixed slots 5 to 11. The private constructor casts
        // these same slot numbers back to their view types, so both places must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mask_image, 5);
        sViewsWithIds.put(R.id.enter_message_gatepass, 6);
        sViewsWithIds.put(R.id.gatepass_recycler_view, 7);
        sViewsWithIds.put(R.id.vaccine_view_frame, 8);
        sViewsWithIds.put(R.id.vaccine_view, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.guideline4, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentGatepassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-entry array using sIncludes and
        // sViewsWithIds; the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGatepassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count: slot 0 is the header, 1 the specialEventFlg LiveData, 2
        // the footer and 3 the navigation bar, matching the onFieldChange switch.
        super(bindingComponent, root, 4
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (jp.soltara.tixpluslib.databinding.IncludeGatepassFooterBinding) bindings[4]
            , (jp.soltara.tixpluslib.databinding.IncludeGatepassHeaderBinding) bindings[3]
            , (jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (jp.soltara.tixpluslib.ticket.vaccine.VaccineCertificateView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            );
        // Each included binding is linked to this one so that a rebind a child requests is routed
        // through this binding.
        setContainedBinding(this.includeGatepassFooter);
        setContainedBinding(this.includeGatepassHeaderCell);
        setContainedBinding(this.includeGatepassNavigationBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return the same binding for
        // that view later.
        setRootTag(root);
        // Raises the full-refresh bit so that the first executeBindings applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 falls inside both 0x52 and 0x50, so a full invalidation recomputes the
                // footer height and also reassigns the footer's view model.
                mDirtyFlags = 0x40L;
        }
        // The children keep their own dirty masks, so they must be invalidated separately.
        includeGatepassNavigationBar.invalidateAll();
        includeGatepassHeaderCell.invalidateAll();
        includeGatepassFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any own dirty bit or any child with pending work counts. The lock guards the mask
        // against setters running concurrently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeGatepassNavigationBar.hasPendingBindings()) {
            return true;
        }
        if (includeGatepassHeaderCell.hasPendingBindings()) {
            return true;
        }
        if (includeGatepassFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so callers can tell this layout lacks the variable; a value
        // of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((GatePassViewModel) variable);
        }
        else if (BR.gatePass == variableId) {
            setGatePass((GatePassFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GatePassViewModel ViewModel) {
        // Bit 0x10 lies in both masks, 0x52 and 0x50, so a new view model triggers a re-read of
        // specialEventFlg and is also passed to the footer.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setGatePass(@Nullable GatePassFragment GatePass) {
        // Only stores the field; unlike setViewModel, it raises no dirty bit and requests no
        // rebind.
        this.mGatePass = GatePass;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to each include so that the LiveData they observe follows the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeGatepassNavigationBar.setLifecycleOwner(lifecycleOwner);
        includeGatepassHeaderCell.setLifecycleOwner(lifecycleOwner);
        includeGatepassFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a value was registered under. For example,
        // updateLiveDataRegistration(1, ...) in executeBindings makes LiveData changes arrive here
        // as case 1.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeGatepassHeaderCell((jp.soltara.tixpluslib.databinding.IncludeGatepassHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSpecialEventFlg((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIncludeGatepassFooter((jp.soltara.tixpluslib.databinding.IncludeGatepassFooterBinding) object, fieldId);
            case 3 :
                return onChangeIncludeGatepassNavigationBar((jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeGatepassHeaderCell(jp.soltara.tixpluslib.databinding.IncludeGatepassHeaderBinding IncludeGatepassHeaderCell, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false and
        // marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpecialEventFlg(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSpecialEventFlg, int fieldId) {
        // Bit 0x2 is in mask 0x52 but not in 0x50. A new flag value therefore recomputes the
        // footer height without reassigning the footer's view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeGatepassFooter(jp.soltara.tixpluslib.databinding.IncludeGatepassFooterBinding IncludeGatepassFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeGatepassNavigationBar(jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding IncludeGatepassNavigationBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes arriving during the pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSpecialEventFlgGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSpecialEventFlg = null;
        jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewModel viewModel = mViewModel;
        float viewModelSpecialEventFlgGatePassFooterHeight = 0f;

        // Mask 0x52 covers a full refresh (0x40), a new view model (0x10) and a changed
        // specialEventFlg (0x2).
        if ((dirtyFlags & 0x52L) != 0) {
                if (viewModel != null) {
                    // read viewModel.specialEventFlg
                    viewModelSpecialEventFlg = viewModel.getSpecialEventFlg();
                }
                // This is called even with null, so the LiveData of a replaced or cleared view
                // model stops being observed. Slot 1 routes future value changes to
                // onChangeViewModelSpecialEventFlg.
                updateLiveDataRegistration(1, viewModelSpecialEventFlg);

                // read viewModel.specialEventFlg.getValue()
                viewModelSpecialEventFlgGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpecialEventFlg != null ? viewModelSpecialEventFlg.getValue() : null);


                // safeUnbox turns a null view model, a null LiveData or a null value into false,
                // so all of those take the gate_pass_footer_height2 branch. Bit 0x100 marks the
                // true branch and 0x80 the false one.
                if((dirtyFlags & 0x52L) != 0) {
                    if(viewModelSpecialEventFlgGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.specialEventFlg.getValue() ? @dimen/gate_pass_footer_height : @dimen/gate_pass_footer_height2
                    viewModelSpecialEventFlgGatePassFooterHeight = ((viewModelSpecialEventFlgGetValue) ? (getRoot().getResources().getDimension(R.dimen.gate_pass_footer_height)) : (getRoot().getResources().getDimension(R.dimen.gate_pass_footer_height2)));
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // Runs for the same 0x52 cases that computed the height, so the value is always set
            // before use; getDimension yields pixels.
            jp.soltara.tixpluslib.ticket.BindingAdapters.setLayoutHeight(this.includeGatepassFooter.getRoot(), viewModelSpecialEventFlgGatePassFooterHeight);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Runs only for 0x40 or 0x10, so a flag change alone leaves the footer's view model as
            // it was.
            this.includeGatepassFooter.setViewModel((jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewModel) viewModel);
        }
        // The included bindings run last, so they see the height and view model set above within
        // the same pass.
        executeBindingsOn(includeGatepassNavigationBar);
        executeBindingsOn(includeGatepassHeaderCell);
        executeBindingsOn(includeGatepassFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeGatepassHeaderCell
        flag 1 (0x2L): viewModel.specialEventFlg
        flag 2 (0x4L): includeGatepassFooter
        flag 3 (0x8L): includeGatepassNavigationBar
        flag 4 (0x10L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.specialEventFlg.getValue() ? @dimen/gate_pass_footer_height : @dimen/gate_pass_footer_height2
        flag 8 (0x100L): viewModel.specialEventFlg.getValue() ? @dimen/gate_pass_footer_height : @dimen/gate_pass_footer_height2
    flag mapping end*/
}
