/*
 * Binds a filter header layout with fifteen indexed views. The public constructor runs
 * mapBindings, and the private one passes slots 0 and 1, the header and filter layouts, to the
 * base class, clears their tags and marks the root, then invalidateAll schedules a first rebind.
 * With no variables or observed fields, the only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mrsgreenapple.app.R;

public final class FilterHeaderItemBinding extends FilterHeaderBinding {
  public static final android.util.SparseIntArray     sViewsWithIds         = new android.util.SparseIntArray();

  static {
    // Ids fill slots 2 to 14, after the two layouts in slots 0 and 1 that have no id entry, giving
    // the array length of 15 used below.
    sViewsWithIds.put(R.id.layout_header, 2);
    sViewsWithIds.put(R.id.text_title_nf_member, 3);
    sViewsWithIds.put(R.id.layout_spinner, 4);
    sViewsWithIds.put(R.id.icon_bottom, 5);
    sViewsWithIds.put(R.id.spinner_category, 6);
    sViewsWithIds.put(R.id.view_top, 7);
    sViewsWithIds.put(R.id.thumbnail, 8);
    sViewsWithIds.put(R.id.layout_title, 9);
    sViewsWithIds.put(R.id.title, 10);
    sViewsWithIds.put(R.id.start_time, 11);
    sViewsWithIds.put(R.id.layout_title_filter, 12);
    sViewsWithIds.put(R.id.start_time_filter, 13);
    sViewsWithIds.put(R.id.title_filter, 14);
  }

  public FilterHeaderItemBinding(@NonNull DataBindingComponent bindingComponent,
          @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  // Takes the views found by a single mapBindings call.
  private FilterHeaderItemBinding(DataBindingComponent bindingComponent, View root,
          Object[] bindings) {
    super(bindingComponent, root,
          (android.widget.LinearLayout) bindings[0],
          (android.widget.RelativeLayout) bindings[1]);
    // Clearing the plain tags removes the markers mapBindings read; setRootTag then records this
    // binding on the root.
    this.headerLayout.setTag(null);
    this.filterLayout.setTag(null);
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
