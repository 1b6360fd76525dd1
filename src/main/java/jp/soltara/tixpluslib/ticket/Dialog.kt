/*
 * Builds and shows a configurable dialog whose layout, title, message, button labels, button
 * colours and optional passcode field come from companion fields. Those fields are filled by
 * setDialogText, then optionally by setPassCodeNeedFlg and setPassThroughBundle, before show is
 * called. onCreateDialog picks a layout from the dialog tag, fills and sizes it, and reports
 * button taps through the Fragment Result API. The result key is the option tag plus a positive or
 * negative key, and the result carries the dialog tag, the pass-through bundle and, when asked
 * for, the passcode. show and onDestroy keep a per-tag flag, so a second show with a tag already
 * in use is ignored until the first dialog is destroyed.
 */
package jp.soltara.tixpluslib.ticket

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewmodel.CreationExtras
import jp.soltara.tixpluslib.R
import jp.soltara.tixpluslib.api.dataclass.DefaultProjectColor

/**
 * optionTag only prefixes the result keys, so two hosts can tell apart the answers of dialogs
 * shown at the same time.
 */
class Dialog(optionTag: String = "") : DialogFragment() {

    init {
        // Kept in the arguments, so a dialog that the fragment manager re-creates after a
        // rotation or restore (through the no-argument constructor) still answers under it.
        arguments = bundleOf(ARG_OPTION_TAG to optionTag)
    }

    /**
     * Read from the arguments rather than the constructor, so a re-created instance gets the same
     * value; it falls back to "" when the key is absent.
     */
    val optionTag: String get() = requireArguments().getString(ARG_OPTION_TAG, "")

    /**
     * Selects the layout in getLayout and the width in getLayoutWidth; only DEFAULT gets the
     * passcode field, and only SCROLL and DEFAULT get a title.
     */
    enum class DialogLayoutType(val type: Int) {
        SCROLL(0),
        PICTURE(2),
        VACCINE(3),
        DEFAULT(1)
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        // The type comes from mTag, so setDialogText must have run before the fragment creates its
        // dialog.
        val layoutType = getLayoutType()
        val view = getLayout(layoutType)
        val dialogWidth = getLayoutWidth(layoutType)

        val builder = AlertDialog.Builder(requireContext())

        // パスコード
        val editText: EditText? = if (layoutType == DialogLayoutType.DEFAULT) {
            // For every other layout editText stays null, and the positive handler reads it only
            // for DEFAULT.
            val pw = view.findViewById<EditText>(R.id.passcode_edit_text)!!
            // When hidden, the field still exists but nothing from it goes into the result.
            if (mPassCodeNeed) pw.visibility = View.VISIBLE else pw.visibility = View.GONE
            pw
        } else {
            null
        }

        // テキストの設定
        when (layoutType) {
            // Three tags reach this layout, and only the receive-tickets tag shows the image; the
            // two face-picture tags hide it, and no title is set here.
            DialogLayoutType.PICTURE -> {
                val imgView = view.findViewById<ImageView>(R.id.receive_ticket_img)!!
                if (mTag == DIALOG_TAG_RECEIVE_TICKETS) {
                // チケット受け取りダイアログ
                    imgView.visibility = View.VISIBLE
                    imgView.setImageResource(R.drawable.receive_ticket)
                } else {
                // 顔写真表示デフォルトダイアログ
                    imgView.visibility = View.GONE
                }
            }

            // getLayoutType returns VACCINE only for the vaccine-register tag, so this branch
            // shows the vaccine image.
            DialogLayoutType.VACCINE -> {
                val imgView = view.findViewById<ImageView>(R.id.receive_ticket_img)!!
                if (mTag == DIALOG_TAG_VACCINE_REGISTER) {
                // ワクチン情報登録ダイアログ
                    imgView.visibility = View.VISIBLE
                    imgView.setImageResource(R.drawable.vaccine_orange)
                } else {
                // デフォルトのダイアログ
                    imgView.visibility = View.GONE
                }
            }

            else -> {
                // デフォルトのダイアログ
                val titleText = view.findViewById<TextViewWrap>(R.id.dialog_title_text)!!
                // Reached for SCROLL and DEFAULT layouts.
                titleText.text = mTitle
            }
        }

        // 本文をセット
        val messageText = view.findViewById<TextViewWrap>(R.id.dialog_message_text)!!
        messageText.text = mMessage

        // negativeButtonのセット
        val negativeButton = view.findViewById<TextViewWrap>(R.id.negative_button)!!
        // An empty label hides the button, so no result can come from it.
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
            // Only the positive button gets the stored project colours; a radius of 100 px gives
            // rounded ends to any button up to 200 px high.
            positiveButton.background = makeOriginalShape(100f, mButtonBackgroundColor)
            positiveButton.setTextColor(mButtonTextColor)
        }

        // ビューをセット
        builder.setView(view)

        // create alertDialog
        builder.create()
        val alertDialog = builder.create()
        alertDialog.show()

        // ダイアログのサイズを変更
        val alertWindow = alertDialog.window
        if (alertWindow != null) {
            // The width is in pixels from getLayoutWidth and the height wraps the content; the
            // transparent background lets the layout's own background show instead of the default
            // frame.
            alertWindow.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT)
            alertWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Taps outside the dialog do not close it; cancelability through the back key is left as
        // DialogFragment sets it.
        alertDialog.setCanceledOnTouchOutside(false)

        // mTag and mPassThroughBundle are read from the companion at tap time, so a later
        // setDialogText for another dialog changes what this one reports.
        positiveButton.setOnClickListener {
            val analyticsSet = arrayOf(
                Pair(PARAM_DIALOG_TAG, mTag),
                Pair(PARAM_PASS_THROUGH_BUNDLE, mPassThroughBundle)
            )
            val analyticsData = bundleOf(*analyticsSet)
            if (layoutType == DialogLayoutType.DEFAULT && mPassCodeNeed) {
                // The key "input_data" has no constant, so listeners must read it by this literal.
                analyticsData.putString("input_data", editText?.text.toString())
            }
            // With optionTag "pay" the key is "paydialog_positive_button"; with the default "" it
            // is the bare constant. The listener must register under the same string.
            this@Dialog.setFragmentResult(optionTag + LISTENER_KEY_POSITIVE, analyticsData)
            alertDialog.dismiss()
        }

        negativeButton.setOnClickListener(View.OnClickListener {
            val analyticsSet = arrayOf(
                Pair(PARAM_DIALOG_TAG, mTag),
                Pair(PARAM_PASS_THROUGH_BUNDLE, mPassThroughBundle)
            )
            val analyticsData = bundleOf(*analyticsSet)
            // Sends the same dialog tag and pass-through bundle as the positive button, but never
            // the passcode.
            this@Dialog.setFragmentResult(optionTag + LISTENER_KEY_NEGATIVE, analyticsData)
            alertDialog.dismiss()
        })

        return alertDialog
    }

    private fun getLayout(type: DialogLayoutType): View {
        val inflater = layoutInflater
        // With a null parent, the root's layout_ attributes are not applied; the window width is
        // set later through setLayout instead.
        return inflater.inflate(when (type) {
            DialogLayoutType.PICTURE -> R.layout.view_custom_dialog2_tix
            DialogLayoutType.VACCINE -> R.layout.view_custom_dialog_vaccine_tix
            DialogLayoutType.SCROLL -> R.layout.view_scroll_custom_dialog_tix
            else -> R.layout.view_custom_dialog_tix
        }, null)
    }

    private fun getLayoutType(): DialogLayoutType {
        // Empty or unknown tags fall to DEFAULT.
        return when (mTag) {
            DIALOG_TAG_FACE_PIC_REGISTER,
            DIALOG_TAG_FACE_PIC,
            DIALOG_TAG_RECEIVE_TICKETS -> DialogLayoutType.PICTURE
            DIALOG_TAG_VACCINE_REGISTER -> DialogLayoutType.VACCINE
            DIALOG_TAG_WARNING_MESSAGE -> DialogLayoutType.SCROLL
            else -> DialogLayoutType.DEFAULT
        }
    }

    private fun getLayoutWidth(layoutType: DialogLayoutType): Int {
        val dialogWidth = when (layoutType) {
            DialogLayoutType.PICTURE -> R.dimen.custom_dialog2_width
            DialogLayoutType.VACCINE -> R.dimen.custom_dialog_vaccine_width
            DialogLayoutType.SCROLL -> R.dimen.scroll_custom_dialog_width
            else -> R.dimen.custom_dialog_width
        }
        // getDimension returns pixels for the current density, and toInt truncates them, for
        // example 300.75 becomes 300.
        return requireContext().resources.getDimension(dialogWidth).toInt()
    }

    /**
     * Builds a new drawable on each call, so buttons never share one shape.
     */
    private fun makeOriginalShape(radius: Float, color: Int): Drawable {
        val gd = GradientDrawable()
        gd.mutate()
        gd.shape = GradientDrawable.RECTANGLE // 形状を指定
        gd.cornerRadius = radius // 角の丸み
        gd.setColor(color) // 背景の色を指定
        return gd
    }

    /**
     * Reads hex colour strings that have no leading '#' from the "EmtgPreferences" file and falls
     * back to the DefaultProjectColor codes when a key is absent. A stored "FF8800" becomes
     * "#FF8800".toColorInt(), an empty string gives black or white, and text that toColorInt
     * cannot parse throws IllegalArgumentException.
     */
    private fun setButtonColor(context: Context) {
        // 保存されている案件カラーの取得
        val prefs = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE)
        val buttonBackground = prefs?.getString("main_button_background", DefaultProjectColor.BACKGROUND.code)
        // 案件カラーが有ればそれを使う
        mButtonBackgroundColor = if (buttonBackground != null && buttonBackground.isNotEmpty()) {
            "#$buttonBackground".toColorInt()
        } else {
            // 無ければ黒
            context.resources.getColor(R.color.black_tix, context.theme)
        }
        // 保存されている案件カラーの取得
        val buttonText = prefs?.getString("main_button_text", DefaultProjectColor.TEXT.code)
        // 案件カラーが有ればそれを使う
        mButtonTextColor = if (buttonText != null && buttonText.isNotEmpty()) {
            "#$buttonText".toColorInt()
        } else {
            // 無ければ白
            context.resources.getColor(R.color.white_tix, context.theme)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag under the fragment tag that show received, not mTag, so a dialog with
        // that tag can be shown again.
        isCreated[tag] = false
    }

    /**
     * Resets the passcode flag and the pass-through bundle, so setPassCodeNeedFlg and
     * setPassThroughBundle must be called after this method. The context is needed for the colour
     * lookup.
     */
    fun setDialogText(tag: String, title: String, message: String, positive: String, negative: String, context: Context) {
        mTag = tag
        mTitle = title
        mMessage = message
        mPositive = positive
        mNegative = negative
        mPassCodeNeed = false
        mPassThroughBundle = null

        setButtonColor(context)
    }

    fun setPassCodeNeedFlg(passCodeNeed: Boolean) {
        mPassCodeNeed = passCodeNeed
    }

    /**
     * ダイアログからのコードをリスナー側に渡すためのBundleをセット
     */
    fun setPassThroughBundle(bundle: Bundle) {
        mPassThroughBundle = bundle
    }

    public override fun show(manager: FragmentManager, tag: String?) {
        // 同じタグのダイアログが呼ばれれば処理しない（重複作成させない）
        if (reserveCreate(tag)) {
            // reserveCreate marks the tag before super.show, so a repeated call is refused even
            // before the first fragment is attached; all null tags share one slot.
            super.show(manager, tag)
        }
    }

    companion object {
        private const val ARG_OPTION_TAG = "option_tag"
        const val LISTENER_KEY_POSITIVE = "dialog_positive_button"
        const val LISTENER_KEY_NEGATIVE = "dialog_negative_button"
        const val PARAM_DIALOG_TAG = "dialog_tag"
        const val PARAM_PASS_THROUGH_BUNDLE = "pass_through_bundle"

        const val DIALOG_TAG_RECEIVE_TICKETS = "receiveTickets"
        const val DIALOG_TAG_VACCINE_REGISTER = "vaccineRegister"
        const val DIALOG_TAG_FACE_PIC_REGISTER = "facePicRegister"
        const val DIALOG_TAG_FACE_PIC = "facePic"
        const val DIALOG_TAG_WARNING_MESSAGE = "warningMessage"

        /**
         * These live in the companion, so every instance shares them. They are not in the
         * arguments, so a re-created instance reads whatever the companion holds at that time.
         */
        var mTag = ""
        var mTitle = ""
        var mMessage = ""
        var mPositive = ""
        var mNegative = ""
        var mButtonBackgroundColor = 0
        var mButtonTextColor = 0
        var mPassCodeNeed = false
        var mPassThroughBundle: Bundle? = null

        // 重複呼び出し制御用
        private val isCreated = HashMap<String?, Boolean>()

        /**
         * ダイアログから受け取った値のタグを取得
         */
        fun getDialogTag(bundle: Bundle): String? {
            // Listeners call this on the result bundle to find which dialog answered.
            return bundle.getString(PARAM_DIALOG_TAG)
        }

        /**
         * ダイアログから受け取ったBundleを取得
         */
        fun getPassThroughBundle(bundle: Bundle): Bundle? {
            // Returns null when no pass-through bundle was set, because null was stored under the
            // key.
            return bundle.getBundle(PARAM_PASS_THROUGH_BUNDLE)
        }

        fun reserveCreate(tag: String?): Boolean {
            // Returns true only for a tag whose flag is not already true; onDestroy sets the flag
            // back to false.
            if (isCreated[tag] == true) {
                return false
            }
            isCreated[tag] = true
            return true
        }
    }
}
