/*
 * Holds the views of one censorship list row, each found by the caller and passed to the
 * constructor, so the binding itself inflates and looks up nothing. getRoot hands back the row's
 * ConstraintLayout, which is how code working through the ViewBinding interface reaches the row.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one row of the censorship (review) list, moment_post_censorship_list_item.
 */
public final class CensorshipListItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout artistAndDateLayout;
    public final TextView censored;
    public final ConstraintLayout censoredCoverLayout;
    public final ImageView movieImageIcon;
    public final ImageView multipleIcon;
    public final TextView noImageText;
    public final TextView passedPostDateTime;
    public final TextView postArtist;
    public final TextView postArtistComment;
    public final TextView postDateTime;
    public final ImageView representativeImage;

    /**
     * The caller must pass every view from the same inflated row. They are stored as given and
     * nothing checks them, so a null argument stays null in its field.
     */
    public CensorshipListItemBinding(ConstraintLayout root, ConstraintLayout artistAndDateLayout, TextView censored, ConstraintLayout censoredCoverLayout, ImageView movieImageIcon, ImageView multipleIcon, TextView noImageText, TextView passedPostDateTime, TextView postArtist, TextView postArtistComment, TextView postDateTime, ImageView representativeImage) {
        this.root = root;
        this.artistAndDateLayout = artistAndDateLayout;
        this.censored = censored;
        this.censoredCoverLayout = censoredCoverLayout;
        this.movieImageIcon = movieImageIcon;
        this.multipleIcon = multipleIcon;
        this.noImageText = noImageText;
        this.passedPostDateTime = passedPostDateTime;
        this.postArtist = postArtist;
        this.postArtistComment = postArtistComment;
        this.postDateTime = postDateTime;
        this.representativeImage = representativeImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.root;
    }
}
