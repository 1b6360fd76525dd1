package jp.soltara.tixpluslib.ticket

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageButton

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewmodel.CreationExtras

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import jp.soltara.tixpluslib.R

class ShareDialogFragment : DialogFragment() {
    private val ARG_DIALOG_TITLE = "dialogTitle"
    private val ARG_MESSAGE_TITLE = "messageTitle"
    private val ARG_MESSAGE = "message"
    private val ARG_URL = "url"
    private val ARG_PICTURE_URL = "pictureUrl"
    private val ARG_TARGET_APPS = "targetApps"

    private val LINE_PACKAGE: String = "jp.naver.line.android"
    private val MAIL_PACKAGE: String = "com.google.android.gm"

    private var mDialogTitle : String? = null
    private var mMessageTitle : String? = null
    var mMessage : String? = null
    private var mUrl : String? = null
    private var mPictureUrl : String? = null

    lateinit var alert : AlertDialog.Builder
    lateinit var dialog : AlertDialog
    lateinit var alertView : View

    /**
     * Can be called on any instance and returns a new fragment whose arguments hold the five
     * values; onCreate needs those arguments and throws on a fragment built without them.
     */
    fun createInstance(dialogTitle: String?, messageTitle: String?, message: String?, url: String?, pictureUrl: String?): ShareDialogFragment {
        val fragment = ShareDialogFragment()
        val args = Bundle()
        args.putString(ARG_DIALOG_TITLE, dialogTitle)
        args.putString(ARG_MESSAGE_TITLE, messageTitle)
        args.putString(ARG_MESSAGE, message)
        args.putString(ARG_URL, url)
        args.putString(ARG_PICTURE_URL, pictureUrl)
        fragment.arguments = args
        return fragment
    }

    /**
     * Empty extras mean that view models built with the default factory get no creation extras
     * from this fragment, such as its arguments.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments!!.also {
            mDialogTitle = it.getString(ARG_DIALOG_TITLE)
            mMessageTitle = it.getString(ARG_MESSAGE_TITLE)
            mMessage = it.getString(ARG_MESSAGE)
            mUrl = it.getString(ARG_URL)
            mPictureUrl = it.getString(ARG_PICTURE_URL)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        alert = AlertDialog.Builder(requireContext())

        activity?.let {
            val inflater = requireActivity().layoutInflater
            alertView  = inflater.inflate(R.layout.view_share_dialog_tix, null)
        }

        alertView.findViewById<ImageButton>(R.id.line_button)?.let {
            it.setOnClickListener {
                val message = try {
                    // A null mMessage is encoded as an empty text, as is an unsupported encoding.
                    URLEncoder.encode(mMessage ?: "", "utf-8")
                } catch (e: UnsupportedEncodingException) {
                    ""
                }
                val context = requireContext()
                val uri = Uri.parse("line://msg/text/" + String.format("%s %s", message, ""))
                val intent = Intent(Intent.ACTION_VIEW, uri)
                ContextCompat.startActivity(context, intent, null)
                getDialog()?.dismiss()
            }
        }
        alertView.findViewById<ImageButton>(R.id.main_button)?.let {
            it.setOnClickListener {
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
                    // This path has no fallback for mMessage: String.format renders null as the
                    // text null, followed by the trailing space.
                    putExtra(Intent.EXTRA_TEXT, String.format("%s %s", mMessage, ""))
                }
                ContextCompat.startActivity(requireContext(), intent, null)
                getDialog()?.dismiss()
            }
        }
        // The !! means a layout without close_button fails when the dialog is created.
        alertView.findViewById<ImageButton>(R.id.close_button)!!.setOnClickListener {
            getDialog()?.dismiss()
        }

        alert.setView(alertView)
        dialog = alert.create()
        dialog.show()

        return dialog
    }
}
