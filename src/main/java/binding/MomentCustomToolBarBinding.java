package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ToolBarBinding;
import jp.quatedor.momentsdk.R;

/**
 * Binding of moment_custom_tool_bar, built by the momentsdk DataBinderMapperImpl.
 */
public final class MomentCustomToolBarBinding extends ToolBarBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    public MomentCustomToolBarBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, (IncludedLayouts) null, viewIdMap));
    }

    private MomentCustomToolBarBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (View) bindings[1], (TextView) bindings[2], (View) bindings[5], (TextView) bindings[7], (TextView) bindings[6], (View) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        viewIdMap.put(R.id.backButton, 1);
        viewIdMap.put(R.id.backText, 2);
        viewIdMap.put(R.id.textButton, 3);
        viewIdMap.put(R.id.textText, 4);
        viewIdMap.put(R.id.draftButton, 5);
        viewIdMap.put(R.id.draftText, 6);
        viewIdMap.put(R.id.draftListText, 7);
    }
}
