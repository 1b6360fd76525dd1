/*
 * Abstract binding base that holds no views and gives ViewDataBinding zero local fields.
 */
package app.binding2;

import android.view.View;

public abstract class ImageBaseBinding extends androidx.databinding.ViewDataBinding {
  public static final int NO_ID = 0;

  public ImageBaseBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, NO_ID);
  }
}
