/*
 * Binds a BlurViewItem's six LiveData properties onto the blur overlay views and sends clicks on
 * its two buttons to the view model, passing the main cell's id. The setters and the LiveData
 * change handlers only set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits in one step and refreshes only the views whose
 * bits are set. Each index given to updateLiveDataRegistration in executeBindings is the same
 * number as a localFieldId case in onFieldChange, so a LiveData change marks its own bit. The view
 * model and main cell update no view and are read only when a button is clicked.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.soltara.tixpluslib.BR;

/**
 * Implements the click Listener interface so that the two OnClickListener objects built in the
 * constructor can hand each click back to _internalCallbackOnClick, tagged with source id 1 or 2.
 */
public class ViewSmartticketBlurBindingImpl extends ViewSmartticketBlurBinding implements jp.soltara.tixpluslib.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables are null because the layout has no included layouts and no views are
     * looked up by id, so all seven binding slots come from tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 and mCallback2 are created once in the constructor and never replaced, so
     * executeBindings only needs to attach them on a full invalidate (bit 0x200); mCallback1 goes
     * to blurButton and mCallback2 to mirrorButton.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewSmartticketBlurBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps seven binding slots from the inflated root, and the private constructor casts
        // indices 0 to 6 into the base class's view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewSmartticketBlurBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData fields, matching the localFieldId cases 0 to 5
        // handled in onFieldChange.
        super(bindingComponent, root, 6
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[6]
            );
        // Clears the tags that mapBindings used to locate each view, now that every view is held
        // in a field.
        this.blurButton.setTag(null);
        this.blurMark.setTag(null);
        this.blurMessage.setTag(null);
        this.blurRoot.setTag(null);
        this.blurTitle.setTag(null);
        this.mainCellBlur.setTag(null);
        this.mirrorButton.setTag(null);
        // Marks the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 2);
        mCallback1 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 1);
        // The listeners must exist before this call, because the rebind it schedules attaches them
        // under bit 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 9 is needed because every mask tested in executeBindings includes
                // 0x200, so this one bit makes each block run and re-read every property of blur;
                // assigning rather than OR-ing drops older bits that 0x200 already covers.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears it, including bits 0x80
            // and 0x100, which refresh no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was not taken.
        boolean variableSet = true;
        if (BR.blur == variableId) {
            setBlur((jp.soltara.tixpluslib.ticket.BlurViewItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel) variable);
        }
        else if (BR.maincell == variableId) {
            setMaincell((jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.MainCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlur(@Nullable jp.soltara.tixpluslib.ticket.BlurViewItem Blur) {
        this.mBlur = Blur;
        synchronized(this) {
            // Bit 6 is in all six per-property masks (0x241 to 0x260), so a new blur makes
            // executeBindings re-read every LiveData and move each observer registration onto the
            // new object's LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.blur);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests bit 7, so a new view model refreshes no view; the
            // value matters only when a button click reads mViewModel.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setMaincell(@Nullable jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.MainCell Maincell) {
        this.mMaincell = Maincell;
        synchronized(this) {
            // Bit 8 is likewise tested by no executeBindings mask; the main cell is read only to
            // get the id passed on a click.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.maincell);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, so case n handles the
        // LiveData registered at index n and sets bit 1 shifted left by n; returning true tells
        // the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBlurBlurMarkResId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeBlurNoneBlurFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBlurBlurButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBlurBlurTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBlurMirrorButtonFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeBlurBlurMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown field id changes no flag and requests no rebind.
        return false;
    }
    private boolean onChangeBlurBlurMarkResId(androidx.lifecycle.MutableLiveData<java.lang.Integer> Blur, int fieldId) {
        // A LiveData change arrives as BR._all; any other field id leaves the flag alone and
        // returns false, and the five handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlurNoneBlurFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Blur, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlurBlurButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> Blur, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlurBlurTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Blur, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlurMirrorButtonFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Blur, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBlurBlurMessage(androidx.lifecycle.MutableLiveData<java.lang.String> Blur, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer blurMarkResIdGetValue = null;
        boolean blurNoneBlurFlgGetValue = false;
        // Reading blur once into a local makes every block below work on the same object, even if
        // setBlur replaces the field meanwhile.
        jp.soltara.tixpluslib.ticket.BlurViewItem blur = mBlur;
        int mirrorButtonFlgViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> blurMarkResId = null;
        androidx.lifecycle.LiveData<java.lang.String> blurBlurTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> blurMirrorButtonFlg = null;
        androidx.lifecycle.LiveData<java.lang.String> blurBlurMessage = null;
        int viewBlurMessageGetValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean blurMirrorButtonFlgGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> blurNoneBlurFlg = null;
        int blurButtonTextViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> blurBlurButtonText = null;
        int mirrorButtonFlgViewVISIBLEViewGone = 0;
        java.lang.Boolean blurNoneBlurFlgGetValue1 = null;
        java.lang.String blurMessageGetValue = null;
        java.lang.String blurTitleGetValue = null;
        java.lang.String blurBlurButtonTextGetValue1 = null;

        // 0x27f covers bits 0 to 6 plus 0x200: any LiveData bit, a new blur or a full invalidate.
        // Bits 7 and 8 fall outside it, so a pass caused only by setViewModel or setMaincell skips
        // every read.
        if ((dirtyFlags & 0x27fL) != 0) {


            // 0x241 is 0x200 or 0x40 or 0x1, so the mark resource is re-read when its LiveData
            // changed, blur was replaced, or everything was invalidated.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (blur != null) {
                        // read blur.blurMarkResId
                        blurMarkResId = blur.getBlurMarkResId();
                    }
                    // Runs even when blur is null: registering null at index 0 drops the observer
                    // on the previous blur's LiveData, so that item's changes no longer mark bit
                    // 0.
                    updateLiveDataRegistration(0, blurMarkResId);

                if (blurMarkResId != null) {
                    // read blur.blurMarkResId.getValue()
                    blurMarkResIdGetValue = blurMarkResId.getValue();
                }
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    if (blur != null) {
                        // read blur.noneBlurFlg
                        blurNoneBlurFlg = blur.getNoneBlurFlg();
                    }
                    updateLiveDataRegistration(1, blurNoneBlurFlg);


                if (blurNoneBlurFlg != null) {
                    // read blur.noneBlurFlg.getValue()
                    blurNoneBlurFlgGetValue1 = blurNoneBlurFlg.getValue();
                }


                // read safeUnbox(blur.noneBlurFlg.getValue())
                blurNoneBlurFlgGetValue = androidx.databinding.ViewDataBinding.safeUnbox(blurNoneBlurFlgGetValue1);
            // Example: a true noneBlurFlg gives GONE, while false, a null value or a null blur all
            // unbox to false and give VISIBLE; the result in mirrorButtonFlgViewVISIBLEViewGONE is
            // later applied to blurRoot.
            if((dirtyFlags & 0x242L) != 0) {
                if(blurNoneBlurFlgGetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read safeUnbox(blur.noneBlurFlg.getValue()) ? View.GONE : View.VISIBLE
                mirrorButtonFlgViewVISIBLEViewGONE = ((blurNoneBlurFlgGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // From here on, blurNoneBlurFlgGetValue serves as the scratch condition for each later
            // property; every block sets it before reading it, so the noneBlurFlg result never
            // carries into these results.
            if ((dirtyFlags & 0x244L) != 0) {

                    if (blur != null) {
                        // read blur.blurButtonText
                        blurBlurButtonText = blur.getBlurButtonText();
                    }
                    updateLiveDataRegistration(2, blurBlurButtonText);


                if (blurBlurButtonText != null) {
                    // read blur.blurButtonText.getValue()
                    blurBlurButtonTextGetValue1 = blurBlurButtonText.getValue();
                }


                // read safeUnbox(blur.blurButtonText.getValue() == null ? true : false)
                blurNoneBlurFlgGetValue = androidx.databinding.ViewDataBinding.safeUnbox(blurBlurButtonTextGetValue1 == null);
            // Only a null button text hides blurButton; an empty string is not null, so the button
            // stays VISIBLE with no text.
            if((dirtyFlags & 0x244L) != 0) {
                if(blurNoneBlurFlgGetValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read safeUnbox(blur.blurButtonText.getValue() == null ? true : false) ? View.GONE : View.VISIBLE
                blurButtonTextViewVISIBLEViewGONE = ((blurNoneBlurFlgGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The title has no visibility rule; a null blur or a null value passes null text to
            // setText.
            if ((dirtyFlags & 0x248L) != 0) {

                    if (blur != null) {
                        // read blur.blurTitle
                        blurBlurTitle = blur.getBlurTitle();
                    }
                    updateLiveDataRegistration(3, blurBlurTitle);


                if (blurBlurTitle != null) {
                    // read blur.blurTitle.getValue()
                    blurTitleGetValue = blurBlurTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x250L) != 0) {

                    if (blur != null) {
                        // read blur.mirrorButtonFlg
                        blurMirrorButtonFlg = blur.getMirrorButtonFlg();
                    }
                    updateLiveDataRegistration(4, blurMirrorButtonFlg);


                if (blurMirrorButtonFlg != null) {
                    // read blur.mirrorButtonFlg.getValue()
                    blurMirrorButtonFlgGetValue = blurMirrorButtonFlg.getValue();
                }


                // read safeUnbox(blur.mirrorButtonFlg.getValue())
                blurNoneBlurFlgGetValue = androidx.databinding.ViewDataBinding.safeUnbox(blurMirrorButtonFlgGetValue);
            // This flag works the other way round from the rest: only a true mirrorButtonFlg shows
            // mirrorButton, so null or false leaves it GONE.
            if((dirtyFlags & 0x250L) != 0) {
                if(blurNoneBlurFlgGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read safeUnbox(blur.mirrorButtonFlg.getValue()) ? View.VISIBLE : View.GONE
                mirrorButtonFlgViewVISIBLEViewGone = ((blurNoneBlurFlgGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x260L) != 0) {

                    if (blur != null) {
                        // read blur.blurMessage
                        blurBlurMessage = blur.getBlurMessage();
                    }
                    updateLiveDataRegistration(5, blurBlurMessage);


                if (blurBlurMessage != null) {
                    // read blur.blurMessage.getValue()
                    blurMessageGetValue = blurBlurMessage.getValue();
                }


                // read blur.blurMessage.getValue().isEmpty(), treating a missing message as not empty
                if (blurMessageGetValue != null) {
                    // Example: an empty message gives GONE for blurMessage, and any text with at
                    // least one character gives VISIBLE.
                    blurNoneBlurFlgGetValue = blurMessageGetValue.isEmpty();
                }
                else {
                    blurNoneBlurFlgGetValue = false;
                }
            if((dirtyFlags & 0x260L) != 0) {
                if(blurNoneBlurFlgGetValue) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read blur.blurMessage.getValue().isEmpty() ? View.GONE : View.VISIBLE
                viewBlurMessageGetValueViewVISIBLEViewGONE = ((blurNoneBlurFlgGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Listeners are attached only on a full invalidate; a property change alone never
        // re-attaches them.
        if ((dirtyFlags & 0x200L) != 0) {

            this.blurButton.setOnClickListener(mCallback1);
            this.mirrorButton.setOnClickListener(mCallback2);
        }
        // Each view update below uses the same mask as its read above, so a view is written only
        // with a value computed in this same pass.
        if ((dirtyFlags & 0x244L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blurButton, blurBlurButtonTextGetValue1);
            this.blurButton.setVisibility(blurButtonTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            // blurMarkResIdGetValue is null when blur, its LiveData or the held value is null, and
            // it is passed to setDrawable as it is.
            jp.soltara.tixpluslib.ticket.BindingAdapters.setDrawable(this.blurMark, blurMarkResIdGetValue);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blurMessage, blurMessageGetValue);
            this.blurMessage.setVisibility(viewBlurMessageGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            // The visibility derived from noneBlurFlg hides or shows the whole overlay root,
            // taking every child view with it.
            this.blurRoot.setVisibility(mirrorButtonFlgViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blurTitle, blurTitleGetValue);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            this.mirrorButton.setVisibility(mirrorButtonFlgViewVISIBLEViewGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelIsNull = false;
        // Copying the fields into locals makes the null check and the call below use the same
        // objects, even if a setter runs on another thread.
        jp.soltara.tixpluslib.ticket.TicketPageBaseViewModel viewModel = mViewModel;
        jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem.MainCell maincell = mMaincell;

        switch(sourceId) {
            // Source id 1 comes from mCallback1, which is attached to blurButton.
            case 1: {
                // viewModelIsNull is true only when both the view model and the main cell are
                // non-null; otherwise the click is ignored.
                viewModelIsNull = ((viewModel) != (null)) && ((maincell) != (null));
                if (viewModelIsNull) {
                    viewModel.onBlurButtonClick(maincell.getId());
                }
                break;
            }
            // Source id 2 comes from mCallback2, which is attached to mirrorButton.
            case 2: {
                viewModelIsNull = ((viewModel) != (null)) && ((maincell) != (null));
                if (viewModelIsNull) {
                    viewModel.onMirrorButtonClick(maincell.getId());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blur.blurMarkResId
        flag 1 (0x2L): blur.noneBlurFlg
        flag 2 (0x4L): blur.blurButtonText
        flag 3 (0x8L): blur.blurTitle
        flag 4 (0x10L): blur.mirrorButtonFlg
        flag 5 (0x20L): blur.blurMessage
        flag 6 (0x40L): blur
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): maincell
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): blur.mirrorButtonFlg.getValue() is false
        flag 11 (0x800L): blur.mirrorButtonFlg.getValue() is true
        flag 12 (0x1000L): blur.noneBlurFlg.getValue() is false
        flag 13 (0x2000L): blur.noneBlurFlg.getValue() is true
        flag 14 (0x4000L): blur.blurButtonText.getValue() is not null
        flag 15 (0x8000L): blur.blurButtonText.getValue() is null
        flag 16 (0x10000L): blur.blurMessage.getValue() is not empty
        flag 17 (0x20000L): blur.blurMessage.getValue() is empty
    flag mapping end*/
}
