/*
 * Full-screen preview of one media item. onViewCreated reads the arguments and either loads an
 * image through Glide or, for a movie, builds an ExoPlayer, attaches it to the player view and
 * posts a PlaybackTimeUpdater to handler. Clicks on back, stop, mute, the pause overlay and the
 * player view go to PlayerControlClickListener or ControlClickListener, with an index that picks
 * the action. onDestroyView empties both handlers before it releases the player, so no queued
 * runnable outlives the view.
 */
package app.post.media;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import java.util.Locale;

import app.binding.VideoPlayerBindingBase;
import app.model.MediaType2;
import jp.quatedor.momentsdk.R;

/**
 * Full view of one picked image or video of a media post (moment_post_media_preview). The media
 * comes in the arguments "uri" and "media_type" (a MediaType2 ordinal).
 */
public final class MediaDetailFragment extends Fragment {
    public static final int requestCode = 0;
    public VideoPlayerBindingBase binding;
    /**
     * A main-looper handler that receives the time update posted at the end of onViewCreated.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A second main-looper handler kept apart from handler; onDestroyView also empties it.
     */
    public final Handler controlsHandler = new Handler(Looper.getMainLooper());
    /**
     * Null for images and after onDestroyView; it is set only when a movie is shown.
     */
    public Player player;
    public Runnable progressRunnable;
    public boolean isMuted;
    public final long hideDelayMillis = 3000L;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the fragment manager adds the returned root to the container
        // itself.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.moment_post_media_preview, container, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        String uri = args != null ? args.getString("uri") : null;
        // Without arguments, uri is null and the type is NONE, so the image branch runs.
        int type = args != null ? args.getInt("media_type") : MediaType2.NONE.ordinal();

        this.binding.backButton.setOnClickListener(new PlayerControlClickListener(this, 0));
        this.binding.backText.setOnClickListener(new ControlClickListener(this, 0));
        // Anything that isn't a movie with a uri takes the image branch, including a movie whose
        // uri is null.
        if (uri == null || type != MediaType2.MOVIE.ordinal()) {
            this.binding.videoLayout.setVisibility(View.GONE);
            this.binding.previewImageView.setVisibility(View.VISIBLE);
            // Glide.with(this) ties the load to this fragment's lifecycle.
            Glide.with(this).load(uri).into(this.binding.previewImageView);
            return;
        }
        this.binding.previewImageView.setVisibility(View.GONE);
        this.binding.videoLayout.setVisibility(View.VISIBLE);
        this.binding.stopButton.setOnClickListener(new PlayerControlClickListener(this, 1));
        this.binding.muteButton.setOnClickListener(new PlayerControlClickListener(this, 2));
        this.binding.pauseOverlay.setOnClickListener(new ControlClickListener(this, 1));
        this.binding.playerView.setOnClickListener(new ControlClickListener(this, 2));

        ExoPlayer exoPlayer = new ExoPlayer.Builder(requireContext()).build();
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(uri)));
        exoPlayer.addListener(new PlayerEventListener(this));
        // prepare starts loading the media. Nothing here sets playWhenReady, so playback doesn't
        // start on its own.
        exoPlayer.prepare();
        this.player = exoPlayer;
        this.binding.playerView.setPlayer(exoPlayer);
        // The first time update is posted at once, after the player field is set.
        this.handler.post(new PlaybackTimeUpdater(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending runnable and message on that handler.
        this.handler.removeCallbacksAndMessages(null);
        this.controlsHandler.removeCallbacksAndMessages(null);
        if (this.player != null) {
            // The field is cleared after release, so a recreated view builds a new player rather
            // than reusing this one.
            this.player.release();
            this.player = null;
        }
    }

    /**
     * Hides the controls shown by a tap on the video: the stop button and the time display.
     */
    public final void hideControls() {
        this.binding.playOverlay.setVisibility(View.GONE);
        this.binding.displayTime.setVisibility(View.GONE);
    }

    public final void navigateBack() {
        getParentFragmentManager().popBackStack();
    }

    public final void closeScreen() {
        navigateBack();
    }

    /**
     * Milliseconds as "mm:ss"; minutes are not capped at 59.
     */
    public final String formatTime(int millis) {
        // Integer division drops the fraction. For example, 59999 ms gives 59 s, shown as 00:59,
        // and 3725000 ms gives 3725 s, shown as 62:05.
        int seconds = millis / 1000;
        // Locale.ROOT keeps ASCII digits whatever the device locale.
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
