package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar;

/**
 * Base for the web view modal layout. The toolbar and container are handed in by the subclass
 * after view mapping, and no fields are observed.
 */
public abstract class WebViewBaseBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final WebViewToolBar toolBar;

    public WebViewBaseBinding(Object _bindingComponent, View _root,
                               LinearLayout container, WebViewToolBar toolBar) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.toolBar = toolBar;
    }

    public static final int DEFAULT_VALUE = 0;
}
