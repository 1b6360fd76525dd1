/*
 * Holds one news list row: its news item (null on placeholder and padding rows), its display
 * position and its view type.
 */
package app.home;

import app.ui.fragment.GridItem;

import model.News;

public final class NewsListItem extends GridItem {
    public News news;
    public int position;
    public app.home.NewsAdapter.ViewType viewType;

    public NewsListItem(News news2, int i, app.home.NewsAdapter.ViewType viewType2) {
        this.news = news2;
        this.position = i;
        this.viewType = viewType2;
    }
}
