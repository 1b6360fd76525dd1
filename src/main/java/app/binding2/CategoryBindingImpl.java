/*
 * Wraps an inflated layout whose LinearLayout root holds a text view and an image, and hands those
 * views to HomeItemBaseBinding. The public constructor gathers the views with mapBindings and
 * passes them to the private one, which attaches the binding to the root and schedules a pass.
 * With no variables or observed fields, the dirty flag only tracks whether that pass is still
 * pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mrsgreenapple.app.R;

public final class CategoryBindingImpl extends HomeItemBaseBinding {
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // These are slot numbers in the bindings array, and slot 0 holds the root, so mapBindings is
    // asked for 3 slots.
    viewsWithIds.put(R.id.text_category, 1);
    viewsWithIds.put(R.id.decoration, 2);
  }

  public long dirtyFlags = -1L;
  public CategoryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }
  private CategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (jp.co.jalmevel.emtgapp.views.custom.CustomTextView) bindings[1]
        );
    ((android.widget.LinearLayout) this.thumbnailContainer).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value marks a pass as pending, and executeBindings resets it to 0.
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
