/*
 * Binds a QR scanner screen: a FrameLayout root holding a DecoratedBarcodeView, an ImageView at
 * qr_finder_view and two FrameLayout buttons. None of the four views reaches the superclass, which
 * gets only the component and root, so the casts below only check view types. The binding has no
 * variables, and rebinding only sets and clears mDirtyFlags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class QrScannerBinding extends ViewBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(mrsgreenapple.app.R.id.qr_decorated_barcode_view, 1);
        VIEW_IDS.put(mrsgreenapple.app.R.id.qr_finder_view, 2);
        VIEW_IDS.put(mrsgreenapple.app.R.id.qr_close_button, 3);
        VIEW_IDS.put(mrsgreenapple.app.R.id.qr_light_button, 4);
    }

    public QrScannerBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four ids at 1 to 4, as VIEW_IDS maps them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private QrScannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Views without fields are still cast to their layout types.
        FrameLayout qrCloseButton = (FrameLayout) bindings[3];
        // Each cast throws ClassCastException if the layout places a different view class at that
        // id.
        DecoratedBarcodeView qrDecoratedBarcodeView = (DecoratedBarcodeView) bindings[1];
        ImageView qrFinderView = (ImageView) bindings[2];
        FrameLayout qrLightButton = (FrameLayout) bindings[4];
        ((FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view after the root's own layout tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and keeps nothing.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
