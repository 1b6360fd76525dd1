/*
 * Abstract binding for a gate-pass cell layout. It holds ten views (a background, a separator
 * line, images, text fields and a vaccine button) and two bindable variables: the cell's MainCell
 * item and the GatePassViewModel. The setters are abstract, so a subclass decides how setting a
 * variable marks the binding dirty and updates the views. The getters return the stored fields
 * directly. The static factories inflate or bind layout include_gatepass_cell, with the
 * component-free overloads using DataBindingUtil's default component.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;

public abstract class IncludeGatepassCellBinding extends ViewDataBinding {

    // bindable variables
    @Nullable
    public jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewItem.MainCell mMainCell;
    /**
     * Implemented by the concrete subclass, which stores the item in mMainCell.
     */
    public abstract void setMainCell(@Nullable jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewItem.MainCell MainCell);
    /**
     * Implemented by the concrete subclass, which stores the model in mViewModel.
     */
    public abstract void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewModel ViewModel);


    // fields
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cellBg;
    @NonNull
    public final android.widget.ImageView cellSeparateLine;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final android.widget.ImageView passedImage;
    @NonNull
    public final jp.soltara.tixpluslib.ticket.TextViewWrap seatInfo;
    @NonNull
    public final jp.soltara.tixpluslib.ticket.TextViewWrap seatType;
    @NonNull
    public final android.widget.ImageView selectImage;
    @NonNull
    public final jp.soltara.tixpluslib.ticket.TextViewWrap statusMessage;
    @NonNull
    public final jp.soltara.tixpluslib.ticket.TextViewWrap userName;
    @NonNull
    public final android.widget.ImageButton vaccineButton;
    /**
     * The field is public and nullable, and it stays null until setViewModel stores a model.
     */
    @Nullable
    public jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewModel mViewModel;

    /**
     * The views arrive in alphabetical order of their field names. A subclass must pass its mapped
     * views in this same order, or the casts would put views into the wrong fields.
     */
    public IncludeGatepassCellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cellBg
        , android.widget.ImageView cellSeparateLine
        , android.widget.LinearLayout linearLayout2
        , android.widget.ImageView passedImage
        , jp.soltara.tixpluslib.ticket.TextViewWrap seatInfo
        , jp.soltara.tixpluslib.ticket.TextViewWrap seatType
        , android.widget.ImageView selectImage
        , jp.soltara.tixpluslib.ticket.TextViewWrap statusMessage
        , jp.soltara.tixpluslib.ticket.TextViewWrap userName
        , android.widget.ImageButton vaccineButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cellBg = cellBg;
        this.cellSeparateLine = cellSeparateLine;
        this.linearLayout2 = linearLayout2;
        this.passedImage = passedImage;
        this.seatInfo = seatInfo;
        this.seatType = seatType;
        this.selectImage = selectImage;
        this.statusMessage = statusMessage;
        this.userName = userName;
        this.vaccineButton = vaccineButton;
    }

    @Nullable
    public jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewItem.MainCell getMainCell() {
        // Returns the last value stored through the setter, or null if none was set.
        return mMainCell;
    }
    @Nullable
    public jp.soltara.tixpluslib.ticket.smartticket.gatepass.GatePassViewModel getViewModel() {
        // Returns the stored model directly, or null before any call to setViewModel.
        return mViewModel;
    }
    @NonNull
    public static IncludeGatepassCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeGatepassCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root may be null. When attachToRoot is true, the cell's root is added to root.
        return inflateInternal(inflater, R.layout.include_gatepass_cell, root,  attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeGatepassCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form with the default binding component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeGatepassCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching. The caller, for example a list adapter,
        // adds the view itself.
        return (IncludeGatepassCellBinding)inflateInternal(inflater, R.layout.include_gatepass_cell,  null, false, bindingComponent);
    }

    @NonNull
    public static IncludeGatepassCellBinding bind(@NonNull View view) {
        // Binds an already inflated cell view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeGatepassCellBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from include_gatepass_cell so that the mapped views
        // match this type.
        return (IncludeGatepassCellBinding)bind(bindingComponent, view, R.layout.include_gatepass_cell);
    }
}
