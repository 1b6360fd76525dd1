/*
 * Binds the ticket-page layout, which holds three included layouts, a details button and other
 * views, to a TicketPageViewModel. The constructor maps views and included bindings into a binding
 * array, adds each included binding as a child and builds one click callback. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on all three included
 * bindings. A new view model marks bit 0x10, and the next pass passes it to the footer binding. A
 * click on the details button calls back into the view model currently held.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.soltara.tixpluslib.BR;

public class FragmentTicketPageBindingImpl extends FragmentTicketPageBinding implements jp.soltara.tixpluslib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The three included layouts hang under binding slot 0, the root, and fill slots 2, 3 and
        // 4 in the order of the names.
        sIncludes.setIncludes(0, 
            new String[] {"include_navigation_bar_tix", "fragment_view_pager_tix", "include_ticket_page_footer"},
            new int[] {2, 3, 4},
            new int[] {jp.soltara.tixpluslib.R.layout.include_navigation_bar_tix,
                jp.soltara.tixpluslib.R.layout.fragment_view_pager_tix,
                jp.soltara.tixpluslib.R.layout.include_ticket_page_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 are found by id; slot 1, the details button, is found by its tag.
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.tickets_count, 5);
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.vaccine_view_frame, 6);
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.vaccine_view, 7);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback7;

    public FragmentTicketPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTicketPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 gives the included bindings the observed-field slots 0 to 2 that
        // onFieldChange switches on.
        super(bindingComponent, root, 3
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[1]
            , (jp.soltara.tixpluslib.databinding.IncludeTicketPageFooterBinding) bindings[4]
            , (jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding) bindings[2]
            , (jp.soltara.tixpluslib.databinding.FragmentViewPagerTixBinding) bindings[3]
            , (jp.soltara.tixpluslib.ticket.MyConstraintLayout) bindings[0]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[5]
            , (jp.soltara.tixpluslib.ticket.vaccine.VaccineCertificateView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.detailButton.setTag(null);
        // Adding each included binding as a child lets its changes reach this binding and ties it
        // to this binding's rebind cycle.
        setContainedBinding(this.includeFooter);
        setContainedBinding(this.includeNavigationBar);
        setContainedBinding(this.includeViewPager);
        this.ticketPageMainLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that reattaches the click listener, and it also lies within
                // the footer mask 0x30; the included bindings are invalidated separately.
                mDirtyFlags = 0x20L;
        }
        includeNavigationBar.invalidateAll();
        includeViewPager.invalidateAll();
        includeFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page counts as pending if it or any one of its three included bindings has work
        // left.
        if (includeNavigationBar.hasPendingBindings()) {
            return true;
        }
        if (includeViewPager.hasPendingBindings()) {
            return true;
        }
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ticketPage == variableId) {
            setTicketPage((jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTicketPage(@Nullable jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem TicketPage) {
        // Only the field is updated; no dirty bit is set, and executeBindings does not read
        // mTicketPage.
        this.mTicketPage = TicketPage;
    }

    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies within the footer mask 0x30 but outside 0x20, so a new view model reaches
            // the footer without reattaching the click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Included bindings need the same owner so that any LiveData they observe follows this
        // fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeNavigationBar.setLifecycleOwner(lifecycleOwner);
        includeViewPager.setLifecycleOwner(lifecycleOwner);
        includeFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the field order of the constructor: 0 footer, 1 navigation bar, 2
        // view pager.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFooter((jp.soltara.tixpluslib.databinding.IncludeTicketPageFooterBinding) object, fieldId);
            case 1 :
                return onChangeIncludeNavigationBar((jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding) object, fieldId);
            case 2 :
                return onChangeIncludeViewPager((jp.soltara.tixpluslib.databinding.FragmentViewPagerTixBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFooter(jp.soltara.tixpluslib.databinding.IncludeTicketPageFooterBinding IncludeFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNavigationBar(jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding IncludeNavigationBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeViewPager(jp.soltara.tixpluslib.databinding.FragmentViewPagerTixBinding IncludeViewPager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during this pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel viewModel = mViewModel;
        // After a full invalidation (0x20) or a new view model (0x10), the current view model,
        // which may be null, is passed to the footer.
        if ((dirtyFlags & 0x30L) != 0) {

            this.includeFooter.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.detailButton.setOnClickListener(mCallback7);
        }
        // Included bindings run their own pending bindings after this binding's bindings, whether
        // or not any of this binding's bits were set.
        executeBindingsOn(includeNavigationBar);
        executeBindingsOn(includeViewPager);
        executeBindingsOn(includeFooter);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a click does nothing.
        if (viewModelJavaLangObjectNull) {




            viewModel.onConcertDetailsButton();
        }
    }
    // dirty flags: 0x1 includeFooter, 0x2 includeNavigationBar, 0x4 includeViewPager,
    // 0x10 viewModel, 0x20 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
