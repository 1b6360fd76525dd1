/*
 * Base class for a video player layout whose player, content and title fields are typed Object, so
 * either of two sets of views can fill them. One constructor takes a StyledPlayerView,
 * LinearLayout and CustomTextView with no local fields; the other takes three
 * ThumbnailBaseBinding2 objects and reserves three local fields.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class VideoPlayerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final Object contentLayout;

  @NonNull
  public final android.widget.FrameLayout rootLayout;

  @NonNull
  public final Object titleView;

  @NonNull
  public final Object playerView;

  public VideoPlayerBinding(
    @NonNull Object bindingComponent, @NonNull View root,
    android.widget.FrameLayout rootLayout,
    com.google.android.exoplayer2.ui.StyledPlayerView playerView,
    android.widget.LinearLayout contentLayout, jp.co.jalmevel.emtgapp.views.custom.CustomTextView titleView) {
    super(bindingComponent, root, 0);
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.playerView = playerView;
  }

  /**
   * Argument order is player, content, title, which differs from the field declaration order.
   */
  public VideoPlayerBinding(
    @NonNull Object bindingComponent, @NonNull View root,
    android.widget.FrameLayout rootLayout, ThumbnailBaseBinding2 playerView,
    ThumbnailBaseBinding2 contentLayout, ThumbnailBaseBinding2 titleView) {
    super(bindingComponent, root, 3);
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.playerView = playerView;
  }

}
