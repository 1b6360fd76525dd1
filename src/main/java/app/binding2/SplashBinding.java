/*
 * Binds the splash layout: mapBindings puts the RelativeLayout root in slot 0 and the five
 * id-mapped views in slots 1 to 5, and the private constructor hands those five to
 * SplashBaseBinding by type. No variables or observed fields exist, so dirtyFlags only tracks a
 * pending rebind from invalidateAll until executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerView;

import mrsgreenapple.app.R;

public final class SplashBinding extends SplashBaseBinding {
  /**
   * For example, the view with id skipButton goes to bindings[5] and becomes the base class's
   * skipButton as a Button.
   */
  public static final SparseIntArray viewIdMap;
  public long dirtyFlags;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.splash_player_view, 1);
    viewIdMap.put(R.id.player_holder, 2);
    viewIdMap.put(R.id.loading_indicator, 3);
    viewIdMap.put(R.id.skipCardView, 4);
    viewIdMap.put(R.id.skipButton, 5);
  }

  public SplashBinding(DataBindingComponent bindingComponent, View root) {
    // Size 6 is the root slot plus the five mapped ids.
    this(
      bindingComponent,
      root,
      mapBindings(
        bindingComponent,
        root,
        6,
        null,
        viewIdMap
      )
    );
  }

  private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
      bindingComponent,
      root,
      (ProgressBar) bindings[3],
      (FrameLayout) bindings[2],
      (Button) bindings[5],
      (FrameLayout) bindings[4],
      (PlayerView) bindings[1]
    );

    dirtyFlags = -1L;

    ((RelativeLayout) bindings[0]).setTag(null);

    // Tags the root with this binding so it can be found again from the view.
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
