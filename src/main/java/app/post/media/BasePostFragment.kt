/*
 * Shared dialog helpers and back-stack moves for the posting fragments. Every dialog uses
 * android.app.AlertDialog and can't be cancelled. Button colours are set after show(), because
 * getButton returns the buttons only once the dialog is created. The helpers nest: showErrorDialog
 * and showMessageDialog go to showOneButtonDialog, while the OK/cancel and save prompts go to
 * showTwoButtonDialog with fixed strings and colours.
 */
package app.post.media

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import jp.quatedor.momentsdk.R

/**
 * Base of the posting screens: their dialogs, and closing or reloading the screen. The dialog
 * buttons run their callbacks through DialogCallbackClickListener (modes 0 and 1 negative, others
 * positive).
 */
open class BasePostFragment : Fragment() {

    /**
     * Both texts come from resources. The button reads the platform's OK string, and the caller
     * picks its colour.
     */
    fun showErrorDialog(context: Context, messageId: Int, buttonColorId: Int, onOk: () -> Unit) {
        showOneButtonDialog(context, context.getString(messageId), context.getString(android.R.string.ok), buttonColorId, onOk)
    }

    /**
     * An overload for a ready string that behaves exactly like showMessageDialog.
     */
    fun showErrorDialog(context: Context, message: String, onOk: () -> Unit) {
        showMessageDialog(context, message, onOk)
    }

    fun showMessageDialog(context: Context, message: String, onOk: () -> Unit) {
        showOneButtonDialog(context, message, context.getString(android.R.string.ok), R.color.dialogButtonNoTextLightBlueColor, onOk)
    }

    fun showOneButtonDialog(context: Context, message: String, buttonText: String, buttonColorId: Int, onOk: () -> Unit) {
        val dialog = AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(buttonText, DialogCallbackClickListener(onOk, 2))
            .show()
        // Calling getButton before show() would give null, so the colour is applied here.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, buttonColorId))
    }

    fun showTwoButtonDialog(
        context: Context, message: String, yesText: String, noText: String,
        yesColorId: Int, noColorId: Int, onYes: () -> Unit, onNo: () -> Unit
    ) {
        val dialog = AlertDialog.Builder(context)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(yesText, DialogCallbackClickListener(onYes, 2))
            .setNegativeButton(noText, DialogCallbackClickListener(onNo, 0))
            .show()
        // Each button is coloured separately, and the two colours may be the same resource.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(context, yesColorId))
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(context, noColorId))
    }

    /** Asked before the preview opens while a date is chosen; OK goes on to the preview. */
    fun showOkCancelDialog(context: Context, onOk: () -> Unit, onCancel: () -> Unit) {
        showTwoButtonDialog(
            context, context.getString(R.string.post_dialog_preview_date_message_text),
            context.getString(android.R.string.ok), context.getString(android.R.string.cancel),
            R.color.dialogButtonYesBlackTextColor, R.color.dialogButtonNoTextLightBlueColor, onOk, onCancel
        )
    }

    /** Asked before a changed post is closed unsaved; yes closes it. */
    fun showSaveDialog(context: Context, onYes: () -> Unit, onNo: () -> Unit) {
        showTwoButtonDialog(
            context, context.getString(R.string.post_dialog_discard_message_text),
            context.getString(R.string.post_dialog_discard_message_yes_text), context.getString(android.R.string.cancel),
            R.color.dialogButtonYesBlackTextColor, R.color.dialogButtonNoTextLightBlueColor, onYes, onNo
        )
    }

    /** Tells that the post was handled, then closes the screen. */
    fun showFinishDialog(message: String) {
        // requireContext throws IllegalStateException if the fragment isn't attached. OK always
        // closes the screen.
        showMessageDialog(requireContext(), message) { finishAndReturn() }
    }

    /**
     * reservationSelected is ignored, so the result equals showFinishDialog(message).
     */
    fun showFinishMessage(reservationSelected: Boolean, message: String) {
        showFinishDialog(message)
    }

    /** The screen was opened on a draft (argument is_draft 1). */
    fun hasPendingDraft(): Boolean = arguments?.getInt("is_draft") == 1

    /** Builds the screen's views again. */
    fun reloadPost() {
        // The detach and attach run as two synchronous commitNow calls. The view is destroyed and
        // built again before this returns, so view fields must be read only after it.
        parentFragmentManager.beginTransaction().detach(this).commitNow()
        parentFragmentManager.beginTransaction().attach(this).commitNow()
    }

    fun finishAndReturn() {
        // popBackStack is asynchronous; the pop happens when the fragment manager next runs its
        // pending operations.
        parentFragmentManager.popBackStack()
    }

    /**
     * An empty hook. MomentPostMediaFragment runs it when its error dialogs are closed.
     */
    open fun onErrorDismissed() {
    }
}
