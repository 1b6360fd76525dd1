// Stand-in server for the tests and the start command, not the real service: the fan-club API
// (IEmtgApi, IEmtgLongTimeoutApi, IVersionApi, IDummyMovieApi), answered from Store.
package stubs;

import static stubs.StandInServer.obj;
import static stubs.StandInServer.page;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.MockResponse;
import stubs.StandInServer.BadRequest;
import stubs.StandInServer.Call;

/**
 * Paths are relative to {@link StandInServer#fanClubBaseUrl()}. Lists answer JSON arrays paged by
 * page (from 1) and limit; bad input answers 400 {"message"} (the entities have no error field),
 * except push/regist, point/add and the receipt check, which answer in their own retcode or status.
 * "logged_in" is "1" when the X_SMARTPHONE_UID header is the uid of a seeded user.
 */
final class FanClubRoutes {
    private static final Pattern RECEIPT = Pattern.compile("([\\w-]+)/([\\w-]+)/iap/verify_googleplay_receipt/?");
    private static final int DEFAULT_LIMIT = 20;
    private static final String SCHEDULE = "11";
    private static final String TICKET = "5";
    private static final String LIVE = "7";
    /** contents_type_id of each kind of content on the top and fan-club lists. */
    private static final String NEWS_TYPE = "1";
    private static final String SCHEDULE_TYPE = "2";
    private static final String MOVIE_TYPE = "3";
    private static final String PHOTO_TYPE = "4";
    private static final String BANNER_TYPE = "5";

    private final StandInServer server;
    private final Store store;

    FanClubRoutes(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    MockResponse answer(String path, Call call) {
        try {
            checkApp(call);
            return route(path, call);
        } catch (BadRequest e) {
            return answerError(path, e.getMessage());
        }
    }

    private MockResponse route(String path, Call call) {
        switch (path) {
            case "new-app/v1/fc-top/list":
                return server.json(fcTop(call, false));
            case "new-app/v2/fc-top/list":
                return server.json(fcTop(call, true));
            case "new-app/v3/news/sub-category":
                return server.json(scheduleCategories());
            case "new-app/v2/menu/index":
                return server.json(menu(call, false));
            case "new-app/v4/menu/index":
                return server.json(menu(call, true));
            case "new-app/v1/news/category":
                return server.json(newsCategories(call.param("parent_category_id")));
            case "new-app/v2/news/ticket":
                return server.json(newsList(call, TICKET));
            case "new-app/v1/blog/category":
                return server.json(blogCategories());
            case "new-app/v1/blog/list":
                return server.json(blogs(call, false));
            case "new-app/v1/wpblog/list":
                return server.json(blogs(call, true));
            case "new-app/v1/point/add":
                return server.json(addPoint(call));
            case "new-app/v1/photo/list":
                return server.json(photos(call));
            case "new-app/v0/movie-player/player-string":
                return server.json(dummyMovie());
            case "common/v1/tweet/range":
                return server.json(inWindow(store.tweets, "tweet_url"));
            case "common/v1/spotify/track":
                return server.json(inWindow(store.tracks, "spotify_url", "image_url", "preview_url"));
            case "common/v1/area-weather/area-list":
                return server.json(store.regions);
            case "common/v1/area-weather/index":
                return weather(call.required("area_code"));
            case "common/v1/push/regist":
                return server.json(register(call));
            case "common/v1/whitelist/list":
                return server.json(whitelist());
            case "common/v1/client/version-status":
                return server.json(version(call.required("client_version_name")));
            default:
                break;
        }
        if (path.matches("new-app/v\\d+/top/list")) {
            return server.json(top(call));
        }
        if (path.matches("new-app/v\\d+/news/list")) {
            return server.json(newsList(call, null));
        }
        if (path.matches("new-app/v\\d+/live/list")) {
            return server.json(newsList(call, LIVE));
        }
        if (path.matches("new-app/v\\d+/movie/list")) {
            return server.json(movies(call));
        }
        Matcher receipt = RECEIPT.matcher(path);
        if (receipt.matches() && call.method.equals("POST")) {
            return server.json(verifyReceipt(call));
        }
        return server.notFound("no such fan-club call: " + path);
    }

    private void checkApp(Call call) {
        String appId = call.param("app_id");
        if (appId != null && !appId.isEmpty() && !appId.equals(store.appId)) {
            throw new BadRequest("unknown app_id: " + appId);
        }
        String serviceId = call.param("service_id");
        if (serviceId != null && !serviceId.isEmpty() && !serviceId.equals(store.serviceId)) {
            throw new BadRequest("unknown service_id: " + serviceId);
        }
    }

    private String loggedIn(Call call) {
        return store.userByUid(call.uid()) != null ? "1" : "0";
    }

    private static String flag(boolean on) {
        return on ? "1" : "0";
    }

    /** New while published within the last seven days. */
    private String isNew(String startTime) {
        LocalDateTime start = Store.time(startTime);
        LocalDateTime now = server.now();
        return flag(start != null && !start.isAfter(now) && start.isAfter(now.minusDays(7)));
    }

    private String pageUrl(String kind, String id) {
        return server.url("/pages/" + kind + "/" + id);
    }

    private static Comparator<String> newestFirst() {
        return Comparator.nullsLast(Comparator.<String>reverseOrder());
    }

    // ---- news, schedule, live, ticket

    private Map<String, Object> news(Store.News n) {
        return obj("id", n.id, "category_name", store.categoryName(n.categoryId), "title", n.title, "body", n.body,
                "start_time", n.startTime, "end_time", n.endTime, "event_start_time", n.eventStartTime,
                "event_end_time", n.eventEndTime, "thumbnail", server.link(n.thumbnail),
                "detail_url", pageUrl("news", n.id), "place", n.place);
    }

    /**
     * news/list, live/list and news/ticket. Categories come from category_id or category_id[] (a
     * category takes in its sub-categories), else the call's own category. With date=yyyyMM only
     * entries whose event starts in that month come, soonest first; otherwise newest first.
     */
    private List<Map<String, Object>> newsList(Call call, String ownCategory) {
        List<String> wanted = new ArrayList<>(call.params("category_id[]"));
        String single = call.param("category_id");
        if (single != null && !single.isEmpty()) {
            wanted.add(single);
        }
        if (wanted.isEmpty() && ownCategory != null) {
            wanted.add(ownCategory);
        }
        for (String id : wanted) {
            if (Store.category(store.categories, id) == null) {
                throw new BadRequest("unknown category_id: " + id);
            }
        }
        String month = call.param("date");
        if (month != null && !month.matches("\\d{6}")) {
            throw new BadRequest("date must be yyyyMM: " + month);
        }
        List<Store.News> found = new ArrayList<>();
        for (Store.News n : store.news) {
            boolean inCategory = wanted.isEmpty() || wanted.stream().anyMatch(c -> Store.inCategory(store.categories, n.categoryId, c));
            boolean inMonth = month == null || (n.eventStartTime != null
                    && n.eventStartTime.substring(0, 7).replace("-", "").equals(month));
            if (inCategory && inMonth) {
                found.add(n);
            }
        }
        if (month != null) {
            found.sort(Comparator.comparing((Store.News n) -> n.eventStartTime));
        } else {
            found.sort(Comparator.comparing((Store.News n) -> n.startTime, newestFirst()));
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.News n : page(found, call.param("page"), call.param("limit"), DEFAULT_LIMIT)) {
            out.add(news(n));
        }
        return out;
    }

    private List<Map<String, Object>> newsCategories(String parent) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Category c : store.categories) {
            if (parent == null || parent.isEmpty() || parent.equals(c.parent)) {
                out.add(obj("category_name", c.name, "category_id", c.id));
            }
        }
        return out;
    }

    /** The schedule's sub-categories under the key "11", the schedule category. */
    private Map<String, Object> scheduleCategories() {
        return obj(SCHEDULE, obj("parent_information_category_id", SCHEDULE, "sub_categories", newsCategories(SCHEDULE)));
    }

    // ---- movies, photos, blogs

    private List<Map<String, Object>> movies(Call call) {
        String category = call.param("category_id");
        List<Store.Movie> found = new ArrayList<>();
        for (Store.Movie m : store.movies) {
            if (category == null || category.isEmpty() || Store.inCategory(store.categories, m.categoryId, category)) {
                found.add(m);
            }
        }
        found.sort(Comparator.comparing((Store.Movie m) -> m.startTime, newestFirst()));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Movie m : page(found, call.param("page"), call.param("limit"), DEFAULT_LIMIT)) {
            out.add(obj("id", m.id, "category_name", store.categoryName(m.categoryId), "logged_in", loggedIn(call),
                    "title", m.title, "start_time", m.startTime, "thumbnail", server.link(m.thumbnail),
                    "player_url", pageUrl("movie", m.id), "detail_url", pageUrl("movie", m.id), "comment", m.comment));
        }
        return out;
    }

    private List<Map<String, Object>> photos(Call call) {
        String category = call.param("category_id");
        List<Store.Photo> found = new ArrayList<>();
        for (Store.Photo p : store.photos) {
            if (category == null || category.isEmpty() || Store.inCategory(store.categories, p.categoryId, category)) {
                found.add(p);
            }
        }
        found.sort(Comparator.comparing((Store.Photo p) -> p.startTime, newestFirst()));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Photo p : page(found, call.param("page"), call.param("limit"), DEFAULT_LIMIT)) {
            out.add(obj("id", p.id, "category_name", store.categoryName(p.categoryId), "title", p.title,
                    "sub_title", p.subTitle, "body", p.body, "start_time", p.startTime,
                    "thumbnail", server.link(p.thumbnail), "detail_url", pageUrl("photo", p.id),
                    "images", images(p), "logged_in", loggedIn(call)));
        }
        return out;
    }

    private List<Map<String, Object>> images(Store.Photo p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Image image : p.images) {
            out.add(obj("image", server.link(image.image), "title", image.title));
        }
        return out;
    }

    private List<Map<String, Object>> blogCategories() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.BlogWriter w : store.blogWriters) {
            out.add(obj("uid", w.uid, "nickname", w.nickname, "title", w.title, "image_url", server.link(w.imageUrl)));
        }
        return out;
    }

    /** blog/list (an extra uid query narrows it to one writer) and wpblog/list. */
    private List<Map<String, Object>> blogs(Call call, boolean wp) {
        String uid = call.param("uid");
        List<Store.Blog> found = new ArrayList<>();
        for (Store.Blog b : store.blogs) {
            if (b.wp == wp && (uid == null || uid.isEmpty() || uid.equals(b.writerUid))) {
                found.add(b);
            }
        }
        found.sort(Comparator.comparing((Store.Blog b) -> b.startTime, newestFirst()));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Blog b : page(found, call.param("page"), call.param("limit"), DEFAULT_LIMIT)) {
            String nickname = null;
            for (Store.BlogWriter w : store.blogWriters) {
                if (w.uid.equals(b.writerUid)) {
                    nickname = w.nickname;
                }
            }
            out.add(obj("id", b.id, "title", b.title, "start_time", b.startTime, "thumbnail", server.link(b.thumbnail),
                    "detail_url", pageUrl("blog", b.id), "nickname", nickname));
        }
        return out;
    }

    // ---- top and fan-club top

    /** The top: the moment writers (fleet), the areas of Seed's top_areas, and the caller's writer id. */
    private Map<String, Object> top(Call call) {
        List<Map<String, Object>> areas = new ArrayList<>();
        for (Store.TopArea area : store.topAreas) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Item item : areaItems(area.source)) {
                if (items.size() == area.count) {
                    break;
                }
                items.add(obj("id", item.id, "contents_type_id", item.type, "icon_kind_id", item.iconKind(),
                        "logged_in", loggedIn(call), "category_name", item.categoryName, "title", item.title,
                        "place", item.place, "start_time", item.startTime, "event_start_time", item.eventStartTime,
                        "event_end_time", item.eventEndTime, "thumbnail", server.link(item.thumbnail),
                        "player_url", item.playerUrl, "detail_url", item.detailUrl,
                        "images", item.images.isEmpty() ? null : item.images.get(0).get("image"),
                        "is_members_only", flag(item.membersOnly), "new_flg", isNew(item.startTime),
                        "width", item.width, "height", item.height));
            }
            areas.add(obj("area_no", area.areaNo, "area_name", area.areaName, "item", items));
        }
        Store.User user = store.userByUid(call.uid());
        String writerId = user == null || user.writerId == null ? "" : String.valueOf(user.writerId);
        return obj("fleet", server.momentFleet(), "top", areas, "blog_writer", obj("plus_member_id", writerId));
    }

    /** Members-only contents, newest first: v1 pages by an extra page/limit query, v2 by page. */
    private List<Map<String, Object>> fcTop(Call call, boolean withStreaming) {
        List<Item> found = new ArrayList<>();
        for (String source : List.of("news", "movies", "photos")) {
            for (Item item : areaItems(source)) {
                if (item.membersOnly) {
                    found.add(item);
                }
            }
        }
        found.sort(Comparator.comparing((Item i) -> i.startTime, newestFirst()));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Item item : page(found, call.param("page"), call.param("limit"), DEFAULT_LIMIT)) {
            Map<String, Object> entry = obj("id", item.id, "contents_type_id", item.type, "icon_kind_id", item.iconKind(),
                    "logged_in", loggedIn(call), "category_name", item.categoryName, "title", item.title,
                    "place", item.place, "start_time", item.startTime, "event_start_time", item.eventStartTime,
                    "event_end_time", item.eventEndTime, "thumbnail", server.link(item.thumbnail),
                    "player_url", item.playerUrl, "detail_url", item.detailUrl, "images", item.images);
            if (withStreaming) {
                entry.put("streaming_flg", flag(item.playerUrl != null));
            }
            out.add(entry);
        }
        return out;
    }

    /** The contents of one source, newest first (schedule: upcoming events, soonest first). */
    private List<Item> areaItems(String source) {
        List<Item> items = new ArrayList<>();
        switch (source) {
            case "banners":
                for (Store.Banner b : store.banners) {
                    Item item = new Item(b.id, BANNER_TYPE, b.title, null, b.thumbnail, pageUrl("banner", b.id), b.membersOnly);
                    item.width = b.width;
                    item.height = b.height;
                    item.images.add(obj("image", server.link(b.thumbnail)));
                    items.add(item);
                }
                return items;
            case "news":
            case "schedule":
                boolean schedule = source.equals("schedule");
                for (Store.News n : store.news) {
                    boolean isSchedule = Store.inCategory(store.categories, n.categoryId, SCHEDULE);
                    if (isSchedule != schedule) {
                        continue;
                    }
                    if (schedule && Store.time(n.eventStartTime).isBefore(server.now())) {
                        continue;
                    }
                    Item item = new Item(n.id, schedule ? SCHEDULE_TYPE : NEWS_TYPE, n.title, n.startTime, n.thumbnail,
                            pageUrl("news", n.id), n.membersOnly);
                    item.categoryName = store.categoryName(n.categoryId);
                    item.place = n.place;
                    item.eventStartTime = n.eventStartTime;
                    item.eventEndTime = n.eventEndTime;
                    items.add(item);
                }
                if (schedule) {
                    items.sort(Comparator.comparing((Item i) -> i.eventStartTime));
                    return items;
                }
                break;
            case "movies":
                for (Store.Movie m : store.movies) {
                    Item item = new Item(m.id, MOVIE_TYPE, m.title, m.startTime, m.thumbnail, pageUrl("movie", m.id), m.membersOnly);
                    item.categoryName = store.categoryName(m.categoryId);
                    item.playerUrl = pageUrl("movie", m.id);
                    items.add(item);
                }
                break;
            case "photos":
                for (Store.Photo p : store.photos) {
                    Item item = new Item(p.id, PHOTO_TYPE, p.title, p.startTime, p.thumbnail, pageUrl("photo", p.id), p.membersOnly);
                    item.categoryName = store.categoryName(p.categoryId);
                    item.images = images(p);
                    items.add(item);
                }
                break;
            default:
                throw new IllegalStateException("unknown top area source in Seed: " + source);
        }
        items.sort(Comparator.comparing((Item i) -> i.startTime, newestFirst()));
        return items;
    }

    /** One content of the top or fan-club top lists. */
    private static final class Item {
        final String id;
        final String type;
        final String title;
        final String startTime;
        final String thumbnail;
        final String detailUrl;
        final boolean membersOnly;
        String categoryName;
        String place;
        String eventStartTime;
        String eventEndTime;
        String playerUrl;
        List<Map<String, Object>> images = new ArrayList<>();
        Integer width;
        Integer height;

        Item(String id, String type, String title, String startTime, String thumbnail, String detailUrl, boolean membersOnly) {
            this.id = id;
            this.type = type;
            this.title = title;
            this.startTime = startTime;
            this.thumbnail = thumbnail;
            this.detailUrl = detailUrl;
            this.membersOnly = membersOnly;
        }

        /** "1" marks members-only contents with the members' icon, "0" none. */
        String iconKind() {
            return flag(membersOnly);
        }
    }

    // ---- menu, whitelist, version, dummy movie, tweets, tracks, weather

    /** Menu entries whose start_time has come, by menu_order (or against it, see menuUnsorted); v4 adds its extra fields. */
    private List<Map<String, Object>> menu(Call call, boolean v4) {
        List<Store.MenuEntry> found = new ArrayList<>();
        for (Store.MenuEntry m : store.menu) {
            LocalDateTime start = Store.time(m.startTime);
            if (start == null || !start.isAfter(server.now())) {
                found.add(m);
            }
        }
        found.sort(Comparator.comparingInt((Store.MenuEntry m) -> Integer.parseInt(m.menuOrder)));
        if (server.menuUnsorted) {
            Collections.reverse(found);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.MenuEntry m : found) {
            Map<String, Object> entry = obj("name", m.name, "thumbnail", server.link(m.thumbnail), "new_flg", isNew(m.startTime),
                    "is_members_only", m.isMembersOnly, "home_flg", m.homeFlg, "home_order", m.homeOrder,
                    "menu_flg", m.menuFlg, "menu_order", m.menuOrder, "thumbnail_flg", m.thumbnailFlg,
                    "url", server.link(m.url), "detail", m.detail);
            if (v4) {
                entry.putAll(obj("column_size", m.columnSize, "start_time", m.startTime, "banner_flg", m.bannerFlg,
                        "logged_in", loggedIn(call), "site_id", m.siteId, "fanclub_user_flg", m.fanclubUserFlg,
                        "fansitesp_user_flg", m.fansitespUserFlg));
            }
            out.add(entry);
        }
        return out;
    }

    private Map<String, Object> whitelist() {
        List<Map<String, Object>> items = new ArrayList<>();
        for (JsonObject item : store.whitelist) {
            items.add(obj("url", server.link(item.get("url").getAsString()), "type", item.get("type").getAsString()));
        }
        return obj("app", obj("whitelist", obj("item", items)));
    }

    /**
     * status "0": up to date, "1": a newer version is out, "2": below the minimum, must update. The app
     * sends its version with "_" between the parts ("2_6_1").
     */
    private Map<String, Object> version(String clientVersion) {
        clientVersion = clientVersion.replace('_', '.');
        String status;
        if (compareVersions(clientVersion, store.version.minimum) < 0) {
            status = "2";
        } else if (compareVersions(clientVersion, store.version.latest) < 0) {
            status = "1";
        } else {
            status = "0";
        }
        return obj("app", obj("status", status));
    }

    private static int compareVersions(String a, String b) {
        if (!a.matches("\\d+(\\.\\d+)*")) {
            throw new BadRequest("client_version_name is not a version: " + a);
        }
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int l = i < left.length ? Integer.parseInt(left[i]) : 0;
            int r = i < right.length ? Integer.parseInt(right[i]) : 0;
            if (l != r) {
                return Integer.compare(l, r);
            }
        }
        return 0;
    }

    /** The player of the newest movie. */
    private Map<String, Object> dummyMovie() {
        Store.Movie newest = null;
        for (Store.Movie m : store.movies) {
            if (newest == null || m.startTime.compareTo(newest.startTime) > 0) {
                newest = m;
            }
        }
        return obj("url", newest == null ? null : pageUrl("movie", newest.id));
    }

    /** Entries whose start_time..end_time window holds now, newest first. */
    private List<JsonObject> inWindow(List<JsonObject> entries, String... linkFields) {
        List<JsonObject> out = new ArrayList<>();
        LocalDateTime now = server.now();
        for (JsonObject entry : entries) {
            LocalDateTime start = Store.time(entry.get("start_time").getAsString());
            LocalDateTime end = Store.time(entry.get("end_time").getAsString());
            if (!start.isAfter(now) && (end == null || end.isAfter(now))) {
                JsonObject copy = entry.deepCopy();
                for (String field : linkFields) {
                    copy.addProperty(field, server.link(copy.get(field).getAsString()));
                }
                out.add(copy);
            }
        }
        out.sort(Comparator.comparing((JsonObject e) -> e.get("start_time").getAsString(), newestFirst()));
        return out;
    }

    private MockResponse weather(String areaCode) {
        for (JsonObject w : store.weather) {
            if (w.get("area_code").getAsString().equals(areaCode)) {
                return server.json(w);
            }
        }
        return server.notFound("unknown area_code: " + areaCode);
    }

    // ---- push registration, points, receipts (answered in their own shapes)

    /** Records the device's push registration: retcode "1", or "0" without type or registration_id. */
    private Map<String, Object> register(Call call) {
        String type = call.param("type");
        String registrationId = call.param("registration_id");
        if (type == null || type.isEmpty() || registrationId == null || registrationId.isEmpty()) {
            return obj("app", obj("retcode", "0"));
        }
        Store.Registration registration = new Store.Registration();
        registration.type = type;
        registration.registrationId = registrationId;
        registration.format = call.param("format");
        store.registrations.put(call.uid(), registration);
        return obj("app", obj("retcode", "1"));
    }

    /** One point a day for a seeded user: retcode "1" when added, "0" when not (again today, or no user). */
    private Map<String, Object> addPoint(Call call) {
        String uid = call.uid();
        String today = LocalDate.now(server.clock).toString();
        if (store.userByUid(uid) == null || today.equals(store.lastPointDay.get(uid))) {
            return obj("retcode", "0");
        }
        store.lastPointDay.put(uid, today);
        store.points.merge(uid, 1, Integer::sum);
        return obj("retcode", "1");
    }

    /** status 1 when the token is new and the product known; else status 0 with error_message. */
    private Map<String, Object> verifyReceipt(Call call) {
        String token = call.param("token");
        String productId = call.param("product_id");
        String error = null;
        if (token == null || token.isEmpty()) {
            error = "token is missing";
        } else if (productId == null || !store.products.contains(productId)) {
            error = "unknown product_id: " + productId;
        } else if (store.purchaseTokens.containsKey(token) && !store.purchaseTokens.get(token).equals(call.uid())) {
            error = "token already used";
        }
        if (error != null) {
            return obj("status", 0, "error_message", error);
        }
        store.purchaseTokens.put(token, call.uid());
        return obj("status", 1, "error_message", null);
    }

    private MockResponse answerError(String path, String message) {
        if (path.equals("common/v1/push/regist")) {
            return server.json(obj("app", obj("retcode", "0")));
        }
        if (path.equals("new-app/v1/point/add")) {
            return server.json(obj("retcode", "0"));
        }
        if (RECEIPT.matcher(path).matches()) {
            return server.json(obj("status", 0, "error_message", message));
        }
        return server.json(400, obj("message", message));
    }

    // ---- pages that detail_url links open

    /** A small HTML page for a content of the given kind, or 404. */
    MockResponse htmlPage(String kind, String id) {
        String title = null;
        String body = "";
        switch (kind) {
            case "news":
                for (Store.News n : store.news) {
                    if (n.id.equals(id)) {
                        title = n.title;
                        body = n.body;
                    }
                }
                break;
            case "movie":
                for (Store.Movie m : store.movies) {
                    if (m.id.equals(id)) {
                        title = m.title;
                        body = m.comment;
                    }
                }
                break;
            case "photo":
                for (Store.Photo p : store.photos) {
                    if (p.id.equals(id)) {
                        title = p.title;
                        body = p.body;
                    }
                }
                break;
            case "blog":
                for (Store.Blog b : store.blogs) {
                    if (b.id.equals(id)) {
                        title = b.title;
                        body = b.body;
                    }
                }
                break;
            case "banner":
                for (Store.Banner b : store.banners) {
                    if (b.id.equals(id)) {
                        title = b.title;
                    }
                }
                break;
            case "writer":
                Store.Writer writer = id.matches("\\d{1,9}") ? store.writer(Integer.parseInt(id)) : null;
                title = writer == null ? null : writer.name;
                break;
            default:
                title = kind + " " + id;
                break;
        }
        if (title == null) {
            return server.notFound("no such page");
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head>"
                + "<body><h1>" + escape(title) + "</h1><p>" + escape(body) + "</p></body></html>";
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html);
    }

    static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
