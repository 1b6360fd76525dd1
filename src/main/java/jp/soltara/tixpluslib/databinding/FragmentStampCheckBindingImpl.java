/*
 * Concrete binding for fragment_stamp_check. The constructor resolves the inflated tree into seven
 * slots, passes them to the abstract parent, registers three included bindings and schedules a
 * first full bind. A single long of dirty bits, guarded by synchronized(this), records what
 * changed: setViewModel and the include change callbacks OR bits in, invalidateAll resets the
 * word, and executeBindings snapshots and clears it before acting. Only the view model reaches the
 * views, and only through the footer include; the navigation bar and view pager includes are only
 * flushed.
 */
package jp.soltara.tixpluslib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;

public class FragmentStampCheckBindingImpl extends FragmentStampCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. The three includes under it take slots 1 to 3 in the order listed,
        // and slots 4 to 6 hold the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_navigation_bar_tix", "fragment_view_pager_tix", "include_stamp_check_footer"},
            new int[] {1, 2, 3},
            new int[] {R.layout.include_navigation_bar_tix,
                R.layout.fragment_view_pager_tix, R.layout.include_stamp_check_footer});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot; for example, enter_message lands in bindings[4], which the
        // constructor casts to TextViewWrap.
        sViewsWithIds.put(R.id.enter_message, 4);
        sViewsWithIds.put(R.id.vaccine_view_frame, 5);
        sViewsWithIds.put(R.id.vaccine_view, 6);
    }

    public FragmentStampCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all seven slots in one walk of root before the private constructor
        // runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStampCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one per include, matching the three cases
        // of onFieldChange. The arguments follow the parent constructor's order, not slot order.
        super(bindingComponent, root, 3
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[4]
            , (jp.soltara.tixpluslib.databinding.IncludeStampCheckFooterBinding) bindings[3]
            , (jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding) bindings[1]
            , (jp.soltara.tixpluslib.databinding.FragmentViewPagerTixBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (jp.soltara.tixpluslib.ticket.vaccine.VaccineCertificateView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Contained bindings report their changes back to this binding through onFieldChange.
        setContainedBinding(this.includeEnterFooter);
        setContainedBinding(this.includeNavigationBar);
        setContainedBinding(this.includeViewPager);
        this.stampCheckMainLayout.setTag(null);
        setRootTag(root);
        // Starts from a full invalidation, so the first pass forwards the view model to the footer
        // even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 on its own passes the 0x28 test in executeBindings, so earlier bits are
                // replaced rather than kept.
                mDirtyFlags = 0x20L;
        }
        // Each include is invalidated as well, so all three rebind completely on the next pass.
        includeNavigationBar.invalidateAll();
        includeViewPager.invalidateAll();
        includeEnterFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first under the lock; the three includes are
            // then asked in turn outside it.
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
        if (includeEnterFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false. stampCheck is accepted, but, as its setter shows, it
        // is only stored.
        if (BR.viewModel == variableId) {
            setViewModel((jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckViewModel) variable);
        }
        else if (BR.stampCheck == variableId) {
            setStampCheck((jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStampCheck(@Nullable jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckViewItem StampCheck) {
        // No dirty bit or rebind follows, and executeBindings does not read mStampCheck.
        this.mStampCheck = StampCheck;
    }
    @Override
    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is the bit that later makes executeBindings hand the view model to the footer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so LiveData they observe is tied to the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeNavigationBar.setLifecycleOwner(lifecycleOwner);
        includeViewPager.setLifecycleOwner(lifecycleOwner);
        includeEnterFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the footer, 1 the navigation bar and 2 the view pager, giving dirty
        // bits 0x1, 0x2 and 0x4; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEnterFooter((jp.soltara.tixpluslib.databinding.IncludeStampCheckFooterBinding) object, fieldId);
            case 1 :
                return onChangeIncludeNavigationBar((jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding) object, fieldId);
            case 2 :
                return onChangeIncludeViewPager((jp.soltara.tixpluslib.databinding.FragmentViewPagerTixBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEnterFooter(jp.soltara.tixpluslib.databinding.IncludeStampCheckFooterBinding IncludeEnterFooter, int fieldId) {
        // Only BR._all, a change of the whole include object, sets a bit here; property-level
        // changes are left to the include itself.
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
            // Reading and zeroing under one lock means a setter running later in this pass sets
            // bits for the next pass instead of having them cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckViewModel viewModel = mViewModel;
        // 0x28 combines 0x8 and 0x20, so setViewModel or invalidateAll forwards the model. A
        // snapshot of only 0x4, from a view pager change, skips this step.
        if ((dirtyFlags & 0x28L) != 0) {

            this.includeEnterFooter.setViewModel(viewModel);
        }
        // Each include then runs its own pending bindings synchronously inside this pass.
        executeBindingsOn(includeNavigationBar);
        executeBindingsOn(includeViewPager);
        executeBindingsOn(includeEnterFooter);
    }
    // 0x1/0x2/0x4: included bindings changed, 0x8: viewModel changed, 0x20: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;
}
