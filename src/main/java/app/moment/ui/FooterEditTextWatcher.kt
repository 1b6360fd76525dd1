/*
 * Keeps the footer's input row in step with its text. The send button dims while the field is
 * empty. The field's height grows with each new line up to five lines, and the parent row is reset
 * to wrap_content so it follows the new height.
 */
package app.moment.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout

internal class FooterEditTextWatcher(
  val footer: MomentFooterFragment,
  val editText: EditText
) : TextWatcher {
  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    // Only the alpha changes here, to 0.3 when empty and 1.0 otherwise; the button's enabled state
    // is not touched.
    val alpha = if (s.length > 0) 1.0f else 0.3f
    footer.binding.buttonSend.alpha = alpha
  }

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

  override fun afterTextChanged(s: Editable) {
    val maxLines = 5
    // Past five lines the height from the last pass is kept, so the field stops growing.
    if (editText.lineCount > maxLines) {
      return
    }
    // For example, three lines of 40px with 10px top and bottom padding give 3*40+10+10 = 140px.
    val newHeight =
      editText.lineCount * editText.lineHeight +
        editText.compoundPaddingTop +
        editText.compoundPaddingBottom
    val layoutParams = editText.layoutParams
    layoutParams.height = newHeight
    editText.layoutParams = layoutParams
    // 親ConstraintLayoutの高さをwrap_contentに戻す
    val parentLayout = editText.parent as ConstraintLayout
    val layoutParamsConstraintLayout = parentLayout.layoutParams
    layoutParamsConstraintLayout.height = ViewGroup.LayoutParams.WRAP_CONTENT
    parentLayout.layoutParams = layoutParamsConstraintLayout
  }
}
