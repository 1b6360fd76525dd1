package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the post screens' toolbar (moment_custom_tool_bar), as CustomToolBar uses them.
 */
public abstract class ToolBarBinding extends ViewDataBinding {
    public final View backButton;
    public final TextView backText;
    public final View draftButton;
    public final TextView draftListText;
    public final TextView draftText;
    public final View textButton;
    public final TextView textText;

    public ToolBarBinding(Object obj, View view, View backButton, TextView backText, View draftButton, TextView draftListText, TextView draftText, View textButton, TextView textText) {
        super(obj, view, 0);
        this.backButton = backButton;
        this.backText = backText;
        this.draftButton = draftButton;
        this.draftListText = draftListText;
        this.draftText = draftText;
        this.textButton = textButton;
        this.textText = textText;
    }
}
