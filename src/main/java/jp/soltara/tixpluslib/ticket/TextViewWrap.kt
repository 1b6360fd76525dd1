/*
 * Text view that picks a Latin or a general font for its current text and can shrink that text to
 * fit the space it is measured into. Every setText runs selectFont, which swaps the family and
 * keeps any bold or italic style. With autoSizeTextSelf on, a paint at the maximum size is stored
 * and restored on attach. onMeasure then steps a scratch paint down one pixel at a time until a
 * StaticLayout fits, applies that size and measures the view from the layout.
 */
package jp.soltara.tixpluslib.ticket

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MarginLayoutParamsCompat

import java.util.regex.Pattern

import jp.soltara.tixpluslib.R

class TextViewWrap : AppCompatTextView {
    private var autoSizeTextSelf = false
    private var autoSizeMinTextSizeSelf = 0f
    private var autoSizeMaxTextSizeSelf = 0f
    /**
     * Copy of the view's paint at the maximum size; it exists only when autoSizeTextSelf is on and
     * is the starting point of every fitting pass.
     */
    private var defaultPaint: TextPaint? = null

    private val alphabetFontTarget: String get() = "a-zA-Z0-9.: "
    private fun isAlphabetFont(text: CharSequence): Boolean {
        // The whole text must consist of these characters or line breaks: "Gate 3: A" matches,
        // while "A-1" does not, because the hyphen only marks ranges, and empty text does not,
        // because + needs one character.
        val regex = "[${alphabetFontTarget}\r\n]+"
        val ptn = Pattern.compile(regex)
        val mch = ptn.matcher(text)
        return mch.matches()
    }

    private val testPaint: TextPaint = TextPaint()

    constructor(context: Context) : super(context) {
        getSelfAttribute(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        getSelfAttribute(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        getSelfAttribute(attrs)
    }

    private fun getSelfAttribute(attrs: AttributeSet?) {
        val typedArray = getContext().theme
            .obtainStyledAttributes(attrs, R.styleable.TextViewWrap, 0, 0)
        try {
            autoSizeTextSelf = typedArray.getBoolean(R.styleable.TextViewWrap_autoSizeTextSelf, false)
            // Both limits default to 8 px when unset, so the fitting loop in onMeasure does not
            // run.
            autoSizeMaxTextSizeSelf = typedArray.getDimension(R.styleable.TextViewWrap_autoSizeMaxTextSizeSelf, 8.0f)
            autoSizeMinTextSizeSelf = typedArray.getDimension(R.styleable.TextViewWrap_autoSizeMinTextSizeSelf, 8.0f)
            if (autoSizeTextSelf) {
                defaultPaint = TextPaint().apply {
                    set(paint)
                    this.textSize = this@TextViewWrap.autoSizeMaxTextSizeSelf
                }
            }
        } finally {
            typedArray.recycle()
        }
    }

    private fun selectFont() {
        val text = this.getText()

        // アルファベットフォントを選択
        val fontId = if (isAlphabetFont(text)) {
            R.font.roboto
        } else {
            R.font.noto_sans
        }

        var newFont : Typeface?
        try {
            newFont = ResourcesCompat.getFont(context, fontId)
        } catch(e : Resources.NotFoundException) {
            newFont = Typeface.DEFAULT
        }

        // 太字・BOLDを選択
        val style = (typeface)?.let { font ->
            if (font.isBold && font.isItalic) { Typeface.BOLD_ITALIC }
            else if (font.isBold) { Typeface.BOLD }
            else if (font.isItalic) { Typeface.ITALIC }
            else { null }
        }

        if (null != style) {
            setTypeface(newFont, style)
        } else {
            setTypeface(newFont)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (autoSizeTextSelf && defaultPaint != null) {
            // Resets to the maximum size so each attachment starts fitting from the top and not
            // from a size shrunk earlier.
            paint.set(defaultPaint)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, autoSizeMaxTextSizeSelf)
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
        selectFont()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (autoSizeTextSelf){
            val maxWidth = View.MeasureSpec.getSize(widthMeasureSpec)
            val maxHeight = View.MeasureSpec.getSize(heightMeasureSpec)

            testPaint.set(defaultPaint)

            var success = false
            var layout: StaticLayout? = null
            // Example with max 12 px and min 8 px: the first pass tests 12 without shrinking,
            // later passes test 11, 10, 9 and 8, and a failure at 8 ends the loop; fractional
            // steps clamp to the minimum, as 9.5, 8.5, 8.
            while (testPaint.textSize > autoSizeMinTextSizeSelf) {
                if (layout != null) {
                    val textSize = testPaint.textSize - 1
                    testPaint.textSize = if (textSize > autoSizeMinTextSizeSelf) textSize else autoSizeMinTextSizeSelf
                }
                layout = StaticLayout.Builder.obtain(text, 0, text.length, testPaint, maxWidth)
                    .setMaxLines(Int.MAX_VALUE)
                    .build()

                // A size fits only when width, height and line count stay within the measured
                // bounds and maxLines; a zero bound is not checked.
                if ((maxWidth != 0 && layout.width > maxWidth) ||
                    (maxHeight != 0 && layout.height > maxHeight) ||
                    layout.lineCount > maxLines) {
                    continue
                }
                success = true
                break
            }

            // When nothing fitted, including when max equals min and the loop never ran, the text
            // is laid out at the current paint size, cut to maxLines and ellipsized with the
            // view's ellipsize setting.
            if (!success) {
                layout = StaticLayout.Builder.obtain(text, 0, text.length, testPaint, maxWidth)
                    .setMaxLines(maxLines)
                    .setEllipsize(ellipsize)
                    .build()
            }

            if (null != layout) {
                // The measured size is in pixels, so it is applied in pixel units.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, testPaint.textSize)

                var neededWidth = layout.width
                var neededHeight = layout.height
                // A zero width spec gives no width to fill, so margins and padding are added
                // around the layout width; with a nonzero spec the layout width is used alone.
                if (maxWidth == 0) {
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.also { params ->
                        neededWidth += MarginLayoutParamsCompat.getMarginStart(params)
                    }
                    neededWidth += paddingStart
                    neededWidth += paddingEnd
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.also { params ->
                        neededWidth += MarginLayoutParamsCompat.getMarginEnd(params)
                    }
                }
                if (maxHeight == 0) {
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.also { params ->
                        neededHeight += params.topMargin
                    }
                    neededHeight += paddingTop
                    neededHeight += paddingBottom
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.also { params ->
                        neededHeight += params.bottomMargin
                    }
                }

                setMeasuredDimension(neededWidth, neededHeight)
            }
        }
    }
}
