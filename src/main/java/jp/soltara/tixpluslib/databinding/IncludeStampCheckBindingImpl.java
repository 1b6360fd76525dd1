/*
 * Binds one stamp-check item and its view model to the stamp-check layout's views. The setters and
 * the LiveData change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits and refreshes only the view groups whose inputs changed. The item
 * supplies texts, visibility flags, a device-size flag that picks between two sets of dimension
 * resources, and three LiveData values (stamp image, vaccine status, consumed flag), observed in
 * local field slots 0 to 2. A click on the vaccine button goes to the view model together with the
 * current item.
 */
package jp.soltara.tixpluslib.databinding;

import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.generated.callback.OnClickListener;
import jp.soltara.tixpluslib.ticket.BindingAdapters;
import jp.soltara.tixpluslib.ticket.TextViewWrap;
import jp.soltara.tixpluslib.ticket.stamp.StampCheckStampView;
import jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckViewItem;
import jp.soltara.tixpluslib.ticket.tickets.stampcheck.StampCheckViewModel;

/**
 * Dirty bits: 0x1 stamp image LiveData, 0x2 vaccine status LiveData, 0x4 consumed flag LiveData,
 * 0x8 stampCheck variable, 0x10 viewModel variable, 0x20 full invalidation; higher bits only
 * record which side of a condition was taken during one binding pass.
 */
public class IncludeStampCheckBindingImpl extends IncludeStampCheckBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only constraintLayout3 is located by its id; it fills slot 13 of the 14-slot view array
        // that the private constructor casts and passes on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout3, 13);
    }
    /**
     * The single click listener for the vaccine button, created once in the constructor with
     * source id 1, which _internalCallbackOnClick does not branch on; it is attached only on a
     * full invalidation pass.
     */
    private final View.OnClickListener mCallback17;

    public IncludeStampCheckBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and returns the views in a 14-entry array, indexed
        // the way the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IncludeStampCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots this binding can observe, matching ids 0 to 2 used in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 3
            , (View) bindings[4]
            , (ConstraintLayout) bindings[13]
            , (FrameLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[1]
            , (TextViewWrap) bindings[2]
            , (TextViewWrap) bindings[3]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            , (TextViewWrap) bindings[7]
            , (ImageView) bindings[10]
            , (StampCheckStampView) bindings[8]
            , (TextViewWrap) bindings[11]
            , (ImageButton) bindings[12]
            );
        // Clears the tags that let mapBindings find each view, so the views carry no tag after
        // binding.
        this.concertColor.setTag(null);
        this.facePicFrame.setTag(null);
        this.includeStampCheckMain.setTag(null);
        this.nameAndSeats.setTag(null);
        this.stampCheckName.setTag(null);
        this.stampCheckSeats.setTag(null);
        this.stampCircle.setTag(null);
        this.stampFacePic.setTag(null);
        this.stampFacePicMessage.setTag(null);
        this.stampImg.setTag(null);
        this.stampView.setTag(null);
        this.ticketCount.setTag(null);
        this.vaccineButtonEnter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings pass fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone matches every mask in executeBindings, so
                // keeping narrower pending bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 full-refresh bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves variableSet false, so the caller learns this binding does
        // not hold that variable.
        if (BR.stampCheck == variableId) {
            setStampCheck((StampCheckViewItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((StampCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStampCheck(StampCheckViewItem StampCheck) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new item.
        this.mStampCheck = StampCheck;
        synchronized(this) {
            // 0x8 makes every item-derived group rebind: the masks 0x28, 0x29, 0x2a, 0x2c and 0x38
            // all include it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.stampCheck);
        super.requestRebind();
    }
    @Override
    public void setViewModel(StampCheckViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Besides the outer check, 0x10 appears only in mask 0x38, so a new view model
            // refreshes just the concert color background.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 stamp image, 1 vaccine
        // status, 2 consumed flag; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeStampCheckStampImg((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeStampCheckVaccineStatus((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeStampCheckConsumedFlg((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStampCheckStampImg(MutableLiveData<String> StampCheckStampImg, int fieldId) {
        // Only a whole-value change (BR._all) marks the binding dirty; other field ids return
        // false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStampCheckVaccineStatus(MutableLiveData<Integer> StampCheckVaccineStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStampCheckConsumedFlg(MutableLiveData<Boolean> StampCheckConsumedFlg, int fieldId) {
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
            // Copying and clearing the bits under the lock means a change that arrives while the
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StampCheckViewItem stampCheck = mStampCheck;
        StampCheckViewModel viewModel = mViewModel;
        String stampCheckStampImg = null;
        int vaccineStatus = 0;
        String concertColorCode = null;
        int stampImgVisibilityInt = 0;
        int vaccineButtonEnterVisibilityInt = 0;
        int facePicFrameVisibilityInt = 0;
        int stampFacePicMessageVisibilityInt = 0;
        String facePicImg = null;
        String facePicMessage = null;
        Spanned name = null;
        String ticketsCount = null;
        String seats = null;
        float stampImageSize = 0f;
        float facePicHeight = 0f;
        float facePicWidth = 0f;
        float stampViewMargin = 0f;
        float stampCircleSize = 0f;
        float ticketCountTextSize = 0f;
        float concertColorHeight = 0f;
        float nameTopMargin = 0f;

        // Example: after only the vaccine status LiveData fires, dirtyFlags is 0x2; it passes 0x3f
        // and then matches only 0x2a, so only the vaccine status is read and only the vaccine
        // button image is set below.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x28L) != 0) {
                    boolean vaccineFlg = false;
                    int deviceSizeFlg = 0;
                    boolean facePicFlg = false;

                    // With no item every value keeps its default: flags false, deviceSizeFlg 0 and
                    // texts null, so those views turn INVISIBLE and the default-size dimensions
                    // are used.
                    if (stampCheck != null) {
                        // read StampCheck.facePicImg
                        facePicImg = stampCheck.getFacePicImg();
                        // read StampCheck.vaccineFlg
                        vaccineFlg = stampCheck.getVaccineFlg();
                        // read StampCheck.deviceSizeFlg
                        deviceSizeFlg = stampCheck.getDeviceSizeFlg();
                        // read StampCheck.facePicFlg
                        facePicFlg = stampCheck.getFacePicFlg();
                        // read StampCheck.facePicMessage
                        facePicMessage = stampCheck.getFacePicMessage();
                        // read StampCheck.name
                        name = stampCheck.getName();
                        // read StampCheck.ticketsCount
                        ticketsCount = stampCheck.getTicketsCount();
                        // read StampCheck.seats
                        seats = stampCheck.getSeats();
                    }

                    // Sets bits only in the local copy to note which branch of each condition
                    // applies in this pass; mDirtyFlags is not touched.
                    if((dirtyFlags & 0x28L) != 0) {
                        if(vaccineFlg) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0x28L) != 0) {
                        if(facePicFlg) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    // read StampCheck.vaccineFlg ? View.VISIBLE : View.INVISIBLE
                    vaccineButtonEnterVisibilityInt = vaccineFlg ? View.VISIBLE : View.INVISIBLE;

                    // read StampCheck.deviceSizeFlg == 0
                    boolean defaultDeviceSize = deviceSizeFlg == 0;

                    // read StampCheck.facePicFlg ? View.VISIBLE : View.INVISIBLE
                    facePicFrameVisibilityInt = facePicFlg ? View.VISIBLE : View.INVISIBLE;

                    // deviceSizeFlg 0 selects the _0 dimension resources; every other value,
                    // negative ones included, selects the _1 set.
                    if((dirtyFlags & 0x28L) != 0) {
                        if(defaultDeviceSize) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x10000000L;
                        }
                    }

                    boolean facePicMessageEmpty = false;
                    // A null message leaves facePicMessageEmpty false, so the message view is made
                    // VISIBLE with null text; only an empty string hides it.
                    if (facePicMessage != null) {
                        // read StampCheck.facePicMessage.isEmpty()
                        facePicMessageEmpty = facePicMessage.isEmpty();
                    }
                    if((dirtyFlags & 0x28L) != 0) {
                        if(facePicMessageEmpty) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }

                    // Dimensions are read in pixels through each target view's Resources and are
                    // applied below through BindingAdapters.
                    stampImageSize = this.stampImg.getResources().getDimension(defaultDeviceSize ? R.dimen.stamp_image_size_0 : R.dimen.stamp_image_size_1);

                    facePicHeight = defaultDeviceSize ? this.facePicFrame.getResources().getDimension(R.dimen.face_pic_height_0) : this.facePicFrame.getResources().getDimension(R.dimen.face_pic_height_1);

                    stampViewMargin = defaultDeviceSize ? this.stampView.getResources().getDimension(R.dimen.stamp_view_top_margin_0) : this.stampView.getResources().getDimension(R.dimen.stamp_view_top_margin_1);

                    // One circle size sets both height and width, just as one stamp image size
                    // does for the image and one margin does for the stamp view's top and bottom.
                    stampCircleSize = this.stampCircle.getResources().getDimension(defaultDeviceSize ? R.dimen.stamp_circle_size_0 : R.dimen.stamp_circle_size_1);

                    ticketCountTextSize = defaultDeviceSize ? this.ticketCount.getResources().getDimension(R.dimen.stamp_ticket_count_size_0) : this.ticketCount.getResources().getDimension(R.dimen.stamp_ticket_count_size_1);

                    concertColorHeight = defaultDeviceSize ? this.concertColor.getResources().getDimension(R.dimen.concert_color_height_0) : this.concertColor.getResources().getDimension(R.dimen.concert_color_height_1);

                    facePicWidth = this.facePicFrame.getResources().getDimension(defaultDeviceSize ? R.dimen.face_pic_width_0 : R.dimen.face_pic_width_1);

                    nameTopMargin = defaultDeviceSize ? this.nameAndSeats.getResources().getDimension(R.dimen.stamp_name_top_margin_0) : this.nameAndSeats.getResources().getDimension(R.dimen.stamp_name_top_margin_1);

                    // read StampCheck.facePicMessage.isEmpty() ? View.INVISIBLE : View.VISIBLE
                    stampFacePicMessageVisibilityInt = facePicMessageEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            // Runs on a new item, a full refresh or a stamp image change; re-registering keeps
            // slot 0 on the current item's LiveData, and a null LiveData clears the slot.
            if ((dirtyFlags & 0x29L) != 0) {
                    LiveData<String> stampImgData = null;
                    if (stampCheck != null) {
                        // read StampCheck.stampImg
                        stampImgData = stampCheck.getStampImg();
                    }
                    updateLiveDataRegistration(0, stampImgData);

                    if (stampImgData != null) {
                        // The value may be null before the LiveData is first set; it is passed to
                        // setStampImage as it is.
                        stampCheckStampImg = stampImgData.getValue();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                    LiveData<Integer> stampCheckVaccineStatus = null;
                    if (stampCheck != null) {
                        // read StampCheck.vaccineStatus
                        stampCheckVaccineStatus = stampCheck.getVaccineStatus();
                    }
                    updateLiveDataRegistration(1, stampCheckVaccineStatus);

                    // safeUnbox turns a missing LiveData or a null value into 0.
                    vaccineStatus = ViewDataBinding.safeUnbox(stampCheckVaccineStatus != null ? stampCheckVaccineStatus.getValue() : null);
            }
            // The color code is read when either the item or the view model changes, because the
            // conversion below needs both.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (stampCheck != null) {
                        // read StampCheck.concertColor
                        concertColorCode = stampCheck.getConcertColor();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    LiveData<Boolean> stampCheckConsumedFlg = null;
                    if (stampCheck != null) {
                        // read StampCheck.consumedFlg
                        stampCheckConsumedFlg = stampCheck.getConsumedFlg();
                    }
                    updateLiveDataRegistration(2, stampCheckConsumedFlg);

                    // A missing LiveData or a null value counts as false, which hides the stamp
                    // image.
                    boolean consumed = ViewDataBinding.safeUnbox(stampCheckConsumedFlg != null ? stampCheckConsumedFlg.getValue() : null);

                    if((dirtyFlags & 0x2cL) != 0) {
                        if(consumed) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // read stampCheck.consumedFlg ? View.VISIBLE : View.INVISIBLE
                    stampImgVisibilityInt = consumed ? View.VISIBLE : View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                // Without a view model the color int stays 0, which ColorDrawable draws as fully
                // transparent.
                int concertColorInt = 0;
                if (viewModel != null) {
                    concertColorInt = viewModel.setConcertColor(concertColorCode);
                }
                // A new ColorDrawable is created each time this group runs.
                this.concertColor.setBackground(new ColorDrawable(concertColorInt));
        }
        // Applies everything that comes from the item's plain getters; none of it is LiveData, so
        // it refreshes only when the item is replaced or on a full refresh.
        if ((dirtyFlags & 0x28L) != 0) {
            BindingAdapters.setLayoutHeight(this.concertColor, concertColorHeight);
            this.facePicFrame.setVisibility(facePicFrameVisibilityInt);
            BindingAdapters.setLayoutHeight(this.facePicFrame, facePicHeight);
            BindingAdapters.setLayoutWidth(this.facePicFrame, facePicWidth);
            BindingAdapters.bindTopMargin(this.nameAndSeats, nameTopMargin);
            TextViewBindingAdapter.setText(this.stampCheckName, name);
            TextViewBindingAdapter.setText(this.stampCheckSeats, seats);
            BindingAdapters.setLayoutHeight(this.stampCircle, stampCircleSize);
            BindingAdapters.setLayoutWidth(this.stampCircle, stampCircleSize);
            BindingAdapters.setFacePicture(this.stampFacePic, facePicImg);
            TextViewBindingAdapter.setText(this.stampFacePicMessage, facePicMessage);
            this.stampFacePicMessage.setVisibility(stampFacePicMessageVisibilityInt);
            BindingAdapters.setLayoutHeight(this.stampImg, stampImageSize);
            BindingAdapters.setLayoutWidth(this.stampImg, stampImageSize);
            BindingAdapters.bindTopMargin(this.stampView, stampViewMargin);
            BindingAdapters.bindBottomMargin(this.stampView, stampViewMargin);
            TextViewBindingAdapter.setText(this.ticketCount, ticketsCount);
            BindingAdapters.bindTextSize(this.ticketCount, ticketCountTextSize);
            this.vaccineButtonEnter.setVisibility(vaccineButtonEnterVisibilityInt);
        }
        // Visibility and image source are separate groups: a consumed-flag change toggles
        // visibility without reloading the image, and a stamp image change reloads it without
        // touching visibility.
        if ((dirtyFlags & 0x2cL) != 0) {
            this.stampImg.setVisibility(stampImgVisibilityInt);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            BindingAdapters.setStampImage(this.stampImg, stampCheckStampImg);
        }
        // The listener object never changes, so it is attached only on a full invalidation (bit
        // 0x20), which the constructor triggers.
        if ((dirtyFlags & 0x20L) != 0) {
            this.vaccineButtonEnter.setOnClickListener(this.mCallback17);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            BindingAdapters.setVaccineImageEnter(this.vaccineButtonEnter, vaccineStatus);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The fields are read at click time, so the item passed is whichever was bound last,
        // possibly null; with no view model the click does nothing.
        StampCheckViewModel viewModel = mViewModel;
        StampCheckViewItem stampCheck = mStampCheck;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onVaccineButtonClick(stampCheck);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
