/*
 * Runs on each schedule page as it passes through the stream and writes that page to the
 * ResponseCache singleton. The key is built from month and categoryIds only.
 */
package cache;

import java.util.List;

import jp.co.jalmevel.emtgapp.api.entities.EmtgNewsResponse;

import app.store.ResponseCache;

import io.reactivex.functions.Consumer;

/**
 * doOnNext step of the schedule list: keeps a fresh page in ResponseCache under the key the
 * schedule screen reads, ResponseCache.buildKey(month, categoryIds). Pages served from the cache
 * (their entries flagged as cached) are not stored again.
 */
public final class CacheWriter implements Consumer<List<EmtgNewsResponse>> {
    public final String month;
    public final List<String> categoryIds;
    /** The schedule's parent category (11); not part of the key. */
    public final int kind;

    public CacheWriter(String month, List<String> categoryIds, int kind) {
        this.month = month;
        this.categoryIds = categoryIds;
        this.kind = kind;
    }

    @Override
    public final void accept(List<EmtgNewsResponse> page) {
        // Only the first entry is checked. For example, an empty page, or one whose first entry is
        // null, is stored, so an empty month replaces whatever was cached under that key.
        if (!page.isEmpty() && page.get(0) != null && page.get(0).isMyCached()) {
            return;
        }
        ResponseCache.getInstance().putNews(ResponseCache.buildKey(this.month, this.categoryIds), page);
    }
}
