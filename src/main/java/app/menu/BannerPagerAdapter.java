/*
 * Supplies the pages of a ViewPager banner carousel. Each page inflates a thumbnail layout, loads
 * the image of one MenuFcInfo from items and attaches a ClickHandler bound to that entry. getCount
 * reports Integer.MAX_VALUE, and instantiateItem maps any page index back onto items with a
 * modulo. Pages are added to the container when created and removed in destroyItem, and
 * isViewFromObject relies on the returned key being the page view itself.
 */
package app.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import app.binding2.ThumbnailImageBinding;

import jp.co.jalmevel.emtgapp.utils.GlideImageLoader;

import viewmodel.MenuFcViewModel;

import mrsgreenapple.app.R;

import androidx.viewpager.widget.PagerAdapter;

import unnamed.ClickHandler;

public final class BannerPagerAdapter extends PagerAdapter {
    /**
     * Raw list whose elements are cast to MenuFcInfo in instantiateItem, so anything else stored
     * here fails with a ClassCastException when its page is built.
     */
    public ArrayList items = new ArrayList();
    public BannerListener listener;

    public interface BannerListener {
    }

    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    public BannerPagerAdapter(BannerListener bannerListener) {
        this.listener = bannerListener;
    }

    // effectively endless; instantiateItem wraps the position around the items
    public final int getCount() {
        return Integer.MAX_VALUE;
    }

    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        ThumbnailImageBinding thumbnailImageBinding = (ThumbnailImageBinding) DataBindingUtil.inflate(from, R.layout.home_banner_item, viewGroup, false);
        // With no items the page is still inflated and added, but it shows no image and has no
        // click listener. The check also avoids a modulo by zero.
        if (this.items.size() != 0) {
            // The index wraps around the list: with 3 items, page 7 shows item 7 % 3 = 1.
            MenuFcViewModel.MenuFcInfo entry = (MenuFcViewModel.MenuFcInfo) this.items.get(i % this.items.size());
            GlideImageLoader.load(thumbnailImageBinding.thumbnailImage, entry.thumbnail, R.drawable.empty_dummy_thumbnail_image_rectangle);
            thumbnailImageBinding.getRoot().setOnClickListener(new ClickHandler(this, entry, 5));
        }
        viewGroup.addView(thumbnailImageBinding.getRoot());
        // Returning the root view as the page key lets isViewFromObject match by identity and lets
        // destroyItem cast the key back to a View.
        return thumbnailImageBinding.getRoot();
    }

    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        viewGroup.removeView((View) obj);
    }

    public final void finishUpdate(ViewGroup container) {
    }
}
