/*
 * Binds a full-screen ticket page layout to three variables and a nested blur binding. A
 * FullScreenViewItem supplies labels, label colours and the background image. A TicketPageViewItem
 * supplies texts, visibilities, a device-size selector and four LiveData values. A
 * TicketPageViewModel turns colour strings into colour ints, handles vaccine-button clicks and is
 * passed on to the blur binding. Setters and LiveData change callbacks OR bits into mDirtyFlags
 * under a lock and request a rebind. executeBindings then takes and clears those bits, recomputes
 * only the groups whose masks they hit, and pushes the results into the views.
 */
package jp.soltara.tixpluslib.databinding;

import android.content.res.Resources;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.BindingAdapters;

/**
 * Implementing the generated OnClickListener.Listener lets the callback object built in the
 * constructor forward vaccine-button clicks to _internalCallbackOnClick.
 */
public class IncludeTicketPageFullScreenBindingImpl extends IncludeTicketPageFullScreenBinding implements jp.soltara.tixpluslib.generated.callback.OnClickListener.Listener {

    /**
     * Describes included layouts for mapBindings; the sizes and indices here must match the
     * 31-slot bindings array read by the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, so
     * mapBindings can find them by id: the vaccine view, the consumed-at layout and its three
     * texts, and the stamp circle.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 31 matches the slot count passed to mapBindings and the highest index read, 30.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The include sits under the root view (slot 0), and its binding is stored in slot 25,
        // which the constructor casts to ViewTicketPageBlurBinding.
        sIncludes.setIncludes(0, 
            new String[] {"view_ticket_page_blur"},
            new int[] {25},
            new int[] {R.layout.view_ticket_page_blur});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vaccine, 24);
        sViewsWithIds.put(R.id.consumed_at_layout, 26);
        sViewsWithIds.put(R.id.consumed_at_year, 27);
        sViewsWithIds.put(R.id.consumed_at_month_day, 28);
        sViewsWithIds.put(R.id.consumed_at_time, 29);
        sViewsWithIds.put(R.id.stamp_circle, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1, and attached to the vaccine button only in
     * a pass where flag 0x100 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated root and fills a 31-entry array, using layout tags for bound
     * views and sViewsWithIds for the rest.
     */
    public IncludeTicketPageFullScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 is the number of observed local fields, slots 0 to 4, which match the cases in
     * onFieldChange: stampImg, blur, touchStampFlg, vaccineStatus and consumedFlg.
     */
    private IncludeTicketPageFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[3]
            , (jp.soltara.tixpluslib.databinding.ViewTicketPageBlurBinding) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[28]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[29]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[27]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[19]
            , (android.widget.FrameLayout) bindings[17]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[20]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[2]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[6]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[12]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[8]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[14]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[10]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[4]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[13]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[9]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[15]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[23]
            , (jp.soltara.tixpluslib.ticket.stamp.BaseStampView) bindings[22]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[11]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[21]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[1]
            , (android.view.View) bindings[24]
            , (android.widget.ImageButton) bindings[16]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[5]
            );
        // Clearing the tags that mapBindings used to locate these views leaves their tag property
        // free once mapping is done.
        this.artist.setTag(null);
        // Registers the included blur binding as a child of this one, so the blur binding is tied
        // to this binding rather than scheduled on its own.
        setContainedBinding(this.blur);
        this.date.setTag(null);
        this.facePic.setTag(null);
        this.facePicMessage.setTag(null);
        this.facePicView.setTag(null);
        this.guidance.setTag(null);
        this.labelArtist.setTag(null);
        this.labelDate.setTag(null);
        this.labelName.setTag(null);
        this.labelOpen.setTag(null);
        this.labelSeat.setTag(null);
        this.labelStart.setTag(null);
        this.labelVenue.setTag(null);
        // Slot 0 is the root ConstraintLayout; executeBindings sets its margins and full-ticket
        // image.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.openTime.setTag(null);
        this.seat.setTag(null);
        this.stampImg.setTag(null);
        this.stampView.setTag(null);
        this.startTime.setTag(null);
        this.ticketNotice.setTag(null);
        this.tourTitle.setTag(null);
        this.vaccineButton.setTag(null);
        this.venue.setTag(null);
        // Links the root view to this binding so the data binding utilities can find the binding
        // again from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 1);
        // Starts the first full pass; the listener is created before this so that pass can attach
        // it.
        invalidateAll();
    }

    /**
     * Invalidates this binding and the nested blur binding, and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough: every group mask tested at the top
                // level of executeBindings contains 0x100, so this one bit recomputes all groups
                // and also attaches the click listener.
                mDirtyFlags = 0x100L;
        }
        // The nested binding keeps its own dirty state, so it must be invalidated separately to
        // refresh in the same pass.
        blur.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the nested blur binding has
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (blur.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwarding the owner keeps the blur binding's LiveData observers on the same lifecycle as
     * this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        blur.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a generic variable id to the typed setter; an unknown id returns false so callers can
     * tell the variable is not part of this layout. A value of the wrong type throws
     * ClassCastException on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.fullscreen == variableId) {
                setFullscreen((jp.soltara.tixpluslib.ticket.tickets.FullScreenViewItem) variable);
            }
            else if (BR.ticketPage == variableId) {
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

    /**
     * Flag 0x20 hits the masks 0x120 (label texts, name and date visibility, full-ticket image)
     * and 0x1a0 (label-ticket and notice colours).
     */
    @Override
    public void setFullscreen(@Nullable jp.soltara.tixpluslib.ticket.tickets.FullScreenViewItem Fullscreen) {
        this.mFullscreen = Fullscreen;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // notifyPropertyChanged runs before the rebind request, so observers of this binding see
        // the new value first.
        notifyPropertyChanged(BR.fullscreen);
        super.requestRebind();
    }
    /**
     * Flag 0x40 hits every ticketPage group, so the next pass re-reads all its getters and moves
     * the four LiveData observers onto the new item's LiveData objects.
     */
    @Override
    public void setTicketPage(@Nullable jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem TicketPage) {
        this.mTicketPage = TicketPage;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.ticketPage);
        super.requestRebind();
    }
    /**
     * Flag 0x80 re-runs the colour conversion through the new model (masks 0x1a0 and 0x1c0) and
     * hands the model to the blur binding (mask 0x180).
     */
    @Override
    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration (0, 2, 3, 4) or the blur slot
     * (1); a true return asks for a rebind, and unknown ids return false.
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
        return false;
    }
    /**
     * LiveData changes arrive as BR._all, and only that id sets the bit. Bit 0x1 makes the next
     * pass re-read the stamp image URL (mask 0x141).
     */
    private boolean onChangeTicketPageStampImg(androidx.lifecycle.MutableLiveData<java.lang.String> TicketPageStampImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * No group mask in executeBindings contains 0x2, so a blur change only starts a pass whose
     * visible effect here comes from executeBindingsOn(blur).
     */
    private boolean onChangeBlur(jp.soltara.tixpluslib.databinding.ViewTicketPageBlurBinding blur, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass recompute the stamp image alpha (mask 0x144).
     */
    private boolean onChangeTicketPageTouchStampFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TicketPageTouchStampFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass re-read the vaccine status and reset the vaccine button image
     * (mask 0x148).
     */
    private boolean onChangeTicketPageVaccineStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> TicketPageVaccineStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the next pass recompute the stamp view visibility (mask 0x150).
     */
    private boolean onChangeTicketPageConsumedFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> TicketPageConsumedFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes and applies only the groups whose masks the taken flags hit. The pass also ORs
     * branch bits into its local copy; of those, only 0x8000 and 0x8000000 are tested again within
     * this pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the same lock means a setter or LiveData change
        // that runs during this pass sets fresh bits and gets its own rebind instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each variable once into a local keeps the whole pass on one consistent set of
        // objects even if a setter runs meanwhile.
        jp.soltara.tixpluslib.ticket.tickets.FullScreenViewItem fullscreen = mFullscreen;
        jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem ticketPage = mTicketPage;
        jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel viewModel = mViewModel;
        // These defaults are what views get when a source is null. Strings stay null, colours stay
        // 0 (fully transparent) and sizes stay 0, while boolean-derived visibilities become
        // INVISIBLE or GONE through the ternaries below.
        java.lang.String fullscreenTextColorNotice = null;
        java.lang.String fullscreenArtistLabel = null;
        int dateVisible = 0;
        java.lang.String fullscreenFullTicketImage = null;
        java.lang.String fullscreenVenueLabel = null;
        java.lang.String fullscreenDateLabel = null;
        java.lang.String fullscreenSeatLabel = null;
        java.lang.String fullscreenLabelColorTicket = null;
        int nameVisible = 0;
        java.lang.String fullscreenNameLabel = null;
        boolean fullscreenUserNameVisible = false;
        boolean fullscreenConcertDateVisible = false;
        java.lang.String stampImgValue = null;
        int tourTitleVisible = 0;
        int seatVisible = 0;
        Spanned venue = null;
        Spanned name = null;
        java.lang.String startTime = null;
        int facePicVisible = 0;
        java.lang.String seat = null;
        java.lang.String openTime = null;
        java.lang.String facePic = null;
        int vaccineButtonVisible = 0;
        java.lang.String startTimeLabel = null;
        java.lang.String labelColorConcert = null;
        java.lang.String textColorTicket = null;
        float touchAlpha = 0;
        int stampViewVisible = 0;
        float facePicWidth = 0;
        float facePicHeight = 0;
        java.lang.String ticketNotice = null;
        int artistVisible = 0;
        // true when ticketPage.deviceSizeFlg == 0
        boolean deviceSizeZero = false;
        // Stays 0 when ticketPage is null, so deviceSizeZero becomes true and the _0 dimensions
        // are chosen.
        int deviceSize = 0;
        java.lang.String facePicMessage = null;
        int vaccineStatus = 0;
        int facePicMessageVisible = 0;
        java.lang.String openTimeLabel = null;
        java.lang.String artist = null;
        java.lang.String day = null;
        java.lang.String tourTitle = null;
        java.lang.String guidance = null;
        java.lang.String textColorConcert = null;
        float sideMargin = 0;
        int concertTimeVisible = 0;
        boolean ticketPageTourTitleVisible = false;
        boolean ticketPageSeatVisible = false;
        boolean ticketPageArtistVisible = false;
        boolean ticketPageFacePicFlg = false;
        boolean ticketPageConcertTimeVisible = false;
        boolean ticketPageVaccineFlg = false;
        boolean facePicMessageEmpty = false;
        boolean touchStampFlgGet = false;
        boolean consumedFlgGet = false;
        LiveData<java.lang.String> ticketPageStampImg = null;
        LiveData<java.lang.Boolean> ticketPageTouchStampFlg = null;
        LiveData<java.lang.Integer> ticketPageVaccineStatus = null;
        LiveData<java.lang.Boolean> ticketPageConsumedFlg = null;
        int textColorTicketColor = 0;
        int textColorConcertColor = 0;
        int labelColorConcertColor = 0;
        int textColorNoticeColor = 0;
        int labelColorTicketColor = 0;
        float topMargin = 0;
        float stampViewSize = 0;

        // Mask 0x1a0 covers fullscreen, viewModel or a full pass; the label colours must be
        // re-read even on a viewModel-only change because the model converts them below.
        if ((dirtyFlags & 0x1a0L) != 0) {
            // Mask 0x120 leaves out viewModel, since these texts and visibilities depend only on
            // fullscreen.
            if ((dirtyFlags & 0x120L) != 0) {

                    // With a null fullscreen the labels stay null and both visibility flags stay
                    // false, so name and date become INVISIBLE.
                    if (fullscreen != null) {
                        // read fullscreen.nameLabel
                        fullscreenNameLabel = fullscreen.getNameLabel();
                        // read fullscreen.artistLabel
                        fullscreenArtistLabel = fullscreen.getArtistLabel();
                        // read fullscreen.userNameVisible
                        fullscreenUserNameVisible = fullscreen.isUserNameVisible();
                        // read fullscreen.fullTicketImage
                        fullscreenFullTicketImage = fullscreen.getFullTicketImage();
                        // read fullscreen.venueLabel
                        fullscreenVenueLabel = fullscreen.getVenueLabel();
                        // read fullscreen.dateLabel
                        fullscreenDateLabel = fullscreen.getDateLabel();
                        // read fullscreen.seatLabel
                        fullscreenSeatLabel = fullscreen.getSeatLabel();
                        // read fullscreen.concertDateVisible
                        fullscreenConcertDateVisible = fullscreen.isConcertDateVisible();
                    }
                if((dirtyFlags & 0x120L) != 0) {
                    if(fullscreenUserNameVisible) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                if((dirtyFlags & 0x120L) != 0) {
                    if(fullscreenConcertDateVisible) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read fullscreen.userNameVisible ? View.VISIBLE : View.INVISIBLE
                nameVisible = ((fullscreenUserNameVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read fullscreen.concertDateVisible ? View.VISIBLE : View.INVISIBLE
                dateVisible = ((fullscreenConcertDateVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

                if (fullscreen != null) {
                    // read fullscreen.labelColorTicket
                    fullscreenLabelColorTicket = fullscreen.getLabelColorTicket();
                    // read fullscreen.textColorNotice
                    fullscreenTextColorNotice = fullscreen.getTextColorNotice();
                }
        }
        // Mask 0x1dd covers ticketPage, each of its four LiveData, viewModel and a full pass; it
        // leaves out blur (0x2) and fullscreen (0x20), which need no ticketPage reads.
        if ((dirtyFlags & 0x1ddL) != 0) {


            // Runs when stampImg emitted a value or ticketPage was replaced, since either can
            // change the URL shown.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (ticketPage != null) {
                        // read ticketPage.stampImg
                        ticketPageStampImg = ticketPage.getStampImg();
                    }
                // Moves the slot-0 observer to the current LiveData, or drops it when null, so
                // later posts reach onFieldChange case 0.
                updateLiveDataRegistration(0, ticketPageStampImg);


                // getValue may be null when the LiveData was never set; setStampImage then
                // receives null.
                if (ticketPageStampImg != null) {
                    // read ticketPage.stampImg.getValue()
                    stampImgValue = ticketPageStampImg.getValue();
                }
            }
            // These plain getters are re-read only under 0x40 or 0x100, i.e. after setTicketPage
            // or invalidateAll; changing them on the same item has no effect until then.
            if ((dirtyFlags & 0x140L) != 0) {

                    if (ticketPage != null) {
                        // read ticketPage.tourTitleVisible
                        ticketPageTourTitleVisible = ticketPage.isTourTitleVisible();
                        // read ticketPage.ticketNotice
                        ticketNotice = ticketPage.getTicketNotice();
                        // read ticketPage.seatVisible
                        ticketPageSeatVisible = ticketPage.isSeatVisible();
                        // read ticketPage.openTimeLabel
                        openTimeLabel = ticketPage.getOpenTimeLabel();
                        // read ticketPage.venue
                        venue = ticketPage.getVenue();
                        // read ticketPage.artistVisible
                        ticketPageArtistVisible = ticketPage.isArtistVisible();
                        // read ticketPage.name
                        name = ticketPage.getName();
                        // read ticketPage.deviceSizeFlg
                        deviceSize = ticketPage.getDeviceSizeFlg();
                        // read ticketPage.artist
                        artist = ticketPage.getArtist();
                        // read ticketPage.startTime
                        startTime = ticketPage.getStartTime();
                        // read ticketPage.facePicFlg
                        ticketPageFacePicFlg = ticketPage.getFacePicFlg();
                        // read ticketPage.seat
                        seat = ticketPage.getSeat();
                        // read ticketPage.facePicMessage
                        facePicMessage = ticketPage.getFacePicMessage();
                        // read ticketPage.openTime
                        openTime = ticketPage.getOpenTime();
                        // read ticketPage.day
                        day = ticketPage.getDay();
                        // read ticketPage.facePic
                        facePic = ticketPage.getFacePic();
                        // read ticketPage.concertTimeVisible
                        ticketPageConcertTimeVisible = ticketPage.isConcertTimeVisible();
                        // read ticketPage.vaccineFlg
                        ticketPageVaccineFlg = ticketPage.getVaccineFlg();
                        // read ticketPage.startTimeLabel
                        startTimeLabel = ticketPage.getStartTimeLabel();
                        // read ticketPage.tourTitle
                        tourTitle = ticketPage.getTourTitle();
                        // read ticketPage.guidance
                        guidance = ticketPage.getGuidance();
                    }
                if((dirtyFlags & 0x140L) != 0) {
                    if(ticketPageTourTitleVisible) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                if((dirtyFlags & 0x140L) != 0) {
                    if(ticketPageSeatVisible) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x140L) != 0) {
                    if(ticketPageArtistVisible) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                if((dirtyFlags & 0x140L) != 0) {
                    if(ticketPageFacePicFlg) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x140L) != 0) {
                    if(ticketPageConcertTimeVisible) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if((dirtyFlags & 0x140L) != 0) {
                    if(ticketPageVaccineFlg) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read ticketPage.tourTitleVisible ? View.VISIBLE : View.INVISIBLE
                tourTitleVisible = ((ticketPageTourTitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read ticketPage.seatVisible ? View.VISIBLE : View.INVISIBLE
                seatVisible = ((ticketPageSeatVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read ticketPage.artistVisible ? View.VISIBLE : View.INVISIBLE
                artistVisible = ((ticketPageArtistVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read ticketPage.deviceSizeFlg == 0
                deviceSizeZero = ((deviceSize) == (0));
                // read ticketPage.facePicFlg ? View.VISIBLE : View.GONE
                facePicVisible = ((ticketPageFacePicFlg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ticketPage.concertTimeVisible ? View.VISIBLE : View.INVISIBLE
                concertTimeVisible = ((ticketPageConcertTimeVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read ticketPage.vaccineFlg ? View.VISIBLE : View.INVISIBLE
                vaccineButtonVisible = ((ticketPageVaccineFlg) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // The else bits 0x8000 and 0x8000000 are what make the 0x8008000 block below
                // choose between the _1 and _2 dimensions for any non-zero deviceSizeFlg.
                if((dirtyFlags & 0x140L) != 0) {
                    if(deviceSizeZero) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // A null message leaves facePicMessageEmpty false, so the view is VISIBLE with
                // null text; only an empty string hides it.
                if (facePicMessage != null) {
                    // read ticketPage.facePicMessage.isEmpty()
                    facePicMessageEmpty = facePicMessage.isEmpty();
                }
                if((dirtyFlags & 0x140L) != 0) {
                    if(facePicMessageEmpty) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // Two-way choice: deviceSizeFlg 0 selects the _0 sizes, and every other value,
                // e.g. 1 or 2, selects _1. getDimension returns pixels as a float, scaled for the
                // current display.
                if(deviceSizeZero) {
                    // read @dimen/ticket_face_pic_width_0
                    facePicWidth = facePicView.getResources().getDimension(R.dimen.ticket_face_pic_width_0);
                }
                else {
                    // read @dimen/ticket_face_pic_width_1
                    facePicWidth = facePicView.getResources().getDimension(R.dimen.ticket_face_pic_width_1);
                }
                // The same side margin is later applied as both start and end margin of the root.
                if(deviceSizeZero) {
                    // read @dimen/ticket_side_margin_0
                    sideMargin = mboundView0.getResources().getDimension(R.dimen.ticket_side_margin_0);
                }
                else {
                    // read @dimen/ticket_side_margin_1
                    sideMargin = mboundView0.getResources().getDimension(R.dimen.ticket_side_margin_1);
                }
                if(deviceSizeZero) {
                    // read @dimen/ticket_face_pic_height_0
                    facePicHeight = facePicView.getResources().getDimension(R.dimen.ticket_face_pic_height_0);
                }
                else {
                    // read @dimen/ticket_face_pic_height_1
                    facePicHeight = facePicView.getResources().getDimension(R.dimen.ticket_face_pic_height_1);
                }
                // read ticketPage.facePicMessage.isEmpty() ? View.INVISIBLE : View.VISIBLE
                facePicMessageVisible = ((facePicMessageEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Mask 0x144 covers touchStampFlg emissions and ticketPage replacement.
            if ((dirtyFlags & 0x144L) != 0) {

                    if (ticketPage != null) {
                        // read ticketPage.touchStampFlg
                        ticketPageTouchStampFlg = ticketPage.getTouchStampFlg();
                    }
                // Moves the slot-2 observer to the current touchStampFlg, so its posts reach
                // onFieldChange case 2.
                updateLiveDataRegistration(2, ticketPageTouchStampFlg);


                // read safeUnbox(ticketPage.touchStampFlg.getValue())
                touchStampFlgGet = safeUnbox(ticketPageTouchStampFlg != null ? ticketPageTouchStampFlg.getValue() : null);
                if((dirtyFlags & 0x144L) != 0) {
                    if(touchStampFlgGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // A touched stamp is drawn at 25% opacity, e.g. true gives alpha 0.25 and false or
                // unset gives 1.
                if(touchStampFlgGet) {
                    touchAlpha = 0.25f;
                }
                else {
                    touchAlpha = 1f;
                }
            }
            // Mask 0x1c0 includes viewModel, so these strings are re-read for conversion whenever
            // the model changes; with a null ticketPage they stay null.
            if ((dirtyFlags & 0x1c0L) != 0 && ticketPage != null) {
                // read ticketPage.textColorConcert
                textColorConcert = ticketPage.getTextColorConcert();
                // read ticketPage.labelColorConcert
                labelColorConcert = ticketPage.getLabelColorConcert();
                // read ticketPage.textColorTicket
                textColorTicket = ticketPage.getTextColorTicket();
            }
            // safeUnbox maps an unset or null Integer to 0, which setVaccineImage then receives.
            if ((dirtyFlags & 0x148L) != 0) {

                    if (ticketPage != null) {
                        // read ticketPage.vaccineStatus
                        ticketPageVaccineStatus = ticketPage.getVaccineStatus();
                    }
                // Moves the slot-3 observer to the current vaccineStatus, so its posts reach
                // onFieldChange case 3.
                updateLiveDataRegistration(3, ticketPageVaccineStatus);


                // read safeUnbox(ticketPage.vaccineStatus.getValue())
                vaccineStatus = safeUnbox(ticketPageVaccineStatus != null ? ticketPageVaccineStatus.getValue() : null);
            }
            // A consumed ticket shows the stamp view; false or unset keeps it INVISIBLE, with its
            // layout space kept.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (ticketPage != null) {
                        // read ticketPage.consumedFlg
                        ticketPageConsumedFlg = ticketPage.getConsumedFlg();
                    }
                // Moves the slot-4 observer to the current consumedFlg, so its posts reach
                // onFieldChange case 4.
                updateLiveDataRegistration(4, ticketPageConsumedFlg);


                // read safeUnbox(ticketPage.consumedFlg.getValue())
                consumedFlgGet = safeUnbox(ticketPageConsumedFlg != null ? ticketPageConsumedFlg.getValue() : null);
                if((dirtyFlags & 0x150L) != 0) {
                    if(consumedFlgGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read ticketPage.consumedFlg ? View.VISIBLE : View.INVISIBLE
                stampViewVisible = ((consumedFlgGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x1e0L) != 0) {
            // With a null viewModel both colours stay 0, which is fully transparent ARGB, so
            // labelName, labelSeat and ticketNotice text would not show.
            if ((dirtyFlags & 0x1a0L) != 0 && viewModel != null) {
                // read viewModel.setColor(fullscreen.textColorNotice)
                textColorNoticeColor = viewModel.setColor(fullscreenTextColorNotice);
                // read viewModel.setColor(fullscreen.labelColorTicket)
                labelColorTicketColor = viewModel.setColor(fullscreenLabelColorTicket);
            }
            // Same rule for the ticketPage colours: a null viewModel leaves them 0, i.e.
            // transparent text on the concert and ticket views.
            if ((dirtyFlags & 0x1c0L) != 0 && viewModel != null) {
                // read viewModel.setColor(ticketPage.textColorTicket)
                textColorTicketColor = viewModel.setColor(textColorTicket);
                // read viewModel.setColor(ticketPage.textColorConcert)
                textColorConcertColor = viewModel.setColor(textColorConcert);
                // read viewModel.setColor(ticketPage.labelColorConcert)
                labelColorConcertColor = viewModel.setColor(labelColorConcert);
            }
        }
        // Reached only when deviceSizeFlg is non-zero, because these bits are set only in that
        // branch above. Example: a value of 1 selects ticket_top_margin_1 and stamp_view_size_1,
        // while 2 or any other non-zero value selects the _2 pair.
        if ((dirtyFlags & 0x8008000L) != 0) {

                // read ticketPage.deviceSizeFlg == 1
                boolean deviceSizeOne = ((deviceSize) == (1));
                // Both bits are always set together, so the margin and stamp size blocks below
                // both run for a non-zero size.
                if((dirtyFlags & 0x8000000L) != 0) {
                    if(deviceSizeOne) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x8000L) != 0) {
                    if(deviceSizeOne) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x8000000L) != 0) {
                    if(deviceSizeOne) {
                        // read @dimen/ticket_top_margin_1
                        topMargin = mboundView0.getResources().getDimension(R.dimen.ticket_top_margin_1);
                    }
                    else {
                        // read @dimen/ticket_top_margin_2
                        topMargin = mboundView0.getResources().getDimension(R.dimen.ticket_top_margin_2);
                    }
                }
                // The stamp view is square, so this one value later serves as both its width and
                // height.
                if((dirtyFlags & 0x8000L) != 0) {
                    Resources resources;
                    int stampViewSizeId;
                    if(deviceSizeOne) {
                        // read @dimen/stamp_view_size_1
                        resources = stampView.getResources();
                        stampViewSizeId = R.dimen.stamp_view_size_1;
                    }
                    else {
                        // read @dimen/stamp_view_size_2
                        resources = stampView.getResources();
                        stampViewSizeId = R.dimen.stamp_view_size_2;
                    }
                    stampViewSize = resources.getDimension(stampViewSizeId);
                }
        }
        // For size 0 this sets both values from the _0 dimensions; for other sizes the values from
        // the block above are kept.
        if ((dirtyFlags & 0x140L) != 0) {

                if (deviceSizeZero) {
                    // read @dimen/stamp_view_size_0
                    stampViewSize = stampView.getResources().getDimension(R.dimen.stamp_view_size_0);
                }
                if (deviceSizeZero) {
                    // read @dimen/ticket_top_margin_0
                    topMargin = mboundView0.getResources().getDimension(R.dimen.ticket_top_margin_0);
                }
        }
        else {
            // Both values are only applied inside the 0x140 block below, so these zeros never
            // reach a view.
            topMargin = 0;
            stampViewSize = 0;
        }
        // Applies every ticketPage-derived text, visibility, image and size together; mask 0x140
        // is the same mask that computed them, so no stale default is written.
        if ((dirtyFlags & 0x140L) != 0) {

            TextViewBindingAdapter.setText(this.artist, artist);
            this.artist.setVisibility(artistVisible);
            TextViewBindingAdapter.setText(this.date, day);
            BindingAdapters.setFacePicture(this.facePic, facePic);
            TextViewBindingAdapter.setText(this.facePicMessage, facePicMessage);
            this.facePicMessage.setVisibility(facePicMessageVisible);
            facePicView.setVisibility(facePicVisible);
            // Height and width come from the size-dependent dimensions chosen above, e.g. the _0
            // pair when deviceSizeFlg is 0.
            BindingAdapters.setLayoutHeight(facePicView, facePicHeight);
            BindingAdapters.setLayoutWidth(facePicView, facePicWidth);
            TextViewBindingAdapter.setText(this.guidance, guidance);
            // The artist label shares the artist text's visibility, so label and value hide
            // together.
            this.labelArtist.setVisibility(artistVisible);
            TextViewBindingAdapter.setText(this.labelOpen, openTimeLabel);
            TextViewBindingAdapter.setText(this.labelStart, startTimeLabel);
            BindingAdapters.bindStartMargin(mboundView0, sideMargin);
            BindingAdapters.bindTopMargin(mboundView0, topMargin);
            BindingAdapters.bindEndMargin(mboundView0, sideMargin);
            TextViewBindingAdapter.setText(this.name, name);
            TextViewBindingAdapter.setText(this.openTime, openTime);
            // Open time and start time share one visibility flag and always appear or hide as a
            // pair.
            this.openTime.setVisibility(concertTimeVisible);
            TextViewBindingAdapter.setText(this.seat, seat);
            this.seat.setVisibility(seatVisible);
            BindingAdapters.setLayoutWidth(this.stampView, stampViewSize);
            BindingAdapters.setLayoutHeight(this.stampView, stampViewSize);
            TextViewBindingAdapter.setText(this.startTime, startTime);
            this.startTime.setVisibility(concertTimeVisible);
            TextViewBindingAdapter.setText(this.ticketNotice, ticketNotice);
            TextViewBindingAdapter.setText(this.tourTitle, tourTitle);
            this.tourTitle.setVisibility(tourTitleVisible);
            vaccineButton.setVisibility(vaccineButtonVisible);
            TextViewBindingAdapter.setText(this.venue, venue);
        }
        // Mask 0x1c0 re-applies colours when either ticketPage or viewModel changes, since both
        // feed the converted ints.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.artist.setTextColor(textColorConcertColor);
            this.date.setTextColor(textColorConcertColor);
            this.labelArtist.setTextColor(labelColorConcertColor);
            this.labelDate.setTextColor(labelColorConcertColor);
            this.labelOpen.setTextColor(labelColorConcertColor);
            this.labelStart.setTextColor(labelColorConcertColor);
            this.labelVenue.setTextColor(labelColorConcertColor);
            this.name.setTextColor(textColorTicketColor);
            this.openTime.setTextColor(textColorConcertColor);
            this.seat.setTextColor(textColorTicketColor);
            this.startTime.setTextColor(textColorConcertColor);
            this.tourTitle.setTextColor(textColorConcertColor);
            this.venue.setTextColor(textColorConcertColor);
        }
        // The blur binding gets the model before executeBindingsOn(blur) at the end, so its pass
        // in this frame uses the new value.
        if ((dirtyFlags & 0x180L) != 0) {
                blur.setViewModel(viewModel);
        }
        // Fullscreen-only outputs; the date view's text comes from ticketPage above but its
        // visibility from fullscreen here.
        if ((dirtyFlags & 0x120L) != 0) {

            this.date.setVisibility(dateVisible);
            TextViewBindingAdapter.setText(this.labelArtist, fullscreenArtistLabel);
            TextViewBindingAdapter.setText(this.labelDate, fullscreenDateLabel);
            TextViewBindingAdapter.setText(this.labelName, fullscreenNameLabel);
            TextViewBindingAdapter.setText(this.labelSeat, fullscreenSeatLabel);
            TextViewBindingAdapter.setText(this.labelVenue, fullscreenVenueLabel);
            // The full-ticket image is set on the root ConstraintLayout rather than on a child
            // view.
            BindingAdapters.setFullTicketImage(mboundView0, fullscreenFullTicketImage);
            this.name.setVisibility(nameVisible);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.labelName.setTextColor(labelColorTicketColor);
            this.labelSeat.setTextColor(labelColorTicketColor);
            this.ticketNotice.setTextColor(textColorNoticeColor);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            // View.setAlpha exists only from API level 11, hence the check before calling it.
            if (getBuildSdkInt() >= 11) {

                this.stampImg.setAlpha(touchAlpha);
            }
        }
        // Runs when the stampImg value changed or ticketPage was replaced, with stampImgValue
        // possibly null.
        if ((dirtyFlags & 0x141L) != 0) {

            BindingAdapters.setStampImage(this.stampImg, stampImgValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            stampView.setVisibility(stampViewVisible);
        }
        // Attached only on a full pass; the listener reads mTicketPage and mViewModel at click
        // time, so later changes to them need no re-attach.
        if ((dirtyFlags & 0x100L) != 0) {

            this.vaccineButton.setOnClickListener(mCallback3);
        }
        // vaccineStatus is 0 when the LiveData or ticketPage is null, and that value is still
        // passed to the adapter.
        if ((dirtyFlags & 0x148L) != 0) {

            BindingAdapters.setVaccineImage(vaccineButton, vaccineStatus);
        }
        // Runs the nested blur binding's pending work inside this pass, after its viewModel was
        // set above.
        executeBindingsOn(blur);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem ticketPage = mTicketPage;
        // Fields are read into locals once so the null check and the call use the same model even
        // if a setter runs at the same moment.
        jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because the only callback this class creates uses id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // A click with no viewModel does nothing; ticketPage is passed as it is and may be
            // null.
            viewModel.onVaccineButtonClick(ticketPage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticketPage.stampImg
        flag 1 (0x2L): blur
        flag 2 (0x4L): ticketPage.touchStampFlg
        flag 3 (0x8L): ticketPage.vaccineStatus
        flag 4 (0x10L): ticketPage.consumedFlg
        flag 5 (0x20L): fullscreen
        flag 6 (0x40L): ticketPage
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): ticketPage.touchStampFlg
        flag 10 (0x400L): ticketPage.touchStampFlg
        flag 11 (0x800L): fullscreen.concertDateVisible
        flag 12 (0x1000L): fullscreen.concertDateVisible
        flag 13 (0x2000L): ticketPage.facePicFlg
        flag 14 (0x4000L): ticketPage.facePicFlg
        flag 15 (0x8000L): ticketPage.deviceSizeFlg == 0
        flag 16 (0x10000L): ticketPage.deviceSizeFlg == 0
        flag 17 (0x20000L): ticketPage.consumedFlg
        flag 18 (0x40000L): ticketPage.consumedFlg
        flag 19 (0x80000L): ticketPage.deviceSizeFlg == 0
        flag 20 (0x100000L): ticketPage.deviceSizeFlg == 0
        flag 21 (0x200000L): ticketPage.vaccineFlg
        flag 22 (0x400000L): ticketPage.vaccineFlg
        flag 23 (0x800000L): ticketPage.deviceSizeFlg == 1
        flag 24 (0x1000000L): ticketPage.deviceSizeFlg == 1
        flag 25 (0x2000000L): ticketPage.deviceSizeFlg == 0
        flag 26 (0x4000000L): ticketPage.deviceSizeFlg == 0
        flag 27 (0x8000000L): ticketPage.deviceSizeFlg == 0
        flag 28 (0x10000000L): ticketPage.deviceSizeFlg == 0
        flag 29 (0x20000000L): ticketPage.seatVisible
        flag 30 (0x40000000L): ticketPage.seatVisible
        flag 31 (0x80000000L): ticketPage.deviceSizeFlg == 0
        flag 32 (0x100000000L): ticketPage.deviceSizeFlg == 0
        flag 33 (0x200000000L): ticketPage.deviceSizeFlg == 1
        flag 34 (0x400000000L): ticketPage.deviceSizeFlg == 1
        flag 35 (0x800000000L): ticketPage.tourTitleVisible
        flag 36 (0x1000000000L): ticketPage.tourTitleVisible
        flag 37 (0x2000000000L): ticketPage.concertTimeVisible
        flag 38 (0x4000000000L): ticketPage.concertTimeVisible
        flag 39 (0x8000000000L): ticketPage.facePicMessage.isEmpty()
        flag 40 (0x10000000000L): ticketPage.facePicMessage.isEmpty()
        flag 41 (0x20000000000L): fullscreen.userNameVisible
        flag 42 (0x40000000000L): fullscreen.userNameVisible
        flag 43 (0x80000000000L): ticketPage.artistVisible
        flag 44 (0x100000000000L): ticketPage.artistVisible
    flag mapping end*/
}
