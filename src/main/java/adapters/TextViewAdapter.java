/*
 * A static pass-through: setText hands the view and text straight to
 * TextViewBindingAdapter.setText and adds no logic of its own.
 */
package adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The android:text binding adapter under the name the blur bindings call it by.
 */
public class TextViewAdapter {
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
