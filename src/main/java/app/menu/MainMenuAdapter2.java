/*
 * Binds one main-menu row. The label comes from the item's name, the thumbnail URL goes through
 * GlideImageLoader into the foreground image, and a blurred copy of the same URL goes through
 * ImageLoadTask2 into the background image. A new-arrivals badge shows only when the item's new
 * flag is set.
 */
package app.menu;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jp.co.jalmevel.emtgapp.utils.GlideImageLoader;
import viewmodel.MenuData;
import mrsgreenapple.app.R;

public final class MainMenuAdapter2 extends MenuListAdapter {
    /**
     * Must be set before binding, since ImageLoadTask2 loads nothing while it is null.
     */
    public Activity activity;

    public MainMenuAdapter2(Context context, LayoutInflater inflater) {
        super(context, inflater);
    }

    @Override
    public final void bindItemContent(View view, MenuItem item) {
        MenuData.MenuItemData menuInfo = ((MenuItemRow) item).menuInfo;
        String category = menuInfo.name;
        String url = menuInfo.thumbnail;
        boolean newArrivals = menuInfo.newFlag;

        TextView categoryLabel = view.findViewById(R.id.menu_list_main_item_category);
        ImageView menuImage = view.findViewById(R.id.menu_list_main_item_image);
        ImageView menuImageBg = view.findViewById(R.id.menu_list_main_item_image_bg);
        ImageView infoView = view.findViewById(R.id.menu_list_main_item_new_arrivals);

        categoryLabel.setText(category);

        // Each bind starts its own thread; the task's token map keeps a reused view from showing
        // an earlier row's background.
        try {
            // 以下は単独でWebリソースを読み込むパターン
            new Thread(new ImageLoadTask2(this, url, menuImageBg)).start();
        } catch (Exception e) {
            e.getMessage();
        }

        GlideImageLoader.load(menuImage, url, R.drawable.empty_dummy_thumbnail_image_square);
        infoView.setVisibility(newArrivals ? View.VISIBLE : View.GONE);
    }
}
