package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the spinner layout; the root is at index 0.
 */
public abstract class AbstractSpinnerBinding extends ViewDataBinding {
    public static final int rootIndex = 0;
    public final LinearLayout baseSpinnerLayout;
    public final ImageView dropdownIcon;
    public final TextView selectedItemText;

    public AbstractSpinnerBinding(Object obj, View view, LinearLayout linearLayout, ImageView imageView, TextView textView) {
        // No observable fields are tracked (0).
        super(obj, view, 0);
        this.baseSpinnerLayout = linearLayout;
        this.dropdownIcon = imageView;
        this.selectedItemText = textView;
    }
}
