/*
 * Abstract binding base that holds a LinearLayout root and a web view toolbar, with static inflate
 * helpers. The three-argument inflate fills in the default binding component and delegates to the
 * four-argument one. That overload inflates the fragment_my_page layout and returns its binding
 * typed as this class.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mrsgreenapple.app.R;

public abstract class WebViewToolBarBaseBinding extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout rootLayout;
    public final jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar toolBar;
    public static final int DEFAULT_VALUE = 0;

    public WebViewToolBarBaseBinding(Object bindingComponent, View root, android.widget.LinearLayout rootLayout, jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar toolBar) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = rootLayout;
        this.toolBar = toolBar;
    }

    @NonNull
    public static WebViewToolBarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * As with LayoutInflater.inflate, the view joins root only when attachToRoot is true, and root
     * may be null otherwise.
     */
    @NonNull
    public static WebViewToolBarBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WebViewToolBarBaseBinding>inflateInternal(inflater, R.layout.fragment_my_page, root, attachToRoot, component);
    }
}
