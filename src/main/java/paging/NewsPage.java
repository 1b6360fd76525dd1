/*
 * Keeps the list it is given by reference; only the field is final.
 */
package paging;

import java.util.List;

import model.News;

/** One loaded page of news entries. */
public final class NewsPage {
    public final List<News> news;

    public NewsPage(List<News> news) {
        this.news = news;
    }
}
