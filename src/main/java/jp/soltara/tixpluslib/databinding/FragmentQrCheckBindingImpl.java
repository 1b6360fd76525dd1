/*
 * Implements the QR-check binding with a dirty-bit mask. setQrCheck and the change callbacks of
 * the two included bindings set bits under this object's lock, and executeBindings consumes them.
 * When qrCheck changed or everything was invalidated, the pass reads qrCheck.deviceSizeFlg, picks
 * one of two navigation bar heights from resources and applies it to the navigation bar's root. It
 * then runs the included navigation bar and view pager bindings, and the lifecycle owner,
 * invalidation and pending checks are likewise forwarded to both includes.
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
import jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckViewItem;
import jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckViewModel;

public class FragmentQrCheckBindingImpl extends FragmentQrCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root ConstraintLayout, contains the includes that fill slots 1 and 2; there
        // are six slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[] {"include_navigation_bar_tix", "fragment_view_pager_tix"},
            new int[] {1, 2},
            new int[] {R.layout.include_navigation_bar_tix, R.layout.fragment_view_pager_tix});
        // Plain views with ids take slots 3 to 5. The constructor casts these same numbers back,
        // so the two must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enter_message, 3);
        sViewsWithIds.put(R.id.vaccine_view_frame, 4);
        sViewsWithIds.put(R.id.vaccine_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentQrCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentQrCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is the navigation bar binding and slot 1 the view pager
        // binding, matching onFieldChange.
        super(bindingComponent, root, 2
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[3]
            , (jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding) bindings[1]
            , (jp.soltara.tixpluslib.databinding.FragmentViewPagerTixBinding) bindings[2]
            , (jp.soltara.tixpluslib.ticket.vaccine.VaccineCertificateView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            );
        setContainedBinding(this.includeNavigationBar);
        setContainedBinding(this.includeViewPager);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the full-refresh bit so that the first pass computes the navigation bar height.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside mask 0x14, so invalidation recomputes the height.
                mDirtyFlags = 0x10L;
        }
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
        boolean variableSet = true;
        if (BR.qrCheck == variableId) {
            setQrCheck((QRCheckViewItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((QRCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QRCheckViewModel ViewModel) {
        // Only stores the field, with no dirty bit and no rebind request.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setQrCheck(@Nullable QRCheckViewItem QrCheck) {
        this.mQrCheck = QrCheck;
        synchronized(this) {
            // Bit 0x4 is in mask 0x14, so any new qrCheck, null included, recomputes the
            // navigation bar height.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.qrCheck);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeNavigationBar.setLifecycleOwner(lifecycleOwner);
        includeViewPager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNavigationBar((jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding) object, fieldId);
            case 1 :
                return onChangeIncludeViewPager((jp.soltara.tixpluslib.databinding.FragmentViewPagerTixBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNavigationBar(jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding IncludeNavigationBar, int fieldId) {
        // Only BR._all marks the include dirty. Bits 0x1 and 0x2 fall outside 0x14, so an include
        // change reruns the pass without recomputing the height.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes made during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float qrCheckDeviceSizeFlgNavigationBarHeight = 0f;
        jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckViewItem qrCheck = mQrCheck;
        boolean qrCheckDeviceSizeFlgIsZero = false;
        int qrCheckDeviceSizeFlg = 0;

        // A null qrCheck leaves deviceSizeFlg at 0 and takes the ticket_navigation_bar_height_0
        // branch; any non-zero value, such as 1, takes ticket_navigation_bar_height_1.
        if ((dirtyFlags & 0x14L) != 0) {
                if (qrCheck != null) {
                    // read qrCheck.deviceSizeFlg
                    qrCheckDeviceSizeFlg = qrCheck.getDeviceSizeFlg();
                }
                // read qrCheck.deviceSizeFlg == 0
                qrCheckDeviceSizeFlgIsZero = qrCheckDeviceSizeFlg == 0;


                // Bit 0x40 marks the zero branch and 0x20 the non-zero one.
                if((dirtyFlags & 0x14L) != 0) {
                    if(qrCheckDeviceSizeFlgIsZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read qrCheck.deviceSizeFlg == 0 ? @dimen/ticket_navigation_bar_height_0 : @dimen/ticket_navigation_bar_height_1
                    qrCheckDeviceSizeFlgNavigationBarHeight = qrCheckDeviceSizeFlgIsZero ?
                        getRoot().getResources().getDimension(R.dimen.ticket_navigation_bar_height_0) :
                        getRoot().getResources().getDimension(R.dimen.ticket_navigation_bar_height_1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Applies the pixel height from getDimension to the navigation bar's root; this step
            // is skipped when only an include changed.
            jp.soltara.tixpluslib.ticket.BindingAdapters.setLayoutHeight(this.includeNavigationBar.getRoot(), qrCheckDeviceSizeFlgNavigationBarHeight);
        }
        // The includes run after the height is set, in the same pass.
        executeBindingsOn(includeNavigationBar);
        executeBindingsOn(includeViewPager);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeNavigationBar
        flag 1 (0x2L): includeViewPager
        flag 2 (0x4L): qrCheck
        flag 4 (0x10L): null
        flag 5 (0x20L): qrCheck.deviceSizeFlg == 0 ? @dimen/ticket_navigation_bar_height_0 : @dimen/ticket_navigation_bar_height_1
        flag 6 (0x40L): qrCheck.deviceSizeFlg == 0 ? @dimen/ticket_navigation_bar_height_0 : @dimen/ticket_navigation_bar_height_1
    flag mapping end*/
}
