/*
 * Binds a layout with a FrameLayout root and one ImageView. It maps both into a 2-slot array and
 * hands the image to MaintenanceBinding. Construction ends with invalidateAll, so one pass stays
 * pending until executeBindings runs, and that pass only resets the flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mrsgreenapple.app.R;

public final class MaintenanceBindingImpl extends MaintenanceBinding {
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // The image takes slot 1 and the root keeps slot 0, so the FrameLayout cast in the constructor
    // is that root.
    viewsWithIds.put(R.id.maintenance_image, 1);
  }

  public long dirtyFlags = -1L;
  public MaintenanceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
  }
  private MaintenanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[1]
        );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id without storing the value. executeBindings reads no variables.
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
