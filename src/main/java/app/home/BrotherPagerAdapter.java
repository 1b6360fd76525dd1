/*
 * Pages event cards in a ViewPager that wraps around, using the same scheme as the banner pager: a
 * non-empty list reports Integer.MAX_VALUE pages, and each position maps to an item by modulo.
 * Each card shows the item image, a blurred copy of it as background, a marker for new items, a
 * title, HTML place text and a formatted start date. The blurred background comes from
 * ImageLoadTask on its own thread, which reads the activity field. A click goes through
 * ActionClickListener in BROTHER mode.
 */
package app.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import analytics.Analytics;
import app.binding2.ProfileHeaderBinding;
import viewmodel.TopListViewModel;
import jp.co.jalmevel.emtgapp.utils.GlideImageLoader;

import mrsgreenapple.app.R;

public final class BrotherPagerAdapter extends PagerAdapter {

    public interface Listener {
    }

    public Listener listener;
    public ArrayList items = new ArrayList<>();
    /**
     * This stays null until a host assigns it. While it is null, ImageLoadTask returns without
     * loading, so cards show no blurred background.
     */
    public Activity activity = null;

    @Override
    public final int getCount() {
        return items.size() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.home_brother_item, container, false, null);

        // mapping data model
        if (items.size() != 0) {
            // This wraps the position. For example, position 10 with 4 items shows item 2.
            int i = position % items.size();
            TopListViewModel.TopInfo.TopItem gachaData = (TopListViewModel.TopInfo.TopItem) items.get(i);

            ProfileHeaderBinding profileHeaderBinding = (ProfileHeaderBinding) binding;

            // ImageView
            String imageUrl = gachaData.image;
            GlideImageLoader.load(profileHeaderBinding.imageTwo, imageUrl, R.drawable.empty_dummy_thumbnail_image_rectangle);

            // Background
            ImageView background = profileHeaderBinding.imageThree;
            // Each instantiated page starts a new thread, so the network fetch and the blur run
            // off the UI thread. The result is posted back through the activity.
            Thread t = new Thread(new ImageLoadTask(this, imageUrl, background));
            try {
                t.start();
            }catch (Exception e){
                e.getMessage();
            }

            // Optional Image
            profileHeaderBinding.imageOne.setVisibility(gachaData.isNew ? View.VISIBLE : View.GONE);
            // Title
            profileHeaderBinding.labelOne.setText(gachaData.title);
            // Body
            profileHeaderBinding.labelThree.setText(HtmlCompat.fromHtml(gachaData.place, 0));

            // Date
            profileHeaderBinding.labelTwo.setText(Analytics.formatDate(gachaData.startTime, "yyyy.MM.dd - EEE"));

            // OnClick Event
            profileHeaderBinding.getRoot().setOnClickListener(new ActionClickListener(this, gachaData, ActionClickListener.BROTHER));
        }
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public final void finishUpdate(@NonNull ViewGroup container) {
    }

    public BrotherPagerAdapter(Listener listener) {
        this.listener = listener;
    }
}
