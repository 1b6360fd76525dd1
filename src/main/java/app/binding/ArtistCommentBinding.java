/*
 * Keeps the artist-comment views found under a ConstraintLayout root: a WebView for the comment
 * body and three buttons. bind casts its argument to ConstraintLayout, so the view passed must be
 * that layout's root. Each lookup runs once, at construction.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.quatedor.momentsdk.R;

/**
 * Views of the artist's comment over a moment (layout fragment_moment_artist_comment).
 */
public final class ArtistCommentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final WebView momentArtistComment;
    public final Button moreArtistCommentButton;
    public final Button closeArtistCommentButton;
    public final Button artistCommentToggleButton;

    /**
     * Any id missing from the tree leaves its field null.
     */
    private ArtistCommentBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.momentArtistComment = rootView.findViewById(R.id.momentArtistComment);
        this.moreArtistCommentButton = rootView.findViewById(R.id.moreArtistCommentButton);
        this.closeArtistCommentButton = rootView.findViewById(R.id.closeArtistCommentButton);
        this.artistCommentToggleButton = rootView.findViewById(R.id.artistCommentToggleButton);
    }

    public static ArtistCommentBinding bind(View view) {
        return new ArtistCommentBinding((ConstraintLayout) view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
