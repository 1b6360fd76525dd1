/*
 * An abstract base that fixes the fields of the media preview screen; a subclass finds the views
 * and passes them through the single constructor in field order. It observes no fields, and since
 * every field is final the set of views is fixed once the binding is built. The screen carries
 * both a StyledPlayerView for video and a PhotoView for still images, along with time labels and
 * back, mute and stop controls.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Views of the media preview (moment_post_media_preview). pauseOverlay is the play button shown
 * while stopped, playOverlay the stop button shown while playing, loadingIndicator the still image
 * layout shown while the video is not playing, progressBar the seek bar.
 */
public abstract class VideoPlayerBindingBase extends ViewDataBinding {
    public final ImageButton backButton;
    public final TextView backText;
    public final TextView currentTimeText;
    public final LinearLayout displayTime;
    public final TextView durationText;
    public final ImageButton muteButton;
    public final ConstraintLayout pauseOverlay;
    public final ImageButton stopButton;
    public final ConstraintLayout playOverlay;
    public final StyledPlayerView playerView;
    public final PhotoView previewImageView;
    public final SeekBar progressBar;
    public final View topSpace;
    public final LinearLayout loadingIndicator;
    public final ConstraintLayout videoLayout;

    /**
     * Order is easy to break: pauseOverlay, playOverlay and videoLayout are all ConstraintLayout,
     * and backText, currentTimeText and durationText are all TextView, so a swapped argument
     * compiles and binds the wrong view.
     */
    public VideoPlayerBindingBase(Object obj, View view, ImageButton backButton, TextView backText, TextView currentTimeText, LinearLayout displayTime, TextView durationText, ImageButton muteButton, ConstraintLayout pauseOverlay, ImageButton stopButton, ConstraintLayout playOverlay, StyledPlayerView playerView, PhotoView previewImageView, SeekBar progressBar, View topSpace, LinearLayout loadingIndicator, ConstraintLayout videoLayout) {
        // Zero local fields: ViewDataBinding watches no observable for this screen.
        super(obj, view, 0);
        this.backButton = backButton;
        this.backText = backText;
        this.currentTimeText = currentTimeText;
        this.displayTime = displayTime;
        this.durationText = durationText;
        this.muteButton = muteButton;
        this.pauseOverlay = pauseOverlay;
        this.stopButton = stopButton;
        this.playOverlay = playOverlay;
        this.playerView = playerView;
        this.previewImageView = previewImageView;
        this.progressBar = progressBar;
        this.topSpace = topSpace;
        this.loadingIndicator = loadingIndicator;
        this.videoLayout = videoLayout;
    }
}
