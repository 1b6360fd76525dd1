/*
 * Holds the TopCropImageView of a thumbnail layout for subclasses, and declares no observed local
 * fields to the parent binding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

public abstract class ThumbnailBaseBinding extends ViewDataBinding {
    /**
     * Set once in the constructor. MovieControlsBinding reaches it through its child binding.
     */
    public final TopCropImageView thumbnailView;

    public ThumbnailBaseBinding(Object _bindingComponent, View _root, TopCropImageView thumbnailView) {
        super(_bindingComponent, _root, 0);
        this.thumbnailView = thumbnailView;
    }
}
