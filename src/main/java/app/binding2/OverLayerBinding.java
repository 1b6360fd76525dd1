/*
 * Base class keeping one overlay view in a field typed Object, so subclasses may pass any view;
 * one constructor takes the caller's local field count, the other fixes it at zero and accepts
 * only a FrameLayout.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class OverLayerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Object overLayer;

  public OverLayerBinding(
    @NonNull Object bindingComponent, @NonNull View root, int localFieldCount,
    Object overLayer) {
    super(bindingComponent, root, localFieldCount);
    this.overLayer = overLayer;
  }

  public OverLayerBinding(
    @NonNull Object bindingComponent, @NonNull View root,
    android.widget.FrameLayout overLayer) {
    super(bindingComponent, root, 0);
    this.overLayer = overLayer;
  }
}
