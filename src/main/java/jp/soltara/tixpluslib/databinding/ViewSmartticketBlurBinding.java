/*
 * Declares the seven views and three bindable variables of the view_smartticket_blur layout, plus
 * static factories that create or attach a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that is already
 * inflated. Both fall back to DataBindingUtil's default component when none is given. The variable
 * setters are abstract, so a concrete subclass fills mMaincell, mBlur and mViewModel, which the
 * getters return as stored.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.BlurViewItem;
import jp.soltara.tixpluslib.ticket.TextViewWrap;
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewItem;
import jp.soltara.tixpluslib.ticket.smartticket.SmartTicketViewModel;

public abstract class ViewSmartticketBlurBinding extends ViewDataBinding {

    @NonNull
    public final TextViewWrap blurButton;

    @NonNull
    public final ImageView blurMark;

    @NonNull
    public final TextViewWrap blurMessage;

    @NonNull
    public final ConstraintLayout blurRoot;

    @NonNull
    public final TextViewWrap blurTitle;

    @NonNull
    public final ConstraintLayout mainCellBlur;

    @NonNull
    public final ImageButton mirrorButton;

    /**
     * getMaincell returns this field directly, so it is null until a setter implementation stores
     * a value.
     */
    @Bindable
    public SmartTicketViewItem.MainCell mMaincell;

    @Bindable
    public BlurViewItem mBlur;

    @Bindable
    public SmartTicketViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
     * concrete binding tracks; the view arguments are stored unchanged.
     */
    public ViewSmartticketBlurBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextViewWrap blurButton, ImageView blurMark, TextViewWrap blurMessage,
        ConstraintLayout blurRoot, TextViewWrap blurTitle, ConstraintLayout mainCellBlur,
        ImageButton mirrorButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurButton = blurButton;
        this.blurMark = blurMark;
        this.blurMessage = blurMessage;
        this.blurRoot = blurRoot;
        this.blurTitle = blurTitle;
        this.mainCellBlur = mainCellBlur;
        this.mirrorButton = mirrorButton;
    }

    /**
     * Declared abstract here, so getMaincell reflects only what the implementing subclass writes
     * to mMaincell.
     */
    public abstract void setMaincell(@Nullable SmartTicketViewItem.MainCell maincell);

    @Nullable
    public SmartTicketViewItem.MainCell getMaincell() {
        return mMaincell;
    }

    public abstract void setBlur(@Nullable BlurViewItem blur);

    @Nullable
    public BlurViewItem getBlur() {
        return mBlur;
    }

    public abstract void setViewModel(@Nullable SmartTicketViewModel viewModel);

    @Nullable
    public SmartTicketViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout under root, attaching it only when attachToRoot is true, with the
     * default component.
     */
    @NonNull
    public static ViewSmartticketBlurBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSmartticketBlurBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ViewSmartticketBlurBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated, and the type argument supplies the cast of
        // the result to this binding type.
        return ViewDataBinding.<ViewSmartticketBlurBinding>inflateInternal(inflater, R.layout.view_smartticket_blur, root, attachToRoot, component);
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ViewSmartticketBlurBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewSmartticketBlurBinding>inflateInternal(inflater, R.layout.view_smartticket_blur, null, false, component);
    }

    /**
     * Meant for a view already inflated from view_smartticket_blur, using the default component.
     */
    public static ViewSmartticketBlurBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ViewSmartticketBlurBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from this layout id.
        return (ViewSmartticketBlurBinding)bind(component, view, R.layout.view_smartticket_blur);
    }
}
