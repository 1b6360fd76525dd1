// Stand-in server for the tests and the start command, not the real service: the data it answers
// from, loaded from Seed and changed by the calls that post, like, comment, react or review.
package stubs;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** All records of the stand-in. Not thread-safe: the server handles one call at a time. */
final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern FROM_NOW = Pattern.compile("now([+-]\\d+)([dh])(?: (\\d\\d:\\d\\d(?::\\d\\d)?))?");
    private static final Pattern IN_MONTH = Pattern.compile("month([+-]\\d+)-(\\d\\d) (\\d\\d:\\d\\d(?::\\d\\d)?)");

    String appId;
    String serviceId;
    int cacheClearCounter;
    Version version;
    List<String> products;
    List<User> users;
    List<Category> categories;
    List<News> news;
    List<Movie> movies;
    List<Photo> photos;
    List<BlogWriter> blogWriters;
    List<Blog> blogs;
    List<MenuEntry> menu;
    List<Banner> banners;
    List<TopArea> topAreas;
    List<JsonObject> whitelist;
    List<JsonObject> tweets;
    List<JsonObject> tracks;
    List<JsonObject> regions;
    List<JsonObject> weather;
    List<Category> momentCategories;
    List<Writer> writers;
    List<Moment> moments;
    /** The ticket SDK API's records, kept as JSON and changed in place by TicketRoutes. */
    JsonObject ticket;

    /** Devices signed in by authorize/check with a user's token: device uid to user. */
    final Map<String, User> sessions = new LinkedHashMap<>();
    /** Push registrations by device uid. */
    final Map<String, Registration> registrations = new LinkedHashMap<>();
    /** Points by device uid, and the day of each uid's last point. */
    final Map<String, Integer> points = new LinkedHashMap<>();
    final Map<String, String> lastPointDay = new LinkedHashMap<>();
    /** Verified purchase tokens and the uid that sent each. */
    final Map<String, String> purchaseTokens = new LinkedHashMap<>();
    /** Uploaded moment media by id (the last segment of its /moment-media/ path). */
    final Map<String, Upload> uploads = new LinkedHashMap<>();

    /** The seed, its relative times resolved against now (the stand-in's start). */
    static Store load(LocalDateTime now) {
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        Store store = gson.fromJson(resolve(JsonParser.parseString(Seed.JSON), now), Store.class);
        for (Moment moment : store.moments) {
            moment.media = orEmpty(moment.media);
            moment.likes = moment.likes == null ? new LinkedHashSet<>() : new LinkedHashSet<>(moment.likes);
            moment.reactions = moment.reactions == null ? new LinkedHashMap<>() : new LinkedHashMap<>(moment.reactions);
            moment.comments = orEmpty(moment.comments);
            for (Media media : moment.media) {
                media.encoded = true;
            }
        }
        return store;
    }

    private static JsonElement resolve(JsonElement e, LocalDateTime now) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(resolve(entry.getValue(), now));
            }
        } else if (e.isJsonArray()) {
            JsonArray array = e.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, resolve(array.get(i), now));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(relative(e.getAsString(), now));
        }
        return e;
    }

    /**
     * A seed time relative to now as "yyyy-MM-dd HH:mm:ss": "now-3d" or "now+2h" (now moved by days or
     * hours), "now-3d 18:00" (that day at 18:00), "month+1-07 18:30" (the 7th of next month at 18:30);
     * any other text as it is.
     */
    static String relative(String text, LocalDateTime now) {
        Matcher m = FROM_NOW.matcher(text);
        if (m.matches()) {
            long n = Long.parseLong(m.group(1));
            LocalDateTime t = m.group(2).equals("d") ? now.plusDays(n) : now.plusHours(n);
            return (m.group(3) == null ? t : t.with(LocalTime.parse(m.group(3)))).format(TIME);
        }
        m = IN_MONTH.matcher(text);
        if (m.matches()) {
            return now.plusMonths(Long.parseLong(m.group(1))).withDayOfMonth(Integer.parseInt(m.group(2)))
                    .with(LocalTime.parse(m.group(3))).format(TIME);
        }
        return text;
    }

    private static <T> List<T> orEmpty(List<T> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    static LocalDateTime time(String text) {
        return text == null || text.isEmpty() ? null : LocalDateTime.parse(text, TIME);
    }

    /** The user a device is signed in as: by the seeded uid, or by a session; null if none. */
    User userByUid(String uid) {
        for (User user : users) {
            if (user.uid.equals(uid)) {
                return user;
            }
        }
        return sessions.get(uid);
    }

    /** The user of a token: a fan-club user's own, or the session of the ticket login of the same member (same uid). */
    User userByToken(String token) {
        for (User user : users) {
            if (user.token.equals(token)) {
                return user;
            }
        }
        for (com.google.gson.JsonElement member : ticket.getAsJsonArray("users")) {
            if (!token.isEmpty() && token.equals(member.getAsJsonObject().get("uuid").getAsString())) {
                return userByUid(member.getAsJsonObject().get("uid").getAsString());
            }
        }
        return null;
    }

    /** The category, looked up in the given list, or null. */
    static Category category(List<Category> list, String id) {
        for (Category category : list) {
            if (category.id.equals(id)) {
                return category;
            }
        }
        return null;
    }

    /** True when the category id is wanted itself or is a sub-category of it. */
    static boolean inCategory(List<Category> list, String categoryId, String wanted) {
        if (Objects.equals(categoryId, wanted)) {
            return true;
        }
        Category category = category(list, categoryId);
        return category != null && Objects.equals(category.parent, wanted);
    }

    String categoryName(String id) {
        Category category = category(categories, id);
        return category == null ? null : category.name;
    }

    Writer writer(int id) {
        for (Writer writer : writers) {
            if (writer.id == id) {
                return writer;
            }
        }
        return null;
    }

    Moment moment(int blogId) {
        for (Moment moment : moments) {
            if (moment.blogId == blogId && !moment.deleted) {
                return moment;
            }
        }
        return null;
    }

    int nextBlogId() {
        int max = 9000;
        for (Moment moment : moments) {
            max = Math.max(max, moment.blogId);
        }
        return max + 1;
    }

    int nextCommentId() {
        int max = 0;
        for (Moment moment : moments) {
            for (Comment comment : moment.comments) {
                max = Math.max(max, comment.id);
            }
        }
        return max + 1;
    }

    static final class Version {
        String latest;
        String minimum;
    }

    static final class User {
        int userId;
        String uid;
        String token;
        String nick;
        Integer writerId;
    }

    static final class Category {
        String id;
        String name;
        String parent;
    }

    static final class News {
        String id;
        String categoryId;
        String title;
        String body;
        String startTime;
        String endTime;
        String eventStartTime;
        String eventEndTime;
        String place;
        String thumbnail;
        boolean membersOnly;
    }

    static final class Movie {
        String id;
        String categoryId;
        String title;
        String comment;
        String startTime;
        String thumbnail;
        boolean membersOnly;
    }

    static final class Photo {
        String id;
        String categoryId;
        String title;
        String subTitle;
        String body;
        String startTime;
        String thumbnail;
        boolean membersOnly;
        List<Image> images;
    }

    static final class Image {
        String image;
        String title;
    }

    static final class BlogWriter {
        String uid;
        String nickname;
        String title;
        String imageUrl;
    }

    static final class Blog {
        String id;
        String writerUid;
        String title;
        String body;
        String startTime;
        String thumbnail;
        boolean wp;
    }

    static final class MenuEntry {
        String name;
        String thumbnail;
        String isMembersOnly;
        String homeFlg;
        String homeOrder;
        String menuFlg;
        String menuOrder;
        String thumbnailFlg;
        String url;
        String detail;
        String columnSize;
        String startTime;
        String bannerFlg;
        String siteId;
        String fanclubUserFlg;
        String fansitespUserFlg;
    }

    static final class Banner {
        String id;
        String title;
        String thumbnail;
        int width;
        int height;
        boolean membersOnly;
    }

    static final class TopArea {
        String areaNo;
        String areaName;
        /** banners, news, schedule, movies or photos. */
        String source;
        int count;
    }

    static final class Writer {
        int id;
        String name;
        String image;
        List<String> categories;
        boolean publishable;
    }

    static final class Moment {
        int blogId;
        String categoryId;
        int writerId;
        String startTime;
        String title;
        String body;
        /** "0" saved, "1" sent (public once start_time has come), "-1" sent back, "-3" saved for the writer's preview. */
        String inspectionStatus;
        String backgroundStartColor;
        String backgroundEndColor;
        String textColor;
        boolean deleted;
        List<Media> media;
        Set<String> likes;
        Map<String, Integer> reactions;
        List<Comment> comments;
    }

    static final class Media {
        /** Path of the image, or null for a movie. */
        String image;
        /** Path of the movie, or null for an image. */
        String movie;
        boolean encoded;
        String encodeTime;
    }

    static final class Comment {
        int id;
        int userId;
        String nick;
        String body;
        String createdTime;
    }

    static final class Registration {
        String type;
        String registrationId;
        String format;
    }

    static final class Upload {
        String contentType;
        byte[] bytes;
    }
}
