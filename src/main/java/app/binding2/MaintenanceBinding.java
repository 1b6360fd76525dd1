/*
 * Exposes the one ImageView of a maintenance layout. LOCAL_FIELD_COUNT is 0, which matches the
 * count passed to ViewDataBinding, since no observable field is tracked.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MaintenanceBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  @NonNull
  public final ImageView maintenanceImage;

  public MaintenanceBinding(Object _bindingComponent, View _root, ImageView maintenanceImage) {
    super(_bindingComponent, _root, 0);
    this.maintenanceImage = maintenanceImage;
  }
}
