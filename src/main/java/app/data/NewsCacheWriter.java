/*
 * One string passed at construction serves as the SQL statement that `apply` executes on a
 * database and as the key under which `accept` stores a fetched news list in the shared
 * `ResponseCache`.
 */
package app.data;

import java.util.List;

import jp.co.jalmevel.emtgapp.api.entities.EmtgNewsResponse;

import app.store.ResponseCache;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

public final class NewsCacheWriter implements Function, Consumer {
    /**
     * Executed as SQL in `apply` and used as a cache key in `accept`.
     */
    public final String cacheKey;

    public NewsCacheWriter(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object apply(Object database) {
        ((SupportSQLiteDatabase) database).execSQL(this.cacheKey);
        // The result is always null, so only the SQL execution matters to callers.
        return null;
    }

    @Override
    public final void accept(Object result) {
        String key = this.cacheKey;
        List<EmtgNewsResponse> newsList = (List<EmtgNewsResponse>) result;
        Timber.d("fetchNewsList doOnNext()", new Object[0]);
        // Only the first element is checked: an empty list, a null first entry or one already
        // flagged as cached skips storing.
        if (newsList.isEmpty() || newsList.get(0) == null || newsList.get(0).isMyCached()) {
            return;
        }
        // Writes the whole list under the key into the `ResponseCache` singleton.
        ResponseCache.getInstance().putNews(key, newsList);
    }
}
