/*
 * Keeps API responses in memory. The top and fleet lists fall back to JSON in the "ArtistApp"
 * preferences when empty, and news lists are grouped under string keys built from a base and
 * sorted tags. Callers add news with putNews, which marks each item as cached, and read it back
 * one 1-based page at a time with getPage. One lazily created instance is shared through
 * getInstance. Top loads lock the cache and news access locks the newsByKey map, while clearNews
 * and the fleet load take no lock.
 */
package app.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import jp.co.jalmevel.emtgapp.api.entities.EmtgBaseResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgBlogWriterResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgFleetResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgNewsResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgTopResponse;
import logging.Logger;

public final class ResponseCache {

    public static ResponseCache instance;

    // トップ画面
    public List<EmtgTopResponse> topResponses;

    public ArrayList items = new ArrayList();

    public List<EmtgFleetResponse> fleetResponses;

    // ブログ
    public EmtgBlogWriterResponse blogWriter;

    public ResponseCache() {
        topResponses = new ArrayList<>();
        fleetResponses = new ArrayList<>();
        blogWriter = null;
        // allocations that are not kept anywhere
        new ArrayList<>();
        new ArrayList<>();
        new HashMap<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static ResponseCache getInstance() {
        if (instance != null) return instance;
        return instance = new ResponseCache();
    }

    /**
     * Returns the in-memory list when it has entries; otherwise it parses the stored JSON into it.
     * An absent or empty stored value, or a null parse result, returns the current list, which may
     * be empty. Malformed JSON throws from Gson and is not caught here.
     */
    public List<EmtgTopResponse> getTopList(Context context) {

        // The lock is on this cache, so every caller locks the same monitor even when the list object is replaced.
        synchronized (this) {
            if (topResponses == null || topResponses.size() == 0) {

                SharedPreferences prefs = context.getSharedPreferences("ArtistApp", Context.MODE_PRIVATE);
                Gson gson = new Gson();
                String json = prefs.getString("API_CACHE_TOP", "");
                if (json != "") {
                    // List<EmtgTopResponse> type for the JSON parser
                    Type type = TypeToken.getParameterized(List.class, EmtgTopResponse.class).getType();
                    // A null result from the parser leaves the current list in place.
                    List<EmtgTopResponse> parsed = (List<EmtgTopResponse>) gson.fromJson(json, type);
                    if (parsed != null) {
                        topResponses = parsed;
                    }
                }
                return topResponses;
            } else {
                return topResponses;
            }
        }
    }

    /**
     * Same lazy load as getTopList, but from its own preference key and without the cache lock.
     */
    public List<EmtgFleetResponse> getFleetList(Context context) {
        if (fleetResponses == null || fleetResponses.size() == 0) {
            SharedPreferences prefs = context.getSharedPreferences("ArtistApp", Context.MODE_PRIVATE);
            Gson gson = new Gson();
            String json = prefs.getString("API_CACHE_FLEET", "");
            if (json != "") {
                // List<EmtgFleetResponse> type for the JSON parser
                Type type = TypeToken.getParameterized(List.class, EmtgFleetResponse.class).getType();
                // A null result from the parser leaves the current list in place.
                List<EmtgFleetResponse> parsed = (List<EmtgFleetResponse>) gson.fromJson(json, type);
                if (parsed != null) {
                    fleetResponses = parsed;
                }
            }
            return fleetResponses;

        } else {
            synchronized (fleetResponses) {
                return fleetResponses;
            }
        }
    }

    public ArrayList pendingNews = new ArrayList<>();
    public ArrayList pendingFleet = new ArrayList<>();

    // カテゴリ
    public ArrayList categories = new ArrayList<>();
    public ArrayList scheduleCategories = new ArrayList<>();

    /**
     * Returns up to perPage items of the 1-based page; e.g. page "2" with perPage "10" copies
     * indices 10 to 19 and stops early at the end of the list. A null list gives an empty result.
     * Non-numeric input is logged and yields an empty list. Page 0 or less makes the first index
     * negative, and the resulting exception is caught, logged and returns an empty list.
     */
    public List<EmtgNewsResponse> paginate(List<EmtgNewsResponse> list, String page, String perPage) {
        ArrayList<EmtgNewsResponse> result = new ArrayList<>();
        if (list == null) return result;
        try {
            int page2 = Integer.valueOf(page).intValue();
            int perPage2 = Integer.valueOf(perPage).intValue();
            int start = (page2 - 1) * perPage2;
            int i2 = 0;
            while (i2 < perPage2) {
                int index = start + i2;
                if (index < list.size()) {
                    result.add(list.get(index));
                    i2++;
                } else {
                    // Reached when the list runs out before perPage items have been copied.
                    Logger.INSTANCE.debug(new Object[0]);
                    return result;
                }
            }
            return result;
        } catch (Throwable th) {
            String th2 = th.toString();
            Logger.INSTANCE.error(th2);
            return result;
        }
    }

    /**
     * News items per key from buildKey; each list only grows through putNews until clearNews
     * empties it.
     */
    public HashMap<String, List<EmtgNewsResponse>> newsByKey = new HashMap<String, List<EmtgNewsResponse>>();
    public HashMap<String, List<EmtgNewsResponse>> tagMap = new HashMap<>();

    /**
     * Sorts tags in place, so the caller's list is reordered and must be mutable, then appends
     * each tag as "-tag". For example, base "news" with tags [b, a] gives "news-a-b", so the key
     * does not depend on tag order.
     */
    public static String buildKey(String base, List<String> tags) {
        StringBuilder sb = new StringBuilder(base);
        Collections.sort(tags);
        for (String t : tags) {
            sb.append("-").append(t);
        }
        return sb.toString();
    }

    /**
     * Appends to the key's list, creating the list on first use; the same page put twice appears
     * twice.
     */
    public void putNews(String key, List<EmtgNewsResponse> response) {
        synchronized (newsByKey) {
            if (!newsByKey.containsKey(key)) {
                newsByKey.put(key, new ArrayList<EmtgNewsResponse>());
            }
            appendCached(response, newsByKey.get(key));
        }
    }

    /**
     * Empties the list but keeps the key, so later putNews calls reuse the same list object.
     */
    public void clearNews(String key) {
        if (newsByKey.containsKey(key)) {
            newsByKey.get(key).clear();
        }
    }

    /**
     * Paginates while holding the map lock, so putNews cannot change the list during the copy; a
     * missing key gives an empty list.
     */
    public List<EmtgNewsResponse> getPage(String key, String page, String perPage) {
        synchronized (newsByKey) {
            return paginate(newsByKey.get(key), page, perPage);
        }
    }

    /**
     * True when the first index of the page falls inside the list; e.g. page 3 with perPage 10
     * needs more than 20 items. Bad numbers or a null list give false.
     */
    public boolean hasPage(List<EmtgNewsResponse> list, String page, String perPage) {
        try {
            try {
                int index = (Integer.valueOf(page).intValue() - 1) * Integer.valueOf(perPage).intValue();
                if (list != null && index < list.size()) {
                    return true;
                }
                return false;
            } catch (NumberFormatException th) {
                Logger.INSTANCE.error(th.toString(), new Object[0]);
                return false;
            }
        } catch (Throwable th2) {
            return false;
        }
    }

    /**
     * Marks each non-null item of from as cached, mutating the shared objects, then adds every
     * entry, nulls included, to the target list; a null from throws.
     */
    public void appendCached(List<EmtgNewsResponse> from, List<EmtgNewsResponse> to) {
        for (EmtgBaseResponse type : from) {
            if (type != null) {
                type.setMyCached(true);
            }
        }
        to.addAll(from);
    }
}
