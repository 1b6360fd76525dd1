// Stand-in server for the tests and the start command, not the real service: the moment API
// (IMomentModuleApiAppi), answered from Store and recording posts, comments, likes and reviews.
package stubs;

import static stubs.StandInServer.obj;
import static stubs.StandInServer.page;

import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;
import stubs.StandInServer.BadRequest;
import stubs.StandInServer.Call;

/**
 * Paths are relative to {@link StandInServer#momentBaseUrl()}. The calls that answer a retcode
 * (post, like, reaction, comment, delete, inspection status) answer bad input with retcode -1 and a
 * message, since the app takes 1 (and 0 for like/reaction) as success; the others answer 400 or 404
 * {"message"}. A moment is public when its inspection_status is "1", it is not deleted and its
 * start_time has come. The caller is the user its X_SMARTPHONE_UID header is signed in as (a seeded
 * uid, or a device signed in by authorize/check with a user's token). The app sends its session's
 * category (4) with every call; a comment, delete, preview or review naming a category takes in the
 * moments of its sub-categories, as the list and detail do with sub_category_flg=1.
 */
final class MomentRoutes {
    private static final Set<String> RETCODE_CALLS = Set.of("new-app/v1/aop-blog/admin-moment-post",
            "new-app/v1/aop-blog/user-like", "new-app/v1/aop-blog/user-reaction", "new-app/v1/aop-blog/user-comment",
            "new-app/v1/aop-blog/moment-delete", "new-app/v1/aop-blog/admin-moment-inspection-status");
    private static final int DEFAULT_LIMIT = 20;
    private static final String DEFAULT_CATEGORY = "4";
    /** What preview answers as player_url of a movie still encoding; the app replaces it when encoded. */
    private static final String ENCODING = "encoding";

    private final StandInServer server;
    private final Store store;

    MomentRoutes(StandInServer server) {
        this.server = server;
        this.store = server.store;
    }

    MockResponse answer(String path, Call call) {
        try {
            checkApp(call);
            return route(path, call);
        } catch (BadRequest e) {
            if (RETCODE_CALLS.contains(path)) {
                return server.json(obj("retcode", -1, "message", e.getMessage()));
            }
            throw e;
        }
    }

    private MockResponse route(String path, Call call) {
        boolean post = call.method.equals("POST");
        if (path.matches("comment-list/\\d{1,9}/")) {
            return commentPage(Integer.parseInt(path.substring(13, path.length() - 1)));
        }
        switch (path) {
            case "new-app/v1/aop-blog/moment-list":
                return server.json(fleet(categoryOrDefault(call.param("category_id")), "1".equals(call.param("sub_category_flg"))));
            case "new-app/v1/aop-blog/moment-detail":
                return detail(call);
            case "new-app/v1/aop-blog/admin-moment-preview":
                return preview(call);
            case "new-app/v1/aop-blog/user-comment-list":
                return commentList(call);
            default:
                break;
        }
        if (!post) {
            return server.notFound("no such moment call: " + call.method + " " + path);
        }
        switch (path) {
            case "new-app/v1/aop-blog/admin-moment-post":
                return server.json(register(call));
            case "new-app/v1/aop-blog/user-like":
                return server.json(like(call));
            case "new-app/v1/aop-blog/user-reaction":
                return server.json(react(call));
            case "new-app/v1/aop-blog/user-comment":
                return server.json(comment(call));
            case "new-app/v1/aop-blog/moment-delete":
                return server.json(delete(call));
            case "new-app/v1/aop-blog/admin-moment-inspection-status":
                return server.json(inspect(call));
            case "new-app/v1/aop-blog/admin-moment-movie-encode-status":
                return encodeStatus(call);
            case "new-app/v1/aop-blog/admin-writer-authority":
                return server.json(authority(call));
            case "new-app/v1/aop-blog/admin-moment-list":
                return server.json(adminList(call));
            case "common/v3/authorize/check":
                return server.json(checkLogin(call));
            default:
                return server.notFound("no such moment call: " + path);
        }
    }

    private void checkApp(Call call) {
        String appId = call.param("app_id");
        if (appId != null && !appId.isEmpty() && !appId.equals(store.appId)) {
            throw new BadRequest("unknown app_id: " + appId);
        }
    }

    private String categoryOrDefault(String categoryId) {
        String id = categoryId == null || categoryId.isEmpty() ? DEFAULT_CATEGORY : categoryId;
        if (Store.category(store.momentCategories, id) == null) {
            throw new BadRequest("unknown category_id: " + id);
        }
        return id;
    }

    private boolean inCategory(Store.Moment m, String categoryId, boolean withSubCategories) {
        return categoryId == null || (withSubCategories
                ? Store.inCategory(store.momentCategories, m.categoryId, categoryId)
                : m.categoryId.equals(categoryId));
    }

    private boolean isPublic(Store.Moment m) {
        return !m.deleted && "1".equals(m.inspectionStatus) && !Store.time(m.startTime).isAfter(server.now());
    }

    private Store.Moment requireMoment(int blogId) {
        Store.Moment m = store.moment(blogId);
        if (m == null) {
            throw new BadRequest("no such moment: " + blogId);
        }
        return m;
    }

    private Store.User requireUser(Call call) {
        Store.User user = store.userByUid(call.uid());
        if (user == null) {
            throw new BadRequest("not logged in");
        }
        return user;
    }

    private Store.Writer callerWriter(Call call) {
        Store.User user = store.userByUid(call.uid());
        return user == null || user.writerId == null ? null : store.writer(user.writerId);
    }

    // ---- reading

    /**
     * The writers with public moments in the category (null: any), latest first; also the top
     * list's "fleet".
     */
    List<Map<String, Object>> fleet(String categoryId, boolean withSubCategories) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Writer w : store.writers) {
            List<Store.Moment> mine = new ArrayList<>();
            for (Store.Moment m : store.moments) {
                if (m.writerId == w.id && isPublic(m) && inCategory(m, categoryId, withSubCategories)) {
                    mine.add(m);
                }
            }
            if (mine.isEmpty()) {
                continue;
            }
            mine.sort(Comparator.comparing((Store.Moment m) -> m.startTime).reversed());
            List<String> ids = new ArrayList<>();
            for (Store.Moment m : mine) {
                ids.add(String.valueOf(m.blogId));
            }
            out.add(obj("writer_id", w.id, "writer_name", w.name, "writer_image", server.link(w.image),
                    "detail_url", server.url("/pages/writer/" + w.id), "start_time", mine.get(0).startTime,
                    "public_blog_id", ids));
        }
        out.sort(Comparator.comparing((Map<String, Object> e) -> (String) e.get("start_time")).reversed());
        return out;
    }

    /**
     * Public moments of the category (and its sub-categories with sub_category_flg=1) and of
     * writer_id when given; order 2 oldest first, else newest first; with blog_id the list starts at
     * that moment.
     */
    private MockResponse detail(Call call) {
        String categoryId = categoryOrDefault(call.param("category_id"));
        boolean withSub = "1".equals(call.param("sub_category_flg"));
        String writerParam = call.param("writer_id");
        Store.Writer writer = null;
        if (writerParam != null) {
            writer = store.writer(StandInServer.number("writer_id", writerParam, 0));
            if (writer == null) {
                return server.notFound("no such writer: " + writerParam);
            }
        }
        List<Store.Moment> found = new ArrayList<>();
        for (Store.Moment m : store.moments) {
            if (isPublic(m) && inCategory(m, categoryId, withSub) && (writer == null || m.writerId == writer.id)) {
                found.add(m);
            }
        }
        Comparator<Store.Moment> byTime = Comparator.comparing((Store.Moment m) -> m.startTime);
        found.sort("2".equals(call.param("order")) ? byTime : byTime.reversed());
        String blogParam = call.param("blog_id");
        if (blogParam != null) {
            int blogId = StandInServer.number("blog_id", blogParam, 0);
            int at = -1;
            for (int i = 0; i < found.size(); i++) {
                if (found.get(i).blogId == blogId) {
                    at = i;
                }
            }
            if (at < 0) {
                return server.notFound("no such public moment: " + blogId);
            }
            found = new ArrayList<>(found.subList(at, found.size()));
        }
        return server.json(detailResponse(call, writer, found, false));
    }

    /** One moment of the writer in any inspection status, movies still encoding as "encoding". */
    private MockResponse preview(Call call) {
        int blogId = StandInServer.number("blog_id", call.required("blog_id"), 0);
        int writerId = StandInServer.number("writer_id", call.required("writer_id"), 0);
        Store.Moment m = store.moment(blogId);
        String categoryId = call.param("category_id");
        if (m == null || m.writerId != writerId || (categoryId != null && !inCategory(m, categoryId, true))) {
            return server.notFound("no such moment of writer " + writerId + ": " + blogId);
        }
        return server.json(detailResponse(call, store.writer(writerId), List.of(m), true));
    }

    private Map<String, Object> detailResponse(Call call, Store.Writer writer, List<Store.Moment> moments, boolean preview) {
        List<Map<String, Object>> detail = new ArrayList<>();
        for (Store.Moment m : moments) {
            List<Map<String, Object>> body = new ArrayList<>();
            body.add(obj("text", m.body, "image", null, "player_url", null, "movie_encode_time", null));
            for (Store.Media media : m.media) {
                if (media.image != null) {
                    body.add(obj("text", null, "image", server.link(media.image), "player_url", null, "movie_encode_time", null));
                } else if (media.encoded) {
                    body.add(obj("text", null, "image", null, "player_url", server.link(media.movie), "movie_encode_time", media.encodeTime));
                } else if (preview) {
                    body.add(obj("text", null, "image", null, "player_url", ENCODING, "movie_encode_time", null));
                }
            }
            int reactions = 0;
            for (int status : m.reactions.values()) {
                if (status != 0) {
                    reactions++;
                }
            }
            detail.add(obj("blog_id", m.blogId, "category_id", Integer.parseInt(m.categoryId), "start_time", m.startTime,
                    "like", m.likes.size(), "comment_count", m.comments.size(), "reaction_count", (float) reactions,
                    "caption", m.title, "background_start_color", m.backgroundStartColor,
                    "background_end_color", m.backgroundEndColor, "text_color", m.textColor, "body", body));
        }
        Store.User user = store.userByUid(call.uid());
        boolean own = writer != null && user != null && user.writerId != null && user.writerId == writer.id;
        return obj("writer_id", writer == null ? null : writer.id, "writer_name", writer == null ? null : writer.name,
                "writer_image", writer == null ? null : server.link(writer.image), "detail", detail,
                "app_logged_in", user != null ? 1 : 0, "logged_in", user != null ? 1 : 0, "delete_permission", own);
    }

    /** Comments of a moment, newest first, paged by page and limit. */
    private MockResponse commentList(Call call) {
        Store.Moment m = store.moment(call.requiredNumber("blog_id"));
        if (m == null || !isPublic(m)) {
            return server.notFound("no such public moment: " + call.param("blog_id"));
        }
        List<Store.Comment> comments = new ArrayList<>(m.comments);
        comments.sort(Comparator.comparingInt((Store.Comment c) -> c.id).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Comment c : page(comments, call.param("page"), call.param("limit"), DEFAULT_LIMIT)) {
            out.add(obj("blog_user_comment_id", c.id, "user_id", c.userId, "nick", c.nick, "body", c.body,
                    "created_time", c.createdTime));
        }
        return server.json(out);
    }

    /** The page that MomentFragment shows as the comment list: a public moment's comments, newest first. */
    private MockResponse commentPage(int blogId) {
        Store.Moment m = store.moment(blogId);
        if (m == null || !isPublic(m)) {
            return server.notFound("no such public moment: " + blogId);
        }
        List<Store.Comment> comments = new ArrayList<>(m.comments);
        comments.sort(Comparator.comparingInt((Store.Comment c) -> c.id).reversed());
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><ul>");
        for (Store.Comment c : comments) {
            html.append("<li><b>").append(FanClubRoutes.escape(c.nick)).append("</b> ").append(FanClubRoutes.escape(c.body)).append("</li>");
        }
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html.append("</ul></body></html>").toString());
    }

    // ---- the reader's calls

    /** like_flg 1 likes, 0 takes the like back; retcode is the flag. */
    private Map<String, Object> like(Call call) {
        Store.User user = requireUser(call);
        Store.Moment m = publicMoment(call.requiredNumber("blog_id"));
        int flag = call.requiredNumber("like_flg");
        if (flag == 1) {
            m.likes.add(user.uid);
        } else if (flag == 0) {
            m.likes.remove(user.uid);
        } else {
            throw new BadRequest("like_flg must be 0 or 1");
        }
        return obj("retcode", flag, "message", "");
    }

    /** Sets the caller's reaction (0 takes it back); retcode 1 when set, 0 when taken back. */
    private Map<String, Object> react(Call call) {
        Store.User user = requireUser(call);
        Store.Moment m = publicMoment(call.requiredNumber("blog_id"));
        int status = call.requiredNumber("status");
        if (status < 0) {
            throw new BadRequest("status must be 0 or more");
        }
        if (status == 0) {
            m.reactions.remove(user.uid);
        } else {
            m.reactions.put(user.uid, status);
        }
        return obj("retcode", status == 0 ? 0 : 1, "message", "");
    }

    private Map<String, Object> comment(Call call) {
        Store.User user = requireUser(call);
        Store.Moment m = publicMoment(call.requiredNumber("blog_id"));
        String categoryId = call.param("category_id");
        if (categoryId != null && !inCategory(m, categoryId, true)) {
            throw new BadRequest("moment " + m.blogId + " is not in category " + categoryId);
        }
        String body = call.param("body");
        if (body == null || body.trim().isEmpty()) {
            throw new BadRequest("body is empty");
        }
        Store.Comment c = new Store.Comment();
        c.id = store.nextCommentId();
        c.userId = user.userId;
        c.nick = user.nick;
        c.body = body;
        c.createdTime = server.now().format(Store.TIME);
        m.comments.add(c);
        return obj("retcode", 1, "message", "");
    }

    private Store.Moment publicMoment(int blogId) {
        Store.Moment m = requireMoment(blogId);
        if (!isPublic(m)) {
            throw new BadRequest("moment " + blogId + " is not public");
        }
        return m;
    }

    /** Signs the device in when the token is a user's: logged_in is the token's, app_logged_in the device's. */
    private Map<String, Object> checkLogin(Call call) {
        Store.User byToken = store.userByToken(call.required("token"));
        if (byToken != null && !call.uid().isEmpty()) {
            store.sessions.put(call.uid(), byToken);
        }
        return obj("app_logged_in", store.userByUid(call.uid()) != null ? 1 : 0, "logged_in", byToken != null ? 1 : 0);
    }

    // ---- the writer's and reviewer's calls

    /** May the caller's writer publish in the category, and as which writers may it post there. */
    private Map<String, Object> authority(Call call) {
        String categoryId = categoryOrDefault(call.required("blog_category_id"));
        Store.Writer me = callerWriter(call);
        List<Map<String, Object>> writers = new ArrayList<>();
        boolean mayPublish = me != null && me.publishable && me.categories.contains(categoryId);
        if (me != null && me.categories.contains(categoryId)) {
            for (Store.Writer w : store.writers) {
                if (w.id == me.id || (mayPublish && w.categories.contains(categoryId))) {
                    writers.add(obj("id", String.valueOf(w.id), "name", w.name));
                }
            }
        }
        return obj("publisable", mayPublish, "writer", writers);
    }

    /** Every moment of the category and its sub-categories not deleted, in any status, newest first. */
    private List<Map<String, Object>> adminList(Call call) {
        String categoryId = categoryOrDefault(call.required("blog_category_id"));
        List<Store.Moment> found = new ArrayList<>();
        for (Store.Moment m : store.moments) {
            if (!m.deleted && inCategory(m, categoryId, true)) {
                found.add(m);
            }
        }
        found.sort(Comparator.comparing((Store.Moment m) -> m.startTime).reversed());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Moment m : found) {
            List<Map<String, Object>> media = new ArrayList<>();
            for (Store.Media item : m.media) {
                media.add(obj("image", server.link(item.image),
                        "player_url", item.movie != null && item.encoded ? server.link(item.movie) : null,
                        "movie_play_time", null, "encode_flag", item.movie == null || item.encoded ? 1 : 0));
            }
            Store.Writer w = store.writer(m.writerId);
            out.add(obj("blog_id", m.blogId, "writer_id", String.valueOf(m.writerId), "writer_name", w == null ? null : w.name,
                    "start_time", m.startTime, "end_time", null, "inspection_status", m.inspectionStatus,
                    "title", m.title, "body", m.body, "background_start_color", m.backgroundStartColor,
                    "background_end_color", m.backgroundEndColor, "text_color", m.textColor, "media", media));
        }
        return out;
    }

    /** Sets inspection_status (-1, 0 or 1) or, with delete_flag 1, deletes the moment. */
    private Map<String, Object> inspect(Call call) {
        Store.Moment m = requireMoment(call.requiredNumber("blog_id"));
        String categoryId = call.required("blog_category_id");
        if (!inCategory(m, categoryId, true)) {
            throw new BadRequest("moment " + m.blogId + " is not in category " + categoryId);
        }
        int status = call.requiredNumber("inspection_status");
        int deleteFlag = StandInServer.number("delete_flag", call.param("delete_flag"), 0);
        if (status < -1 || status > 1 || deleteFlag < 0 || deleteFlag > 1) {
            throw new BadRequest("inspection_status must be -1, 0 or 1 and delete_flag 0 or 1");
        }
        m.inspectionStatus = String.valueOf(status);
        m.deleted = deleteFlag == 1;
        return obj("retcode", 1, "message", "", "blog_id", String.valueOf(m.blogId));
    }

    /** The writer deletes its own moment. */
    private Map<String, Object> delete(Call call) {
        Store.Moment m = requireMoment(call.requiredNumber("blog_id"));
        String categoryId = call.required("blog_category_id");
        if (!inCategory(m, categoryId, true)) {
            throw new BadRequest("moment " + m.blogId + " is not in category " + categoryId);
        }
        Store.Writer me = callerWriter(call);
        if (me == null || me.id != m.writerId) {
            throw new BadRequest("no permission to delete moment " + m.blogId);
        }
        m.deleted = true;
        return obj("retcode", 1, "message", "", "blog_id", String.valueOf(m.blogId));
    }

    /**
     * The moment's movies in order. The stand-in's encoder finishes a movie at the first status
     * call after its upload: that call still answers "" for it, later calls its player_url.
     */
    private MockResponse encodeStatus(Call call) {
        Store.Moment m = store.moment(call.requiredNumber("blog_id"));
        if (m == null) {
            return server.notFound("no such moment: " + call.param("blog_id"));
        }
        List<Map<String, Object>> movies = new ArrayList<>();
        for (Store.Media media : m.media) {
            if (media.movie == null) {
                continue;
            }
            movies.add(obj("player_url", media.encoded ? server.link(media.movie) : ""));
            if (!media.encoded) {
                media.encoded = true;
                media.encodeTime = server.now().format(Store.TIME);
            }
        }
        return server.json(obj("movie", movies));
    }

    /**
     * Records a new moment (blog_id empty) or replaces the text, status and colours of the writer's
     * moment blog_id, and its media when any are sent. Media go in media_order (part names such as
     * "image1" or "movie2"), then the parts it leaves out, images first.
     */
    private Map<String, Object> register(Call call) {
        String categoryId = categoryOrDefault(call.required("blog_category_id"));
        int writerId = call.requiredNumber("writer_id");
        Store.Writer writer = store.writer(writerId);
        if (writer == null || !writer.categories.contains(categoryId)) {
            throw new BadRequest("writer " + writerId + " does not post in category " + categoryId);
        }
        String status = call.param("inspection_status");
        status = status == null || status.isEmpty() ? "0" : status;
        if (!status.matches("-3|-1|0|1")) {
            throw new BadRequest("inspection_status must be -3, -1, 0 or 1");
        }
        String startTime = call.param("start_time");
        if (startTime == null || startTime.isEmpty()) {
            startTime = server.now().format(Store.TIME);
        } else {
            try {
                Store.time(startTime);
            } catch (DateTimeParseException e) {
                throw new BadRequest("start_time must be yyyy-MM-dd HH:mm:ss: " + startTime);
            }
        }
        String blogParam = call.param("blog_id");
        Store.Moment m;
        if (blogParam == null || blogParam.isEmpty()) {
            m = new Store.Moment();
            m.blogId = store.nextBlogId();
            m.media = new ArrayList<>();
            m.likes = new LinkedHashSet<>();
            m.reactions = new LinkedHashMap<>();
            m.comments = new ArrayList<>();
        } else {
            m = requireMoment(StandInServer.number("blog_id", blogParam, 0));
            if (m.writerId != writerId) {
                throw new BadRequest("moment " + m.blogId + " is not writer " + writerId + "'s");
            }
        }
        List<Store.Media> media = media(call, m.blogId);
        String title = valueOrEmpty(call.param("title"));
        String body = valueOrEmpty(call.param("body"));
        boolean isNew = !store.moments.contains(m);
        if (title.isEmpty() && body.isEmpty() && media.isEmpty() && (isNew || m.media.isEmpty())) {
            throw new BadRequest("a moment needs a title, a body or media");
        }
        m.categoryId = categoryId;
        m.writerId = writerId;
        m.startTime = startTime;
        m.inspectionStatus = status;
        m.title = title;
        m.body = body;
        m.backgroundStartColor = call.param("background_start_color");
        m.backgroundEndColor = call.param("background_end_color");
        m.textColor = call.param("text_color");
        if (!media.isEmpty()) {
            m.media = media;
        }
        if (isNew) {
            store.moments.add(m);
        }
        return obj("retcode", 1, "message", "", "blog_id", String.valueOf(m.blogId));
    }

    private static String valueOrEmpty(String value) {
        return value == null ? "" : value;
    }

    private List<Store.Media> media(Call call, int blogId) {
        List<String> order = new ArrayList<>();
        for (int i = 0; call.param("media_order[" + i + "]") != null; i++) {
            String name = call.param("media_order[" + i + "]");
            if (!call.files.containsKey(name)) {
                throw new BadRequest("media_order names no uploaded part: " + name);
            }
            order.add(name);
        }
        for (String name : call.files.keySet()) {
            if (!name.matches("(image|movie)[1-5]")) {
                throw new BadRequest("unexpected file part: " + name);
            }
        }
        List<String> rest = new ArrayList<>(call.files.keySet());
        rest.removeAll(order);
        rest.sort(Comparator.naturalOrder());
        order.addAll(rest);
        List<Store.Media> media = new ArrayList<>();
        for (String name : order) {
            String id = blogId + "-" + name;
            store.uploads.put(id, call.files.get(name));
            Store.Media item = new Store.Media();
            if (name.startsWith("image")) {
                item.image = "/moment-media/" + id;
                item.encoded = true;
            } else {
                item.movie = "/moment-media/" + id;
            }
            media.add(item);
        }
        return media;
    }
}
