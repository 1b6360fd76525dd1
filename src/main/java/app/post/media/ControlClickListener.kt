package app.post.media

import android.content.Context
import android.media.AudioManager
import android.view.View

class ControlClickListener(
    private val frag: MediaDetailFragment,
    private val mode: Int
) : View.OnClickListener {
    /**
     * Mode 0 goes back, and mode 1 starts playback. Any other mode shows the controls.
     */
    override fun onClick(v: View?) {
        when (mode) {
            0 -> frag.navigateBack()
            1 -> {
                // Requests music-stream focus before starting playback.
                frag.requireContext()
                    .getSystemService(Context.AUDIO_SERVICE)
                    .let { it as AudioManager }
                    .requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                frag.player?.play()
                frag.binding.pauseOverlay.visibility = View.GONE
                frag.binding.displayTime.visibility = View.GONE
            }
            else -> {
                frag.binding.playOverlay.visibility = View.VISIBLE
                frag.binding.displayTime.visibility = View.VISIBLE
                // Clears pending hide callbacks, and anything else posted to this handler, so an
                // earlier timer cannot hide the controls just shown. Auto-hide is rescheduled only
                // while the player is playing.
                frag.handler.removeCallbacksAndMessages(null)
                frag.player?.let {
                    if (it.isPlaying) frag.handler.postDelayed(
                        { frag.hideControls() },
                        frag.hideDelayMillis
                    )
                }
            }
        }
    }
}
