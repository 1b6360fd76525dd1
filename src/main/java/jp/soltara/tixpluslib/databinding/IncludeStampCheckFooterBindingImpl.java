/*
 * Keeps the stamp-check footer's two controls in step with a BaseViewModel: the special-event
 * image and the pass-code button are shown or hidden by the view model's specialEventFlg and
 * consumeButtonFlg LiveData values. setViewModel and the LiveData callbacks only set bits in
 * mDirtyFlags. executeBindings then re-reads and re-registers just the flags whose bits are set
 * and applies their visibility. Pressing the pass-code button calls onConsumeButton on the view
 * model current at click time.
 */
package jp.soltara.tixpluslib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.generated.callback.OnClickListener;
import jp.soltara.tixpluslib.ticket.BaseViewModel;

/**
 * Dirty bits: 0x1 special-event LiveData, 0x2 consume-button LiveData, 0x4 viewModel, 0x8 full
 * invalidation; 0x10 to 0x80 only record branch choices inside one pass.
 */
public class IncludeStampCheckFooterBindingImpl extends IncludeStampCheckFooterBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the three views fill slots 0 to 2 of the array handed to the
        // private constructor.
        sViewsWithIds = null;
    }
    private final ConstraintLayout mboundView0;
    /**
     * The pass-code button's listener, created once in the constructor with source id 1, which
     * _internalCallbackOnClick ignores.
     */
    private final View.OnClickListener mCallback26;

    public IncludeStampCheckFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludeStampCheckFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots: 0 for specialEventFlg and 1 for consumeButtonFlg.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[2]
            , (ImageView) bindings[1]
            );
        // The root ConstraintLayout in slot 0 has no public field, so it is kept here only to
        // clear its tag.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passCodeEnter.setTag(null);
        this.specialEventEnter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches every mask in executeBindings, so one full pass rebuilds both
                // visibilities and attaches the listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks 0xd and 0xe, so a new view model re-reads and re-registers both
            // LiveData flags.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpecialEventFlg((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelConsumeButtonFlg((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSpecialEventFlg(LiveData<Boolean> ViewModelSpecialEventFlg, int fieldId) {
        // Only a whole-value change marks the bit; other field ids report no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConsumeButtonFlg(LiveData<Boolean> ViewModelConsumeButtonFlg, int fieldId) {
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
            // Taking and clearing the bits under the lock means a change that arrives mid-pass
            // triggers a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelSpecialEventFlg = null;
        int specialEventEnterVisibilityInt = 0;
        int passCodeEnterVisibilityInt = 0;
        LiveData<Boolean> viewModelConsumeButtonFlg = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: when only consumeButtonFlg fires, dirtyFlags is 0x2; 0x2 & 0xd is 0, so
            // this block is skipped and specialEventEnter keeps its state, while the 0xe block
            // below runs.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.specialEventFlg
                        viewModelSpecialEventFlg = viewModel.getSpecialEventFlg();
                    }
                    // When there is no view model, the null passed here drops any earlier
                    // observation in slot 0.
                    updateLiveDataRegistration(0, viewModelSpecialEventFlg);

                    boolean viewModelSpecialEventFlgAndroidxDatabindingViewDataBindingSafeUnboxViewModelSpecialEventFlg = false;
                    // A missing LiveData or a null value unboxes to false, so the image stays
                    // INVISIBLE until the flag is true.
                    viewModelSpecialEventFlgAndroidxDatabindingViewDataBindingSafeUnboxViewModelSpecialEventFlg = ViewDataBinding.safeUnbox(viewModelSpecialEventFlg != null ? viewModelSpecialEventFlg.getValue() : null);

                    // Only the local copy changes; these bits mark the branch taken and are not
                    // stored back.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelSpecialEventFlgAndroidxDatabindingViewDataBindingSafeUnboxViewModelSpecialEventFlg) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    // read ViewModel.specialEventFlg ? View.VISIBLE : View.INVISIBLE


                    specialEventEnterVisibilityInt = viewModelSpecialEventFlgAndroidxDatabindingViewDataBindingSafeUnboxViewModelSpecialEventFlg ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.consumeButtonFlg
                        viewModelConsumeButtonFlg = viewModel.getConsumeButtonFlg();
                    }
                    updateLiveDataRegistration(1, viewModelConsumeButtonFlg);

                    boolean viewModelConsumeButtonFlgAndroidxDatabindingViewDataBindingSafeUnboxViewModelConsumeButtonFlg = false;
                    // Same rule as above: without a true value the pass-code button is INVISIBLE,
                    // keeping its layout space but not drawn.
                    viewModelConsumeButtonFlgAndroidxDatabindingViewDataBindingSafeUnboxViewModelConsumeButtonFlg = ViewDataBinding.safeUnbox(viewModelConsumeButtonFlg != null ? viewModelConsumeButtonFlg.getValue() : null);

                    if((dirtyFlags & 0xeL) != 0) {
                        if(viewModelConsumeButtonFlgAndroidxDatabindingViewDataBindingSafeUnboxViewModelConsumeButtonFlg) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // read ViewModel.consumeButtonFlg ? View.VISIBLE : View.INVISIBLE


                    passCodeEnterVisibilityInt = viewModelConsumeButtonFlgAndroidxDatabindingViewDataBindingSafeUnboxViewModelConsumeButtonFlg ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // The listener object is fixed, so it is set only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.passCodeEnter.setOnClickListener(this.mCallback26);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.passCodeEnter.setVisibility(passCodeEnterVisibilityInt);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.specialEventEnter.setVisibility(specialEventEnterVisibilityInt);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        BaseViewModel viewModel = mViewModel;

        // With no view model at click time the press is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onConsumeButton();
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
