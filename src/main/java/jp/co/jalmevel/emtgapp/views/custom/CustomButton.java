/*
 * Custom button that inflates an image-plus-text layout into this FrameLayout, styles the image
 * and text from XML attributes, and forwards click listeners and the enabled state to the inflated
 * separatorView. The setters setEnabled, setImageResource, setText and setTextColor all
 * dereference binding directly, so they need inflation to have finished. setOnClickListener alone
 * accepts a call while binding is still null: it parks the listener in pendingClickListener, and
 * the constructor hands that listener over once inflation is done.
 */
package jp.co.jalmevel.emtgapp.views.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import jp.co.jalmevel.emtgapp.R.styleable;

import app.binding2.ImageTextBaseBinding;

import mrsgreenapple.app.R;

/*
* BaseButtonViews
* ImageViewとTextViewを含んだカスタムボタンViews
* */
public class CustomButton extends FrameLayout {

    /* Binding */
    public ImageTextBaseBinding binding;

    /* Listener set by the super constructor before the binding exists */
    private OnClickListener pendingClickListener;

    public CustomButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // BindingのInflate
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_custom_button, this, true, null);
        // If a listener arrived while super() was still running, setOnClickListener stored it in
        // pendingClickListener. That field has no initializer, so the value stored during super()
        // survives; an initializer would reset it to null after super() returns and drop the
        // listener. It is cleared after the handover so it is applied only once.
        if (pendingClickListener != null) {
            binding.separatorView.setOnClickListener(pendingClickListener);
            pendingClickListener = null;
        }

        // このFrameLayout自体をクリック可能にする
        setClickable(true);

        // カスタム属性のセット
        if (attrs != null) {
            // Attributes are read by index into the CustomButton styleable. Each has a sentinel
            // default, so an attribute missing from XML leaves the layout's own value in place.
            // The exceptions are text colour, which defaults to black, and bold, which defaults to
            // true; both are always applied.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable.CustomButton);
            // テキスト
            String textValue = typedArray.getString(5);
            if (textValue != null)
                binding.textView.setText(textValue);

            // テキストサイズ
            float textSize = typedArray.getDimension(7, -1);
            // Dimensions default to -1, so only a positive size is applied. getDimension returns
            // pixels, hence COMPLEX_UNIT_PX rather than the sp unit that setTextSize assumes by
            // default.
            if (textSize > 0)
                binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

            // テキストカラー
            int textColor = typedArray.getColor(6, Color.BLACK);
            binding.textView.setTextColor(textColor);

            // 太字の設定
            boolean bold = typedArray.getBoolean(0, true);
            binding.textView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

            // アイコン
            int iconValue = typedArray.getResourceId(1, 0);
            // Resource id 0 means no icon was given; the image view is then GONE so it takes no
            // space beside the text.
            if (iconValue != 0) {
                binding.imageView.setImageResource(iconValue);
                binding.imageView.setVisibility(VISIBLE);
            } else {
                binding.imageView.setVisibility(GONE);
            }

            float iconWidth = typedArray.getDimension(4, -1);
            float iconHeight = typedArray.getDimension(2, -1);
            // The cast assumes the image view's parent gives it params extending
            // MarginLayoutParams. Width, height and right margin each change only when their
            // attribute is positive. For example, an icon width of 24dp at density 2 becomes 48
            // px, while an absent height keeps the layout's value.
            MarginLayoutParams iconParams = (MarginLayoutParams) binding.imageView.getLayoutParams();
            if (iconWidth > 0)
                iconParams.width = (int) iconWidth;
            if (iconHeight > 0)
                iconParams.height = (int) iconHeight;

            float iconRightMargin = typedArray.getDimension(3, -1);
            if (iconRightMargin > 0)
                iconParams.rightMargin = (int)iconRightMargin;

            // Setting the params back makes the view lay out again with the edited values.
            binding.imageView.setLayoutParams(iconParams);

            typedArray.recycle();
        }
    }

    /**
     * クリックリスナーのセット
     *
     * @param listener OnClickListener
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Before inflation the listener is held for the constructor to apply. Afterwards it goes
        // to separatorView rather than to this FrameLayout, because super.setOnClickListener is
        // never called.
        if (binding == null) {
            pendingClickListener = listener;
            return;
        }
        binding.separatorView.setOnClickListener(listener);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The enabled state is mirrored onto separatorView, the view that holds the click
        // listener. A StateListDrawable background is left to draw the disabled look itself; any
        // other background is dimmed to half opacity when disabled and restored to full when
        // enabled.
        super.setEnabled(enabled);
        binding.separatorView.setEnabled(enabled);

        if (!(getBackground() instanceof StateListDrawable)) {
            setAlpha(enabled ? 1.0f : 0.5f);
        }
    }

    /**
     * ボタンに設置されたアイコンのセット
     *
     * @param resource drawable resource
     */
    public void setImageResource(@Nullable Integer resource) {
        // A null resource clears the drawable as well as hiding the view, so no old icon remains
        // attached.
        if (resource != null) {
            binding.imageView.setImageResource(resource);
            binding.imageView.setVisibility(VISIBLE);
        } else {
            binding.imageView.setImageDrawable(null);
            binding.imageView.setVisibility(GONE);
        }
    }

    /**
     * ボタンに設置されたテキストのセット
     *
     * @param resource string resource
     */
    public void setText(int resource) {
        binding.textView.setText(resource);
    }

    /**
     * ボタンに設置されたテキストのセット
     *
     * @param text text
     */
    public void setText(String text) {
        binding.textView.setText(text);
    }


    /**
     * ボタンに設置されたテキストカラーのセット
     *
     * @param color color resource
     */
    public void setTextColor(int color) {
        // The int goes straight to TextView.setTextColor, which reads it as a packed ARGB colour
        // value such as Color.RED, not as a resource id.
        binding.textView.setTextColor(color);
    }
}
