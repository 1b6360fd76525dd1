/*
 * Base for a layout binding that keeps no view references and observes no fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {
  public PlainBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
