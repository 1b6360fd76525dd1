/*
 * Binds a menu layout that includes a menu_main_item_view layout. The included layout's
 * MenuMainItemBinding is kept as overLayer, and this binding drives it. Invalidation, pending
 * checks, execution and the lifecycle owner are all forwarded to that child, so the pair rebinds
 * as a unit. A change reported by the child sets bit 0x1, and a full invalidation sets bit 0x2.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import mrsgreenapple.app.R;

public final class MenuMainBindingImpl extends OverLayerBinding {
  public static final IncludedLayouts includes = new IncludedLayouts(2);
  static {
    // The root in slot 0 includes menu_main_item_view, and its binding goes to slot 1. So
    // IncludedLayouts and mapBindings both use 2 slots, and no id map is needed.
    includes.setIncludes(0, new String[] {"menu_main_item_view"}, new int[] {1}, new int[] {R.layout.menu_main_item_view});

  }
  public long dirtyFlags = -1L;

  public MenuMainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, null));
  }
  private MenuMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (MenuMainItemBinding) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Marks the child as contained, so its rebind requests are handled through this binding
    // instead of being scheduled on their own.
    setContainedBinding((MenuMainItemBinding) this.overLayer);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    ((MenuMainItemBinding) overLayer).invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (((MenuMainItemBinding) overLayer).hasPendingBindings()) {
        return true;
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
    switch (localFieldId) {
      case 0 :
        return onChangeOverLayer((app.binding2.MenuMainItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOverLayer(app.binding2.MenuMainItemBinding OverLayer, int fieldId) {
    // Field id 0 means the whole child changed. After invalidateAll has set 2, this gives flags of
    // 3.
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    executeBindingsOn((MenuMainItemBinding) overLayer);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    ((MenuMainItemBinding) overLayer).setLifecycleOwner(lifecycleOwner);
  }
}
