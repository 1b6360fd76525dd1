/*
 * Abstract binding for the modal web view layout, holding its LinearLayout container and web view
 * tool bar. Its inflate overloads build a binding from that layout, and the short one fills in the
 * default binding component.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar;

import mrsgreenapple.app.R;

public abstract class WebViewBaseBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final WebViewToolBar toolBar;

    public WebViewBaseBinding(Object _bindingComponent, View _root,
                               LinearLayout container, WebViewToolBar toolBar) {
        // The 0 means that no data fields are observed locally.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.toolBar = toolBar;
    }

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public static WebViewBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WebViewBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through the given inflater and returns the binding
        // created for it, typed as this class.
        return ViewDataBinding.<WebViewBaseBinding>inflateInternal(inflater, R.layout.fragment_modal_ticket_web_view, root, attachToRoot, component);
    }
}
