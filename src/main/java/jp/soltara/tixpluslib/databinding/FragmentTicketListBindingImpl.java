/*
 * Binds the ticket-list screen's view model to two container views, showing or hiding each
 * according to a Boolean LiveData flag. The constructor maps the inflated views into a binding
 * array, clears their tags and marks everything dirty. Setting the view model or a change in
 * either observed flag sets a bit in mDirtyFlags and schedules a rebind. executeBindings then
 * takes those bits under the object lock and re-reads only the flag whose mask they touch. It then
 * sets the matching container to VISIBLE or GONE.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.soltara.tixpluslib.BR;

public class FragmentTicketListBindingImpl extends FragmentTicketListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // View ids found by id go into binding slots 3 to 7; slots 0 to 2 hold the containers that
        // mapBindings finds by tag.
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.ticket_list_recycler_view, 3);
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.empty_ticket_image, 4);
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.empty_ticket_text1, 5);
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.empty_ticket_text2, 6);
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.progressBar, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentTicketListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 must cover the highest slot used, 7 for the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTicketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves the observed-field slots that updateLiveDataRegistration later
        // fills: 0 for progressFlg and 1 for emptyTicketFlg.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[5]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag that was used to find the view during mapping leaves no stale binding
        // tag on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks used in executeBindings, 0xd and 0xe, so the next
                // pass re-reads both flags and sets both visibilities; it also replaces the
                // all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked; it holds no included bindings.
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
            setViewModel((jp.soltara.tixpluslib.ticket.list.TicketListViewModel) variable);
        }
        else {
            // An unknown variable id leaves the binding untouched and reports false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.list.TicketListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model makes the next pass re-read
            // and re-register both of its LiveData flags.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration, so 0 and 1 must stay
        // paired with progressFlg and emptyTicketFlg.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyTicketFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgressFlg, int fieldId) {
        // A LiveData change always arrives as BR._all; returning true tells the library that this
        // binding is now dirty and needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyTicketFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmptyTicketFlg, int fieldId) {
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
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressFlg = null;
        boolean viewModelProgressFlgGet = false;
        int viewModelEmptyTicketFlgSafeUnboxViewGONEViewVISIBLE = 0;
        boolean viewModelEmptyTicketFlgGet = false;
        int viewModelProgressFlgSafeUnboxViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyTicketFlg = null;
        jp.soltara.tixpluslib.ticket.list.TicketListViewModel viewModel = mViewModel;

        // 0xf covers the four input bits; if none is set, no value is read and both visibility
        // checks below fail.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. For example, a progressFlg change alone sets 0x1: 0x1 & 0xd is
            // nonzero and 0x1 & 0xe is zero, so only the progress container is updated.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.progressFlg
                    viewModelProgressFlg = (viewModel != null) ? viewModel.getProgressFlg() : null;
                    // Re-registering slot 0 moves the observer to the current view model's
                    // LiveData; passing null drops the observation.
                    updateLiveDataRegistration(0, viewModelProgressFlg);
                    // read viewModel.progressFlg.getValue()
                    viewModelProgressFlgGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModel != null) ? (viewModelProgressFlg != null) ? viewModelProgressFlg.getValue() : null : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelProgressFlgGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressFlg.getValue())
                    viewModelProgressFlgSafeUnboxViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressFlgGet))) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // 0xe is 0x2|0x4|0x8, the empty-ticket counterpart of the 0xd mask above.
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.emptyTicketFlg
                    viewModelEmptyTicketFlg = (viewModel != null) ? viewModel.getEmptyTicketFlg() : null;
                    updateLiveDataRegistration(1, viewModelEmptyTicketFlg);
                    // read viewModel.emptyTicketFlg.getValue()
                    viewModelEmptyTicketFlgGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModel != null) ? (viewModelEmptyTicketFlg != null) ? viewModelEmptyTicketFlg.getValue() : null : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelEmptyTicketFlgGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyTicketFlg.getValue())
                    viewModelEmptyTicketFlgSafeUnboxViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyTicketFlgGet))) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView1 follows emptyTicketFlg: VISIBLE when the flag is true and GONE
            // otherwise.
            this.mboundView1.setVisibility(viewModelEmptyTicketFlgSafeUnboxViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // mboundView2 follows progressFlg in the same way.
            this.mboundView2.setVisibility(viewModelProgressFlgSafeUnboxViewGONEViewVISIBLE);
        }
    }
    // dirty flags: 0x1 progressFlg, 0x2 emptyTicketFlg, 0x4 viewModel, 0x8 rebind everything;
    // 0x10-0x80 record which visibility branch was taken
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
