/*
 * Binds a row with a LinearLayout root and maps three views by id into a 4-slot array. Only the
 * ImageView in slot 3 is passed on, through RegionItemBinding's ImageView constructor. No
 * variables exist, so the only state is the dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mrsgreenapple.app.R;

public final class RegionItemBindingImpl extends RegionItemBinding {
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // The views in slots 1 and 2 are found during mapping but are not kept afterward.
    viewsWithIds.put(R.id.item, 1);
    viewsWithIds.put(R.id.tv_region_name, 2);
    viewsWithIds.put(R.id.icon_right, 3);
  }

  public long dirtyFlags = -1L;
  public RegionItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }
  private RegionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[3]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
    synchronized(this) {
        // Only 0 counts as idle. The constructor's invalidateAll leaves 1 here until the first
        // executeBindings.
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
