/*
 * Reacts to audio focus changes for a PlaybackService. Codes -3 to -1 pause it if it is playing.
 * Codes 1 to 4 ask the service for focus again, but only while it has a current item, and playback
 * resumes once that request is granted. Any other value is ignored.
 */
package app.playback;

import android.media.AudioManager;

import java.util.Objects;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final PlaybackService service;

    @Override
    public final void onAudioFocusChange(int focusChange) {
        PlaybackService service = this.service;
        Objects.requireNonNull(service);
        switch (focusChange) {
            case -3:
            case -2:
            case -1:
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                break;
            default:
                String.valueOf(focusChange);
                break;
        }
        if (focusChange == -3 || focusChange == -2 || focusChange == -1) {
            if (service.isPlaying()) {
                // Pausing only clears playWhenReady, so the item and its position stay loaded for
                // the later resume.
                service.pausePlayback();
            }
        } else if ((focusChange == 1 || focusChange == 2 || focusChange == 3 || focusChange == 4) && service.currentItem != null) {
            service.requestAudioFocus();
        }
    }

    public AudioFocusListener(PlaybackService service) {
        this.service = service;
    }
}
