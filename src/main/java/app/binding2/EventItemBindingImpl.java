/*
 * Binds an event row whose ConstraintLayout root holds four CustomTextView labels, and passes them
 * to DateHeaderBaseBinding. mapBindings finds the views once. The row has no variables, so
 * executeBindings only clears the pending flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import jp.co.jalmevel.emtgapp.views.custom.CustomTextView;

import mrsgreenapple.app.R;

public final class EventItemBindingImpl extends DateHeaderBaseBinding {
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 4 follow the root in slot 0, which gives the 5 slots requested below. The
    // superclass receives them in the order 0, 4, 1, 2, 3.
    viewsWithIds.put(R.id.text_time, 1);
    viewsWithIds.put(R.id.text_time_day, 2);
    viewsWithIds.put(R.id.text_title, 3);
    viewsWithIds.put(R.id.text_category, 4);
  }

  public long dirtyFlags = -1L;
  public EventItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
  }
  private EventItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[1]
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[3]
        );
    // Clears the layout tag on the root once mapping has read it. setRootTag then attaches this
    // binding to the root.
    this.headerLayout.setTag(null);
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
