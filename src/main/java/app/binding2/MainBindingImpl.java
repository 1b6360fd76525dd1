/*
 * Binds the main screen layout. Its FrameLayout root, a CoachView, a BottomMenu, three
 * ImageButtons, a FrameLayout and a mask view go to MainBinding. The other mapped views are
 * located but not kept. There are no variables, so the only state is the pending-pass flag, which
 * invalidateAll sets and executeBindings clears.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mrsgreenapple.app.R;

public final class MainBindingImpl extends MainBinding {
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Thirteen ids fill slots 1 to 13 after the root in slot 0, which is why 14 slots are
    // requested. Slots 1 to 5 and slot 13 never reach the superclass.
    viewsWithIds.put(R.id.invisible_layer, 1);
    viewsWithIds.put(R.id.bg, 2);
    viewsWithIds.put(R.id.app_bar, 3);
    viewsWithIds.put(R.id.main_contents, 4);
    viewsWithIds.put(R.id.main_contents_gonext, 5);
    viewsWithIds.put(R.id.coach_over_layer, 6);
    viewsWithIds.put(R.id.custom_bottom_navigation, 7);
    viewsWithIds.put(R.id.blogger_mask, 8);
    viewsWithIds.put(R.id.blogger_button, 9);
    viewsWithIds.put(R.id.blogger_button_top, 10);
    viewsWithIds.put(R.id.blogger_button_blog, 11);
    viewsWithIds.put(R.id.blogger_button_moment, 12);
    viewsWithIds.put(R.id.wide_over_layer, 13);
  }

  public long dirtyFlags = -1L;
  public MainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewsWithIds));
  }
  /**
   * For example, R.id.blogger_button maps to slot 9, so bindings[9] is the ImageButton passed
   * first to the superclass.
   */
  private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only the blogger controls, the mask, the menu, the root and the coach overlay go to the
    // superclass.
    super(bindingComponent, root
        , (android.widget.ImageButton) bindings[9]
        , (android.widget.ImageButton) bindings[11]
        , (android.widget.ImageButton) bindings[12]
        , (android.widget.FrameLayout) bindings[10]
        , (android.view.View) bindings[8]
        , (jp.co.jalmevel.emtgapp.views.custom.BottomMenu) bindings[7]
        , (android.widget.FrameLayout) bindings[0]
        , (jp.co.jalmevel.emtgapp.views.custom.CoachView) bindings[6]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Only 0 means up to date. The initial -1 and the 1 set by invalidateAll both count as
    // pending.
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
