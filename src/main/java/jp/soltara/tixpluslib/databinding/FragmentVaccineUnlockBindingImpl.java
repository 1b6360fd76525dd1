/*
 * Binds the vaccine-unlock screen: a root ConstraintLayout holding two included layouts, a
 * navigation bar and a view pager, each with its own child binding. Setting the view model or
 * invalidating sets bits in a dirty-flag word guarded by this object's lock. executeBindings takes
 * and clears those bits, reads the view model's deviceSizeFlg LiveData, and picks one of two
 * dimension resources as the navigation bar's bottom margin. The child bindings are invalidated,
 * given the lifecycle owner and executed together with this one, so pending work in either child
 * also counts as pending here.
 */
package jp.soltara.tixpluslib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;

public class FragmentVaccineUnlockBindingImpl extends FragmentVaccineUnlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three bound slots: slot 0 is the root, and its children are the two included layouts,
        // which are placed in binding slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_navigation_bar_tix", "fragment_view_pager_tix"},
            new int[] {1, 2},
            new int[] {R.layout.include_navigation_bar_tix,
                R.layout.fragment_view_pager_tix});
        // No view is looked up by id, so every bound view comes from the include table above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVaccineUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 3-entry array: index 0 is the root view, 1 the
        // navigation bar binding and 2 the view pager binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVaccineUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches onFieldChange: slots 0 and 1 watch the child bindings
        // and slot 2 watches the deviceSizeFlg LiveData.
        super(bindingComponent, root, 3
            , (jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding) bindings[1]
            , (jp.soltara.tixpluslib.databinding.FragmentViewPagerTixBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each child is linked to this binding as its container, so the children's rebind requests
        // are routed through this binding.
        setContainedBinding(this.includeNavigationBar);
        setContainedBinding(this.includeViewPager);
        setRootTag(root);
        // Queues the first full bind, so the views get their values even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is the full-bind flag, and it lies inside the 0x34
                // mask that executeBindings uses to recompute the margin.
                mDirtyFlags = 0x20L;
        }
        // The children keep their own dirty flags, so they have to be invalidated separately.
        includeNavigationBar.invalidateAll();
        includeViewPager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeNavigationBar.hasPendingBindings()) {
            return true;
        }
        if (includeViewPager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids fall through to false, which tells the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.vaccineUnlock == variableId) {
            setVaccineUnlock((jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVaccineUnlock(@Nullable jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewItem VaccineUnlock) {
        // Only the field is stored. No dirty bit is set and no rebind is requested, so changing
        // this value alone triggers no executeBindings.
        this.mVaccineUnlock = VaccineUnlock;
    }
    @Override
    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is the view model bit. It lies inside the 0x34 mask, so a new view model
            // re-reads deviceSizeFlg and re-registers its observer.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children receive the same owner, so any LiveData they observe follows the same
        // lifecycle as this screen.
        includeNavigationBar.setLifecycleOwner(lifecycleOwner);
        includeViewPager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was registered: slots 0 and 1 are the child bindings, and
        // slot 2 is the LiveData from updateLiveDataRegistration(2, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNavigationBar((jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding) object, fieldId);
            case 1 :
                return onChangeIncludeViewPager((jp.soltara.tixpluslib.databinding.FragmentViewPagerTixBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDeviceSizeFlg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNavigationBar(jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding IncludeNavigationBar, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty. Any other field id returns
        // false and sets no flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeViewPager(jp.soltara.tixpluslib.databinding.FragmentViewPagerTixBinding IncludeViewPager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceSizeFlg(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDeviceSizeFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 records that the deviceSizeFlg value changed, which leads to a
                    // margin recompute on the next pass.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive while binding
        // runs set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDeviceSizeFlgSmall = false;
        float bottomMargin = 0;
        jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDeviceSizeFlg = null;
        java.lang.Integer viewModelDeviceSizeFlgGet = null;
        java.lang.Integer viewModelDeviceSizeFlgInt01 = null;

        // 0x34 is 0x4 | 0x10 | 0x20: the LiveData value changed, the view model was replaced, or a
        // full invalidate was requested.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.deviceSizeFlg
                    viewModelDeviceSizeFlg = viewModel.getDeviceSizeFlg();
                }
            // This runs even when the LiveData is null, which drops the observer of a previous
            // view model when the model is replaced or cleared.
            updateLiveDataRegistration(2, viewModelDeviceSizeFlg);


            // safeUnbox turns a null value into 0. With a null view model or an unset value, the
            // size counts as small and margin_0 is used; a value of 1 selects margin_1.
            if (viewModelDeviceSizeFlg != null) {
                // read viewModel.deviceSizeFlg.get()
                viewModelDeviceSizeFlgGet = viewModelDeviceSizeFlg.getValue();
            }

                // read ViewDataBinding.safeUnbox(viewModel.deviceSizeFlg.get())
                viewModelDeviceSizeFlgInt01 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeviceSizeFlgGet);


                // read viewModelDeviceSizeFlg == 0
                viewModelDeviceSizeFlgSmall = (0) == (viewModelDeviceSizeFlgInt01);
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelDeviceSizeFlgSmall) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModelDeviceSizeFlg == 0 ? @dimen/stamp_fragment_bottom_margin_0 : @dimen/stamp_fragment_bottom_margin_1
                bottomMargin = viewModelDeviceSizeFlgSmall ? getRoot().getResources().getDimension(R.dimen.stamp_fragment_bottom_margin_0) : getRoot().getResources().getDimension(R.dimen.stamp_fragment_bottom_margin_1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // getDimension returns pixels as a float, and the adapter applies that value to the
            // navigation bar's root view.
            jp.soltara.tixpluslib.ticket.BindingAdapters.bindBottomMargin(this.includeNavigationBar.getRoot(), bottomMargin);
        }
        // The children bind in the same pass, after the margin has been applied to the navigation
        // bar root.
        executeBindingsOn(includeNavigationBar);
        executeBindingsOn(includeViewPager);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeNavigationBar
        flag 1 (0x2L): includeViewPager
        flag 2 (0x4L): viewModel.deviceSizeFlg
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModelDeviceSizeFlg != 0, @dimen/stamp_fragment_bottom_margin_1
        flag 7 (0x80L): viewModelDeviceSizeFlg == 0, @dimen/stamp_fragment_bottom_margin_0
    flag mapping end*/
}
