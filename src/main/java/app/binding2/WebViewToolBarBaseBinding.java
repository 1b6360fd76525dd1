package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base exposing a root LinearLayout and a web view toolbar.
 */
public abstract class WebViewToolBarBaseBinding extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout rootLayout;
    public final jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar toolBar;
    /**
     * A public constant set to 0 that no code shown here reads.
     */
    public static final int DEFAULT_VALUE = 0;

    public WebViewToolBarBaseBinding(Object bindingComponent, View root, android.widget.LinearLayout rootLayout, jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar toolBar) {
        // Zero observable local fields are registered with ViewDataBinding.
        super(bindingComponent, root, 0
            );
        this.rootLayout = rootLayout;
        this.toolBar = toolBar;
    }
}
