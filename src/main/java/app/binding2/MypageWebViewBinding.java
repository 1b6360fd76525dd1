/*
 * Binds a web view layout: slot 1, a LinearLayout, and slot 2, the WebViewToolBar, go to
 * WebViewToolBarBaseBinding, while the root FrameLayout at slot 0 only has its tag cleared. One
 * dirty bit, read and written under the instance lock, tracks whether a rebind is pending.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import jp.co.jalmevel.emtgapp.views.custom.WebViewToolBar;

import mrsgreenapple.app.R;

public final class MypageWebViewBinding extends WebViewToolBarBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.emtghelperlibWebviewMYPAGE, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public MypageWebViewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array of 3; slots 1 and 2 come from sViewsWithIds and slot 0 is
        // the tagged root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MypageWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (WebViewToolBar) bindings[2]);
        FrameLayout emtgMypage = (FrameLayout) bindings[0];
        emtgMypage.setTag(null);
        // Keys this binding on the root so DataBindingUtil.getBinding(root) returns it.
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears every dirty bit in one locked write; hasPendingBindings then reports false until the
     * next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
