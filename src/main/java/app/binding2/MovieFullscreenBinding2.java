/*
 * Binds a fullscreen movie layout whose FrameLayout root holds a player view, a toolbar and a
 * loading indicator. All four mapped views are passed to the superclass, and the root is later
 * reached through its container field. After the root tag is cleared and the binding is attached
 * to the root, the binding is marked dirty. A pass only resets the flag.
 */
package app.binding2;

import android.view.View;

import mrsgreenapple.app.R;

public final class MovieFullscreenBinding2 extends MoviePlayerBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.movie_fullscreen_player_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.loading_indicator, 3);
    }

    public MovieFullscreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private MovieFullscreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order 3, 1, 0, 2: loading indicator, player view, root container,
        // then toolbar, following the superclass parameter order rather than the slot order.
        super(bindingComponent, root
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (jp.co.jalmevel.emtgapp.views.custom.MovieToolBar) bindings[2]
            );
        // container is the root FrameLayout from slot 0, so this clears the tag that mapBindings
        // read from the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
