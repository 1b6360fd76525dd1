/*
 * Routes a click on a pager card or list row to a host callback. The mode decides how target and
 * item are cast and which listener method gets the item. BrotherPagerAdapter builds it with
 * BROTHER. NEWS expects a NewsAdapter.VideoViewHolder and a News, and CENSORSHIP expects a
 * CensoredViewHolder and CensorshipData.
 */
package app.home;

import android.view.View;

import viewmodel.TopListViewModel;
import model.News;
import app.model.CensorshipData;
import postlist.CensoredAdapter;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * These mode values pick the casts applied to target and item in onClick.
     */
    static final int BROTHER = 0;
    static final int NEWS = 1;
    static final int CENSORSHIP = 2;


    public final Object target;
    public final Object item;
    public final int mode;

    public ActionClickListener(Object target, Object item, int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0, 1 or 2 does nothing.
        switch (mode) {
            case BROTHER:
                // These casts throw ClassCastException when target and item do not match the mode.
                // In this mode the adapter's listener must also be a HomeFragment.
                TopListViewModel.TopInfo.TopItem ef = (TopListViewModel.TopInfo.TopItem) item;
                ((HomeFragment) ((BrotherPagerAdapter) target).listener).onBannerItemClick(ef);
                break;
            case NEWS:
                // News Item
                NewsAdapter.VideoViewHolder vvh = (NewsAdapter.VideoViewHolder) target;
                News news = (News) item;
                vvh.newsAdapter.listener.onNewsClick(news);
                break;
            case CENSORSHIP:
                // Events
                CensoredAdapter.CensoredViewHolder censored = (CensoredAdapter.CensoredViewHolder) target;
                CensorshipData data = (CensorshipData) item;
                censored.listener.onItemClick(data);
                break;
            default:
                // No caller passes another mode; the ticket dialog's buttons keep the listeners
                // DialogForActivity sets on them itself.
                break;
        }
    }
}
