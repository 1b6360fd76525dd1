/*
 * Holds seven views of a web page layout as public final fields: a NestedWebView, a
 * WebViewToolBar, a CustomButton, a NestedScrollView, two FrameLayouts and a LinearLayout. The
 * constructor only stores the views it is given and passes a local field count of 0, which matches
 * LOCAL_FIELD_COUNT.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.CustomButton;
import jp.co.jalmevel.emtgapp.views.custom.NestedWebView;
import jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar;

public abstract class WebViewBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  public final NestedScrollView empty;

  public final FrameLayout movieFullscreenView;

  public final FrameLayout nowLoading;

  /**
   * In WebViewBindingImpl, rootView is a LinearLayout inside the layout. The binding's actual root
   * is a separate FrameLayout, handed to the superclass as _root.
   */
  public final LinearLayout rootView;

  public final WebViewToolBar toolbar;

  public final CustomButton updateButton;

  public final NestedWebView webView;

  public WebViewBinding(Object _bindingComponent, View _root, NestedScrollView empty,
      FrameLayout movieFullscreenView, FrameLayout nowLoading, LinearLayout rootView,
      WebViewToolBar toolbar, CustomButton updateButton, NestedWebView webView) {
    super(_bindingComponent, _root, 0);
    this.empty = empty;
    this.movieFullscreenView = movieFullscreenView;
    this.nowLoading = nowLoading;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.updateButton = updateButton;
    this.webView = webView;
  }
}
