/*
 * Binds a small icon-and-title item: mapBindings fills four slots, the icon view in slot 2 becomes
 * the base class's overLayer, and the two container layouts in slots 0 and 1 only have their tags
 * cleared. Invalidation sets a single dirty bit and requests a rebind; executeBindings clears it
 * with nothing else to apply.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mrsgreenapple.app.R;

public final class IconTitleItemBinding extends OverLayerBinding {
  public static final android.util.SparseIntArray     sViewsWithIds         = new android.util.SparseIntArray();

  static {
    // icon and title take slots 2 and 3 after the two tagged layouts, giving the array size of 4.
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.title, 3);
  }

  public IconTitleItemBinding(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Takes the views found by a single mapBindings call.
  private IconTitleItemBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
    // The constructor taking a local field count is used because overLayer here is a plain View,
    // not a FrameLayout.
    super(bindingComponent, root, 0,
          (android.view.View) bindings[2]);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    ((android.widget.RelativeLayout) bindings[1]).setTag(null);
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
