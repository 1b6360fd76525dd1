/*
 * Binds a RelativeLayout-rooted main screen and hands six mapped views to BaseMainBinding: a frame
 * container, two web-view containers, two toolbars and a bottom navigation bar. The root itself is
 * used only to clear its tag and hold the binding. No variables or observable fields exist, so
 * rebinding only clears the dirty mask.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar;

public final class WebMainBinding extends BaseMainBinding  {

    /**
     * Slots follow this registration order, so the push container is 4 and its toolbar 5, while
     * bottom_nav, registered last, takes 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mrsgreenapple.app.R.id.container, 1);
        sViewsWithIds.put(mrsgreenapple.app.R.id.emtghelperlib_webview_r, 2);
        sViewsWithIds.put(mrsgreenapple.app.R.id.toolbar, 3);
        sViewsWithIds.put(mrsgreenapple.app.R.id.emtghelperlib_webview_r_push, 4);
        sViewsWithIds.put(mrsgreenapple.app.R.id.toolbar_push, 5);
        sViewsWithIds.put(mrsgreenapple.app.R.id.bottom_nav, 6);
    }

    public long mDirtyFlags = -1L;

    /**
     * mapBindings needs at least 7 slots to hold index 6.
     */
    public WebMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The views are mapped once, before the super constructor runs
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private WebMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // BaseMainBinding takes bottomNav first, so the arguments are slots 6, 1, 2, 4, 3, 5. For
        // example, toolbar is slot 3 but the fifth argument.
        super(bindingComponent, root, (BottomNavigationView) bindings[6], (FrameLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[4], (WebViewToolBar) bindings[3], (WebViewToolBar) bindings[5])
                ;

        ((RelativeLayout) bindings[0]).setTag(null);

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
     * Any id is accepted and the value is ignored.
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
