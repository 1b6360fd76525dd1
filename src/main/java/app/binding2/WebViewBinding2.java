/*
 * Binds a RelativeLayout-rooted web screen to the fields of BaseWebBinding, mapping a web-view
 * container, a toolbar and a bottom navigation bar by id. The root only has its tag cleared. With
 * no variables or observable fields, rebinding just clears the dirty mask.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar;

public final class WebViewBinding2 extends BaseWebBinding  {

    /**
     * Slot numbers 1 to 3 follow this order, and the root at 0 makes the count 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mrsgreenapple.app.R.id.emtghelperlib_webview, 1);
        sViewsWithIds.put(mrsgreenapple.app.R.id.toolbar, 2);
        sViewsWithIds.put(mrsgreenapple.app.R.id.bottom_nav, 3);
    }

    public long mDirtyFlags = -1L;

    public WebViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped once, before the super constructor runs
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // BaseWebBinding expects bottomNav, then the web-view container, then the toolbar, so the
        // slots go in as 3, 1, 2.
        super(bindingComponent, root, (BottomNavigationView) bindings[3], (LinearLayout) bindings[1], (WebViewToolBar) bindings[2])
                ;

        ((RelativeLayout) bindings[0]).setTag(null);

        // Runs after the root's plain tag is cleared, and registers this binding for
        // DataBindingUtil.getBinding(root).
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always true, whatever the id; the value is discarded and no rebind is requested.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
