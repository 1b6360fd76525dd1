/*
 * Exposes the web tool bar's buttons and containers as final, non-null fields, set once in the
 * constructor. Web screens can then attach click handlers without looking views up. A subclass
 * finds the views and passes them in. The base ViewDataBinding gets zero observable fields, so
 * nothing here rebinds when data changes.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

/**
 * Views of the web tool bar (view_web_fragment_tool_bar) that ToolMenuBinding passes up, under
 * the names the web fragments use.
 */
public abstract class WebToolBarViews extends androidx.databinding.ViewDataBinding {
  @NonNull public final ImageView forwardButton;
  @NonNull public final ImageView backButton;
  @NonNull public final ImageView reloadButton;
  @NonNull public final ImageView closeButton;
  /**
   * Home and menu are layouts rather than ImageViews, unlike the other buttons.
   */
  @NonNull public final LinearLayout homeButton;
  @NonNull public final LinearLayout rootLayout;
  @NonNull public final RelativeLayout header;
  @NonNull public final RelativeLayout menuButton;

  protected WebToolBarViews(Object _bindingComponent, View _root, ImageView forwardButton,
      ImageView backButton, ImageView reloadButton, ImageView closeButton, LinearLayout homeButton,
      LinearLayout rootLayout, RelativeLayout header, RelativeLayout menuButton) {
    super(_bindingComponent, _root, 0);
    this.forwardButton = forwardButton;
    this.backButton = backButton;
    this.reloadButton = reloadButton;
    this.closeButton = closeButton;
    this.homeButton = homeButton;
    this.rootLayout = rootLayout;
    this.header = header;
    this.menuButton = menuButton;
  }
}
