/*
 * An abstract base holding the single text view of a sort-category row; a subclass passes it up,
 * and no field is observed.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

/**
 * Base of the blog sort category row: its one text view.
 */
public abstract class ClickHandlerUtil extends androidx.databinding.ViewDataBinding {
  @NonNull public final CustomTextView blogSortCategoryListItem;

  protected ClickHandlerUtil(Object _bindingComponent, View _root, CustomTextView blogSortCategoryListItem) {
    // With 0 local fields the row watches nothing, so only an explicit rebind updates it.
    super(_bindingComponent, _root, 0);
    this.blogSortCategoryListItem = blogSortCategoryListItem;
  }

  /**
   * Click callback of the row. The layout binds no click variable, so there is nothing to call.
   */
  public static void handleClick(ClickHandlerUtil binding, View view) {
  }
}
