/*
 * Abstract base for the splash screen binding, holding its player, loading, holder and skip views,
 * plus static inflate helpers for the fragment_splash layout. The three-argument inflate fills in
 * the default component and defers to the four-argument one, which lets data binding inflate the
 * layout and returns the binding it builds.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mrsgreenapple.app.R;

public abstract class SplashBaseBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.ProgressBar loadingIndicator;
  public final android.widget.FrameLayout playerHolder;
  public final android.widget.Button skipButton;
  public final android.widget.FrameLayout skipCardView;
  public final com.google.android.exoplayer2.ui.PlayerView splashPlayerView;
  public static final int NO_ID = 0;

  /**
   * Parameters follow the field order; the two FrameLayouts are playerHolder then skipCardView,
   * and swapping them would still compile.
   */
  public SplashBaseBinding(Object _bindingComponent, View _root, android.widget.ProgressBar loadingIndicator,
      android.widget.FrameLayout playerHolder, android.widget.Button skipButton,
      android.widget.FrameLayout skipCardView, com.google.android.exoplayer2.ui.PlayerView splashPlayerView) {
    super(_bindingComponent, _root, NO_ID);
    this.loadingIndicator = loadingIndicator;
    this.playerHolder = playerHolder;
    this.skipButton = skipButton;
    this.skipCardView = skipCardView;
    this.splashPlayerView = splashPlayerView;
  }

  @NonNull
  public static SplashBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete binding comes from the data binding mapper for R.layout.fragment_splash and is
    // returned as SplashBaseBinding.
    return ViewDataBinding.<SplashBaseBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }
}
