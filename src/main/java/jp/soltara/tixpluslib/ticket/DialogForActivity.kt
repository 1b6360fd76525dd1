/*
 * Shows a fixed-layout dialog with a title, a message and up to two buttons, and reports taps to a
 * DialogListenerForActivity along with the tag given in setDialogText. The texts are set on the
 * instance before show and saved in onSaveInstanceState as a five-string array, which
 * onCreateDialog restores so a re-created dialog keeps them. The listener is not saved and must be
 * assigned before a button is tapped, or the lateinit access throws.
 */
package jp.soltara.tixpluslib.ticket

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewmodel.CreationExtras
import jp.soltara.tixpluslib.R

class DialogForActivity : DialogFragment()  {
    /**
     * Set by the host; reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var listener: DialogListenerForActivity
    private var mTag = ""
    private var mTitle = ""
    private var mMessage = ""
    private var mPositive = ""
    private var mNegative = ""

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The order tag, title, message, positive, negative must match the indexes read back in
        // onCreateDialog.
        outState.putStringArray(KEY_DIALOG_TEXTS, arrayOf(mTag, mTitle, mMessage, mPositive, mNegative))
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        // On first creation savedInstanceState is null, and the values from setDialogText stay in
        // place.
        savedInstanceState?.getStringArray(KEY_DIALOG_TEXTS)?.let {
            mTag = it[0]
            mTitle = it[1]
            mMessage = it[2]
            mPositive = it[3]
            mNegative = it[4]
        }
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.view_custom_dialog_tix, null)

        val builder = AlertDialog.Builder(requireContext())

        // パスコードのEditTextを無効にする
        val edit = view.findViewById<EditText>(R.id.passcode_edit_text)!!
        // The layout is shared with Dialog, and the passcode field is always hidden here.
        edit.visibility = View.GONE

        // タイトルテキストをセット
        val titleText = view.findViewById<TextViewWrap>(R.id.dialog_title_text)!!
        titleText.text = mTitle

        // 本文テキストをセット
        val messageText = view.findViewById<TextViewWrap>(R.id.dialog_message_text)!!
        messageText.text = mMessage


        // negativeButtonのセット
        val negativeButton = view.findViewById<TextViewWrap>(R.id.negative_button)!!
        // An empty label hides the button, so no callback can come from it.
        if (mNegative == "") {
            negativeButton.visibility = View.GONE
        } else {
            negativeButton.visibility = View.VISIBLE
            negativeButton.text = mNegative
        }

        // positiveButtonのセット
        val positiveButton = view.findViewById<TextViewWrap>(R.id.positive_button)!!
        if (mPositive == "") {
            positiveButton.visibility = View.GONE
        } else {
            positiveButton.visibility = View.VISIBLE
            positiveButton.text = mPositive
        }

        // ビューをセット
        builder.setView(view)

        // create alertDialog
        builder.create()
        val alertDialog = builder.create()
        alertDialog.show()

        alertDialog.setCanceledOnTouchOutside(false)

        // The positive button dismisses before it notifies, and the negative one notifies before
        // it dismisses. Both pass the instance's mTag.
        positiveButton.setOnClickListener { view ->
            alertDialog.dismiss()
            listener.onDialogPositiveClick(this@DialogForActivity, mTag)
        }
        negativeButton.setOnClickListener {
            listener.onDialogNegativeClick(this@DialogForActivity, mTag)
            alertDialog.dismiss()
        }

        return alertDialog
    }

    // メンバ変数にセット
    fun setDialogText(tag: String, title: String, message: String, positive: String, negative: String) {
        // Must be called before the dialog is created; later calls do not update a dialog that is
        // already shown.
        mTag = tag
        mTitle = title
        mMessage = message
        mPositive = positive
        mNegative = negative
    }

    interface DialogListenerForActivity {
        fun onDialogPositiveClick(dialog: DialogFragment, tag: String)
        fun onDialogNegativeClick(dialog: DialogFragment, tag: String)
    }

    companion object {
        private const val KEY_DIALOG_TEXTS = "dialog_for_activity_texts"
        var mTag = ""
        var mTitle = ""
        var mMessage = ""
        var mPositive = ""
        var mNegative = ""
    }
}
