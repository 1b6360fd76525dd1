package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

/**
 * Views of a schedule event row that EventItemBindingImpl passes up.
 */
public abstract class EventItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull public final ConstraintLayout eventItemLayout;
  @NonNull public final CustomTextView textCategory;
  @NonNull public final CustomTextView textTime;
  @NonNull public final CustomTextView textTimeDay;
  @NonNull public final CustomTextView textTitle;

  protected EventItemBinding(Object _bindingComponent, View _root, ConstraintLayout eventItemLayout,
      CustomTextView textCategory, CustomTextView textTime, CustomTextView textTimeDay,
      CustomTextView textTitle) {
    super(_bindingComponent, _root, 0);
    this.eventItemLayout = eventItemLayout;
    this.textCategory = textCategory;
    this.textTime = textTime;
    this.textTimeDay = textTimeDay;
    this.textTitle = textTitle;
  }
}
