/*
 * Base class for a filter header binding that keeps the header and filter layouts handed over by a
 * subclass; it passes zero local fields to ViewDataBinding, so it observes nothing.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FilterHeaderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout filterLayout;

  @NonNull
  public final android.widget.LinearLayout headerLayout;

  public FilterHeaderBinding(
    @NonNull Object bindingComponent, @NonNull View root,
    android.widget.LinearLayout headerLayout, android.widget.RelativeLayout filterLayout) {
    super(bindingComponent, root, 0);
    this.headerLayout = headerLayout;
    this.filterLayout = filterLayout;
  }
}
