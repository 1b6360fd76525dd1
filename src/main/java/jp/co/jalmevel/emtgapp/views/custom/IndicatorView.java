/*
 * Linear strip of page indicator images whose size, spacing, edge margins and drawable come from
 * XML attributes, with resource defaults. The constructor only records these settings; no
 * indicator exists until setIndicatorSize is called. That call rebuilds the whole strip from the
 * current field values. Because the fields are public, changes to them take effect on the next
 * setIndicatorSize call.
 */
package jp.co.jalmevel.emtgapp.views.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import jp.co.jalmevel.emtgapp.R.styleable;

import mrsgreenapple.app.R;

/*
*  IndicatorView
*  画面の下部に表示させるインジケーター
* */
public class IndicatorView extends LinearLayout {

    // Indicator間の隙間サイズ(px)
    public int itemSpacing;

    // Indicatorのサイズ(px)
    public int itemWidth;
    /**
     * Width and height are in pixels, and both default to pager_indicator_default_item_size.
     */
    public int itemHeight;
    /**
     * Extra space in pixels before the first indicator and after the last; it defaults to 0.
     */
    public int edgeMargin;

    // Indicatorの数
    public int itemCount = 0;
    // Indicatorの背景Drawable
    public Drawable indicatorDrawable;

    /**
     * Indicatorの数をセット.
     *
     * @param size Indicatorの数
     */
    public void setIndicatorSize(int size) {
        itemCount = size;

        Context context = getContext();

        // 重複Indicator防止
        removeAllViews();

        // Indicatorを追加
        for (int i = 0; i < itemCount; i++) {
            // The inflated layout is used only when indicatorDrawable is null. After construction
            // that happens only if a caller clears the public field.
            ImageView indicator;
            // XMLにて個別のDrawableが指定されていればそれを採用
            if (indicatorDrawable != null) {
                indicator = new ImageView(context);
                // Each indicator gets its own drawable built from the shared constant state, so
                // the images don't share mutable drawable state. A drawable without a constant
                // state is reused as the same instance for every indicator.
                Drawable.ConstantState state = indicatorDrawable.getConstantState();
                indicator.setImageDrawable(state != null ? state.newDrawable() : indicatorDrawable);
            } else
                indicator = (ImageView)LayoutInflater.from(context).inflate(R.layout.indicator_item_view, null);

            LayoutParams layoutParams = new LayoutParams(itemWidth, itemHeight);
            // Indicator間の隙間を右マージンに、両端には端のマージンをつける
            layoutParams.rightMargin = itemSpacing;
            // The first item adds the edge margin on its left, and the last item replaces its
            // spacing with the edge margin on its right. Example with 3 items, spacing 8 and edge
            // 16: the left/right margins are 16/8, 0/8 and 0/16. With one item only the first
            // branch runs. A size of 0 or less leaves the strip empty.
            if (i == 0) {
                layoutParams.leftMargin = edgeMargin;
            } else if (i == itemCount - 1) {
                layoutParams.rightMargin = edgeMargin;
            }
            addView(indicator, layoutParams);
        }
    }

    /**
     * IndicatorView コンストラクタ
     *
     * @param context コンテキスト
     * @param attrs   AttribiuteSet
     */
    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // AttributeSet の取得
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable.IndicatorView, 0, 0);

        // XMLにて指定がない場合のデフォルト値を設定
        edgeMargin = Math.round(typedArray.getDimension(4, 0));
        // Default sizes are resource dimensions in pixels, rounded to whole pixels just like the
        // XML values.
        itemSpacing = Math.round(typedArray.getDimension(5, getResources().getDimension(R.dimen.pager_indicator_default_space_size/*@dimen/pager_indicator_default_space_size*/)));
        itemWidth = Math.round(typedArray.getDimension(3, getResources().getDimension(R.dimen.pager_indicator_default_item_size/*@dimen/pager_indicator_default_item_size*/)));
        itemHeight = Math.round(typedArray.getDimension(2, getResources().getDimension(R.dimen.pager_indicator_default_item_size/*@dimen/pager_indicator_default_item_size*/)));
        indicatorDrawable = typedArray.getDrawable(1);
        typedArray.getDrawable(0);

        typedArray.recycle();

        // XMLにてindicatorDrawableが指定されていない場合のデフォルトインジケーター
        if (indicatorDrawable == null) {
            // This fallback guarantees that indicatorDrawable is non-null after construction,
            // using the item_white_color colour.
            indicatorDrawable = new ColorDrawable(getContext().getResources().getColor(R.color.item_white_color/*@color/item_white_color*/));
        }

    }
}
