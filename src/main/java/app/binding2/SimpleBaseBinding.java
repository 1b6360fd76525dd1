/*
 * Abstract binding base with no view fields, giving ViewDataBinding zero local fields to observe.
 */
package app.binding2;

import android.view.View;

public abstract class SimpleBaseBinding extends androidx.databinding.ViewDataBinding {
  public static final int NO_ID = 0;

  public SimpleBaseBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, NO_ID);
  }
}
