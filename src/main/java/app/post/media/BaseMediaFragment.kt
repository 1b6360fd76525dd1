/*
 * An abstract fragment that subclasses complete with bindMoment. Its result messages appear in a
 * dialog that can't be cancelled, and the dialog's only button pops the parent fragment manager's
 * back stack.
 */
package app.post.media

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.detail.ContentsDetailViewModel

/**
 * Base of the media screens of posting (the preview of a posted moment): the moment to show comes
 * through bindMoment, and the result messages close the screen once read.
 */
abstract class BaseMediaFragment : Fragment() {

    abstract fun bindMoment(moment: ContentsDetailViewModel)

    /** The screen's close button. */
    open fun onButtonClick() {
        navigateBack()
    }

    fun navigateBack() {
        parentFragmentManager.popBackStack()
    }

    /** Tells the moment was sent (published, or scheduled when the writer may publish). */
    fun showSendResult(publishable: Boolean, message: String) {
        showResult(message)
    }

    /** Tells the moment was saved. */
    fun showSaveResult(message: String) {
        showResult(message)
    }

    /**
     * Because setCancelable is false, back and outside taps don't dismiss the dialog, so OK, which
     * always navigates back, is its only exit.
     */
    private fun showResult(message: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> navigateBack() }
            .setCancelable(false)
            .show()
    }
}
