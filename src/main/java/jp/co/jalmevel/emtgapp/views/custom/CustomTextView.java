/*
 * TextView that picks a bundled typeface from two integer XML attributes, a family code and a
 * weight code, and can report the pixel width of its current text. The constructor reads both
 * codes once. Only when both are positive does it map the pair to a font file name loaded through
 * FontCache.getFont, or, for an unrecognised family, apply normal or bold style to the existing
 * typeface. getTextWidth measures with the typeface and size current at call time, so it reflects
 * any later setTypeface or setTextSize calls.
 */
package jp.co.jalmevel.emtgapp.views.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import jp.co.jalmevel.emtgapp.R.styleable;

import app.helper.FontCache;

/**
 * フォント情報を含んだTextView
 */
@SuppressLint("AppCompatCustomView")
public class CustomTextView extends TextView {

    /**
     * コンストラクタ
     *
     * @param context コンテキスト
     * @param attrs   AttributeSet
     */
    public CustomTextView(Context context, AttributeSet attrs) {
        // The framework attribute id for textViewStyle is looked up by name and passed as the
        // default style attribute. This lets the theme's text view style apply to this subclass
        // just as it does to a plain TextView.
        super(context, attrs, Resources.getSystem().getIdentifier("textViewStyle", "attr", "android"));

        int textViewStyleAttr = Resources.getSystem().getIdentifier("textViewStyle", "attr", "android");
        // The same default style attribute is passed here, so family and weight values set in the
        // theme's textViewStyle are honoured, not only those on the XML tag.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable.CustomTextView, textViewStyleAttr, 0);
        // Both codes default to 0, meaning unset.
        int pFontFamily = typedArray.getInt(0, 0);
        int pFontWeight = typedArray.getInt(1, 0);

        typedArray.recycle();

        // If either code is 0 or negative, the typeface set up by super() is kept unchanged.
        // Example: family 2 with weight 2 loads ZenKakuGothicNew-Bold.ttf.
        if (pFontFamily > 0 && pFontWeight > 0) {

            // In families 1 to 4 and 6, weights 1 and 2 each pick a specific file. Any other
            // positive weight falls to that family's default branch, which for families 1 and 3
            // loads Roboto-Regular.ttf rather than a file of the chosen family.
            switch (pFontFamily) {
                case 1: // Roboto Condensed
                    switch (pFontWeight) {
                        case 1: // Regular
                            setTypeface( FontCache.getFont(context, "RobotoCondensed-Regular.ttf"));
                            break;
                        case 2: // Medium
                            setTypeface( FontCache.getFont(context, "RobotoCondensed-Bold.ttf"));
                            break;
                        default:
                            setTypeface( FontCache.getFont(context, "Roboto-Regular.ttf"));
                            break;
                    }
                    break;
                case 2: // ZenKakuGothicNew
                    switch (pFontWeight) {
                        case 1: // Regular
                            setTypeface( FontCache.getFont(context, "ZenKakuGothicNew-Medium.ttf"));
                            break;
                        case 2: // Medium
                            setTypeface( FontCache.getFont(context, "ZenKakuGothicNew-Bold.ttf"));
                            break;
                        default:
                            setTypeface( FontCache.getFont(context, "ZenKakuGothicNew-Medium.ttf"));
                            break;
                    }
                    break;
                case 3: // Roboto Slab
                    switch (pFontWeight) {
                        case 1: // Regular
                            setTypeface( FontCache.getFont(context, "RobotoSlab-Regular.ttf"));
                            break;
                        case 2: // Medium
                            setTypeface( FontCache.getFont(context, "RobotoSlab-Bold.ttf"));
                            break;
                        default:
                            setTypeface( FontCache.getFont(context, "Roboto-Regular.ttf"));
                            break;
                    }
                    break;
                case 4: // Helvetica
                    switch (pFontWeight) {
                        case 1: // Regular
                            setTypeface( FontCache.getFont(context, "Helvetica-Medium.ttf"));
                            break;
                        case 2: // Medium
                            setTypeface( FontCache.getFont(context, "Helvetica-Bold.ttf"));
                            break;
                        default:
                            setTypeface( FontCache.getFont(context, "Helvetica-Medium.ttf"));
                            break;
                    }
                    break;
                // DIN is keyed differently: only weight 3 selects DIN-Black.ttf, and weights 1, 2
                // or any other positive value load DIN2014-NarrowDemi.ttf.
                case 5: // DIN
                    switch (pFontWeight) {
                        case 3: // Black
                            setTypeface( FontCache.getFont(context, "DIN-Black.ttf"));
                            break;
                        default:
                            setTypeface( FontCache.getFont(context, "DIN2014-NarrowDemi.ttf"));
                            break;
                    }
                    break;
                case 6: // Century Gothic
                    switch (pFontWeight) {
                        case 1: // Normal
                            setTypeface( FontCache.getFont(context, "CenturyGothic.ttf"));
                            break;
                        case 2: // Bold
                            setTypeface( FontCache.getFont(context, "CenturyGothic-Bold.ttf"));
                            break;
                        default:
                            setTypeface( FontCache.getFont(context, "CenturyGothic.ttf"));
                            break;
                    }
                    break;
                // A family code above 6 loads no file. Weight 2 turns on bold for the current
                // typeface, and every other weight sets normal style.
                default:
                    switch (pFontWeight) {
                        case 1:
                            setTypeface(getTypeface(), Typeface.NORMAL);
                            break;
                        case 2:
                            setTypeface(getTypeface(), Typeface.BOLD);
                            break;
                        default:
                            setTypeface(getTypeface(), Typeface.NORMAL);
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * テキストの横幅を取得
     *
     * @return テキストの横幅
     */
    public int getTextWidth() {
        // A fresh TextPaint copies only the typeface and text size, so other paint settings of
        // this view, such as letter spacing, do not affect the result. measureText returns a float
        // that is rounded to the nearest pixel, e.g. 42.5 becomes 43; empty text measures 0.
        CharSequence text = getText();
        TextPaint textPaint = new TextPaint();
        textPaint.setTypeface(getTypeface());
        textPaint.setTextSize(getTextSize());
        float textWidth = textPaint.measureText(text.toString());
        return Math.round(textWidth);
    }
}
