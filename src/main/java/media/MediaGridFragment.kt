/*
 * Exposes listener as a plain public field for Java callers; it stays null until set.
 */
package media

import androidx.fragment.app.Fragment

/**
 * The media grid; its confirm button tells the listener.
 */
class MediaGridFragment : Fragment() {

    @JvmField
    var listener: Listener? = null

    interface Listener {
        fun onConfirm()
    }
}
