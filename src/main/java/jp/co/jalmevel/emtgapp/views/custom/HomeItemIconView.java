/*
 * View that shows a home-screen category icon as its background drawable, chosen by an integer
 * type code. The constructor reads the code from XML, and setIconType lets callers change it
 * later. Both paths go through setIcon, which asks setCommonIcon for the drawable id and applies
 * it with setBackgroundResource.
 */
package jp.co.jalmevel.emtgapp.views.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import jp.co.jalmevel.emtgapp.R.styleable;

import mrsgreenapple.app.R;

/*
* HomeItemIconView
* ホーム画面における各種アイコンのViewクラス
* */
public class HomeItemIconView extends View {

    /*
    * HomeItemIconView
    * ホーム画面における各種アイコンのViewクラス
    * @param context Context
    * @param attrs   AttributeSet
    * */
    public HomeItemIconView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // カスタム属性の取得
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable.HomeItemIconView, 0, 0);
        // カスタム属性型
        int type = typedArray.getInt(0, 0);
        // The type is copied out before recycling, since a TypedArray must not be read after
        // recycle().
        typedArray.recycle();
        // アイコンの設置
        setIcon(type);
    }

    /**
     * ボタンの型からアイコンをセット
     *
     * @param type ボタンの種類
     */
    public void setIconType(int type) {
        // Public entry for changing the icon after inflation; it takes the same codes as the XML
        // attribute.
        setIcon((type));
    }

    /**
     * ボタンの型からアイコンをセット
     *
     * @param type ボタンの種類
     */
    private void setIcon(int type) {
        // setCommonIcon only returns an id; the background is applied here. An unknown code yields
        // 0, and setBackgroundResource(0) removes any background, so the view then draws nothing.
        setBackgroundResource(setCommonIcon(type));
    }
    /**
     * FC用アイコンをセット
     *
     * @param type アイコンの種類
     */
    private void setFCHomeIcon(int type) {
        int resId;

        switch (type) {
            case 1: // 最新
                resId = R.drawable.fc_home_item_icon_news;
                break;
            case 2: // 連絡・会報カテゴリ
                resId = R.drawable.fc_home_item_icon_media;
                break;
            case 3: // ライブカテゴリ
                resId = R.drawable.fc_home_item_icon_live;
                break;
            case 4: // メンバーカテゴリ
                resId = R.drawable.fc_home_item_icon_blog;
                break;
            case 5: // 画像カテゴリ
                resId = R.drawable.fc_home_item_icon_photo;
                break;
            case 6: // Q&Aカテゴリ
                resId = R.drawable.fc_home_item_icon_qa;
                break;
            case 7: // Youtubeカテゴリ
                resId = R.drawable.fc_home_item_icon_yontube;
                break;
            case 8: // ラジオカテゴリ
                resId = R.drawable.fc_home_item_icon_radio;
                break;
            default:
                resId = 0;
                break;
        }

        setBackgroundResource(resId);
    }

    /**
     * 共通アイコンのリソースIDを取得
     *
     * @param type アイコンの種類
     * @return drawable resource
     */
    private int setCommonIcon(int type) {
        // Codes 1 to 9 map to nine category drawables, while 0, negatives and anything above 9
        // return 0. Example: type 9 gives home_item_icon_wallpaper and type 10 gives 0.
        int resId;

        switch (type) {
            case 1: // 最新情報カテゴリ
                resId = R.drawable.home_item_icon_news;
                break;
            case 2: // 連絡・会報共団体カテゴリ
                resId = R.drawable.home_item_icon_media;
                break;
            case 3: // ライブカテゴリ
                resId = R.drawable.home_item_icon_live;
                break;
            case 4: // メンバーカテゴリ
                resId = R.drawable.home_item_icon_blog;
                break;
            case 5: // 画像カテゴリ
                resId = R.drawable.home_item_icon_photo;
                break;
            case 6: // Q＆Aカテゴリ
                resId = R.drawable.home_item_icon_qa;
                break;
            case 7: // Youtubeカテゴリ
                resId = R.drawable.home_item_icon_youtube;
                break;
            case 8: // ラジオカテゴリ
                resId = R.drawable.home_item_icon_radio;
                break;
            case 9: // 待受カテゴリ
                resId = R.drawable.home_item_icon_wallpaper;
                break;
            default:
                resId = 0;
                break;
        }

        return resId;
    }
}
