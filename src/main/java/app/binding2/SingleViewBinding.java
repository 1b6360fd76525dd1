/*
 * Base for a binding over a single root view, with no view fields and 0 observed fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  public SingleViewBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
