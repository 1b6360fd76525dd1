/*
 * Abstract holder for the three views of a home item, all typed View. The two constructors differ
 * only in which argument lands in which field, and Java picks between them by the static types of
 * the arguments.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.jalmevel.emtgapp.views.custom.TopCropImageView;

public abstract class HomeItemBaseBinding extends ViewDataBinding {

    public final View itemIcon;
    public final View thumbnailContainer;
    public final View thumbnailImage;

    public HomeItemBaseBinding(Object _bindingComponent, View _root, View itemIcon,
                               View thumbnailContainer, View thumbnailImage) {
        super(_bindingComponent, _root, 0);
        this.itemIcon = itemIcon;
        this.thumbnailContainer = thumbnailContainer;
        this.thumbnailImage = thumbnailImage;
    }

    /**
     * Chosen only when the first view argument is a ConstraintLayout; its argument order is image,
     * icon, container, unlike the field order of the other constructor.
     */
    public HomeItemBaseBinding(Object _bindingComponent, View _root,
                               ConstraintLayout thumbnailImage, RelativeLayout itemIcon,
                               TopCropImageView thumbnailContainer) {
        super(_bindingComponent, _root, 0);
        this.thumbnailImage = thumbnailImage;
        this.itemIcon = itemIcon;
        this.thumbnailContainer = thumbnailContainer;
    }
}
