/*
 * Concrete binding for fragment_smartticket. The constructor resolves the inflated tree into seven
 * slots, hands them to the abstract parent, registers the two included bindings as children and
 * schedules a first full bind. One long of dirty bits, guarded by synchronized(this), records what
 * changed: setters and change callbacks OR bits in, invalidateAll resets the word, and
 * executeBindings snapshots and clears it before acting. The only value pushed into the views is
 * the view model, which goes to the footer include; the navigation bar include is only flushed.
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

public class FragmentSmartticketBindingImpl extends FragmentSmartticketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root, 1 and 2 are the includes declared directly under it,
        // and 3 to 6 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_navigation_bar_tix", "include_ticket_page_footer"},
            new int[] {1, 2},
            new int[] {R.layout.include_navigation_bar_tix,
                R.layout.include_ticket_page_footer});
        sViewsWithIds = new SparseIntArray();
        // Views reached by id rather than by include; each number is the slot that view takes in
        // the bindings array.
        sViewsWithIds.put(R.id.smart_ticket_recycler_view_parent, 3);
        sViewsWithIds.put(R.id.smart_ticket_recycler_view, 4);
        sViewsWithIds.put(R.id.vaccine_view_frame, 5);
        sViewsWithIds.put(R.id.vaccine_view, 6);
    }

    public FragmentSmartticketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills all seven slots from sIncludes and sViewsWithIds,
        // so the private constructor receives every view already resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSmartticketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two include ids that
        // onFieldChange handles. Each cast relies on the slot numbers set in the static block,
        // e.g. bindings[4] is the RecyclerView.
        super(bindingComponent, root, 2
            , (jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding) bindings[1]
            , (jp.soltara.tixpluslib.databinding.IncludeTicketPageFooterBinding) bindings[2]
            , (jp.soltara.tixpluslib.ticket.MyConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (jp.soltara.tixpluslib.ticket.vaccine.VaccineCertificateView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            );
        // Registering the includes as contained bindings routes their changes to this binding's
        // onFieldChange.
        setContainedBinding(this.includeSmartTicketNavigationBar);
        setContainedBinding(this.includeSmartticketFooter);
        // Clears the layout tag on the root layout that the binding library used to find it, then
        // tags root with this binding.
        this.smartTicketMainLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings passes the current view model to
        // the footer even if setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 on its own already passes the 0x18 test in
                // executeBindings and earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so their own fields are fully rebound on the next
        // pass.
        includeSmartTicketNavigationBar.invalidateAll();
        includeSmartticketFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked under the lock first; the included bindings are
            // then asked outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSmartTicketNavigationBar.hasPendingBindings()) {
            return true;
        }
        if (includeSmartticketFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.smartTicketList == variableId) {
            setSmartTicketList((jp.soltara.tixpluslib.ticket.smartticket.SmartTicketFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel) variable);
        }
        else {
            // Returning false tells the caller that the id names no variable of this layout, which
            // holds for any BR id other than smartTicketList or viewModel.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmartTicketList(@Nullable jp.soltara.tixpluslib.ticket.smartticket.SmartTicketFragment SmartTicketList) {
        // Only stores the reference. No dirty bit, notification or rebind follows, and
        // executeBindings never reads it.
        this.mSmartTicketList = SmartTicketList;
    }
    @Override
    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is the one executeBindings tests before forwarding the new view model to the
            // footer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind merges with any rebind already pending, so several setters called before
        // the next frame lead to a single executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData observed by the includes follows the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeSmartTicketNavigationBar.setLifecycleOwner(lifecycleOwner);
        includeSmartticketFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the navigation bar include and 1 is the footer; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSmartTicketNavigationBar((jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSmartticketFooter((jp.soltara.tixpluslib.databinding.IncludeTicketPageFooterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSmartTicketNavigationBar(jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding IncludeSmartTicketNavigationBar, int fieldId) {
        // Only a change of the whole object (BR._all) marks this binding dirty. A change to a
        // single property of the include returns false and is left to that include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSmartticketFooter(jp.soltara.tixpluslib.databinding.IncludeTicketPageFooterBinding IncludeSmartticketFooter, int fieldId) {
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
            // Snapshotting and resetting under the lock means that a setter running during the
            // rest of this method sets fresh bits for the next pass instead of having them
            // cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel viewModel = mViewModel;
        // 0x18 is 0x8 | 0x10, so the footer gets the view model after setViewModel or after
        // invalidateAll. A snapshot of only 0x1, from a navigation bar change, skips this step.
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeSmartticketFooter.setViewModel(viewModel);
        }
        // Runs each include's pending bindings now, inside this pass, instead of leaving them to
        // their own frame callbacks.
        executeBindingsOn(includeSmartTicketNavigationBar);
        executeBindingsOn(includeSmartticketFooter);
    }
    // 0x1/0x2: included bindings changed, 0x8: viewModel changed, 0x10: everything invalidated
    private long mDirtyFlags = 0xffffffffffffffffL;
}
