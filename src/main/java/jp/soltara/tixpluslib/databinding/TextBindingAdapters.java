/*
 * Forwards the binding's text value to the stock TextViewBindingAdapter.setText, so the view gets
 * the same handling as android:text.
 */
package jp.soltara.tixpluslib.databinding;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The android:text binding adapter under the name the sub-cell binding calls it by.
 */
public class TextBindingAdapters {
    public static void setTv(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
