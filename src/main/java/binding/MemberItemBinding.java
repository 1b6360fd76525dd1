/*
 * Inflates fragment_icon and holds three of its views: the icon's CardView wrapper, the icon image
 * and the name text, each looked up inside the row's root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.quatedor.momentsdk.R;

/**
 * Views of one member of the moment member list (layout fragment_icon).
 */
public final class MemberItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CardView iconImageWrapper;
    public final ImageView iconImage;
    public final TextView name;

    /**
     * Ids are looked up only under root, so an id missing from the layout leaves its field null.
     */
    private MemberItemBinding(ConstraintLayout root) {
        this.root = root;
        this.iconImageWrapper = root.findViewById(R.id.iconImageWrapper);
        this.iconImage = root.findViewById(R.id.iconImage);
        this.name = root.findViewById(R.id.name);
    }

    public static MemberItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_icon, parent, attachToParent);
        // With attachToParent true, inflate returns the parent rather than the new row, so the row
        // is read as the parent's last child, where it was just added. With false, the returned
        // view is the row itself. Either way the row's root must be a ConstraintLayout, or this
        // cast throws.
        return new MemberItemBinding((ConstraintLayout) (attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
