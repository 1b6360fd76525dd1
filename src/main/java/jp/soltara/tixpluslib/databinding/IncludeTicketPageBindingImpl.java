/*
 * Binds one ticket page layout to a TicketPageViewItem and a TicketPageViewModel. Setters and
 * LiveData changes record what changed as bits in mDirtyFlags. executeBindings later takes those
 * bits and pushes text, visibility, sizes, margins and images only to the views whose group of
 * bits is set. Four LiveData fields of the item (stamp image, touch-stamp flag, vaccine status and
 * consumed flag) are watched through numbered registrations, and their changes come back through
 * onFieldChange. The included blur layout receives the same invalidation, lifecycle owner and view
 * model, and its bindings run at the end of each pass. Clicks on the venue text and the vaccine
 * button reach the view model through _internalCallbackOnClick.
 */
package jp.soltara.tixpluslib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;

/**
 * Implements the generated callback Listener so the two OnClickListener objects created in the
 * constructor can send clicks back here, told apart by their source id.
 */
public class IncludeTicketPageBindingImpl extends IncludeTicketPageBinding implements jp.soltara.tixpluslib.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout and how many slots mapBindings must fill for this page.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array indices for views that are found by id; every index here is
     * 30 or from 32 to 38.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 39 is the size of the bindings array, indices 0 to 38, and must equal the count passed
        // to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // The leading 1 is the bindings index of the inner container that holds the include, 31 is
        // where the included blur binding is stored, and the layout resource tells mapBindings
        // what to bind there.
        sIncludes.setIncludes(1, new String[] {"view_ticket_page_blur"}, new int[] {31}, new int[] {R.layout.view_ticket_page_blur});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vaccine, 30);
        sViewsWithIds.put(R.id.constraintLayout2, 32);
        sViewsWithIds.put(R.id.upper_container, 33);
        sViewsWithIds.put(R.id.start_date_container, 34);
        sViewsWithIds.put(R.id.margin, 35);
        sViewsWithIds.put(R.id.separation_line, 36);
        sViewsWithIds.put(R.id.under_container, 37);
        sViewsWithIds.put(R.id.stamp_circle, 38);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner container that hosts the included blur layout; its top margin is chosen from
     * deviceSizeFlg in executeBindings.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback9;
    /**
     * Source id 1 belongs to this venue listener and source id 2 to mCallback9, the vaccine button
     * listener; _internalCallbackOnClick switches on these numbers.
     */
    private final View.OnClickListener mCallback8;

    public IncludeTicketPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root once and returns an array of 39 views and bindings,
        // indexed as in sIncludes and sViewsWithIds, which the private constructor then casts into
        // typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private IncludeTicketPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local field ids this binding can observe, 0 to 4, matching the
        // cases in onFieldChange; the casts below must follow the base constructor's parameter
        // order.
        super(bindingComponent, root, 5
            , (jp.soltara.tixpluslib.databinding.ViewTicketPageBlurBinding) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[5]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[10]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[6]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[24]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[25]
            , (android.widget.FrameLayout) bindings[23]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[19]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[13]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[15]
            , (android.view.View) bindings[35]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[22]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[14]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[18]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[21]
            , (android.view.View) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[29]
            , (jp.soltara.tixpluslib.ticket.stamp.TicketPageStampView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[16]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.view.View) bindings[30]
            , (android.widget.ImageButton) bindings[26]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[17]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[4]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[9]
            );
        // Links the included blur binding to this one as its containing binding.
        setContainedBinding(this.blur);
        // Clears the tags that were used while mapping the views to bindings slots.
        this.dateContainer.setTag(null);
        this.day1.setTag(null);
        this.day2.setTag(null);
        this.dayOfWeek1.setTag(null);
        this.dayOfWeek2.setTag(null);
        this.endDateContainer.setTag(null);
        this.facePic.setTag(null);
        this.facePicMessage.setTag(null);
        this.facePicView.setTag(null);
        this.gate.setTag(null);
        this.labelOpen.setTag(null);
        this.labelStart.setTag(null);
        // The root and the inner container have no fields in the base class, so this class keeps
        // them itself from indices 0 and 1.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.openTime.setTag(null);
        this.seat.setTag(null);
        this.seatName.setTag(null);
        this.stampImg.setTag(null);
        this.stampView.setTag(null);
        this.startTime.setTag(null);
        this.termMark.setTag(null);
        this.ticketImg.setTag(null);
        this.ticketNotice.setTag(null);
        this.timeContainer.setTag(null);
        this.tourTitle.setTag(null);
        this.vaccineButton.setTag(null);
        this.venue.setTag(null);
        this.year1.setTag(null);
        this.year2.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback9 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 2);
        // Both listeners exist before invalidateAll runs, so the first pass, which has bit 0x80
        // set, can attach them.
        mCallback8 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 is part of every mask tested in
                // executeBindings except 0x100, and that bit is set only during the pass itself.
                // So this one bit is enough to refresh every group.
                mDirtyFlags = 0x80L;
        }
        // The blur binding keeps its own dirty state, so it has to be invalidated on its own.
        blur.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings use, so a bit set by
        // another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the blur binding also counts, because executeBindings runs that work at
        // its end.
        if (blur.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was not taken.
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

    @Override
    public void setTicketPage(jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem TicketPage) {
        // Bit 0x20 is in the 0xa0, 0xa1, 0xa4, 0xa8 and 0xb0 masks. A new item therefore reloads
        // all its plain fields and moves all four LiveData observers to the new item's fields.
        this.mTicketPage = TicketPage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.ticketPage);
        super.requestRebind();
    }
    @Override
    public void setViewModel(jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel ViewModel) {
        // Bit 0x40 appears only in mask 0xc0, so a new view model is passed on to the blur binding
        // only. The click handlers read mViewModel at click time and need no rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given at registration. Ids 0, 2, 3 and 4 come from
     * updateLiveDataRegistration in executeBindings, and 1 is the blur binding. A true return
     * tells the base binding that a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTicketPageStampImg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBlur((jp.soltara.tixpluslib.databinding.ViewTicketPageBlurBinding) object, fieldId);
            case 2 :
                return onChangeTicketPageTouchStampFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeTicketPageVaccineStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeTicketPageConsumedFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown ids change nothing and report no rebind.
        return false;
    }
    /**
     * Sets bit 0x1, which is tested only by mask 0xa1 and reloads the stamp image. A LiveData
     * value change arrives as BR._all; any other fieldId is ignored and returns false.
     */
    private boolean onChangeTicketPageStampImg(androidx.lifecycle.MutableLiveData<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 when the blur binding reports a whole-object change.
     */
    private boolean onChangeBlur(jp.soltara.tixpluslib.databinding.ViewTicketPageBlurBinding Blur, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the 0xa4 group, which recomputes the stamp image alpha from the touch flag.
     */
    private boolean onChangeTicketPageTouchStampFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the 0xa8 group, which re-reads vaccineStatus and redraws the vaccine button
     * image.
     */
    private boolean onChangeTicketPageVaccineStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the 0xb0 group, which re-reads consumedFlg and shows or hides the stamp
     * view.
     */
    private boolean onChangeTicketPageConsumedFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The blur binding gets the same owner, so its own LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        blur.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Bits of mDirtyFlags: 0x1 stampImg, 0x2 blur, 0x4 touchStampFlg, 0x8 vaccineStatus, 0x10
        // consumedFlg, 0x20 ticketPage, 0x40 viewModel, 0x80 full invalidate. Each mask below
        // combines 0x80 with its sources; for example 0xa4 is 0x80, 0x20 or 0x4.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock. A change that arrives while the views are being
            // updated sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0, and these are what the views receive when
        // ticketPage is null. For example, deviceSizeFlg stays 0, so the size-0 dimensions and
        // ticket_top_margin_0 are used.
        java.lang.String stampImgGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ticketPageStampImg = null;
        // Both members are read once into locals, so the whole pass works on one pair even if a
        // setter runs at the same time.
        jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem ticketPage = mTicketPage;
        jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel viewModel = mViewModel;
        java.lang.String ticketPageNotice = null;
        java.lang.String ticketPageDayOfWeek = null;
        boolean ticketPageSeatVisible = false;
        java.lang.String ticketPageDayOfWeek2 = null;
        java.lang.String ticketPageOpenTimeLabel = null;
        java.lang.String ticketPageTicketImg = null;
        android.text.Spanned ticketPageVenue = null;
        android.text.Spanned ticketPageName = null;
        int ticketPageDeviceSizeFlg = 0;
        java.lang.String ticketPageDay2 = null;
        java.lang.String ticketPageYear = null;
        java.lang.String ticketPageStartTime = null;
        boolean ticketPageFacePicFlg = false;
        java.lang.String ticketPageSeat = null;
        android.text.Spanned ticketPageSeatName = null;
        java.lang.Integer ticketPageTicketImgMarginColor = null;
        java.lang.String ticketPageFacePicMessage = null;
        java.lang.String ticketPageOpenTime = null;
        java.lang.String ticketPageDay = null;
        java.lang.String ticketPageGate = null;
        java.lang.String ticketPageFacePic = null;
        boolean ticketPageIsConcertTimeVisible = false;
        boolean ticketPageVaccineFlg = false;
        java.lang.String ticketPageStartTimeLabel = null;
        boolean ticketPageIsTourTitleVisible = false;
        java.lang.String ticketPageTourTitle = null;
        java.lang.String ticketPageYear2 = null;
        int ticketPageSeatVisibility = 0;
        boolean ticketPageDeviceSizeFlgZero = false;
        int ticketPageFacePicViewVisibility = 0;
        int ticketPageTimeContainerVisibility = 0;
        int vaccineButtonVisibility = 0;
        float stampViewEndMargin = 0;
        int ticketPageTourTitleVisibility = 0;
        boolean ticketPageDay2Empty = false;
        boolean ticketPageFacePicMessageEmpty = false;
        float stampSize = 0;
        float ticketNoticeGetDimension = 0;
        float gateDimension = 0;
        float seatNameDimension = 0;
        float dateContainerDimension = 0;
        int ticketPageEndDateVisibility = 0;
        int ticketPageFacePicMessageVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ticketPageTouchStampFlg = null;
        java.lang.Boolean touchStampFlgGetValue = null;
        float touchStampFlgGetValueFloat1Float025 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vaccineStatus = null;
        int vaccineStatusGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> consumedFlg = null;
        java.lang.Boolean consumedFlgGetValue = null;
        int stampViewVisibility = 0;
        float mboundView1TopMargin = 0;

        if ((dirtyFlags & 0xa1L) != 0) {


                if (ticketPage != null) {
                    // read ticketPage.stampImg
                    ticketPageStampImg = ticketPage.getStampImg();
                }
                // Re-registering under id 0 moves the observer to the current item's stampImg
                // LiveData, or drops it when that is null, so a replaced item no longer drives
                // this view.
                updateLiveDataRegistration(0, ticketPageStampImg);


                // A null LiveData or an unset value leaves the image string null, and
                // setStampImage receives it as it is.
                if (ticketPageStampImg != null) {
                    // read ticketPage.stampImg.getValue()
                    stampImgGetValue = ticketPageStampImg.getValue();
                }
        }
        // Plain item fields are read only when the item is replaced or everything is invalidated.
        // A later change inside the same item object is not shown until one of those happens.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (ticketPage != null) {
                    ticketPageNotice = ticketPage.getTicketNotice();
                    ticketPageDayOfWeek = ticketPage.getDayOfWeek();
                    ticketPageSeatVisible = ticketPage.isSeatVisible();
                    ticketPageDayOfWeek2 = ticketPage.getDayOfWeek2();
                    ticketPageOpenTimeLabel = ticketPage.getOpenTimeLabel();
                    ticketPageTicketImg = ticketPage.getTicketImg();
                    ticketPageVenue = ticketPage.getVenue();
                    ticketPageName = ticketPage.getName();
                    ticketPageDeviceSizeFlg = ticketPage.getDeviceSizeFlg();
                    ticketPageDay2 = ticketPage.getDay2();
                    ticketPageYear = ticketPage.getYear();
                    ticketPageStartTime = ticketPage.getStartTime();
                    ticketPageFacePicFlg = ticketPage.getFacePicFlg();
                    ticketPageSeat = ticketPage.getSeat();
                    ticketPageSeatName = ticketPage.getSeatName();
                    ticketPageTicketImgMarginColor = ticketPage.getTicketImgMarginColor();
                    ticketPageFacePicMessage = ticketPage.getFacePicMessage();
                    ticketPageOpenTime = ticketPage.getOpenTime();
                    ticketPageDay = ticketPage.getDay();
                    ticketPageGate = ticketPage.getGate();
                    ticketPageFacePic = ticketPage.getFacePic();
                    ticketPageIsConcertTimeVisible = ticketPage.isConcertTimeVisible();
                    ticketPageVaccineFlg = ticketPage.getVaccineFlg();
                    ticketPageStartTimeLabel = ticketPage.getStartTimeLabel();
                    ticketPageIsTourTitleVisible = ticketPage.isTourTitleVisible();
                    ticketPageTourTitle = ticketPage.getTourTitle();
                    ticketPageYear2 = ticketPage.getYear2();
                }
            // Bits 0x100 and above are set only in the local copy and record which side of each
            // condition was taken; of these, only 0x100 (deviceSizeFlg not 0) is tested later in
            // this method.
            if((dirtyFlags & 0xa0L) != 0) {
                if(ticketPageSeatVisible) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(ticketPageFacePicFlg) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(ticketPageIsConcertTimeVisible) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(ticketPageVaccineFlg) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if((dirtyFlags & 0xa0L) != 0) {
                if(ticketPageIsTourTitleVisible) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }

                // read seatVisible ? View.VISIBLE : View.INVISIBLE
                ticketPageSeatVisibility = ticketPageSeatVisible ? android.view.View.VISIBLE : android.view.View.INVISIBLE;

                // read deviceSizeFlg == 0
                ticketPageDeviceSizeFlgZero = ticketPageDeviceSizeFlg == 0;

                // read facePicFlg ? View.VISIBLE : View.GONE
                ticketPageFacePicViewVisibility = ticketPageFacePicFlg ? android.view.View.VISIBLE : android.view.View.GONE;

                // read isConcertTimeVisible ? View.VISIBLE : View.INVISIBLE
                ticketPageTimeContainerVisibility = ticketPageIsConcertTimeVisible ? android.view.View.VISIBLE : android.view.View.INVISIBLE;

                // read vaccineFlg ? View.VISIBLE : View.GONE
                vaccineButtonVisibility = ticketPageVaccineFlg ? android.view.View.VISIBLE : android.view.View.GONE;

                // read vaccineFlg ? @dimen/stamp_view_end_margin_vaccine : @dimen/stamp_view_end_margin
                stampViewEndMargin = stampView.getResources().getDimension(ticketPageVaccineFlg ? R.dimen.stamp_view_end_margin_vaccine : R.dimen.stamp_view_end_margin);

                // read isTourTitleVisible ? View.VISIBLE : View.GONE
                ticketPageTourTitleVisibility = ticketPageIsTourTitleVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            // deviceSizeFlg 0 sets 0x200 and four other bits. Any other value sets 0x100, which
            // the later 0x100 block uses to choose between ticket_top_margin_1 and
            // ticket_top_margin_2.
            if((dirtyFlags & 0xa0L) != 0) {
                if(ticketPageDeviceSizeFlgZero) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                }
            }

                // read day2.empty
                ticketPageDay2Empty = ticketPageDay2 != null ? ticketPageDay2.isEmpty() : false;
            // An empty day2 means a single-day ticket: the end date and term mark are hidden and
            // the single max width is used. A null day2 counts as not empty, so it still shows the
            // end-date container at the multi-day width.
            if((dirtyFlags & 0xa0L) != 0) {
                if(ticketPageDay2Empty) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000000L;
                }
            }

                // read facePicMessage.empty
                ticketPageFacePicMessageEmpty = ticketPageFacePicMessage != null ? ticketPageFacePicMessage.isEmpty() : false;
            // A null facePicMessage counts as not empty and leaves the message visible. An empty
            // string hides it with INVISIBLE, so it still takes up its space.
            if((dirtyFlags & 0xa0L) != 0) {
                if(ticketPageFacePicMessageEmpty) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }

                // read (deviceSizeFlg == 0) ? @dimen/stamp_view_size_0 : @dimen/stamp_view_size_1
                stampSize = stampView.getResources().getDimension(ticketPageDeviceSizeFlgZero ? R.dimen.stamp_view_size_0 : R.dimen.stamp_view_size_1);

                // read (deviceSizeFlg == 0) ? @dimen/ticket_view_text_size_small_0 : @dimen/ticket_view_text_size_small_1
                ticketNoticeGetDimension = ticketPageDeviceSizeFlgZero ? ticketNotice.getResources().getDimension(R.dimen.ticket_view_text_size_small_0) : ticketNotice.getResources().getDimension(R.dimen.ticket_view_text_size_small_1);
                // The gate, seat name and notice share the same small text size, chosen only by
                // whether deviceSizeFlg is 0.
                gateDimension = gate.getResources().getDimension(ticketPageDeviceSizeFlgZero ? R.dimen.ticket_view_text_size_small_0 : R.dimen.ticket_view_text_size_small_1);
                seatNameDimension = ticketPageDeviceSizeFlgZero ? seatName.getResources().getDimension(R.dimen.ticket_view_text_size_small_0) : seatName.getResources().getDimension(R.dimen.ticket_view_text_size_small_1);

                // read day2.empty ? @dimen/ticket_view_max_width_single : @dimen/ticket_view_max_width_multi
                dateContainerDimension = dateContainer.getResources().getDimension(ticketPageDay2Empty ? R.dimen.ticket_view_max_width_single : R.dimen.ticket_view_max_width_multi);

                // read day2.empty ? View.GONE : View.VISIBLE
                ticketPageEndDateVisibility = ticketPageDay2Empty ? android.view.View.GONE : android.view.View.VISIBLE;

                // read facePicMessage.empty ? View.INVISIBLE : View.VISIBLE
                ticketPageFacePicMessageVisibility = ticketPageFacePicMessageEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // Runs when the item changes, on a full invalidate, or when the touchStampFlg value
        // changes (bit 0x4).
        if ((dirtyFlags & 0xa4L) != 0) {
                if (ticketPage != null) {
                    // read ticketPage.touchStampFlg
                    ticketPageTouchStampFlg = ticketPage.getTouchStampFlg();
                }
                // Id 2 must match case 2 in onFieldChange, so that a change of this flag sets bit
                // 0x4.
                updateLiveDataRegistration(2, ticketPageTouchStampFlg);


                if (ticketPageTouchStampFlg != null) {
                    // read ticketPage.touchStampFlg.getValue()
                    touchStampFlgGetValue = ticketPageTouchStampFlg.getValue();
                }

                // safeUnbox turns a null Boolean into false. Example: a value of true gives alpha
                // 0.25, while false or null gives 1.0.
                boolean touchStampFlgValue = ViewDataBinding.safeUnbox(touchStampFlgGetValue);
            if((dirtyFlags & 0xa4L) != 0) {
                if(touchStampFlgValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read touchStampFlg.getValue() ? 0.25 : 1
                touchStampFlgGetValueFloat1Float025 = touchStampFlgValue ? 0.25F : 1.0F;
        }
        if ((dirtyFlags & 0xa8L) != 0) {
                if (ticketPage != null) {
                    // read ticketPage.vaccineStatus
                    vaccineStatus = ticketPage.getVaccineStatus();
                }
                // Id 3 must match case 3 in onFieldChange, so that a change of vaccineStatus sets
                // bit 0x8.
                updateLiveDataRegistration(3, vaccineStatus);


                // A null LiveData keeps 0 and a null value unboxes to 0, so setVaccineImage gets 0
                // in both cases.
                if (vaccineStatus != null) {
                    // read ticketPage.vaccineStatus.getValue()
                    vaccineStatusGetValue = ViewDataBinding.safeUnbox(vaccineStatus.getValue());
                }
        }
        if ((dirtyFlags & 0xb0L) != 0) {
                if (ticketPage != null) {
                    // read ticketPage.consumedFlg
                    consumedFlg = ticketPage.getConsumedFlg();
                }
                // Id 4 must match case 4 in onFieldChange, so that a change of consumedFlg sets
                // bit 0x10.
                updateLiveDataRegistration(4, consumedFlg);


                if (consumedFlg != null) {
                    // read ticketPage.consumedFlg.getValue()
                    consumedFlgGetValue = consumedFlg.getValue();
                }

                // true shows the stamp view; false or null leaves it INVISIBLE, still taking up
                // its space in the layout.
                boolean consumedFlgValue = ViewDataBinding.safeUnbox(consumedFlgGetValue);
            if((dirtyFlags & 0xb0L) != 0) {
                if(consumedFlgValue) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }

                // read consumedFlg.getValue() ? View.VISIBLE : View.INVISIBLE
                stampViewVisibility = consumedFlgValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // Bit 0x100 was set above only when the 0xa0 group ran with deviceSizeFlg not 0. Example:
        // deviceSizeFlg 1 gives ticket_top_margin_1, and 2 or -1 gives ticket_top_margin_2.
        if ((dirtyFlags & 0x100L) != 0) {


                // read deviceSizeFlg == 1
                boolean ticketPageDeviceSizeFlgOne = ticketPageDeviceSizeFlg == 1;
            if((dirtyFlags & 0x100L) != 0) {
                if(ticketPageDeviceSizeFlgOne) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
                    // read deviceSizeFlg == 1 ? @dimen/ticket_top_margin_1 : @dimen/ticket_top_margin_2
                    mboundView1TopMargin = mboundView1.getResources().getDimension(ticketPageDeviceSizeFlgOne ? R.dimen.ticket_top_margin_1 : R.dimen.ticket_top_margin_2);
        }
        // deviceSizeFlg 0 gets ticket_top_margin_0 here; the 0x100 block was skipped in that case.
        // The else branch runs only when the 0xa0 group did not run, and bindTopMargin is then not
        // called at all.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (ticketPageDeviceSizeFlgZero) {
                    // read deviceSizeFlg == 0 ? @dimen/ticket_top_margin_0
                    mboundView1TopMargin = mboundView1.getResources().getDimension(R.dimen.ticket_top_margin_0);
                }
        }
        else {
                mboundView1TopMargin = 0;
        }
        // The view model reaches the blur binding only on a full invalidate or after setViewModel.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.blur.setViewModel(viewModel);
        }
        // This is the only place where the plain item fields, layout widths, text sizes and
        // margins are applied, so they change together.
        if ((dirtyFlags & 0xa0L) != 0) {
            jp.soltara.tixpluslib.ticket.BindingAdapters.setLayoutMaxWidth(this.dateContainer, dateContainerDimension);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day1, ticketPageDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day2, ticketPageDay2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOfWeek1, ticketPageDayOfWeek);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOfWeek2, ticketPageDayOfWeek2);
            // The end-date container and the term mark share one visibility, so both disappear for
            // single-day tickets.
            this.endDateContainer.setVisibility(ticketPageEndDateVisibility);
            jp.soltara.tixpluslib.ticket.BindingAdapters.setFacePicture(this.facePic, ticketPageFacePic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.facePicMessage, ticketPageFacePicMessage);
            this.facePicMessage.setVisibility(ticketPageFacePicMessageVisibility);
            this.facePicView.setVisibility(ticketPageFacePicViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gate, ticketPageGate);
            jp.soltara.tixpluslib.ticket.BindingAdapters.bindTextSize(this.gate, gateDimension);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOpen, ticketPageOpenTimeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelStart, ticketPageStartTimeLabel);
            jp.soltara.tixpluslib.ticket.BindingAdapters.bindTopMargin(this.mboundView1, mboundView1TopMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, ticketPageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openTime, ticketPageOpenTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seat, ticketPageSeat);
            // INVISIBLE rather than GONE keeps the seat's space in the layout when the seat is
            // hidden.
            this.seat.setVisibility(ticketPageSeatVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatName, ticketPageSeatName);
            jp.soltara.tixpluslib.ticket.BindingAdapters.bindTextSize(this.seatName, seatNameDimension);
            jp.soltara.tixpluslib.ticket.BindingAdapters.bindEndMargin(this.stampView, stampViewEndMargin);
            // Width and height both take stampSize, so the stamp view stays square.
            jp.soltara.tixpluslib.ticket.BindingAdapters.setLayoutWidth(this.stampView, stampSize);
            jp.soltara.tixpluslib.ticket.BindingAdapters.setLayoutHeight(this.stampView, stampSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, ticketPageStartTime);
            this.termMark.setVisibility(ticketPageEndDateVisibility);
            // The margin colour is used twice: by setTicketImage here and below as the background
            // tint.
            jp.soltara.tixpluslib.ticket.BindingAdapters.setTicketImage(this.ticketImg, ticketPageTicketImg, ticketPageTicketImgMarginColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketNotice, ticketPageNotice);
            jp.soltara.tixpluslib.ticket.BindingAdapters.bindTextSize(this.ticketNotice, ticketNoticeGetDimension);
            this.timeContainer.setVisibility(ticketPageTimeContainerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tourTitle, ticketPageTourTitle);
            this.tourTitle.setVisibility(ticketPageTourTitleVisibility);
            this.vaccineButton.setVisibility(vaccineButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.venue, ticketPageVenue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year1, ticketPageYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year2, ticketPageYear2);
            // Background tint lists exist only from API 21, so on older devices the image keeps
            // its untinted background.
            if(getBuildSdkInt() >= 21) {

                // ColorStateList.valueOf takes an int, so a null ticketPageTicketImgMarginColor
                // is safely unboxed to 0; this runs whenever the 0xa0 group runs on API 21 or later,
                // including when ticketPage is null.
                this.ticketImg.setBackgroundTintList(android.content.res.ColorStateList.valueOf(ViewDataBinding.safeUnbox(ticketPageTicketImgMarginColor)));
            }
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // View.setAlpha exists only from API 11. The alpha is refreshed whenever the touch
            // flag, the item or everything is invalidated.
            if(getBuildSdkInt() >= 11) {

                this.stampImg.setAlpha(touchStampFlgGetValueFloat1Float025);
            }
        }
        // The stamp image has its own bit 0x1, so a new LiveData value redraws only this view.
        if ((dirtyFlags & 0xa1L) != 0) {
            jp.soltara.tixpluslib.ticket.BindingAdapters.setStampImage(this.stampImg, stampImgGetValue);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            this.stampView.setVisibility(stampViewVisibility);
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers. They
        // stay valid across items because the callback reads the current fields when a click
        // happens.
        if ((dirtyFlags & 0x80L) != 0) {
            this.vaccineButton.setOnClickListener(mCallback9);
            this.venue.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // Runs on bit 0x8 and also on any item change, so a new item's vaccine status is drawn
            // at once.
            jp.soltara.tixpluslib.ticket.BindingAdapters.setVaccineImage(this.vaccineButton, vaccineStatusGetValue);
        }
        // Runs the blur binding's pending work after this binding's own views are updated.
        executeBindingsOn(blur);
    }

    /**
     * Receives clicks from the two generated listeners; sourceId is the number each listener was
     * given in the constructor.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                {
                    // Vaccine button: both fields are read when the click happens, and the item is
                    // passed on even when it is null. With no view model the click does nothing.
                    jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem ticketPage = mTicketPage;
                    jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel viewModel = mViewModel;
                    boolean viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) { viewModel.onVaccineButtonClick(ticketPage);
                }
                }
                break;
            }
            case 1: {
                {
                    // Venue click needs only the view model, and onMapClick takes no argument.
                    // With no view model the click does nothing.
                    jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel viewModel = mViewModel;
                    boolean viewModelNotNull = viewModel != null;
                    if (viewModelNotNull) { viewModel.onMapClick();
                }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
