/*
 * Exposes the FrameLayout root of a menu item layout, with a local field count of 0 since nothing
 * in the item is observed.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MenuMainItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout menuItemView;

  public MenuMainItemBinding(Object _bindingComponent, View _root, FrameLayout menuItemView) {
    super(_bindingComponent, _root, 0);
    this.menuItemView = menuItemView;
  }
}
