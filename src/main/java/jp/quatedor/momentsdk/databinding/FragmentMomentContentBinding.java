/*
 * Gathers the views of fragment_moment_content as public final fields, so callers reach the image,
 * a WebView, an ExoPlayer PlayerView, a progress bar and the message texts without lookups. It has
 * no inflate or bind of its own: whoever builds it must find each view and pass it to the public
 * constructor.
 */
package jp.quatedor.momentsdk.databinding;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Views of the content pane of a moment (layout fragment_moment_content).
 */
public final class FragmentMomentContentBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final TextView errorMessageText;
    public final ImageView momentContentImageView;
    public final FrameLayout nestedScrollView;
    public final TextView notificationTextView;
    public final ProgressBar progressBar;
    public final WebView textView;
    public final PlayerView videoView;

    public FragmentMomentContentBinding(RelativeLayout rootView, TextView errorMessageText, ImageView momentContentImageView,
            FrameLayout nestedScrollView, TextView notificationTextView, ProgressBar progressBar, WebView textView,
            PlayerView videoView) {
        // Each field holds exactly the reference passed in; nothing is checked for null or looked
        // up again.
        this.rootView = rootView;
        this.errorMessageText = errorMessageText;
        this.momentContentImageView = momentContentImageView;
        this.nestedScrollView = nestedScrollView;
        this.notificationTextView = notificationTextView;
        this.progressBar = progressBar;
        this.textView = textView;
        this.videoView = videoView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
