/*
 * Keeps the include_qr_check views in step with a QRCheckViewItem and a QRCheckViewModel by using
 * bit flags in mDirtyFlags. Setters and LiveData change callbacks only set bits and request a
 * rebind. executeBindings later snapshots and clears those bits, reads the item, re-registers the
 * two LiveData observers in slots 0 and 1, and writes only the views whose masks match. Bit 0x20
 * comes from invalidateAll and is part of every mask, so a full invalidation refreshes every view
 * and attaches the click listener. The nested footer binding shares the view model, the lifecycle
 * owner and the pending-state checks, and a vaccine button tap goes through
 * _internalCallbackOnClick to the view model.
 */
package jp.soltara.tixpluslib.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import jp.soltara.tixpluslib.BR;
import jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckViewItem;
import jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckViewModel;

public class IncludeQrCheckBindingImpl extends IncludeQrCheckBinding implements jp.soltara.tixpluslib.generated.callback.OnClickListener.Listener {

  /**
   * Fourteen binding slots; the root in slot 0 contains the include_stamp_check_footer layout,
   * whose binding goes into slot 10, which the constructor casts to
   * IncludeStampCheckFooterBinding.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;
  /**
   * Views located by resource id rather than by binding tag go into slots 11 to 13 (ticketDetails,
   * qrImageFrame, noticeMessage); executeBindings never writes to them.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(14);
    sIncludes.setIncludes(0, 
        new String[] {"include_stamp_check_footer"},
        new int[] {10},
        new int[] {jp.soltara.tixpluslib.R.layout.include_stamp_check_footer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(jp.soltara.tixpluslib.R.id.ticket_details, 11);
    sViewsWithIds.put(jp.soltara.tixpluslib.R.id.qr_image_frame, 12);
    sViewsWithIds.put(jp.soltara.tixpluslib.R.id.notice_message, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Click listener with source id 1 that calls back into _internalCallbackOnClick; it is attached
   * to vaccineButtonEnter only in a pass where bit 0x20 is dirty.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback19;

  /**
   * mapBindings walks the root into a 14-entry array using sIncludes and sViewsWithIds, and the
   * private constructor then takes the views out by slot index.
   */
  public IncludeQrCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private IncludeQrCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 matches onFieldChange cases 0 to 2; the array indices below must agree with the slot
    // tables, for example 10 for the footer and 13 for noticeMessage.
    super(bindingComponent, root, 3
        , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[1]
        , (jp.soltara.tixpluslib.databinding.IncludeStampCheckFooterBinding) bindings[10]
        , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[4]
        , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[13]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.FrameLayout) bindings[5]
        , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[7]
        , (android.widget.FrameLayout) bindings[12]
        , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[3]
        , (android.widget.LinearLayout) bindings[11]
        , (jp.soltara.tixpluslib.ticket.TextViewWrap) bindings[2]
        , (android.widget.ImageButton) bindings[9]
        );
    // Once the views are held in fields, the tags used to find them are no longer needed, so each
    // bound view's tag is reset to null.
    this.artist.setTag(null);
    setContainedBinding(this.includeEnterFooter);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    this.qrCode.setTag(null);
    this.qrFacePic.setTag(null);
    this.qrFacePicFrame.setTag(null);
    this.qrFacePicMessage.setTag(null);
    this.seat.setTag(null);
    this.tourTitle.setTag(null);
    this.vaccineButtonEnter.setTag(null);
    // Ties this binding to the root view so a later bind lookup on that view finds it.
    setRootTag(root);
    // listeners
    mCallback19 = new jp.soltara.tixpluslib.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment and not an OR, which drops any other bits; 0x20 alone is enough
      // because every mask tested in executeBindings contains it.
      mDirtyFlags = 0x20L;
    }
    // The footer keeps its own flags, so it has to be invalidated separately.
    includeEnterFooter.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are read under the lock and the footer is asked afterwards, so a pending footer
    // change on its own still reports true.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeEnterFooter.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than BR.qrCheck or BR.viewModel, which tells the caller the
    // variable is not declared for this layout; a value of the wrong type fails the cast.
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
  public void setQrCheck(@Nullable QRCheckViewItem QrCheck) {
    // Worked example: the new item ORs in 0x8, which meets masks 0x2b, 0x28, 0x29 and 0x2a but not
    // 0x30 or 0x20. That redoes the texts, visibilities, QR image and vaccine image and moves both
    // LiveData registrations, but leaves the footer's view model and the click listener alone.
    this.mQrCheck = QrCheck;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.qrCheck);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable QRCheckViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 meets only mask 0x30, so a new view model updates just the footer; the click handler
      // reads mViewModel at tap time in any case.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so that LiveData observed inside the footer follows the same lifecycle as this
    // binding.
    includeEnterFooter.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot used in updateLiveDataRegistration (0 for the QR image, 1 for the
    // vaccine status) or 2 for the footer; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeQrCheckQrCodeImg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeQrCheckVaccineStatus((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeIncludeEnterFooter((jp.soltara.tixpluslib.databinding.IncludeStampCheckFooterBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeQrCheckQrCodeImg(androidx.lifecycle.LiveData<java.lang.String> QrCheckQrCodeImg, int fieldId) {
    // Only a whole-object notification (BR._all, the id LiveData changes arrive with) sets bit
    // 0x1; other ids return false, so no rebind follows from them.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeQrCheckVaccineStatus(androidx.lifecycle.LiveData<java.lang.Integer> QrCheckVaccineStatus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeEnterFooter(jp.soltara.tixpluslib.databinding.IncludeStampCheckFooterBinding IncludeEnterFooter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Bit 0x4 is in no executeBindings mask, but it keeps hasPendingBindings true until the
          // next pass clears it.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so a setter or LiveData callback that
    // arrives during this pass sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each variable is read once into a local, so a setter that runs during the pass changes the
    // field but not the values used here.
    jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckViewItem qrCheck = mQrCheck;
    java.lang.String qrCheckTour = null;
    java.lang.String qrCheckFacePicImg = null;
    java.lang.String qrCheckQrCodeImgGetValue = null;
    int qrCheckFacePicFlgViewVISIBLEViewINVISIBLE = 0;
    int qrCheckVaccineFlgViewVISIBLEViewINVISIBLE = 0;
    jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.String> qrCheckQrCodeImg = null;
    java.lang.String qrCheckFacePicMessage = null;
    Spanned qrCheckName = null;
    androidx.lifecycle.LiveData<java.lang.Integer> qrCheckVaccineStatus = null;
    java.lang.String qrCheckArtist = null;
    java.lang.Integer qrCheckVaccineStatusGetValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxQrCheckVaccineStatusGetValue = 0;
    boolean qrCheckVaccineFlg = false;
    java.lang.String qrCheckSeats = null;
    boolean qrCheckFacePicFlg = false;
    int qrCheckFacePicMessageIsEmptyViewINVISIBLEViewVISIBLE = 0;

    // 0x2b = 0x20|0x8|0x2|0x1. The item's plain getters run only under 0x28 (a full invalidation
    // or a new item). When only a LiveData bit is set, the visibilities below are worked out from
    // default locals, but they are not applied, because the view writes are also guarded by 0x28.
    if ((dirtyFlags & 0x2bL) != 0) {
        boolean qrCheckFacePicMessageIsEmpty = false;


        if ((dirtyFlags & 0x28L) != 0) {
          // With a null item every local keeps its default: texts become null and both flags
          // false, so the face picture frame and the vaccine button turn INVISIBLE.
          if (qrCheck != null) {
            // read qrCheck.name
            qrCheckName = qrCheck.getName();
            // read qrCheck.tour
            qrCheckTour = qrCheck.getTour();
            // read qrCheck.seats
            qrCheckSeats = qrCheck.getSeats();
            // read qrCheck.facePicMessage
            qrCheckFacePicMessage = qrCheck.getFacePicMessage();
            // read qrCheck.vaccineFlg
            qrCheckVaccineFlg = qrCheck.getVaccineFlg();
            // read qrCheck.facePicFlg
            qrCheckFacePicFlg = qrCheck.getFacePicFlg();
            // read qrCheck.artist
            qrCheckArtist = qrCheck.getArtist();
            // read qrCheck.facePicImg
            qrCheckFacePicImg = qrCheck.getFacePicImg();
          }
        if ((dirtyFlags & 0x28L) != 0) {
          if (qrCheckVaccineFlg) {
              dirtyFlags |= 0x80L;
          }
          else {
              dirtyFlags |= 0x40L;
          }
        }
        if ((dirtyFlags & 0x28L) != 0) {
          if (qrCheckFacePicFlg) {
              dirtyFlags |= 0x200L;
          }
          else {
              dirtyFlags |= 0x100L;
          }
        }


                // A null message leaves isEmpty false, so the message view stays VISIBLE with null
                // text; only an empty string hides it.
                if (qrCheckFacePicMessage != null) {
                    // read qrCheck.facePicMessage.isEmpty()
                    qrCheckFacePicMessageIsEmpty = qrCheckFacePicMessage.isEmpty();
                }
        if ((dirtyFlags & 0x28L) != 0) {
          if (qrCheckFacePicMessageIsEmpty) {
              dirtyFlags |= 0x800L;
          }
          else {
              dirtyFlags |= 0x400L;
          }
        }
            // INVISIBLE rather than GONE, so hidden views still take up their space in the layout.
            qrCheckVaccineFlgViewVISIBLEViewINVISIBLE = ((qrCheckVaccineFlg) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            qrCheckFacePicFlgViewVISIBLEViewINVISIBLE = ((qrCheckFacePicFlg) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            qrCheckFacePicMessageIsEmptyViewINVISIBLEViewVISIBLE = ((qrCheckFacePicMessageIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
    }
    // 0x29 = 0x20|0x8|0x1, so the QR image is refreshed on a full invalidation, on a new item, or
    // when its qrCodeImg LiveData changes.
    if ((dirtyFlags & 0x29L) != 0) {



            if (qrCheck != null) {
                // read qrCheck.qrCodeImg
                qrCheckQrCodeImg = qrCheck.getQrCodeImg();
            }
            // Moves observation slot 0 to this LiveData, or drops it when it is null, so later
            // posts come back through onFieldChange case 0 as bit 0x1.
            updateLiveDataRegistration(0, qrCheckQrCodeImg);


            // getValue may still be null when nothing has been posted, and that null is passed as
            // is to setQRCodeImage.
            if (qrCheckQrCodeImg != null) {
                // read qrCheck.qrCodeImg.getValue()
                qrCheckQrCodeImgGetValue = qrCheckQrCodeImg.getValue();
            }
    }
    // 0x2a = 0x20|0x8|0x2 is the matching path for the vaccine status LiveData in slot 1.
    if ((dirtyFlags & 0x2aL) != 0) {



            if (qrCheck != null) {
                // read qrCheck.vaccineStatus
                qrCheckVaccineStatus = qrCheck.getVaccineStatus();
            }
            updateLiveDataRegistration(1, qrCheckVaccineStatus);


            if (qrCheckVaccineStatus != null) {
                // read qrCheck.vaccineStatus.getValue()
                qrCheckVaccineStatusGetValue = qrCheckVaccineStatus.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(qrCheck.vaccineStatus.getValue())
            androidxDatabindingViewDataBindingSafeUnboxQrCheckVaccineStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(qrCheckVaccineStatusGetValue);
    }
    if ((dirtyFlags & 0x28L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artist, qrCheckArtist);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, qrCheckName);
        jp.soltara.tixpluslib.ticket.BindingAdapters.setFacePicture(this.qrFacePic, qrCheckFacePicImg);
        this.qrFacePicFrame.setVisibility(qrCheckFacePicFlgViewVISIBLEViewINVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrFacePicMessage, qrCheckFacePicMessage);
        this.qrFacePicMessage.setVisibility(qrCheckFacePicMessageIsEmptyViewINVISIBLEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seat, qrCheckSeats);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tourTitle, qrCheckTour);
        this.vaccineButtonEnter.setVisibility(qrCheckVaccineFlgViewVISIBLEViewINVISIBLE);
    }
    // 0x30 = 0x20|0x10: the footer gets the view model only on a full invalidation or when a new
    // view model is set.
    if ((dirtyFlags & 0x30L) != 0) {

        this.includeEnterFooter.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x29L) != 0) {

      jp.soltara.tixpluslib.ticket.BindingAdapters.setQRCodeImage(this.qrCode, qrCheckQrCodeImgGetValue);
    }
    // Only bit 0x20 attaches the listener, so it is set on the first pass and after invalidateAll,
    // not on every item change.
    if ((dirtyFlags & 0x20L) != 0) {

      this.vaccineButtonEnter.setOnClickListener(mCallback19);
    }
    if ((dirtyFlags & 0x2aL) != 0) {

      jp.soltara.tixpluslib.ticket.BindingAdapters.setVaccineImageEnter(this.vaccineButtonEnter, androidxDatabindingViewDataBindingSafeUnboxQrCheckVaccineStatusGetValue);
    }
    // Runs the footer's pending bindings after this pass, so it sees the view model it was just
    // given.
    executeBindingsOn(includeEnterFooter);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // qrCheck
    jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckViewItem qrCheck = mQrCheck;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    jp.soltara.tixpluslib.ticket.tickets.qrcheck.QRCheckViewModel viewModel = mViewModel;



    // A null view model turns the tap into a no-op, while a null item is still passed to
    // onVaccineButtonClick; sourceId is not checked because mCallback19 is the only callback.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        viewModel.onVaccineButtonClick(qrCheck);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): qrCheck.qrCodeImg
      flag 1 (0x2L): qrCheck.vaccineStatus
      flag 2 (0x4L): includeEnterFooter
      flag 3 (0x8L): qrCheck
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
      flag 6 (0x40L): qrCheck.vaccineFlg ? View.VISIBLE : View.INVISIBLE
      flag 7 (0x80L): qrCheck.vaccineFlg ? View.VISIBLE : View.INVISIBLE
      flag 8 (0x100L): qrCheck.facePicFlg ? View.VISIBLE : View.INVISIBLE
      flag 9 (0x200L): qrCheck.facePicFlg ? View.VISIBLE : View.INVISIBLE
      flag 10 (0x400L): qrCheck.facePicMessage.isEmpty() ? View.INVISIBLE : View.VISIBLE
      flag 11 (0x800L): qrCheck.facePicMessage.isEmpty() ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
