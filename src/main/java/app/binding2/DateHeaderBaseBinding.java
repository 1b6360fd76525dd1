/*
 * Abstract base that keeps five views of a date-header layout as public final fields, which a
 * concrete binding fills through this constructor.
 */
package app.binding2;

import android.view.View;

public abstract class DateHeaderBaseBinding extends androidx.databinding.ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
  public final jp.co.jalmevel.emtgapp.views.custom.CustomTextView leftText;
  public final jp.co.jalmevel.emtgapp.views.custom.CustomTextView rightText;
  public final jp.co.jalmevel.emtgapp.views.custom.CustomTextView subtitleText;
  public final jp.co.jalmevel.emtgapp.views.custom.CustomTextView titleText;
  /**
   * Given to ViewDataBinding as its local field count, so this binding observes no fields.
   */
  public static final int NO_ID = 0;

  /**
   * Parameters come as layout, title, subtitle, left, right, which differs from the field order,
   * so callers must pass the views in this order; the four text views share a type and a swap
   * would still compile.
   */
  public DateHeaderBaseBinding(Object _bindingComponent, View _root,
      androidx.constraintlayout.widget.ConstraintLayout headerLayout,
      jp.co.jalmevel.emtgapp.views.custom.CustomTextView titleText,
      jp.co.jalmevel.emtgapp.views.custom.CustomTextView subtitleText,
      jp.co.jalmevel.emtgapp.views.custom.CustomTextView leftText,
      jp.co.jalmevel.emtgapp.views.custom.CustomTextView rightText) {
    super(_bindingComponent, _root, NO_ID);
    this.headerLayout = headerLayout;
    this.leftText = leftText;
    this.rightText = rightText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
