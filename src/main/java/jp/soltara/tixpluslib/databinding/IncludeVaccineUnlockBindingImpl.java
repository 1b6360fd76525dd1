/*
 * Binds a vaccine-unlock item and a view model to the views of one layout, and pushes only the
 * values whose inputs changed. Setters and LiveData change callbacks OR bits into mDirtyFlags
 * under synchronized(this) and request a rebind. executeBindings takes and clears those bits,
 * reads the item's name, deviceSizeFlg, stampImg and unlockedFlg, and applies text, margins, stamp
 * sizes, stamp visibility and the stamp image. Device-size choices also pass through extra local
 * bits that gate a second dimension lookup. A click on the unlock button returns through
 * mCallback16 to _internalCallbackOnClick, which calls whatever view model is set at that moment.
 */
package jp.soltara.tixpluslib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.TextViewWrap;
import jp.soltara.tixpluslib.ticket.stamp.UnlockStampView;

/**
 * Implementing the click-callback Listener lets mCallback16 route the unlock button's clicks back
 * to _internalCallbackOnClick on this binding.
 */
public class IncludeVaccineUnlockBindingImpl extends IncludeVaccineUnlockBinding implements jp.soltara.tixpluslib.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have IDs but no bound expressions go in bindings slots 7 to 13. Slots 0 to 6
        // hold the root and the views found through their binding tags, which gives the 14-slot
        // array used by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout3, 7);
        sViewsWithIds.put(R.id.stamp_view, 8);
        sViewsWithIds.put(R.id.vaccine_icon, 9);
        sViewsWithIds.put(R.id.message3, 10);
        sViewsWithIds.put(R.id.guideline1, 11);
        sViewsWithIds.put(R.id.guideline2, 12);
        sViewsWithIds.put(R.id.vaccine_button_enter, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public IncludeVaccineUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 14-element array, one slot per
        // index that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IncludeVaccineUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, matching ids 0 (stampImg) and 1
        // (unlockedFlg) used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (TextViewWrap) bindings[2]
            , (TextViewWrap) bindings[5]
            , (TextViewWrap) bindings[10]
            , (TextViewWrap) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (UnlockStampView) bindings[8]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, so the tags are free
        // once mapping is done.
        this.mboundView0.setTag(null);
        this.message1.setTag(null);
        this.message2.setTag(null);
        this.name.setTag(null);
        this.stampCircle.setTag(null);
        this.stampImg.setTag(null);
        this.unlockButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings applies every value and attaches the
        // click listener.
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of OR-ing it in, because that one bit is part of every mask
     * executeBindings tests (0x17, 0x14, 0x15, 0x16, 0x10). It alone forces a full pass, so any
     * pending finer bits are redundant.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Only the dirty bits are checked here, because sIncludes is null and there are no included
     * child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than vaccineUnlock or viewModel, so callers can tell
     * the variable is not part of this layout. A value of the wrong type for a known id fails the
     * cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Bit 0x4 is part of the 0x14, 0x15 and 0x16 masks, so a new item recomputes every item-driven
     * value and re-registers both LiveData observers on the next pass. A null item is allowed and
     * yields deviceSizeFlg 0, a null name, no stamp image and an invisible stamp.
     */
    public void setVaccineUnlock(@Nullable jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewItem VaccineUnlock) {
        this.mVaccineUnlock = VaccineUnlock;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vaccineUnlock);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings includes 0x8, so setting the view model changes no view; it is
     * read only when the unlock button is clicked.
     */
    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for stampImg and 1 for
     * unlockedFlg. Returning true asks for a rebind, and any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVaccineUnlockStampImg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVaccineUnlockUnlockedFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVaccineUnlockStampImg(androidx.lifecycle.MutableLiveData<java.lang.String> VaccineUnlockStampImg, int fieldId) {
        // LiveData value changes arrive as BR._all, and only those set bit 0x1, which the 0x15
        // mask picks up to re-read the stamp image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVaccineUnlockUnlockedFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VaccineUnlockUnlockedFlg, int fieldId) {
        // Same as for stampImg, but bit 0x2 feeds the 0x16 mask that drives stamp visibility.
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
        // Copies and zeroes the bits under the lock, so a change made while this pass runs sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the item once into a local, so a setter running during the pass cannot swap it
        // halfway through.
        jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewItem VaccineUnlock = mVaccineUnlock;
        int VaccineUnlockDeviceSizeFlg = 0;
        java.lang.String VaccineUnlockStampImgValue = null;
        float stampCircleMaxWidthStampCircleAndroidDimenStampCircleSize1 = 0;
        boolean isVaccineUnlockDeviceSizeFlg0 = false;
        android.text.Spanned VaccineUnlockName = null;
        float messageBottomMarginIsVaccineUnlockDeviceSizeFlg0Message1AndroidResourcesGetDimensionVaccineViewBottomMargin0Message1AndroidResourcesGetDimensionVaccineViewBottomMargin1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vaccineUnlockUnlockedFlg = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vaccineUnlockStampImg = null;
        float messageTopMarginIsVaccineUnlockDeviceSizeFlg0Message2AndroidResourcesGetDimensionVaccineViewTopMargin0Message2AndroidResourcesGetDimensionVaccineViewTopMargin1 = 0;
        float stampImageWidthStampImgAndroidDimenStampImageSize1 = 0;
        java.lang.Boolean vaccineUnlockUnlockedFlgGet = null;
        int vaccineUnlockUnlockedFlgStampimgAndroidVisibilityVISIBLEStampimgAndroidVisibilityINVISIBLE = 0;
        float isVaccineUnlockDeviceSizeFlg0StampCircleMaxWidthStampCircleAndroidDimenStampCircleSize0StampCircleMaxWidthStampCircleAndroidDimenStampCircleSize1 = 0;
        float isVaccineUnlockDeviceSizeFlg0StampImageWidthStampImgAndroidDimenStampImageSize0StampImageWidthStampImgAndroidDimenStampImageSize1 = 0;
        boolean vaccineUnlockUnlockedFlgBoolean = false;
        boolean vaccineDeviceSizeFlg1 = false;

        // Mask 0x17 covers stampImg, unlockedFlg, a new item and full invalidation; item values
        // are read only in those cases.
        if ((dirtyFlags & 0x17L) != 0) {
                // Runs when the item was replaced or everything was invalidated. With a null item
                // deviceSizeFlg stays 0, so the size-0 dimensions and margins are used and the
                // name is null.
                if ((dirtyFlags & 0x14L) != 0) {
                        if (VaccineUnlock != null) {
                            // read VaccineUnlock.deviceSizeFlg
                            VaccineUnlockDeviceSizeFlg = VaccineUnlock.getDeviceSizeFlg();
                            // read VaccineUnlock.name
                            VaccineUnlockName = VaccineUnlock.getName();
                        }


                        // read VaccineUnlock.deviceSizeFlg == 0
                        isVaccineUnlockDeviceSizeFlg0 = (VaccineUnlockDeviceSizeFlg) == (0);
                    if((dirtyFlags & 0x14L) != 0) {
                        // These bits live only in the local dirtyFlags. For deviceSizeFlg 0 none
                        // of them is tested later; otherwise 0x800 and 0x20000 open the
                        // size_1/size_2 lookups in the 0x20800 block. Example: deviceSizeFlg 2
                        // sets 0x800 and 0x20000, that block runs with deviceSizeFlg == 1 false,
                        // and both stamp sizes come from the _2 dimensions.
                        if(isVaccineUnlockDeviceSizeFlg0) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                    }
                        // Any nonzero deviceSizeFlg takes the _1 margin dimensions, not only the
                        // value 1; only 0 takes the _0 ones.
                        if((dirtyFlags & 0x14L) != 0) {
                            // read VaccineUnlock.deviceSizeFlg == 0 ? @dimen/vaccine_view_bottom_margin_0 : @dimen/vaccine_view_bottom_margin_1
                            messageBottomMarginIsVaccineUnlockDeviceSizeFlg0Message1AndroidResourcesGetDimensionVaccineViewBottomMargin0Message1AndroidResourcesGetDimensionVaccineViewBottomMargin1 = ((isVaccineUnlockDeviceSizeFlg0) ? (message1.getResources().getDimension(R.dimen.vaccine_view_bottom_margin_0)) : (message1.getResources().getDimension(R.dimen.vaccine_view_bottom_margin_1)));
                        }
                        if((dirtyFlags & 0x14L) != 0) {
                            // read VaccineUnlock.deviceSizeFlg == 0 ? @dimen/vaccine_view_top_margin_0 : @dimen/vaccine_view_top_margin_1
                            messageTopMarginIsVaccineUnlockDeviceSizeFlg0Message2AndroidResourcesGetDimensionVaccineViewTopMargin0Message2AndroidResourcesGetDimensionVaccineViewTopMargin1 = ((isVaccineUnlockDeviceSizeFlg0) ? (message2.getResources().getDimension(R.dimen.vaccine_view_top_margin_0)) : (message2.getResources().getDimension(R.dimen.vaccine_view_top_margin_1)));
                        }
                }
                // Runs when the item or its stampImg value changed. updateLiveDataRegistration
                // moves observer slot 0 onto the item's current stampImg LiveData, so later value
                // changes reach onFieldChange; with no LiveData the image value stays null.
                if ((dirtyFlags & 0x15L) != 0) {
                    // read VaccineUnlock.stampImg
                    vaccineUnlockStampImg = (VaccineUnlock != null) ? VaccineUnlock.getStampImg() : null;
                    updateLiveDataRegistration(0, vaccineUnlockStampImg);


                    if (vaccineUnlockStampImg != null) {
                        // read VaccineUnlock.stampImg.getValue()
                        VaccineUnlockStampImgValue = vaccineUnlockStampImg.getValue();
                    }
                }
            // Moves observer slot 1 onto the current unlockedFlg. safeUnbox turns a null LiveData
            // or null value into false, so the stamp stays INVISIBLE (still taking its space,
            // unlike GONE) until the flag holds true.
            if ((dirtyFlags & 0x16L) != 0) {
                // read VaccineUnlock.unlockedFlg
                vaccineUnlockUnlockedFlg = (VaccineUnlock != null) ? VaccineUnlock.getUnlockedFlg() : null;
                updateLiveDataRegistration(1, vaccineUnlockUnlockedFlg);


                if (vaccineUnlockUnlockedFlg != null) {
                    // read VaccineUnlock.unlockedFlg.getValue()
                    vaccineUnlockUnlockedFlgGet = vaccineUnlockUnlockedFlg.getValue();
                }


                // read safeUnbox(VaccineUnlock.unlockedFlg.getValue())
                vaccineUnlockUnlockedFlgBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vaccineUnlockUnlockedFlgGet);
                if((dirtyFlags & 0x16L) != 0) {
                    // Bits 0x4000 and 0x2000 are not tested later; only the boolean picks the
                    // visibility.
                    if(vaccineUnlockUnlockedFlgBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read safeUnbox(VaccineUnlock.unlockedFlg.getValue()) ? @android:visibility/visible : @android:visibility/invisible
                vaccineUnlockUnlockedFlgStampimgAndroidVisibilityVISIBLEStampimgAndroidVisibilityINVISIBLE = ((vaccineUnlockUnlockedFlgBoolean) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // Reached only after the branch above set 0x800 or 0x20000, that is, when the item was
        // re-read and deviceSizeFlg is not 0. It reuses the deviceSizeFlg value read there.
        if ((dirtyFlags & 0x20800L) != 0) {
                // read VaccineUnlock.deviceSizeFlg == 1
                vaccineDeviceSizeFlg1 = (VaccineUnlockDeviceSizeFlg) == (1);
                // Bits 0x100, 0x80, 0x400 and 0x200 are not tested later; only
                // vaccineDeviceSizeFlg1 decides the dimension.
                if((dirtyFlags & 0x800L) != 0) {
                    if(vaccineDeviceSizeFlg1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x20000L) != 0) {
                    if(vaccineDeviceSizeFlg1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // A deviceSizeFlg of 1 gives the _1 size, and every other nonzero value gives _2.
                if((dirtyFlags & 0x800L) != 0) {
                    // read VaccineUnlock.deviceSizeFlg == 1 ? @dimen/stamp_circle_size_1 : @dimen/stamp_circle_size_2
                    stampCircleMaxWidthStampCircleAndroidDimenStampCircleSize1 = ((vaccineDeviceSizeFlg1) ? (stampCircle.getResources().getDimension(R.dimen.stamp_circle_size_1)) : (stampCircle.getResources().getDimension(R.dimen.stamp_circle_size_2)));
                }
                if((dirtyFlags & 0x20000L) != 0) {
                        // read VaccineUnlock.deviceSizeFlg == 1 ? @dimen/stamp_image_size_1 : @dimen/stamp_image_size_2
                        stampImageWidthStampImgAndroidDimenStampImageSize1 = ((vaccineDeviceSizeFlg1) ? (stampImg.getResources().getDimension(R.dimen.stamp_image_size_1)) : (stampImg.getResources().getDimension(R.dimen.stamp_image_size_2)));
                }
        }
        // Final size: the _0 dimension for deviceSizeFlg 0, otherwise the value computed in the
        // 0x20800 block. Both paths depend on bit 0x14, so the else branch never reads an
        // uncomputed value.
        if ((dirtyFlags & 0x14L) != 0) {
            if((isVaccineUnlockDeviceSizeFlg0)) {
                    // read @dimen/stamp_circle_size_0
                    isVaccineUnlockDeviceSizeFlg0StampCircleMaxWidthStampCircleAndroidDimenStampCircleSize0StampCircleMaxWidthStampCircleAndroidDimenStampCircleSize1 = stampCircle.getResources().getDimension(R.dimen.stamp_circle_size_0);
            }
            else {
                    isVaccineUnlockDeviceSizeFlg0StampCircleMaxWidthStampCircleAndroidDimenStampCircleSize0StampCircleMaxWidthStampCircleAndroidDimenStampCircleSize1 = stampCircleMaxWidthStampCircleAndroidDimenStampCircleSize1;
            }
            if((isVaccineUnlockDeviceSizeFlg0)) {
                    // read @dimen/stamp_image_size_0
                    isVaccineUnlockDeviceSizeFlg0StampImageWidthStampImgAndroidDimenStampImageSize0StampImageWidthStampImgAndroidDimenStampImageSize1 = stampImg.getResources().getDimension(R.dimen.stamp_image_size_0);
            }
            else {
                    isVaccineUnlockDeviceSizeFlg0StampImageWidthStampImgAndroidDimenStampImageSize0StampImageWidthStampImgAndroidDimenStampImageSize1 = stampImageWidthStampImgAndroidDimenStampImageSize1;
            }
        }

        // Runs on a new item or full invalidation, applying the margins, name and stamp sizes from
        // the same snapshot.
        if ((dirtyFlags & 0x14L) != 0) {

            jp.soltara.tixpluslib.ticket.BindingAdapters.bindBottomMargin(this.message1, messageBottomMarginIsVaccineUnlockDeviceSizeFlg0Message1AndroidResourcesGetDimensionVaccineViewBottomMargin0Message1AndroidResourcesGetDimensionVaccineViewBottomMargin1);
            jp.soltara.tixpluslib.ticket.BindingAdapters.bindTopMargin(this.message2, messageTopMarginIsVaccineUnlockDeviceSizeFlg0Message2AndroidResourcesGetDimensionVaccineViewTopMargin0Message2AndroidResourcesGetDimensionVaccineViewTopMargin1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, VaccineUnlockName);
            // The chosen size is applied as the layout height and width of both the circle and the image.
            jp.soltara.tixpluslib.ticket.BindingAdapters.setLayoutHeight(this.stampCircle, isVaccineUnlockDeviceSizeFlg0StampCircleMaxWidthStampCircleAndroidDimenStampCircleSize0StampCircleMaxWidthStampCircleAndroidDimenStampCircleSize1);
            jp.soltara.tixpluslib.ticket.BindingAdapters.setLayoutWidth(this.stampCircle, isVaccineUnlockDeviceSizeFlg0StampCircleMaxWidthStampCircleAndroidDimenStampCircleSize0StampCircleMaxWidthStampCircleAndroidDimenStampCircleSize1);
            jp.soltara.tixpluslib.ticket.BindingAdapters.setLayoutHeight(this.stampImg, isVaccineUnlockDeviceSizeFlg0StampImageWidthStampImgAndroidDimenStampImageSize0StampImageWidthStampImgAndroidDimenStampImageSize1);
            jp.soltara.tixpluslib.ticket.BindingAdapters.setLayoutWidth(this.stampImg, isVaccineUnlockDeviceSizeFlg0StampImageWidthStampImgAndroidDimenStampImageSize0StampImageWidthStampImgAndroidDimenStampImageSize1);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Runs on a new item, an unlockedFlg change or full invalidation.
            this.stampImg.setVisibility(vaccineUnlockUnlockedFlgStampimgAndroidVisibilityVISIBLEStampimgAndroidVisibilityINVISIBLE);

        }
        if ((dirtyFlags & 0x15L) != 0) {

            // May pass null when the item, its stampImg LiveData or that LiveData's value is null.
            jp.soltara.tixpluslib.ticket.BindingAdapters.setStampImage(this.stampImg, VaccineUnlockStampImgValue);
        }
        // Only full invalidation attaches the listener; mCallback16 never changes, so one
        // attachment per invalidateAll is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.unlockButton.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read at click time, so the click goes to whichever view model was set
        // last; with none set the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onUnlockButtonClick();
        }
    }
    // dirty flag
    // 0x1L: vaccineUnlock.stampImg, 0x2L: vaccineUnlock.unlockedFlg, 0x4L: vaccineUnlock,
    // 0x8L: viewModel, 0x10L: invalidate all; higher bits select the dimension branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
