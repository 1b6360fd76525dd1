/*
 * Binds the web page layout by mapping a FrameLayout root and seven views found by id into an
 * 8-slot array. All seven views are then passed, reordered, to WebViewBinding. It holds no
 * variables, so after construction the only work left is one pending pass, which executeBindings
 * finishes by clearing the flag.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mrsgreenapple.app.R;

public final class WebViewBindingImpl extends WebViewBinding {
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Slot numbers follow this put order, 1 to 7, with the root in slot 0. The superclass takes
    // them in the order 5, 1, 7, 2, 3, 6, 4, to match its empty, movieFullscreenView, nowLoading,
    // rootView, toolbar, updateButton and webView parameters.
    viewsWithIds.put(R.id.movie_fullscreen_view, 1);
    viewsWithIds.put(R.id.root_view, 2);
    viewsWithIds.put(R.id.toolbar, 3);
    viewsWithIds.put(R.id.web_view, 4);
    viewsWithIds.put(R.id.empty, 5);
    viewsWithIds.put(R.id.updateButton, 6);
    viewsWithIds.put(R.id.now_loading, 7);
  }

  public long dirtyFlags = -1L;
  public WebViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewsWithIds));
  }
  private WebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar) bindings[3]
        , (jp.co.jalmevel.emtgapp.views.custom.CustomButton) bindings[6]
        , (jp.co.jalmevel.emtgapp.views.custom.NestedWebView) bindings[4]
        );
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    // Stores this binding on the root so it can be looked up from the view later.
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
