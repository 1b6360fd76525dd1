package app.home;

import android.view.View;

import viewmodel.TopListViewModel;
import model.News;
import jp.soltara.tixpluslib.ticket.DialogForActivity;
import app.model.CensorshipData;
import postlist.CensoredAdapter;

public final class ActionClickListener implements View.OnClickListener {

    static final int BROTHER = 0;
    static final int NEWS = 1;
    static final int CENSORSHIP = 2;


    /**
     * Type of target and item depends on mode; each case casts them to the pair its caller passes.
     */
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
        // Any mode other than 0, 1 or 2 falls through to the dialog handler with target and item
        // cast accordingly.
        switch (mode) {
            case BROTHER:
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
                censored.listener.onCensorshipClick(data);
                break;
            default:
                DialogForActivity.onDialogViewClick((androidx.appcompat.app.AlertDialog) target, (DialogForActivity) item, view);
                break;
        }
    }
}
