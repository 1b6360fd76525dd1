/*
 * Each flag sits in a MutableLiveData behind a Boolean property. Its setter writes only on a real
 * change, so observers are not called for repeated values; refresh alone re-sends the mute value
 * regardless. Writes through these setters must run on the main thread.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State the moment viewer's pages share through the activity: whether movies play muted, the
 * progress (0 to 100) of the movie playing, and whether the content was dismissed.
 */
class FooterViewModel : ViewModel() {
    val isMuteLiveData = MutableLiveData(false)

    var isMuted: Boolean
        get() = isMuteLiveData.value == true
        set(value) {
            if (value != isMuted) isMuteLiveData.value = value
        }

    /**
     * Starts with no value, so observers get nothing until the first write.
     */
    val progress = MutableLiveData<Int>()

    val isContentDismissedLiveData = MutableLiveData(false)

    var isContentDismissed: Boolean
        get() = isContentDismissedLiveData.value == true
        set(value) {
            if (value != isContentDismissed) isContentDismissedLiveData.value = value
        }

    fun toggleMute() {
        isMuted = !isMuted
    }

    /** Tells the observers the mute state again, so a page that has just come up applies it. */
    fun refresh() {
        isMuteLiveData.value = isMuted
    }
}
