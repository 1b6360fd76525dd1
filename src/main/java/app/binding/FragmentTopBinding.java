/*
 * A plain holder for the member-list views. Unlike the bind-based classes it looks nothing up, so
 * whoever constructs it must supply every view, and getRoot returns the ConstraintLayout given
 * first. Nothing checks the arguments, so a null passed in stays null in its field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the moment member list (layout fragment_top).
 */
public final class FragmentTopBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView backButton;
    public final RelativeLayout backFrame;
    public final TextView headerTextView;
    public final ImageView membersBackground;
    public final RecyclerView membersRecyclerView;
    public final View topSpace;

    /**
     * Order matters: backButton and headerTextView are both TextView, so swapping them still
     * compiles but wires the wrong views.
     */
    public FragmentTopBinding(ConstraintLayout rootView, TextView backButton, RelativeLayout backFrame,
            TextView headerTextView, ImageView membersBackground, RecyclerView membersRecyclerView, View topSpace) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.backFrame = backFrame;
        this.headerTextView = headerTextView;
        this.membersBackground = membersBackground;
        this.membersRecyclerView = membersRecyclerView;
        this.topSpace = topSpace;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
