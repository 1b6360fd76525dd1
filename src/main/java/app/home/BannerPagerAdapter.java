/*
 * Pages banner thumbnails in a ViewPager that seems to have no end. Once items holds anything, the
 * count is reported as Integer.MAX_VALUE and each position wraps onto an item by modulo. Each page
 * inflates its own binding, loads the item image through Glide and gets a ClickHandler built with
 * this adapter, the item and the number 1. An empty list reports zero pages.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import app.binding2.ThumbnailImageBinding;
import viewmodel.TopListViewModel;
import jp.co.jalmevel.emtgapp.utils.GlideImageLoader;
import unnamed.ClickHandler;

import mrsgreenapple.app.R;

public final class BannerPagerAdapter extends PagerAdapter {

    public interface Listener {
    }

    public Listener listener;
    public ArrayList items = new ArrayList<>();

    @Override
    public final int getCount() {
        // A non-empty list reports the largest int, so the user can keep swiping either way
        // without reaching a last page.
        return items.size() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Page keys are the root views themselves, as returned from instantiateItem and removed in destroyItem.
        return view == object;
    }

    @NonNull
    @Override
    public final Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToParent is false because the root view is added to the container explicitly once
        // binding is done.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.home_banner_item, container, false, null);

        // mapping data model
        if (items.size() != 0) {
            // This maps a pager position to an item. For example, position 7 with 3 items gives
            // index 1. The raw list is cast to TopItem, so every entry must be one.
            int i = position % items.size();
            TopListViewModel.TopInfo.TopItem gachaData = (TopListViewModel.TopInfo.TopItem) items.get(i);
            ThumbnailImageBinding thumbnailImageBinding = (ThumbnailImageBinding) binding;

            // ImageView
            GlideImageLoader.load(thumbnailImageBinding.thumbnailImage, gachaData.image, R.drawable.empty_dummy_thumbnail_image_rectangle);

            // OnClick Event
            thumbnailImageBinding.getRoot().setOnClickListener(new ClickHandler(this, gachaData, 1));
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

    public BannerPagerAdapter(Listener listener) {
        this.listener = listener;
    }
}
