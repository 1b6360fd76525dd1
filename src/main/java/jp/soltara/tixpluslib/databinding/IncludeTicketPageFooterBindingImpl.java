/*
 * Binds a ticket page footer layout to a FooterViewItem and a BaseViewModel. It shows or hides
 * seven footer views from the footer's Boolean LiveData flags, sets the root height from the view
 * model's deviceSizeFlg, and sends six button clicks to the view model. Setters and LiveData
 * change handlers only OR bits into mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose masks they
 * hit. Click handlers read mViewModel at click time, so a view model set after inflation is the
 * one that receives clicks.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets every click listener built in the constructor route
 * back into _internalCallbackOnClick on this instance, tagged with its own source id.
 */
public class IncludeTicketPageFooterBindingImpl extends IncludeTicketPageFooterBinding implements jp.soltara.tixpluslib.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null here and finds views only
     * through tags and the id map below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views located by id rather than by a
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The button-area scroll view lands in slot 8, the last of the 9 slots passed to
        // mapBindings, which is why the constructor casts bindings[8] to HorizontalScrollView.
        sViewsWithIds.put(R.id.ticket_footer_button_area, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 is driven by returnButtonFlg and clicks through to onReturnButton. mboundView4
     * below uses returnCloakButtonFlg and onReturnCloakButton. Both are kept here because the
     * superclass exposes only the other views.
     */
    @NonNull
    private final jp.soltara.tixpluslib.ticket.TextViewWrap mboundView2;
    @NonNull
    private final jp.soltara.tixpluslib.ticket.TextViewWrap mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Bits 0x1 to 0x80 are LiveData slots 0 to 7: 0x1 returnCloak, 0x2 consume, 0x4 return, 0x8
     * trade, 0x10 send, 0x20 deviceSize, 0x40 specialEvent and 0x80 privilege. 0x100 marks a new
     * footer, 0x200 a new view model and 0x400 a full rebind. The -1 start is overwritten with
     * 0x400 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated hierarchy and fills a 9-slot array, placing tagged views at
     * their tag indices and the ticket_footer_button_area view at index 8 via sViewsWithIds.
     */
    public IncludeTicketPageFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeTicketPageFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count, one observer slot for each LiveData that executeBindings
        // registers with ids 0 to 7. The other arguments hand slots 7, 5, 1, 6, 8 and 3 to the
        // superclass's public view fields.
        super(bindingComponent, root, 8
            , (android.widget.ImageButton) bindings[7]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[5]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving each view's
        // tag free for other use.
        this.consumeButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[4];
        this.mboundView4.setTag(null);
        this.privilege.setTag(null);
        this.sendTicketTap.setTag(null);
        this.specialEvent.setTag(null);
        this.tradeTicketTap.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 4);
        // Each field's suffix is 19 more than its source id: mCallback20 gets 1 and mCallback25
        // gets 6. The source id, not the field name, is what _internalCallbackOnClick switches on.
        mCallback24 = new OnClickListener(this, 5);
        mCallback25 = new OnClickListener(this, 6);
        mCallback21 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 3);
        // invalidateAll sets only 0x400, and every mask in executeBindings includes that bit. The
        // first pass therefore reads all data, registers all observers and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Any pending bits can be dropped because 0x400
                // alone already forces every block to run.
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is pending, including the 0x400 set at construction,
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For any variable id other than footer or viewModel, variableSet becomes false, telling
        // the caller this layout has no such variable.
        if (BR.footer == variableId) {
            setFooter((jp.soltara.tixpluslib.ticket.FooterViewItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.soltara.tixpluslib.ticket.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the footer and marks 0x100 without reading any LiveData itself; the next
     * executeBindings re-reads all seven footer flags and moves their observers to the new footer.
     * Passing null hides every footer-controlled view, because every flag then unboxes to false.
     */
    @Override
    public void setFooter(@Nullable jp.soltara.tixpluslib.ticket.FooterViewItem Footer) {
        this.mFooter = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Notifies anyone observing this binding's footer property, separately from the rebind of
        // this binding's own views.
        notifyPropertyChanged(BR.footer);
        // requestRebind schedules executeBindings instead of running it now, so several setters
        // called in a row share one pass.
        super.requestRebind();
    }
    /**
     * Marks 0x200, which only the height block uses. Click handlers read mViewModel directly, so
     * they use the new model even before the rebind.
     */
    @Override
    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Slot 5 is the only Integer
        // LiveData and comes from the view model; every other slot is a Boolean LiveData from the
        // footer.
        switch (localFieldId) {
            case 0 :
                return onChangeFooterReturnCloakButtonFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeFooterConsumeButtonFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeFooterReturnButtonFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeFooterTradeButtonFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFooterSendButtonFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDeviceSizeFlg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeFooterSpecialEventFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeFooterPrivilegeButtonFlg((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot sets no bit and returns false, so it triggers no rebind.
        return false;
    }
    /**
     * Each handler ORs in its slot's bit and returns true only for BR._all, the field id reported
     * when an observed LiveData value changes. Returning true is what makes the base class
     * schedule a rebind.
     */
    private boolean onChangeFooterReturnCloakButtonFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FooterReturnCloakButtonFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterConsumeButtonFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FooterConsumeButtonFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterReturnButtonFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FooterReturnButtonFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterTradeButtonFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FooterTradeButtonFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterSendButtonFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FooterSendButtonFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceSizeFlg(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelDeviceSizeFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterSpecialEventFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FooterSpecialEventFlg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterPrivilegeButtonFlg(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FooterPrivilegeButtonFlg, int fieldId) {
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
        // Copies and clears the pending bits under the lock. A change that arrives while this
        // method runs sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int footerSendButtonFlgViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDeviceSizeFlg = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> footerSendButtonFlg = null;
        int footerTradeButtonFlgViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelDeviceSizeFlgDerived = null;
        java.lang.Boolean footerTradeButtonFlgDerived = null;
        int footerPrivilegeButtonFlgViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> footerPrivilegeButtonFlg = null;
        int footerConsumeButtonFlgViewVISIBLEViewINVISIBLE = 0;
        int footerReturnCloakButtonFlgViewVISIBLEViewGONE = 0;
        jp.soltara.tixpluslib.ticket.FooterViewItem footer = mFooter;
        jp.soltara.tixpluslib.ticket.BaseViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> footerReturnButtonFlg = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> footerConsumeButtonFlg = null;
        int footerReturnButtonFlgViewVISIBLEViewGONE = 0;
        int viewModelDeviceSizeFlgAndroidxDatabindingViewDataBindingSafeUnboxViewModelDeviceSizeFlgDerived = 0;
        java.lang.Boolean footerConsumeButtonFlgDerived = null;
        java.lang.Boolean footerSendButtonFlgDerived = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> footerReturnCloakButtonFlg = null;
        java.lang.Boolean footerReturnCloakButtonFlgDerived = null;
        java.lang.Boolean footerReturnButtonFlgDerived = null;
        boolean viewModelDeviceSizeFlgViewModelDeviceSizeFlgZERO = false;
        java.lang.Boolean footerPrivilegeButtonFlgDerived = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> footerTradeButtonFlg = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> footerSpecialEventFlg = null;
        int footerSpecialEventFlgViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean footerSpecialEventFlgDerived = null;
        float viewModelDeviceSizeFlgViewdimenTicketFooterHeight0 = 0f;
        boolean footerReturnCloakButtonFlgAndroidxDatabindingViewDataBindingSafeUnboxFooterReturnCloakButtonFlgDerived = false;
        boolean footerConsumeButtonFlgAndroidxDatabindingViewDataBindingSafeUnboxFooterConsumeButtonFlgDerived = false;
        boolean footerReturnButtonFlgAndroidxDatabindingViewDataBindingSafeUnboxFooterReturnButtonFlgDerived = false;
        boolean footerTradeButtonFlgAndroidxDatabindingViewDataBindingSafeUnboxFooterTradeButtonFlgDerived = false;
        boolean footerSendButtonFlgAndroidxDatabindingViewDataBindingSafeUnboxFooterSendButtonFlgDerived = false;
        boolean footerSpecialEventFlgAndroidxDatabindingViewDataBindingSafeUnboxFooterSpecialEventFlgDerived = false;
        boolean footerPrivilegeButtonFlgAndroidxDatabindingViewDataBindingSafeUnboxFooterPrivilegeButtonFlgDerived = false;

        // 0x5df is 0x400 | 0x100 plus the footer slot bits 0x1–0x10, 0x40 and 0x80, but not 0x20.
        // A change only to deviceSizeFlg therefore skips all footer reads.
        if ((dirtyFlags & 0x5dfL) != 0) {
            // Each block's mask is its own slot bit plus 0x100 and 0x400. A change to one flag
            // recomputes one view, while a new footer or invalidateAll recomputes all seven.
            if ((dirtyFlags & 0x501L) != 0) {
                    if (footer != null) {
                        // read footer.returnCloakButtonFlg
                        footerReturnCloakButtonFlg = footer.getReturnCloakButtonFlg();
                    }
                    // Points observer slot 0 at the current footer's LiveData, or clears it when
                    // that is null, so a replaced footer's old LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, footerReturnCloakButtonFlg);


                    if (footerReturnCloakButtonFlg != null) {
                        // read footer.returnCloakButtonFlg.getValue()
                        footerReturnCloakButtonFlgDerived = footerReturnCloakButtonFlg.getValue();
                    }


                    // safeUnbox turns a null Boolean into false. A null footer, a null LiveData or
                    // an unset value all end up hiding this view.
                    footerReturnCloakButtonFlgAndroidxDatabindingViewDataBindingSafeUnboxFooterReturnCloakButtonFlgDerived = androidx.databinding.ViewDataBinding.safeUnbox(footerReturnCloakButtonFlgDerived);
                if((dirtyFlags & 0x501L) != 0) {
                    if(footerReturnCloakButtonFlgAndroidxDatabindingViewDataBindingSafeUnboxFooterReturnCloakButtonFlgDerived) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(footer.returnCloakButtonFlg.getValue())
                    footerReturnCloakButtonFlgViewVISIBLEViewGONE = ((footerReturnCloakButtonFlgAndroidxDatabindingViewDataBindingSafeUnboxFooterReturnCloakButtonFlgDerived) ? (View.VISIBLE) : (View.GONE));
            }
            // Unlike the GONE-based blocks, the consume button is hidden with INVISIBLE, so it
            // keeps its layout space when its flag is false or null.
            if ((dirtyFlags & 0x502L) != 0) {
                    if (footer != null) {
                        // read footer.consumeButtonFlg
                        footerConsumeButtonFlg = footer.getConsumeButtonFlg();
                    }
                    updateLiveDataRegistration(1, footerConsumeButtonFlg);


                    if (footerConsumeButtonFlg != null) {
                        // read footer.consumeButtonFlg.getValue()
                        footerConsumeButtonFlgDerived = footerConsumeButtonFlg.getValue();
                    }


                    footerConsumeButtonFlgAndroidxDatabindingViewDataBindingSafeUnboxFooterConsumeButtonFlgDerived = androidx.databinding.ViewDataBinding.safeUnbox(footerConsumeButtonFlgDerived);
                if((dirtyFlags & 0x502L) != 0) {
                    if(footerConsumeButtonFlgAndroidxDatabindingViewDataBindingSafeUnboxFooterConsumeButtonFlgDerived) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(footer.consumeButtonFlg.getValue())
                    footerConsumeButtonFlgViewVISIBLEViewINVISIBLE = ((footerConsumeButtonFlgAndroidxDatabindingViewDataBindingSafeUnboxFooterConsumeButtonFlgDerived) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x504L) != 0) {
                    if (footer != null) {
                        // read footer.returnButtonFlg
                        footerReturnButtonFlg = footer.getReturnButtonFlg();
                    }
                    updateLiveDataRegistration(2, footerReturnButtonFlg);


                    if (footerReturnButtonFlg != null) {
                        // read footer.returnButtonFlg.getValue()
                        footerReturnButtonFlgDerived = footerReturnButtonFlg.getValue();
                    }


                    footerReturnButtonFlgAndroidxDatabindingViewDataBindingSafeUnboxFooterReturnButtonFlgDerived = androidx.databinding.ViewDataBinding.safeUnbox(footerReturnButtonFlgDerived);
                if((dirtyFlags & 0x504L) != 0) {
                    if(footerReturnButtonFlgAndroidxDatabindingViewDataBindingSafeUnboxFooterReturnButtonFlgDerived) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(footer.returnButtonFlg.getValue())
                    footerReturnButtonFlgViewVISIBLEViewGONE = ((footerReturnButtonFlgAndroidxDatabindingViewDataBindingSafeUnboxFooterReturnButtonFlgDerived) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x508L) != 0) {
                    if (footer != null) {
                        // read footer.tradeButtonFlg
                        footerTradeButtonFlg = footer.getTradeButtonFlg();
                    }
                    updateLiveDataRegistration(3, footerTradeButtonFlg);


                    if (footerTradeButtonFlg != null) {
                        // read footer.tradeButtonFlg.getValue()
                        footerTradeButtonFlgDerived = footerTradeButtonFlg.getValue();
                    }


                    footerTradeButtonFlgAndroidxDatabindingViewDataBindingSafeUnboxFooterTradeButtonFlgDerived = androidx.databinding.ViewDataBinding.safeUnbox(footerTradeButtonFlgDerived);
                if((dirtyFlags & 0x508L) != 0) {
                    if(footerTradeButtonFlgAndroidxDatabindingViewDataBindingSafeUnboxFooterTradeButtonFlgDerived) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(footer.tradeButtonFlg.getValue())
                    footerTradeButtonFlgViewVISIBLEViewGONE = ((footerTradeButtonFlgAndroidxDatabindingViewDataBindingSafeUnboxFooterTradeButtonFlgDerived) ? (View.VISIBLE) : (View.GONE));
            }
            // Example: sendButtonFlg changes to true, and onFieldChange sets 0x10. Here 0x10 &
            // 0x510 is nonzero, so the value is read and unboxed to true and sendTicketTap becomes
            // VISIBLE. The 0x620 and 0x400 blocks are skipped because neither bit is set.
            if ((dirtyFlags & 0x510L) != 0) {
                    if (footer != null) {
                        // read footer.sendButtonFlg
                        footerSendButtonFlg = footer.getSendButtonFlg();
                    }
                    updateLiveDataRegistration(4, footerSendButtonFlg);


                    if (footerSendButtonFlg != null) {
                        // read footer.sendButtonFlg.getValue()
                        footerSendButtonFlgDerived = footerSendButtonFlg.getValue();
                    }


                    footerSendButtonFlgAndroidxDatabindingViewDataBindingSafeUnboxFooterSendButtonFlgDerived = androidx.databinding.ViewDataBinding.safeUnbox(footerSendButtonFlgDerived);
                if((dirtyFlags & 0x510L) != 0) {
                    if(footerSendButtonFlgAndroidxDatabindingViewDataBindingSafeUnboxFooterSendButtonFlgDerived) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(footer.sendButtonFlg.getValue())
                    footerSendButtonFlgViewVISIBLEViewGONE = ((footerSendButtonFlgAndroidxDatabindingViewDataBindingSafeUnboxFooterSendButtonFlgDerived) ? (View.VISIBLE) : (View.GONE));
            }
            // Special event also uses INVISIBLE rather than GONE. It receives no click listener
            // below, so it is display-only.
            if ((dirtyFlags & 0x540L) != 0) {
                    if (footer != null) {
                        // read footer.specialEventFlg
                        footerSpecialEventFlg = footer.getSpecialEventFlg();
                    }
                    updateLiveDataRegistration(6, footerSpecialEventFlg);


                    if (footerSpecialEventFlg != null) {
                        // read footer.specialEventFlg.getValue()
                        footerSpecialEventFlgDerived = footerSpecialEventFlg.getValue();
                    }


                    footerSpecialEventFlgAndroidxDatabindingViewDataBindingSafeUnboxFooterSpecialEventFlgDerived = androidx.databinding.ViewDataBinding.safeUnbox(footerSpecialEventFlgDerived);
                if((dirtyFlags & 0x540L) != 0) {
                    if(footerSpecialEventFlgAndroidxDatabindingViewDataBindingSafeUnboxFooterSpecialEventFlgDerived) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(footer.specialEventFlg.getValue())
                    footerSpecialEventFlgViewVISIBLEViewINVISIBLE = ((footerSpecialEventFlgAndroidxDatabindingViewDataBindingSafeUnboxFooterSpecialEventFlgDerived) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x580L) != 0) {
                    if (footer != null) {
                        // read footer.privilegeButtonFlg
                        footerPrivilegeButtonFlg = footer.getPrivilegeButtonFlg();
                    }
                    updateLiveDataRegistration(7, footerPrivilegeButtonFlg);


                    if (footerPrivilegeButtonFlg != null) {
                        // read footer.privilegeButtonFlg.getValue()
                        footerPrivilegeButtonFlgDerived = footerPrivilegeButtonFlg.getValue();
                    }


                    footerPrivilegeButtonFlgAndroidxDatabindingViewDataBindingSafeUnboxFooterPrivilegeButtonFlgDerived = androidx.databinding.ViewDataBinding.safeUnbox(footerPrivilegeButtonFlgDerived);
                if((dirtyFlags & 0x580L) != 0) {
                    if(footerPrivilegeButtonFlgAndroidxDatabindingViewDataBindingSafeUnboxFooterPrivilegeButtonFlgDerived) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(footer.privilegeButtonFlg.getValue())
                    footerPrivilegeButtonFlgViewVISIBLEViewGONE = ((footerPrivilegeButtonFlgAndroidxDatabindingViewDataBindingSafeUnboxFooterPrivilegeButtonFlgDerived) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Runs for 0x20 (deviceSizeFlg changed), 0x200 (new view model) or 0x400. It sits outside
        // the footer block and depends only on the view model.
        if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deviceSizeFlg
                    viewModelDeviceSizeFlg = viewModel.getDeviceSizeFlg();
                }
                // Slot 5 follows the current view model's deviceSizeFlg and is cleared when the
                // view model or its LiveData is null.
                updateLiveDataRegistration(5, viewModelDeviceSizeFlg);


                if (viewModelDeviceSizeFlg != null) {
                    // read viewModel.deviceSizeFlg.getValue()
                    viewModelDeviceSizeFlgDerived = viewModelDeviceSizeFlg.getValue();
                }


                // safeUnbox maps a null Integer to 0, so a missing view model or unset value
                // selects ticket_footer_height_0. Any nonzero value, such as 2, makes the
                // comparison false and selects ticket_footer_height_1.
                viewModelDeviceSizeFlgAndroidxDatabindingViewDataBindingSafeUnboxViewModelDeviceSizeFlgDerived = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeviceSizeFlgDerived);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.deviceSizeFlg.getValue()) == 0
                viewModelDeviceSizeFlgViewModelDeviceSizeFlgZERO = ((viewModelDeviceSizeFlgAndroidxDatabindingViewDataBindingSafeUnboxViewModelDeviceSizeFlgDerived) == (0));
            if((dirtyFlags & 0x620L) != 0) {
                if(viewModelDeviceSizeFlgViewModelDeviceSizeFlgZERO) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read viewModel.deviceSizeFlg == 0 ? @dimen/ticket_footer_height_0 : @dimen/ticket_footer_height_1
                viewModelDeviceSizeFlgViewdimenTicketFooterHeight0 = this.mboundView0.getResources().getDimension((viewModelDeviceSizeFlgViewModelDeviceSizeFlgZERO) ? (R.dimen.ticket_footer_height_0) : (R.dimen.ticket_footer_height_1));
        }

        // Only invalidateAll sets 0x400, so the six click listeners are attached after
        // construction or a later invalidateAll, not on every data change.
        if ((dirtyFlags & 0x400L) != 0) {

            // Source ids: sendTicketTap 1, mboundView2 2, tradeTicketTap 3, mboundView4 4,
            // privilege 5 and consumeButton 6.
            this.consumeButton.setOnClickListener(mCallback25);
            this.mboundView2.setOnClickListener(mCallback21);
            this.mboundView4.setOnClickListener(mCallback23);
            this.privilege.setOnClickListener(mCallback24);
            this.sendTicketTap.setOnClickListener(mCallback20);
            this.tradeTicketTap.setOnClickListener(mCallback22);
        }
        // Each view write below uses the same mask as the block that computed its value. A view is
        // therefore touched only when that value was recomputed in this pass.
        if ((dirtyFlags & 0x502L) != 0) {

            this.consumeButton.setVisibility(footerConsumeButtonFlgViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The pixel size from getDimension is applied to the root view through the
            // BindingAdapters.setLayoutHeight helper.
            jp.soltara.tixpluslib.ticket.BindingAdapters.setLayoutHeight(this.mboundView0, viewModelDeviceSizeFlgViewdimenTicketFooterHeight0);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            this.mboundView2.setVisibility(footerReturnButtonFlgViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.mboundView4.setVisibility(footerReturnCloakButtonFlgViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            this.privilege.setVisibility(footerPrivilegeButtonFlgViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            this.sendTicketTap.setVisibility(footerSendButtonFlgViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            this.specialEvent.setVisibility(footerSpecialEventFlgViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            this.tradeTicketTap.setVisibility(footerTradeButtonFlgViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number passed to each OnClickListener in the constructor. An id with no
        // case does nothing.
        switch(sourceId) {
            // In this and every case, a null mViewModel at click time means the click is ignored.
            case 1: {
                // viewModel
                jp.soltara.tixpluslib.ticket.BaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // sendTicketTap.getResources().getString(@string/footer_button_send_ticket)
                java.lang.String viewModelOnSendButtonBoundSendTicketTapGetResourcesGetStringFooterButtonSendTicket = null;
                // sendTicketTap.getResources()
                android.content.res.Resources sendTicketTapResources = null;


                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    // read sendTicketTap.getResources()
                    sendTicketTapResources = sendTicketTap.getResources();
                    // read sendTicketTap.getResources().getString(@string/footer_button_send_ticket)
                    viewModelOnSendButtonBoundSendTicketTapGetResourcesGetStringFooterButtonSendTicket = sendTicketTapResources.getString(R.string.footer_button_send_ticket);
                    // The send label is resolved from sendTicketTap's resources at click time and
                    // passed as the argument to onSendButton.
                    viewModel.onSendButton(viewModelOnSendButtonBoundSendTicketTapGetResourcesGetStringFooterButtonSendTicket);
                }
                break;
            }
            case 2: {
                // viewModel
                jp.soltara.tixpluslib.ticket.BaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onReturnButton();
                }
                break;
            }
            case 3: {
                // viewModel
                jp.soltara.tixpluslib.ticket.BaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // tradeTicketTap.getResources().getString(@string/footer_button_trade_ticket)
                java.lang.String viewModelOnSendButtonBoundTradeTicketTapGetResourcesGetStringFooterButtonTradeTicket = null;
                // tradeTicketTap.getResources()
                android.content.res.Resources tradeTicketTapResources = null;


                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    // read tradeTicketTap.getResources()
                    tradeTicketTapResources = tradeTicketTap.getResources();
                    // read tradeTicketTap.getResources().getString(@string/footer_button_trade_ticket)
                    viewModelOnSendButtonBoundTradeTicketTapGetResourcesGetStringFooterButtonTradeTicket = tradeTicketTapResources.getString(R.string.footer_button_trade_ticket);
                    // The trade button also calls onSendButton. It differs from the send button
                    // only in the footer_button_trade_ticket string it passes.
                    viewModel.onSendButton(viewModelOnSendButtonBoundTradeTicketTapGetResourcesGetStringFooterButtonTradeTicket);
                }
                break;
            }
            // Return-cloak view mboundView4 (source id 4) calls onReturnCloakButton with no
            // argument.
            case 4: {
                // viewModel
                jp.soltara.tixpluslib.ticket.BaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onReturnCloakButton();
                }
                break;
            }
            // Source id 5 comes from the privilege button and calls onPrivilegeButton.
            case 5: {
                // viewModel
                jp.soltara.tixpluslib.ticket.BaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPrivilegeButton();
                }
                break;
            }
            // Source id 6 comes from consumeButton. It is attached even while the button is
            // INVISIBLE, but an invisible view does not receive taps.
            case 6: {
                // viewModel
                jp.soltara.tixpluslib.ticket.BaseViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.onConsumeButton();
                }
                break;
            }
        }
    }
}
