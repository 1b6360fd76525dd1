/*
 * Binds a ticket page's blur overlay: the texts, visibility, backgrounds and sizes of its views
 * follow a BlurViewItem's eight LiveData fields, a TicketPageViewItem and a TicketPageViewModel,
 * and three buttons pass their clicks to the view model. Setters and LiveData change handlers only
 * OR bits into one shared dirty-flag word under a lock and ask for a rebind. executeBindings later
 * takes and clears that word and updates only the views whose bits are set. Bits 0x1 to 0x80 stand
 * for the LiveData slots 0 to 7, 0x100, 0x200 and 0x400 for the ticket page, the blur item and the
 * view model, and 0x800 for a full refresh, which is the only case that attaches the click
 * listeners. Clicks come back through _internalCallbackOnClick, keyed by the source ids 1 to 3
 * given to each listener.
 */
package jp.soltara.tixpluslib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Implements the click-listener callback interface, so the three listeners built in the
 * constructor report back to this object with their source id instead of holding their own logic.
 */
public class ViewTicketPageBlurBindingImpl extends ViewTicketPageBlurBinding implements jp.soltara.tixpluslib.generated.callback.OnClickListener.Listener {

    /**
     * Always null: this layout includes no other binding layouts, so mapBindings gets no include
     * information.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that mapBindings must find by id
     * rather than by the layout's own binding markers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the view with id blur_expired_title at slot 13, the last of the 14 slots, which the
        // private constructor passes to the superclass as bindings[13].
        sViewsWithIds.put(R.id.blur_expired_title, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Source id 2; attached to mirrorButton on a full refresh and routed to onMirrorButtonClick
     * with the page id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Source id 3; attached to enterRedisplayButton and routed to onEnterRedisplayButton, which
     * needs no page id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Source id 1; attached to blurButton and routed to onBlurButtonClick with the page id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree under root and fills an array of 14 slots (indices 0 to
     * 13), which the private constructor then casts into typed view fields.
     */
    public ViewTicketPageBlurBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewTicketPageBlurBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local field slots, matching the LiveData slots 0 to 7
        // used by updateLiveDataRegistration and onFieldChange. The casts must line up with the
        // bindings indices; for example slot 13 is the view registered in sViewsWithIds.
        super(bindingComponent, root, 8
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[5]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[12]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[10]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[11]
            , (android.widget.ImageButton) bindings[8]
            );
        // Clears the tag each bound view carried from the inflated layout; setRootTag below then
        // tags the root with this binding.
        this.blurButton.setTag(null);
        this.blurExpiredAt.setTag(null);
        this.blurExpiredRoot.setTag(null);
        this.blurMark.setTag(null);
        this.blurMessage.setTag(null);
        this.blurRoot.setTag(null);
        this.blurTitle.setTag(null);
        this.enterRedisplayBlur.setTag(null);
        this.enterRedisplayButton.setTag(null);
        this.enterRedisplayMessage1.setTag(null);
        this.enterRedisplayMessage2.setTag(null);
        // Slot 0 is the root FrameLayout; it has no superclass field, so this class keeps it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mirrorButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 2);
        mCallback12 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 3);
        // The three listeners are created once and reused; they read mViewModel and mTicketPage
        // only when clicked, so later setter calls need no new listeners.
        mCallback10 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x800 and schedules the first
        // executeBindings, which fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every view-update mask in executeBindings (0x900, 0xa01
                // to 0xa80, 0xaff, 0xc00, 0x800) contains 0x800, so this single bit already covers
                // any bits it overwrites.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as one left by a setter or a LiveData change not yet bound, counts
            // as a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for an id this layout does not declare, so callers
     * can tell the value was not taken. A value of the wrong type for a known id fails with a
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ticketPage == variableId) {
            setTicketPage((jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem) variable);
        }
        else if (BR.blur == variableId) {
            setBlur((jp.soltara.tixpluslib.ticket.BlurViewItem) variable);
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
     * Stores the page, marks bit 0x100, notifies property observers and asks for a rebind; the
     * views change only when executeBindings runs. Bit 0x100 drives the size, margin and
     * corner-radius choices, and the page id is read at click time.
     */
    public void setTicketPage(@Nullable jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem TicketPage) {
        this.mTicketPage = TicketPage;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.ticketPage);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in every blur-driven mask, so a new BlurViewItem makes all eight LiveData
     * sections re-read their values and move their observers to the new item's LiveData.
     */
    public void setBlur(@Nullable jp.soltara.tixpluslib.ticket.BlurViewItem Blur) {
        this.mBlur = Blur;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.blur);
        super.requestRebind();
    }
    /**
     * Bit 0x400 only re-reads the enterRedisplayButton background and text color; the click
     * handlers read mViewModel directly.
     */
    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0 title, 1 mirror flag, 2 re-display flag, 3 mark resource, 4 no-blur flag, 5 button
        // text, 6 expiry text, 7 message. Returns true only when the matching handler marked a
        // bit; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBlurBlurTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBlurMirrorButtonFlg((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBlurEnterRedisplayBlurFlg((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeBlurBlurMarkResId((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeBlurNoneBlurFlg((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeBlurBlurButtonText((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeBlurExpiredAt((MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeBlurBlurMessage((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) counts: it sets 0x1 so the next pass rewrites
     * blurTitle's text, and returns true. Any other field id is ignored and returns false.
     */
    private boolean onChangeBlurBlurTitle(MutableLiveData<java.lang.String> Blur, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass recompute mirrorButton's visibility.
     */
    private boolean onChangeBlurMirrorButtonFlg(MutableLiveData<java.lang.Boolean> Blur, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes the next pass recompute enterRedisplayBlur's visibility.
     */
    private boolean onChangeBlurEnterRedisplayBlurFlg(MutableLiveData<java.lang.Boolean> Blur, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass rebind blurMark's drawable.
     */
    private boolean onChangeBlurBlurMarkResId(MutableLiveData<java.lang.Integer> Blur, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes the next pass recompute blurRoot's visibility.
     */
    private boolean onChangeBlurNoneBlurFlg(MutableLiveData<java.lang.Boolean> Blur, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes the next pass rewrite blurButton's text and visibility together.
     */
    private boolean onChangeBlurBlurButtonText(MutableLiveData<java.lang.String> Blur, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes the next pass rewrite blurExpiredAt's text and blurExpiredRoot's visibility.
     */
    private boolean onChangeBlurExpiredAt(MutableLiveData<java.lang.String> Blur, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 makes the next pass rewrite blurMessage's text.
     */
    private boolean onChangeBlurBlurMessage(MutableLiveData<java.lang.String> Blur, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock, so a setter or LiveData change that arrives
        // while views are updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ticketPageDeviceSizeFlg = 0;
        float enterRedisplayMessage2TextSizeDimenBlurMessage1TextSize = 0;
        android.graphics.drawable.Drawable viewModelSetButtonBackground = null;
        float enterRedisplayMessage1TopMarginDimenTicketRedisplayBlurTopMargin = 0;
        LiveData<java.lang.String> blurExpiredAt = null;
        java.lang.String blurExpiredAtValue = null;
        android.graphics.drawable.Drawable blurRootBackgroundBackgroundAllRadius10BlackBlur = null;
        int mirrorButtonVisibility = 0;
        int blurRootVisibility = 0;
        android.graphics.drawable.Drawable enterRedisplayBlurBackgroundEnterMaskGradiationTopRadius10 = null;
        int enterRedisplayBlurVisibility = 0;
        int blurExpiredRootVisibility = 0;
        LiveData<java.lang.Integer> blurBlurMarkResId = null;
        java.lang.Integer blurMarkResIdValue = null;
        int viewModelSetButtonTextColor = 0;
        LiveData<java.lang.String> blurBlurButtonText = null;
        java.lang.String blurButtonTextValue = null;
        LiveData<java.lang.String> blurBlurMessage = null;
        java.lang.String blurMessageValue = null;
        jp.soltara.tixpluslib.ticket.tickets.FullScreenViewItem ticketPageFullScreenItem = null;
        int blurButtonVisibility = 0;
        boolean ticketPageDeviceSizeFlgZero = false;
        boolean ticketPageFullScreenItemNull = false;
        LiveData<java.lang.String> blurBlurTitle = null;
        java.lang.String blurTitleValue = null;
        LiveData<java.lang.Boolean> blurEnterRedisplayBlurFlg = null;
        java.lang.Boolean blurEnterRedisplayBlurFlgGetValue = null;
        boolean enterRedisplayBlurFlgValue = false;
        LiveData<java.lang.Boolean> blurNoneBlurFlg = null;
        java.lang.Boolean blurNoneBlurFlgGetValue = null;
        boolean noneBlurFlgValue = false;
        LiveData<java.lang.Boolean> blurMirrorButtonFlg = null;
        java.lang.Boolean blurMirrorButtonFlgGetValue = null;
        boolean mirrorButtonFlgValue = false;
        float blurTitleTextSizeDimenBlurMessage1TextSize = 0;
        // Copies the three variables once, so the whole pass works on one set of values even if a
        // setter runs meanwhile.
        jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem ticketPage = mTicketPage;
        jp.soltara.tixpluslib.ticket.BlurViewItem blur = mBlur;
        jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel viewModel = mViewModel;

        // 0x900 is a full refresh (0x800) or a new ticket page (0x100).
        if ((dirtyFlags & 0x900L) != 0) {


                // With no ticket page, deviceSizeFlg stays 0 and fullScreenItem stays null, so the
                // _0 dimensions and the radius 10 drawables are chosen.
                if (ticketPage != null) {
                    // read ticketPage.deviceSizeFlg
                    ticketPageDeviceSizeFlg = ticketPage.getDeviceSizeFlg();
                    // read ticketPage.fullScreenItem
                    ticketPageFullScreenItem = ticketPage.getFullScreenItem();
                }


                // read ticketPage.deviceSizeFlg == 0
                ticketPageDeviceSizeFlgZero = (ticketPageDeviceSizeFlg) == (0);
                // read ticketPage.fullScreenItem == null
                ticketPageFullScreenItemNull = (ticketPageFullScreenItem) == (null);
            // Records the chosen branch only in the local copy of the flags; mDirtyFlags is not
            // touched.
            if ((dirtyFlags & 0x900L) != 0) {
                if(ticketPageDeviceSizeFlgZero) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x900L) != 0) {
                if(ticketPageFullScreenItemNull) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000L;
                } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
                // Example: deviceSizeFlg 0 gives blurTitle blur_message1_text_size_0; any other
                // value, such as 1 or 2, gives blur_message1_text_size_1. getDimension returns the
                // size in pixels for the current display. The same zero test picks the top margin
                // and the enterRedisplayMessage2 text size below.
                if(ticketPageDeviceSizeFlgZero) {
                        // read @dimen/blur_message1_text_size_0
                        blurTitleTextSizeDimenBlurMessage1TextSize = this.blurTitle.getResources().getDimension(R.dimen.blur_message1_text_size_0);

                } else {
                        // read @dimen/blur_message1_text_size_1
                        blurTitleTextSizeDimenBlurMessage1TextSize = this.blurTitle.getResources().getDimension(R.dimen.blur_message1_text_size_1);
                    }
                if(ticketPageDeviceSizeFlgZero) {
                        // read @dimen/ticket_redisplay_blur_top_margin_0
                        enterRedisplayMessage1TopMarginDimenTicketRedisplayBlurTopMargin = enterRedisplayMessage1.getResources().getDimension(R.dimen.ticket_redisplay_blur_top_margin_0);

                } else {
                        // read @dimen/ticket_redisplay_blur_top_margin_1
                        enterRedisplayMessage1TopMarginDimenTicketRedisplayBlurTopMargin = enterRedisplayMessage1.getResources().getDimension(R.dimen.ticket_redisplay_blur_top_margin_1);
                    }
                if(ticketPageDeviceSizeFlgZero) {
                        // read @dimen/blur_message1_text_size_0
                        enterRedisplayMessage2TextSizeDimenBlurMessage1TextSize = enterRedisplayMessage2.getResources().getDimension(R.dimen.blur_message1_text_size_0);
                } else {
                        // read @dimen/blur_message1_text_size_1
                        enterRedisplayMessage2TextSizeDimenBlurMessage1TextSize = enterRedisplayMessage2.getResources().getDimension(R.dimen.blur_message1_text_size_1);
                    }

                // A page without a full-screen item gets the radius 10 gradient and a page with
                // one gets the radius 5 variant; blurRoot's background below follows the same
                // rule.
                if(ticketPageFullScreenItemNull) {
                        // read getDrawable(enterRedisplayBlur.getContext(), R.drawable.enter_mask_gradiation_top_radius_10)
                        enterRedisplayBlurBackgroundEnterMaskGradiationTopRadius10 = AppCompatResources.getDrawable(enterRedisplayBlur.getContext(), R.drawable.enter_mask_gradiation_top_radius_10);

                } else {
                        // read getDrawable(enterRedisplayBlur.getContext(), R.drawable.enter_mask_gradiation_top_radius_5)
                        enterRedisplayBlurBackgroundEnterMaskGradiationTopRadius10 = AppCompatResources.getDrawable(enterRedisplayBlur.getContext(), R.drawable.enter_mask_gradiation_top_radius_5);
                    }
                if(ticketPageFullScreenItemNull) {
                        // read getDrawable(blurRoot.getContext(), R.drawable.all_radius_10_black_blur)
                        blurRootBackgroundBackgroundAllRadius10BlackBlur = AppCompatResources.getDrawable(blurRoot.getContext(), R.drawable.all_radius_10_black_blur);

                } else {
                        // read getDrawable(blurRoot.getContext(), R.drawable.all_radius_5_black_blur)
                        blurRootBackgroundBackgroundAllRadius10BlackBlur = AppCompatResources.getDrawable(blurRoot.getContext(), R.drawable.all_radius_5_black_blur);
                    }
        }
        // 0xaff is a full refresh, a new blur item (0x200), or any of the eight LiveData bits 0x1
        // to 0x80.
        if ((dirtyFlags & 0xaffL) != 0) {


            // 0xa01 is a full refresh, a new blur item, or a title change.
            if ((dirtyFlags & 0xa01L) != 0) {

                        if (blur != null) {
                            // read blur.blurTitle
                            blurBlurTitle = blur.getBlurTitle();
                        }
                        // Points observer slot 0 at the current title LiveData, so later changes
                        // reach onFieldChange case 0. When blur or its title is null, the slot is
                        // left observing nothing.
                        updateLiveDataRegistration(0, blurBlurTitle);

                        if (blurBlurTitle != null) {
                            // read blur.blurTitle.getValue()
                            blurTitleValue = blurBlurTitle.getValue();
                        }
            }
            if ((dirtyFlags & 0xa02L) != 0) {

                        if (blur != null) {
                            // read blur.mirrorButtonFlg
                            blurMirrorButtonFlg = blur.getMirrorButtonFlg();
                        }
                        updateLiveDataRegistration(1, blurMirrorButtonFlg);

                        if (blurMirrorButtonFlg != null) {
                            // read blur.mirrorButtonFlg.getValue()
                            blurMirrorButtonFlgGetValue = blurMirrorButtonFlg.getValue();
                        }
                        // safeUnbox turns a null Boolean into false, so a missing or unset mirror
                        // flag hides mirrorButton (GONE) rather than failing.
                        mirrorButtonFlgValue = ViewDataBinding.safeUnbox(blurMirrorButtonFlgGetValue);
                    if((dirtyFlags & 0xa02L) != 0) {
                        if(mirrorButtonFlgValue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        // read (blur.mirrorButtonFlg) ? (View.VISIBLE) : (View.GONE)
                        mirrorButtonVisibility = (mirrorButtonFlgValue) ? (View.VISIBLE) : (View.GONE);
            }
            // Same pattern for slot 2: true shows enterRedisplayBlur, while false, null or no blur
            // item hides it.
            if ((dirtyFlags & 0xa04L) != 0) {

                        if (blur != null) {
                            // read blur.enterRedisplayBlurFlg
                            blurEnterRedisplayBlurFlg = blur.getEnterRedisplayBlurFlg();
                        }
                        updateLiveDataRegistration(2, blurEnterRedisplayBlurFlg);

                        if (blurEnterRedisplayBlurFlg != null) {
                            // read blur.enterRedisplayBlurFlg.getValue()
                            blurEnterRedisplayBlurFlgGetValue = blurEnterRedisplayBlurFlg.getValue();
                        }
                        enterRedisplayBlurFlgValue = ViewDataBinding.safeUnbox(blurEnterRedisplayBlurFlgGetValue);
                    if((dirtyFlags & 0xa04L) != 0) {
                        if(enterRedisplayBlurFlgValue) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                        // read (blur.enterRedisplayBlurFlg) ? (View.VISIBLE) : (View.GONE)
                        enterRedisplayBlurVisibility = (enterRedisplayBlurFlgValue) ? (View.VISIBLE) : (View.GONE);
            }
            // The no-blur flag works the other way round: true hides blurRoot, while false or
            // unset shows it.
            if ((dirtyFlags & 0xa10L) != 0) {

                        if (blur != null) {
                            // read blur.noneBlurFlg
                            blurNoneBlurFlg = blur.getNoneBlurFlg();
                        }
                        updateLiveDataRegistration(4, blurNoneBlurFlg);

                        if (blurNoneBlurFlg != null) {
                            // read blur.noneBlurFlg.getValue()
                            blurNoneBlurFlgGetValue = blurNoneBlurFlg.getValue();
                        }
                        noneBlurFlgValue = ViewDataBinding.safeUnbox(blurNoneBlurFlgGetValue);
                    if((dirtyFlags & 0xa10L) != 0) {
                        if(noneBlurFlgValue) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                        // read (blur.noneBlurFlg) ? (View.GONE) : (View.VISIBLE)
                        blurRootVisibility = (noneBlurFlgValue) ? (View.GONE) : (View.VISIBLE);
            }
            // Only a null text hides blurButton; an empty string leaves it VISIBLE with a blank
            // label.
            if ((dirtyFlags & 0xa20L) != 0) {


                        if (blur != null) {
                            // read blur.blurButtonText
                            blurBlurButtonText = blur.getBlurButtonText();
                        }
                        updateLiveDataRegistration(5, blurBlurButtonText);

                        if (blurBlurButtonText != null) {
                            // read blur.blurButtonText.getValue()
                            blurButtonTextValue = blurBlurButtonText.getValue();
                        }


                        // read blur.blurButtonText == null
                        boolean blurButtonTextNull = (blurButtonTextValue) == (null);
                    if((dirtyFlags & 0xa20L) != 0) {
                        if(blurButtonTextNull) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                        // read (blur.blurButtonText == null) ? (View.GONE) : (View.VISIBLE)
                        blurButtonVisibility = (blurButtonTextNull) ? (View.GONE) : (View.VISIBLE);
            }
            // A null expiry value hides the whole blurExpiredRoot container; otherwise the
            // container shows and the text is written further down.
            if ((dirtyFlags & 0xa40L) != 0) {

                        if (blur != null) {
                            // read blur.expiredAt
                            blurExpiredAt = blur.getExpiredAt();
                        }
                        updateLiveDataRegistration(6, blurExpiredAt);

                        if (blurExpiredAt != null) {
                            // read blur.expiredAt.getValue()
                            blurExpiredAtValue = blurExpiredAt.getValue();
                        }


                        // read blur.expiredAt == null
                        boolean blurExpiredAtValueNull = (blurExpiredAtValue) == (null);
                    if((dirtyFlags & 0xa40L) != 0) {
                        if(blurExpiredAtValueNull) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                        // read (blur.expiredAt == null) ? (View.GONE) : (View.VISIBLE)
                        blurExpiredRootVisibility = (blurExpiredAtValueNull) ? (View.GONE) : (View.VISIBLE);
            }
            // Slot 7: the message value may stay null when blur or its LiveData is missing, and is
            // passed to setText as it is.
            if ((dirtyFlags & 0xa80L) != 0) {

                        if (blur != null) {
                            // read blur.blurMessage
                            blurBlurMessage = blur.getBlurMessage();
                        }
                        updateLiveDataRegistration(7, blurBlurMessage);

                        if (blurBlurMessage != null) {
                            // read blur.blurMessage.getValue()
                            blurMessageValue = blurBlurMessage.getValue();
                        }
            }
            // Slot 3 is read last, but it is registered like the others; the resource id may stay
            // null and is handed to setDrawable unchanged.
            if ((dirtyFlags & 0xa08L) != 0) {

                        if (blur != null) {
                            // read blur.blurMarkResId
                            blurBlurMarkResId = blur.getBlurMarkResId();
                        }
                        updateLiveDataRegistration(3, blurBlurMarkResId);

                        if (blurBlurMarkResId != null) {
                            // read blur.blurMarkResId.getValue()
                            blurMarkResIdValue = blurBlurMarkResId.getValue();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa01L) != 0) {

            TextViewBindingAdapter.setText(this.blurTitle, blurTitleValue);
        }
        if ((dirtyFlags & 0xa02L) != 0) {

            this.mirrorButton.setVisibility(mirrorButtonVisibility);
        }
        if ((dirtyFlags & 0xa04L) != 0) {

            this.enterRedisplayBlur.setVisibility(enterRedisplayBlurVisibility);
        }
        // 0xc00 is a full refresh or a new view model. With no view model, color 0 (fully
        // transparent in ARGB) and a null background are what get applied further down.
        if ((dirtyFlags & 0xc00L) != 0) {


                if (viewModel != null) {
                    // read viewModel.setButtonTextColor()
                    viewModelSetButtonTextColor = viewModel.setButtonTextColor();
                    // read viewModel.setButtonBackground()
                    viewModelSetButtonBackground = viewModel.setButtonBackground();
                }
        }
        if ((dirtyFlags & 0xa08L) != 0) {

            jp.soltara.tixpluslib.ticket.BindingAdapters.setDrawable(this.blurMark, blurMarkResIdValue);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            this.blurRoot.setVisibility(blurRootVisibility);
        }
        if ((dirtyFlags & 0xa20L) != 0) {

            // Text and visibility come from the same value, so a visible button always has a
            // non-null label.
            TextViewBindingAdapter.setText(this.blurButton, blurButtonTextValue);
            this.blurButton.setVisibility(blurButtonVisibility);
        }
        // Only a full refresh attaches the listeners; setting a new page or view model later needs
        // no reattaching, because the callbacks read the fields when clicked.
        if ((dirtyFlags & 0x800L) != 0) {

            this.blurButton.setOnClickListener(mCallback10);
            this.enterRedisplayButton.setOnClickListener(mCallback12);
            this.mirrorButton.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xa40L) != 0) {

            TextViewBindingAdapter.setText(this.blurExpiredAt, blurExpiredAtValue);
            this.blurExpiredRoot.setVisibility(blurExpiredRootVisibility);
        }
        if ((dirtyFlags & 0xa80L) != 0) {

            TextViewBindingAdapter.setText(this.blurMessage, blurMessageValue);
        }
        // Applies everything chosen from the ticket page in one place: blurRoot and
        // enterRedisplayBlur backgrounds, the blurTitle and enterRedisplayMessage2 text sizes, and
        // the enterRedisplayMessage1 top margin.
        if ((dirtyFlags & 0x900L) != 0) {

            this.blurRoot.setBackground(blurRootBackgroundBackgroundAllRadius10BlackBlur);
            jp.soltara.tixpluslib.ticket.BindingAdapters.bindTextSize(this.blurTitle, blurTitleTextSizeDimenBlurMessage1TextSize);
            this.enterRedisplayBlur.setBackground(enterRedisplayBlurBackgroundEnterMaskGradiationTopRadius10);
            jp.soltara.tixpluslib.ticket.BindingAdapters.bindTopMargin(this.enterRedisplayMessage1, enterRedisplayMessage1TopMarginDimenTicketRedisplayBlurTopMargin);
            jp.soltara.tixpluslib.ticket.BindingAdapters.bindTextSize(this.enterRedisplayMessage2, enterRedisplayMessage2TextSizeDimenBlurMessage1TextSize);
        }
        // The view model supplies the enterRedisplayButton background drawable and text color;
        // both are re-applied whenever 0x400 or 0x800 is set.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.enterRedisplayButton.setBackground(viewModelSetButtonBackground);
            this.enterRedisplayButton.setTextColor(viewModelSetButtonTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // TicketPage
        jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem ticketPage = mTicketPage;



        // sourceId is the id given at construction: 1 for blurButton, 2 for mirrorButton, 3 for
        // enterRedisplayButton. ticketPage is read once before the switch, so a setter running
        // during the click does not change it partway through.
        switch(sourceId) {
            case 2: {
                // viewModel
                jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel viewModel0 = mViewModel;
                // viewModel != null && ticketPage != null
                boolean viewModelAndTicketPageNotNull = (viewModel0 != null) && (ticketPage != null);
                // The click is dropped silently unless both the view model and the page are set;
                // the page id tells the view model which ticket's mirror button was pressed.
                if (viewModelAndTicketPageNotNull) {



                    // viewModel.onMirrorButtonClick(TicketPage.id)
                    viewModel0.onMirrorButtonClick(ticketPage.getId());
                }
                break;
            }
            case 3: {
                // viewModel
                jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelNotNull = (viewModel1) != (null);
                // The re-display button needs only the view model; it is the only click that works
                // without a ticket page.
                if (viewModelNotNull) {


                    // viewModel.onEnterRedisplayButton()
                    viewModel1.onEnterRedisplayButton();
                }
                break;
            }
            case 1: {
                // viewModel
                jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel viewModel2 = mViewModel;
                // viewModel != null && ticketPage != null
                boolean viewModelAndTicketPageNotNull2 = (viewModel2 != null) && (ticketPage != null);
                // Same guard as the mirror button: without both the view model and the page, the
                // blur button click does nothing.
                if (viewModelAndTicketPageNotNull2) {


                    // viewModel.onBlurButtonClick(TicketPage.id)
                    viewModel2.onBlurButtonClick(ticketPage.getId());
                }
                break;
            }
        }
    }
}
