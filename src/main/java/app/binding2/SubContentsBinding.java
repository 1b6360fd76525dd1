/*
 * Base for a binding that keeps no view fields. LOCAL_FIELD_COUNT of 0 matches the count passed
 * up.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SubContentsBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  public SubContentsBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
