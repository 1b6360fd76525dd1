/*
 * Holds direct references to the preview screen's views, found by id after inflation rather than
 * through data binding. inflate inflates the layout, casts its root to ConstraintLayout and looks
 * up the four child views once. Later code then reads these fields instead of repeating
 * findViewById.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.quatedor.momentsdk.R;

/**
 * Views of the moment preview screen (MomentPreviewFragment): the container the moment is shown
 * in, and the encode progress overlay with its label and bar.
 */
public final class ResolverContext {
    public final ConstraintLayout root;
    public final FrameLayout previewContainer;
    public final TextView vidEncodingLabel;
    public final ProgressBar vidEncodingProgress;
    public final ConstraintLayout vidEncodingView;

    public ResolverContext(ConstraintLayout rootLayout, FrameLayout frameLayout, TextView textView, ProgressBar progressBar, ConstraintLayout contentLayout) {
        this.root = rootLayout;
        this.previewContainer = frameLayout;
        this.vidEncodingLabel = textView;
        this.vidEncodingProgress = progressBar;
        this.vidEncodingView = contentLayout;
    }

    public static ResolverContext inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater returns parent instead of the inflated root.
        // In that case the cast below requires parent to be a ConstraintLayout.
        View view = inflater.inflate(R.layout.moment_preview_fragment, parent, attachToParent);
        return new ResolverContext((ConstraintLayout) view, (FrameLayout) view.findViewById(R.id.previewContainer), (TextView) view.findViewById(R.id.vidEncodingLabel), (ProgressBar) view.findViewById(R.id.vidEncodingProgress), (ConstraintLayout) view.findViewById(R.id.vidEncodingView));
    }
}
