/*
 * A data binding with no variables: the constructor finds the toolbar's views once and then
 * registers itself on the root. The back, text and draft actions each come as an ImageButton
 * paired with a TextView, and draftListText is a label with no button. onFieldChange, setVariable
 * and hasPendingBindings always report false, so a rebind never has any work to do.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.quatedor.momentsdk.R;

/**
 * Views of the posting toolbar (layout moment_custom_tool_bar). It binds no variables.
 */
public final class ToolBarBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final TextView backText;
    public final ImageButton textButton;
    public final TextView textText;
    public final ImageButton draftButton;
    public final TextView draftText;
    public final TextView draftListText;

    public ToolBarBinding(DataBindingComponent component, View view) {
        super(component, view, 0);
        this.backButton = view.findViewById(R.id.backButton);
        this.backText = view.findViewById(R.id.backText);
        this.textButton = view.findViewById(R.id.textButton);
        this.textText = view.findViewById(R.id.textText);
        this.draftButton = view.findViewById(R.id.draftButton);
        this.draftText = view.findViewById(R.id.draftText);
        this.draftListText = view.findViewById(R.id.draftListText);
        // Clearing the plain tag before setRootTag keeps the root free of a stale value while
        // DataBindingUtil can still find this binding from the view.
        view.setTag(null);
        setRootTag(view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, telling callers that this layout has no such variable.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
