/*
 * Abstract binding base that holds an image view, a text view and a separator view supplied by a
 * subclass, and registers no observable fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    // views
    public final android.widget.ImageView imageView;
    public final android.widget.TextView textView;
    public final android.view.View separatorView;

    public ImageTextBaseBinding(Object bindingComponent, View root, android.widget.ImageView imageView, android.widget.TextView textView, android.view.View separatorView) {
        super(bindingComponent, root, 0
            );
        // Each view is stored exactly as passed, without a null check.
        this.imageView = imageView;
        this.textView = textView;
        this.separatorView = separatorView;
    }
}
