/*
 * Exposes the moment header's icon, its CardView wrapper, the name, date and reaction-count texts
 * and the threePointLeader button as public final fields. Nothing here inflates or looks up views:
 * a caller passes each one to the public constructor, and getRoot hands the ConstraintLayout back
 * as the view to show.
 */
package jp.quatedor.momentsdk.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the moment header (layout fragment_moment_header).
 */
public final class FragmentMomentHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView headerIcon;
    public final CardView headerIconWrapper;
    public final TextView momentHeaderDate;
    public final TextView momentHeaderName;
    public final TextView momentHeaderReactionCount;
    public final LinearLayout textContainer;
    public final ImageButton threePointLeader;

    public FragmentMomentHeaderBinding(ConstraintLayout rootView, ImageView headerIcon, CardView headerIconWrapper,
            TextView momentHeaderDate, TextView momentHeaderName, TextView momentHeaderReactionCount,
            LinearLayout textContainer, ImageButton threePointLeader) {
        // Arguments are stored by position, so callers must keep the order of the eight
        // parameters. Three of them are TextViews, and swapping two of those would still compile.
        this.rootView = rootView;
        this.headerIcon = headerIcon;
        this.headerIconWrapper = headerIconWrapper;
        this.momentHeaderDate = momentHeaderDate;
        this.momentHeaderName = momentHeaderName;
        this.momentHeaderReactionCount = momentHeaderReactionCount;
        this.textContainer = textContainer;
        this.threePointLeader = threePointLeader;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
