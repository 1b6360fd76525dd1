/*
 * Exposes a row's icon as a plain View, so it can come from either constructor: one takes an
 * ImageView and the other a ConstraintLayout. Both pass a local field count of 0.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RegionItemBinding extends ViewDataBinding {
  @NonNull
  public final View iconRight;

  public RegionItemBinding(Object _bindingComponent, View _root, ImageView iconRight) {
    super(_bindingComponent, _root, 0);
    this.iconRight = iconRight;
  }

  public RegionItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout iconRightViewStub) {
    super(_bindingComponent, _root, 0);
    this.iconRight = iconRightViewStub;
  }
}
