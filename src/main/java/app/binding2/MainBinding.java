/*
 * Holds the main screen's views as final fields that callers use directly instead of looking views
 * up. A subclass finds each view and passes it into the constructor, which assigns it once. The
 * base ViewDataBinding is given the root and zero observable fields, so this type rebinds nothing
 * on data changes. Callers such as the post button handlers read these fields after the binding is
 * built.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import jp.co.jalmevel.emtgapp.views.custom.BottomMenu;
import jp.co.jalmevel.emtgapp.views.custom.CoachView;

/**
 * Views of the main screen (activity_main) that MainBindingImpl passes up: the blogger post
 * button and its menu, the mask behind that menu, the bottom menu, the root frame and the coach
 * overlay.
 */
public abstract class MainBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageButton postButton;
  @NonNull
  public final ImageButton bloggerButtonBlog;
  @NonNull
  public final ImageButton bloggerButtonMoment;
  @NonNull
  public final FrameLayout postMenu;
  @NonNull
  public final View postMenuBackground;
  @NonNull
  public final BottomMenu bottomMenu;
  @NonNull
  public final FrameLayout rootLayout;
  @NonNull
  public final CoachView coachView;

  protected MainBinding(Object _bindingComponent, View _root, ImageButton postButton,
      ImageButton bloggerButtonBlog, ImageButton bloggerButtonMoment, FrameLayout postMenu,
      View postMenuBackground, BottomMenu bottomMenu, FrameLayout rootLayout, CoachView coachView) {
    // Zero observable fields means no observed data can mark this binding dirty.
    super(_bindingComponent, _root, 0);
    this.postButton = postButton;
    this.bloggerButtonBlog = bloggerButtonBlog;
    this.bloggerButtonMoment = bloggerButtonMoment;
    this.postMenu = postMenu;
    this.postMenuBackground = postMenuBackground;
    this.bottomMenu = bottomMenu;
    this.rootLayout = rootLayout;
    this.coachView = coachView;
  }
}
