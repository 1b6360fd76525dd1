/*
 * Binds the home screen layout: mapBindings gathers eleven views into an array, the private
 * constructor hands ten of them to the base class by index and stores the image separately, and
 * the binding then records itself on the root. No variables or observable fields are tracked, so
 * the dirty flag only records that an invalidation happened, and executeBindings just clears it.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mrsgreenapple.app.R;

public final class FcHomeBinding extends FcHomeBaseBinding {
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Ten ids fill slots 1 to 10, so with slot 0 for the NestedScrollView the array passed to
    // mapBindings needs 11 entries; each slot must match the index read below, for example
    // banner_next_fc in slot 8 is passed first.
    sViewsWithIds.put(R.id.button_mypage_common, 1);
    sViewsWithIds.put(R.id.image_official_fc, 2);
    sViewsWithIds.put(R.id.button_mypage_fc, 3);
    sViewsWithIds.put(R.id.button_registration_fc, 4);
    sViewsWithIds.put(R.id.layout_pager_banner_fc, 5);
    sViewsWithIds.put(R.id.pager_banner_fc, 6);
    sViewsWithIds.put(R.id.banner_prev_fc, 7);
    sViewsWithIds.put(R.id.banner_next_fc, 8);
    sViewsWithIds.put(R.id.recycler_view_fc, 9);
    sViewsWithIds.put(R.id.button_other_menu_fc, 10);
  }

  public FcHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  // Takes the views found by a single mapBindings call.
  private FcHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (android.widget.RelativeLayout) bindings[8],
        (android.widget.RelativeLayout) bindings[7],
        (jp.co.jalmevel.emtgapp.views.custom.CustomTextView) bindings[1],
        (android.widget.ImageView) bindings[3],
        (jp.co.jalmevel.emtgapp.views.custom.CustomTextView) bindings[10],
        (jp.co.jalmevel.emtgapp.views.custom.CustomTextView) bindings[4],
        (android.widget.RelativeLayout) bindings[5],
        (androidx.core.widget.NestedScrollView) bindings[0],
        (androidx.viewpager.widget.ViewPager) bindings[6],
        (androidx.recyclerview.widget.RecyclerView) bindings[9]);
    // image_official_fc, slot 2, is kept as a plain View rather than passed to the base
    // constructor.
    this.imageOfficialFc = (android.view.View) bindings[2];
    this.fcHomeRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;

    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags =
    0xffffffffffffffffL;

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x1 replaces the all-ones start value, so hasPendingBindings stays true until
      // executeBindings clears it.
      mDirtyFlags = (0x1L);
    }

    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
