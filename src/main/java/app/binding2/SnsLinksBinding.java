/*
 * Base class for a screen of social links that keeps six RelativeLayouts and a RecyclerView in
 * final fields. Zero local fields are passed to ViewDataBinding, so it observes nothing, and
 * bindingCount is a constant zero.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class SnsLinksBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout facebookLayout;

  @NonNull
  public final android.widget.RelativeLayout instagramLayout;

  @NonNull
  public final android.widget.RelativeLayout lineLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.RelativeLayout tiktokLayout;

  @NonNull
  public final android.widget.RelativeLayout twitterLayout;

  @NonNull
  public final android.widget.RelativeLayout youtubeLayout;

  /**
   * A subclass must pass the layouts in the order facebook, instagram, line, tiktok, twitter,
   * youtube, then the RecyclerView; all six share one type, so a wrong order still compiles.
   */
  public SnsLinksBinding(
    @NonNull Object bindingComponent, @NonNull View root,
    android.widget.RelativeLayout facebookLayout, android.widget.RelativeLayout instagramLayout,
    android.widget.RelativeLayout lineLayout, android.widget.RelativeLayout tiktokLayout,
    android.widget.RelativeLayout twitterLayout, android.widget.RelativeLayout youtubeLayout,
    androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.facebookLayout = facebookLayout;
    this.instagramLayout = instagramLayout;
    this.lineLayout = lineLayout;
    this.tiktokLayout = tiktokLayout;
    this.twitterLayout = twitterLayout;
    this.youtubeLayout = youtubeLayout;
    this.recyclerView = recyclerView;
  }

  @SuppressWarnings("unused") public static final int bindingCount =
    0;

}
