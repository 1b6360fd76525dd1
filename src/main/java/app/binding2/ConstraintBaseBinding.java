/*
 * An abstract base for bindings whose one named view is the root ConstraintLayout; subclasses pass
 * it in, and no field is observed.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base whose only view is the constraint layout root.
 */
public abstract class ConstraintBaseBinding extends androidx.databinding.ViewDataBinding {
  @NonNull public final ConstraintLayout rootLayout;

  protected ConstraintBaseBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
