/*
 * Fills the main menu cells of a MenuListAdapter from the MenuFcInfo wrapped in each MenuEntry:
 * the name, the start date formatted as year.month.day, a new badge, and two images taken from the
 * same thumbnail URL. The front thumbnail goes through GlideImageLoader with a square placeholder.
 * The background copy is downloaded and blurred by an ImageLoadTask on a new thread, which only
 * does anything while the activity field is set.
 */
package app.menu;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jp.co.jalmevel.emtgapp.utils.GlideImageLoader;

import viewmodel.MenuFcViewModel;

import mrsgreenapple.app.R;

import analytics.Analytics;

public final class MainMenuAdapter extends MenuListAdapter {
    /**
     * The owner must assign this; while it is null, every ImageLoadTask skips its download and
     * leaves the background view untouched.
     */
    public Activity activity;

    public MainMenuAdapter(Context context, LayoutInflater layoutInflater) {
        super(context, layoutInflater);
    }

    public final void bindItemContent(View view, MenuItem menuItem) {
        // The cast assumes every item passed in is a MenuEntry; MenuListAdapter calls this method
        // only for the two main item types.
        MenuFcViewModel.MenuFcInfo entry = ((MenuEntry) menuItem).menuItem;
        String name = entry.name;
        final String thumbnailUrl = entry.thumbnail;
        boolean isNew = entry.newFlag;
        String date = Analytics.formatDate(entry.startTime, "yyyy.MM.dd");
        TextView nameView = view.findViewById(R.id.menu_list_main_item_category);
        TextView dateView = view.findViewById(R.id.text_date);
        ImageView thumbnailView = view.findViewById(R.id.menu_list_main_item_image);
        ImageView newBadgeView = view.findViewById(R.id.menu_list_main_item_new_arrivals);
        final ImageView backgroundView = view.findViewById(R.id.menu_list_main_item_image_bg);
        nameView.setText(name);
        dateView.setText(date);
        // the background image is loaded off the UI thread
        try {
            // A new thread is started on every bind; the task's token stops a recycled view from
            // later showing a stale background.
            new Thread(new ImageLoadTask(this, thumbnailUrl, backgroundView)).start();
        } catch (Exception e) {
            e.getMessage();
        }
        GlideImageLoader.load(thumbnailView, thumbnailUrl, R.drawable.empty_dummy_square_fc);
        // GONE removes the badge from layout entirely when the entry is not new, instead of
        // leaving an empty gap.
        newBadgeView.setVisibility(isNew ? View.VISIBLE : View.GONE);
        dateView.setVisibility(View.VISIBLE);
    }
}
