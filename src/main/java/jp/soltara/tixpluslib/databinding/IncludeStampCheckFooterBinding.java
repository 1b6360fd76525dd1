/*
 * Declares the typed binding for the stamp-check footer layout: it holds the pass-code button, the
 * special-event image and the bound view model. Its static methods inflate or bind that layout
 * through ViewDataBinding, and IncludeStampCheckFooterBindingImpl supplies setViewModel and the
 * refresh logic.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.BaseViewModel;

public abstract class IncludeStampCheckFooterBinding extends ViewDataBinding {
    public final ImageButton passCodeEnter;
    public final ImageView specialEventEnter;
    /**
     * Assigned by setViewModel and read during binding passes and clicks; it is null until a view
     * model is set.
     */
    public BaseViewModel mViewModel;

    public IncludeStampCheckFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton passCodeEnter, ImageView specialEventEnter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.passCodeEnter = passCodeEnter;
        this.specialEventEnter = specialEventEnter;
    }
    public abstract void setViewModel(BaseViewModel viewModel);
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    public static IncludeStampCheckFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates with no parent, so the layout root is not attached to any container.
     */
    public static IncludeStampCheckFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @Deprecated
    public static IncludeStampCheckFooterBinding inflate(LayoutInflater inflater, Object component) {
        return (IncludeStampCheckFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_stamp_check_footer, null, false, component);
    }
    @Deprecated
    public static IncludeStampCheckFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (IncludeStampCheckFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_stamp_check_footer, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from include_stamp_check_footer, with no binding component.
     */
    public static IncludeStampCheckFooterBinding bind(View view) {
        return bind(view, null);
    }
    @Deprecated
    public static IncludeStampCheckFooterBinding bind(View view, Object component) {
        return (IncludeStampCheckFooterBinding) ViewDataBinding.bind(component, view, R.layout.include_stamp_check_footer);
    }
}
