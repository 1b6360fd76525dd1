/*
 * Binds one menu item layout whose FrameLayout root contains six views found by id. All six are
 * mapped, but only the root reaches MenuMainItemBinding, as menuItemView. As the included child of
 * MenuMainBindingImpl, its pending flag is also checked and executed through that parent.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mrsgreenapple.app.R;

public final class MenuMainItemBindingImpl extends MenuMainItemBinding {
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.menu_list_main_item_image_bg, 1);
    viewsWithIds.put(R.id.menu_list_main_item_image, 2);
    viewsWithIds.put(R.id.mask, 3);
    viewsWithIds.put(R.id.menu_list_main_item_category, 4);
    viewsWithIds.put(R.id.menu_list_main_item_new_arrivals, 5);
    viewsWithIds.put(R.id.text_date, 6);
  }

  public long dirtyFlags = -1L;
  public MenuMainItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots are needed: the root in slot 0 and the six ids in slots 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
  }
  private MenuMainItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[0]
        );
    // menuItemView is bindings[0], the root, so this clears the root's layout tag before
    // setRootTag attaches the binding.
    this.menuItemView.setTag(null);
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
