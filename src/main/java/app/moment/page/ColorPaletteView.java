/*
 * Palette swatch that holds two color strings, drawn as a gradient, plus a check overlay shown or
 * hidden through setChecked. Both colors start as opaque white, the same value as selectedColor.
 * setColors stores the new strings, switches the check icon to its black variant when either one
 * matches selectedColor, and repaints the gradient layer of the background.
 */
package app.moment.page;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ui.clicks.SecondaryClickDispatcher;
import app.model.PostColorData;

import jp.quatedor.momentsdk.R;

public final class ColorPaletteView extends FrameLayout {
    public ColorPaletteListener colorPaletteListener;
    public String color1;
    public String color2;
    public PostColorData selectState = new PostColorData(1);
    public String selectedColor = "#FFFFFFFF";
    public ImageView checkOverlay;

    public interface ColorPaletteListener {
        void onColorSelected(ColorPaletteView view);
    }

    public ColorPaletteView(Context context) {
        super(context, null, 0);
        Color.parseColor("#33000000");
        this.color1 = "#FFFFFFFF";
        this.color2 = "#FFFFFFFF";

        // Inflated into this view and attached, so checkOverlay can be looked up right away.
        LayoutInflater.from(context).inflate(R.layout.post_color_palette, this, true);
        View findViewById = findViewById(R.id.checkOverlay);
        this.checkOverlay = (ImageView) findViewById;

        setOnClickListener(new SecondaryClickDispatcher(this, 9));
    }

    public final void setColors(String color1, String color2) {
        this.color1 = color1;
        this.color2 = color2;
        // areEqual compares with equals and accepts null, so a null color just doesn't match. Only
        // the icon changes here; visibility stays with setChecked.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.selectedColor, color1) || kotlin.jvm.internal.Intrinsics.areEqual(this.selectedColor, color2)) {
            this.checkOverlay.setImageResource(R.drawable.ic_color_check_black);
        }

        Drawable background = ((ImageView) findViewById(R.id.colorBackground)).getBackground();
        // mutate gives this view its own drawable state, so recoloring doesn't change other views
        // that use the same background resource.
        Drawable mutate = background != null ? background.mutate() : null;
        if (mutate instanceof LayerDrawable) {
            // Only a layer list with a GradientDrawable under gradient_layer is recolored; any
            // other background is left as it is. Color.parseColor throws IllegalArgumentException
            // on a string it can't parse.
            Drawable findDrawableByLayerId = ((LayerDrawable) mutate).findDrawableByLayerId(R.id.gradient_layer);
            if (findDrawableByLayerId instanceof GradientDrawable) {
                ((GradientDrawable) findDrawableByLayerId).setColors(new int[]{Color.parseColor(color1), Color.parseColor(color2)});
            }
        }
    }

    /**
     * Returns the two strings as stored, not parsed.
     */
    public final kotlin.Pair<String, String> getColor() {
        return new kotlin.Pair<>(this.color1, this.color2);
    }

    public final PostColorData getSelectState() {
        return this.selectState;
    }

    public final void setSelectState(PostColorData postColorData) {
        this.selectState = postColorData;
    }

    public final void setChecked(boolean state) {
        this.checkOverlay.setVisibility(state ? View.VISIBLE : View.GONE);
    }

    /**
     * Always false in this class.
     */
    public final boolean getColorFocus() {
        return false;
    }

    public final void setOnColorPaletteListener(ColorPaletteListener listener) {
        this.colorPaletteListener = listener;
    }
}
