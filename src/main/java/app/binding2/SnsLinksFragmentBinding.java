/*
 * Binds the social links layout: mapBindings gathers ten views, the private constructor hands
 * seven of them to the base class by slot, and the NestedScrollView root in slot 0 has its tag
 * cleared before the binding is recorded on the root. No variables or observable fields exist, so
 * after construction a single dirty flag is all that is set and cleared.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mrsgreenapple.app.R;

public final class SnsLinksFragmentBinding extends SnsLinksBinding {
  public static final android.util.SparseIntArray     sViewsWithIds         = new android.util.SparseIntArray();

  static {
    // The image_ ids fill slots 4 to 9 and become the base class's layout fields, so each must be
    // a RelativeLayout or the casts below throw ClassCastException.
    sViewsWithIds.put(R.id.layout_notice, 1);
    sViewsWithIds.put(R.id.image_notice, 2);
    sViewsWithIds.put(R.id.recycler_view, 3);
    sViewsWithIds.put(R.id.image_instagram, 4);
    sViewsWithIds.put(R.id.image_twitter, 5);
    sViewsWithIds.put(R.id.image_youtube, 6);
    sViewsWithIds.put(R.id.image_tiktok, 7);
    sViewsWithIds.put(R.id.image_line, 8);
    sViewsWithIds.put(R.id.image_facebook, 9);
  }

  public SnsLinksFragmentBinding(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  // Takes the views found by a single mapBindings call.
  private SnsLinksFragmentBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
    // Slots are read out of id order to fit the parameter order; for example slot 9,
    // image_facebook, becomes facebookLayout and slot 3 becomes recyclerView.
    super(bindingComponent, root,
          (android.widget.RelativeLayout) bindings[9],
          (android.widget.RelativeLayout) bindings[4],
          (android.widget.RelativeLayout) bindings[8],
          (android.widget.RelativeLayout) bindings[7],
          (android.widget.RelativeLayout) bindings[5],
          (android.widget.RelativeLayout) bindings[6],
          (androidx.recyclerview.widget.RecyclerView) bindings[3]);
    ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = (0x1L);
    }

    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
