/*
 * Base class for a profile header made of three image views and three CustomTextView labels, kept
 * as final fields. It passes zero local fields to ViewDataBinding, so it observes nothing, and
 * bindingCount is fixed at zero.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ProfileHeaderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageOne;

  @NonNull
  public final android.widget.ImageView imageThree;

  @NonNull
  public final android.widget.ImageView imageTwo;

  @NonNull
  public final jp.co.jalmevel.emtgapp.views.custom.CustomTextView labelOne;

  @NonNull
  public final jp.co.jalmevel.emtgapp.views.custom.CustomTextView labelThree;

  @NonNull
  public final jp.co.jalmevel.emtgapp.views.custom.CustomTextView labelTwo;

  /**
   * Parameters arrive as images one to three, then labels one to three; fields are assigned by
   * name, so their declaration order does not matter.
   */
  public ProfileHeaderBinding(
    @NonNull Object bindingComponent, @NonNull View root,
    android.widget.ImageView imageOne, android.widget.ImageView imageTwo,
    android.widget.ImageView imageThree, jp.co.jalmevel.emtgapp.views.custom.CustomTextView labelOne,
    jp.co.jalmevel.emtgapp.views.custom.CustomTextView labelTwo,
    jp.co.jalmevel.emtgapp.views.custom.CustomTextView labelThree) {
    super(bindingComponent, root, 0);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  public static final int bindingCount = 0;
}
