// Stand-in server for the tests and the start command, not the real service: the ticket SDK API
// (jp/soltara/tixpluslib/api/ApiClient.kt) and the my-page menu, answered from Store's ticket
// records and recording opens, stamps, shares, distributions and trade cancels.
package stubs;

import static stubs.StandInServer.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import stubs.StandInServer.BadRequest;
import stubs.StandInServer.Call;

/**
 * Paths are "api/...", "img/..." (ApiClient's paths start with "/", so Retrofit sends them to the
 * root of {@link StandInServer#ticketBaseUrl()}'s host; they are served under "/ticket/" too) and
 * "{projectCode}/1/mypage/?api=1" under "/ticket/". Every answer is {"status", "extra", "response"}:
 * status 1 is success and 0 the error, whose response is {err_code, msg_code, msg_text {title,
 * message}, transfer_url} (plus "result": false for the face-picture and vaccine checks). The caller
 * is the ticket user whose user_id and uuid the body (or query) carries.
 */
final class TicketRoutes {
    private static final int ERR_USER = 401;
    /** The SDK's logout codes (BaseRepository): 1002, the session (uuid) is not the user's. */
    private static final int ERR_INVALID_UUID = 1002;
    private static final int ERR_INPUT = 400;
    private static final int ERR_STATE = 409;

    private final StandInServer server;
    private final JsonObject data;
    private final TicketPages pages;

    TicketRoutes(StandInServer server) {
        this.server = server;
        this.data = server.store.ticket;
        this.pages = new TicketPages(server, this);
    }

    /** An error answer in the ticket API's shape (status 0). */
    private static final class TicketError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final Object extra;

        TicketError(int code, String message) {
            this(code, message, null);
        }

        TicketError(int code, String message, Object extra) {
            super(message);
            this.code = code;
            this.extra = extra;
        }
    }

    MockResponse answer(String path, Call call) {
        MockResponse page = pages.answer(path, call);
        if (page != null) {
            return page;
        }
        String[] parts = path.split("/");
        if (parts.length == 3 && path.endsWith("/") && parts[1].equals("1") && parts[2].equals("mypage") && "1".equals(call.param("api"))) {
            return myPage(parts[0], call);
        }
        int slash = path.lastIndexOf('/');
        if (slash < 0) {
            return server.notFound("no such ticket call: " + path);
        }
        String name = path.substring(0, slash);
        String projectCode = path.substring(slash + 1);
        boolean faceOrVaccineCheck = name.equals("img/eticket-face-picture/check") || name.equals("img/vaccinecert_image/check");
        try {
            if (!projectCode.equals(data.get("project_code").getAsString())) {
                throw new TicketError(ERR_INPUT, "unknown project code: " + projectCode);
            }
            JsonObject body = call.method.equals("POST") ? body(call) : null;
            Object response = route(name, call, body);
            if (response == NOT_FOUND) {
                return server.notFound("no such ticket call: " + call.method + " " + path);
            }
            Object extra = name.equals("api/open_tickets") ? obj("available", 1, "no_authes_list", smsPending(body)) : null;
            return server.json(obj("status", 1, "extra", extra, "response", response));
        } catch (TicketError | BadRequest e) {
            int code = e instanceof TicketError ? ((TicketError) e).code : ERR_INPUT;
            Map<String, Object> error = obj("err_code", code, "msg_code", "E" + code,
                    "msg_text", obj("title", "Error", "message", e.getMessage()), "transfer_url", null);
            if (faceOrVaccineCheck) {
                error.put("result", false);
            }
            return server.json(obj("status", 0, "extra", e instanceof TicketError ? ((TicketError) e).extra : null, "response", error));
        }
    }

    private static final Object NOT_FOUND = new Object();

    private Object route(String name, Call call, JsonObject body) {
        if (call.method.equals("GET")) {
            switch (name) {
                case "api/setting/color":
                    return color();
                case "api/profile/check": {
                    JsonObject user = user(StandInServer.number("user_id", call.required("user_id"), 0), call.required("uuid"));
                    return obj("completed", !string(user, "familyname_kana").isEmpty() && !string(user, "firstname_kana").isEmpty());
                }
                case "api/check_enttime":
                    return entTime(call);
                default:
                    return NOT_FOUND;
            }
        }
        if (body == null) {
            return NOT_FOUND;
        }
        switch (name) {
            case "api/login_check":
                caller(body);
                return "OK";
            case "api/list_load":
                return list(caller(body), body);
            case "api/open_tickets":
                return open(caller(body), body);
            case "api/user_ticket_seats":
                return seats(caller(body), body);
            case "api/check_unopen_tickets":
                return unopened(caller(body));
            case "api/check_passcode":
                return passcode(caller(body), body);
            case "api/stamp_ticket":
                return stamp(caller(body), body);
            case "api/stamp_ticket_delay":
                return delayStamps(caller(body), body);
            case "api/receive_share_member":
                return receive(caller(body), requiredString(body, "ss"), "share_code", "shared_from");
            case "api/cancel_share":
                return obj("status", cancelShare(caller(body), body));
            case "api/trade_cancel":
                return cancelTrade(caller(body), body);
            case "api/receive_distribution":
                return obj("success", receive(caller(body), requiredString(body, "s"), "distribution_code", "distributed_from"));
            case "api/cancel_distribution":
                return cancelDistribution(caller(body), body);
            case "api/return_distribution":
                return returnDistribution(caller(body), body);
            case "img/eticket-face-picture/load":
                return facePicture(caller(body), body);
            case "img/eticket-face-picture/check":
                return facePictureCheck(caller(body), body);
            case "img/vaccinecert_image/load":
                return vaccine(caller(body));
            case "img/vaccinecert_image/check":
                return vaccineCheck(caller(body));
            default:
                return NOT_FOUND;
        }
    }

    // ---- input

    private static JsonObject body(Call call) {
        String text = call.request.getBody().clone().readUtf8();
        try {
            JsonElement element = JsonParser.parseString(text);
            if (!element.isJsonObject()) {
                throw new TicketError(ERR_INPUT, "the body is not a JSON object");
            }
            return element.getAsJsonObject();
        } catch (RuntimeException e) {
            if (e instanceof TicketError) {
                throw e;
            }
            throw new TicketError(ERR_INPUT, "unreadable JSON body");
        }
    }

    static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int integer(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    private static boolean flag(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static String requiredString(JsonObject body, String key) {
        String value = string(body, key);
        if (value.isEmpty()) {
            throw new TicketError(ERR_INPUT, key + " is missing");
        }
        return value;
    }

    private static int requiredInt(JsonObject body, String key) {
        String value = requiredString(body, key);
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new TicketError(ERR_INPUT, key + " is not a number: " + value);
        }
    }

    /** The ids of a list field (e.g. user_ticket_ids); each must be a number. */
    private static List<Integer> ids(JsonObject body, String key) {
        JsonElement e = body.get(key);
        List<Integer> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) {
            throw new TicketError(ERR_INPUT, key + " is missing");
        }
        List<String> texts = new ArrayList<>();
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                texts.add(item.getAsString());
            }
        } else {
            for (String text : e.getAsString().split(",")) {
                texts.add(text);
            }
        }
        for (String text : texts) {
            try {
                out.add(Integer.parseInt(text.trim()));
            } catch (NumberFormatException x) {
                throw new TicketError(ERR_INPUT, key + " holds a non-number: " + text);
            }
        }
        if (out.isEmpty()) {
            throw new TicketError(ERR_INPUT, key + " is empty");
        }
        return out;
    }

    private JsonObject caller(JsonObject body) {
        return user(integer(body, "user_id"), string(body, "uuid"));
    }

    JsonObject user(int userId, String uuid) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (integer(u, "user_id") == userId) {
                if (!string(u, "uuid").equals(uuid)) {
                    throw new TicketError(ERR_INVALID_UUID, "the session has ended");
                }
                return u;
            }
        }
        throw new TicketError(ERR_USER, "not logged in");
    }

    // ---- records

    private static List<JsonObject> all(JsonObject data, String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    JsonObject find(String key, String idKey, int id) {
        for (JsonObject o : all(data, key)) {
            if (integer(o, idKey) == id) {
                return o;
            }
        }
        return null;
    }

    private JsonObject mstTicket(JsonObject userTicket) {
        for (JsonObject t : all(data, "tickets")) {
            if (integer(t, "mst_concert_id") == integer(userTicket, "mst_concert_id")
                    && integer(t, "precede_id") == integer(userTicket, "precede_id")) {
                return t;
            }
        }
        return null;
    }

    /** A ticket the caller holds (user_id) or owns (right_user_id). */
    JsonObject own(JsonObject user, int userTicketId) {
        JsonObject t = find("user_tickets", "user_ticket_id", userTicketId);
        int me = integer(user, "user_id");
        if (t == null || flag(t, "hidden") || (integer(t, "user_id") != me && integer(t, "right_user_id") != me)) {
            throw new TicketError(ERR_INPUT, "no such ticket: " + userTicketId);
        }
        return t;
    }

    List<JsonObject> held(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : all(data, "user_tickets")) {
            if (integer(t, "user_id") == integer(user, "user_id") || integer(t, "right_user_id") == integer(user, "user_id")) {
                out.add(t);
            }
        }
        return out;
    }

    private static long milli(String time) {
        LocalDateTime t = Store.time(time);
        return t == null ? 0 : t.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static String part(String time, int from, int to) {
        return time == null || time.isEmpty() ? null : time.substring(from, to);
    }

    private long now() {
        return server.clock.millis();
    }

    // ---- reading

    private Object list(JsonObject user, JsonObject body) {
        boolean past = integer(body, "past_ticket_flag") == 1;
        List<Object> userTickets = new ArrayList<>();
        List<Object> seats = new ArrayList<>();
        List<Integer> invisible = new ArrayList<>();
        java.util.Set<Integer> concertIds = new java.util.LinkedHashSet<>();
        for (JsonObject t : held(user)) {
            JsonObject concert = find("concerts", "mst_concert_id", integer(t, "mst_concert_id"));
            if ((milli(string(concert, "end")) < now()) != past) {
                continue;
            }
            if (flag(t, "hidden")) {
                invisible.add(integer(t, "user_ticket_id"));
                continue;
            }
            concertIds.add(integer(t, "mst_concert_id"));
            userTickets.add(userTicket(t));
            if (flag(t, "opened")) {
                seats.add(seat(t, false));
            }
        }
        for (JsonObject t : all(data, "user_tickets")) {
            // A ticket the user returned to its owner leaves the user's list.
            if (integer(t, "returned_by") == integer(user, "user_id")) {
                invisible.add(integer(t, "user_ticket_id"));
            }
        }
        List<Object> concerts = new ArrayList<>();
        List<Object> tickets = new ArrayList<>();
        java.util.Set<Integer> tourIds = new java.util.LinkedHashSet<>();
        for (int id : concertIds) {
            JsonObject c = find("concerts", "mst_concert_id", id);
            tourIds.add(integer(c, "mst_tour_id"));
            concerts.add(concert(c));
        }
        for (JsonObject t : all(data, "tickets")) {
            if (concertIds.contains(integer(t, "mst_concert_id"))) {
                tickets.add(mstTicketJson(t));
            }
        }
        List<Object> tours = new ArrayList<>();
        for (int id : tourIds) {
            JsonObject tour = find("tours", "mst_tour_id", id).deepCopy();
            tour.addProperty("image_url", server.link(string(tour, "image_url")));
            tour.addProperty("list_thumbnail_url", server.link(string(tour, "list_thumbnail_url")));
            tours.add(tour);
        }
        List<Object> artists = new ArrayList<>();
        for (JsonObject a : all(data, "artists")) {
            JsonObject copy = a.deepCopy();
            copy.addProperty("thumbnail_url", server.link(string(a, "thumbnail_url")));
            artists.add(copy);
        }
        List<Object> stamps = new ArrayList<>();
        for (JsonObject s : all(data, "stamps")) {
            JsonObject copy = s.deepCopy();
            copy.addProperty("stamp_image_url", server.link(string(s, "stamp_image_url")));
            stamps.add(copy);
        }
        JsonObject me = user.deepCopy();
        me.remove("uuid");
        me.remove("uid");
        me.remove("password");
        me.addProperty("image_url", server.link(string(user, "image_url")));
        Map<String, Object> info = obj("user_tickets", userTickets, "users", List.of(me), "user_ticket_seats", seats,
                "mst_artists", artists, "mst_tours", tours, "mst_concerts", concerts, "mst_tickets", tickets,
                "mst_ticket_info", data.getAsJsonArray("ticket_info"), "mst_stamps", stamps);
        return obj("config", obj("isShowMemocolleListLink", 0), "info", info, "invisible_user_ticket_ids", invisible);
    }

    private Map<String, Object> userTicket(JsonObject t) {
        String stamped = string(t, "stamped_at");
        JsonObject holder = find("users", "user_id", integer(t, "user_id"));
        JsonObject concert = find("concerts", "mst_concert_id", integer(t, "mst_concert_id"));
        String expires = string(concert, "start");
        return obj("user_ticket_id", integer(t, "user_ticket_id"), "right_user_id", integer(t, "right_user_id"),
                "user_id", integer(t, "user_id"), "order_no", string(t, "order_no"), "branch_no", integer(t, "branch_no"),
                "mst_concert_id", integer(t, "mst_concert_id"), "precede_id", integer(t, "precede_id"),
                "distribution_expired_at_year", part(expires, 0, 4), "distribution_expired_at_month", part(expires, 5, 7),
                "distribution_expired_at_day", part(expires, 8, 10), "distribution_expired_at_hour", part(expires, 11, 13),
                "distribution_expired_at_minute", part(expires, 14, 16),
                "can_distribute_status", integer(t, "can_distribute_status"), "cancel_distribute_all_tickets_flag", 0,
                "can_share_status", integer(t, "can_share_status"),
                // A ticket distributed to its holder can be returned to its owner.
                "can_return_flag", t.has("distributed_from") ? 1 : integer(t, "can_return_flag"),
                "seat_user_name", string(holder, "familyname") + " " + string(holder, "firstname"),
                "seat_name", flag(t, "opened") ? seatName(t) : "",
                "stamped_at_year", part(stamped, 0, 4), "stamped_at_month", part(stamped, 5, 7), "stamped_at_day", part(stamped, 8, 10),
                "stamped_at_hour", part(stamped, 11, 13), "stamped_at_minute", part(stamped, 14, 16),
                "stamped_at_milli", stamped.isEmpty() ? null : milli(stamped),
                "stamped_mst_id", stamped.isEmpty() ? null : string(t, "stamped_mst_id"),
                "tx_info_detail_main", null, "tx_info_detail_copy", null,
                "fpid", t.has("fpid") ? integer(t, "fpid") : null, "vp_status", integer(t, "vp_status"),
                "first_name", string(holder, "firstname"), "second_name", string(holder, "familyname"),
                "seat_type_detail", "Reserved", "face_pic_load_type", t.has("fpid") ? 1 : 0,
                // 2 (trading): the ticket is put up on the trade page; 6 (mirror): the seat is shown after the mirror passcode.
                "blur_status", flag(t, "trading") ? 2 : flag(t, "mirror") ? 6 : 0,
                "can_trade_flag", integer(t, "can_trade_flag"), "owner_tguard_id", string(find("users", "user_id", integer(t, "right_user_id")), "tguard_id"));
    }

    private static String seatName(JsonObject t) {
        JsonArray s = t.getAsJsonArray("seat");
        return s.get(0).getAsString() + " " + s.get(1).getAsString() + " " + s.get(2).getAsString() + " Row " + s.get(3).getAsString()
                + " Seat " + s.get(4).getAsString();
    }

    private Map<String, Object> seat(JsonObject t, boolean detail) {
        JsonArray s = t.getAsJsonArray("seat");
        Map<String, Object> out = obj("user_ticket_id", integer(t, "user_ticket_id"));
        if (detail) {
            String display = string(mstTicket(t), "seat_display_at");
            out.putAll(obj("seat_type_detail", "Reserved", "seat_display_at_year", part(display, 0, 4),
                    "seat_display_at_month", part(display, 5, 7), "seat_display_at_day", part(display, 8, 10),
                    "seat_display_at_milli", milli(display), "is_seat_visible", milli(display) <= now() ? 1 : 0, "is_seat_in_title", 0));
        }
        String[] keys = {"gate", "floor", "block", "row", "seat1", "seat2", "seat3", "seat4"};
        for (int i = 0; i < keys.length; i++) {
            out.put(keys[i], s.get(i).getAsString());
        }
        return out;
    }

    private Map<String, Object> concert(JsonObject c) {
        String start = string(c, "start");
        String open = string(c, "open");
        String end = string(c, "end");
        return obj("mst_concert_id", integer(c, "mst_concert_id"), "mst_tour_id", integer(c, "mst_tour_id"), "name", string(c, "name"),
                "concert_date_year", part(start, 0, 4), "concert_date_month", part(start, 5, 7), "concert_date_day", part(start, 8, 10),
                // week_of_day: 0 Sunday to 6 Saturday, as the list reads it.
                "concert_date_week_of_day", String.valueOf(Store.time(start).getDayOfWeek().getValue() % 7), "concert_date_milli", milli(start),
                "concert_open_date_milli", milli(open),
                "concert_end_date_year", part(end, 0, 4), "concert_end_date_month", part(end, 5, 7), "concert_end_date_day", part(end, 8, 10),
                "concert_end_date_week_of_day", String.valueOf(Store.time(end).getDayOfWeek().getValue() % 7), "concert_end_date_milli", milli(end),
                "op_time_hour", part(open, 11, 13), "op_time_minute", part(open, 14, 16),
                "st_time_hour", part(start, 11, 13), "st_time_minute", part(start, 14, 16),
                "ed_time_hour", part(end, 11, 13), "ed_time_minute", part(end, 14, 16),
                "venue_name", string(c, "venue_name"), "venue_latitude", string(c, "venue_latitude"), "venue_longitude", string(c, "venue_longitude"),
                "require_vaccination", integer(c, "require_vaccination"), "concert_color", string(c, "concert_color"), "ticket_notice", null);
    }

    private Map<String, Object> mstTicketJson(JsonObject t) {
        String display = string(t, "seat_display_at");
        return obj("mst_concert_id", integer(t, "mst_concert_id"), "precede_id", integer(t, "precede_id"),
                "mst_stamp_id", integer(t, "mst_stamp_id"), "is_artist_name_visible", 1, "is_tour_name_visible", 1,
                "mst_ticket_passcode", string(t, "mst_ticket_passcode"), "mst_ticket_passcode_mirror", string(t, "mst_ticket_passcode_mirror"),
                "seat_display_at_year", part(display, 0, 4), "seat_display_at_month", part(display, 5, 7),
                "seat_display_at_day", part(display, 8, 10), "seat_display_at_milli", milli(display),
                "ticket_image_url", server.url("/images/750x420/ticket-" + integer(t, "mst_concert_id") + ".png"),
                "bg_picture_url", server.url("/images/750x1334/ticket-bg-" + integer(t, "mst_concert_id") + ".png"),
                "ticket_face_type", 1, "stamp_start_at_milli", milli(string(t, "stamp_start")), "stamp_end_at_milli", milli(string(t, "stamp_end")),
                "auction_level", null, "mst_ticket_is_new_memocolle", 0, "mst_ticket_memocolle_link_type", 0, "mst_ticket_privilege_url", null,
                "ticket_price", integer(t, "ticket_price"), "stamp_type", t.has("stamp_type") ? integer(t, "stamp_type") : 1, "privilege_id", null, "warning_message", null,
                "is_user_name_visible", 1, "is_seat_visible", 1, "is_concert_date_visible", 1, "is_concert_time_visible", 1,
                "is_seat_in_title", 0, "label_artist", "ARTIST", "label_venue", "VENUE", "label_concert_date", "DATE",
                "label_open", "OPEN", "label_start", "START", "label_name", "NAME", "label_seat", "SEAT",
                "label_color_concert", "#FFFFFF", "label_color_ticket", "#FFFFFF", "text_color_concert", "#FFFFFF",
                "text_color_ticket", "#FFFFFF", "text_color_guidance", "#FFFFFF", "tokutei_kogyo_flg", 0, "ticket_image_margin_color", "#000000");
    }

    private Object seats(JsonObject user, JsonObject body) {
        List<Object> out = new ArrayList<>();
        for (int id : ids(body, "user_ticket_ids")) {
            JsonObject t = own(user, id);
            if (!flag(t, "opened")) {
                throw new TicketError(ERR_STATE, "the ticket is not opened yet: " + id);
            }
            out.add(seat(t, true));
        }
        return obj("info", obj("user_ticket_seats", out));
    }

    private Object unopened(JsonObject user) {
        List<String> ids = new ArrayList<>();
        for (JsonObject t : held(user)) {
            if (!flag(t, "opened") && !flag(t, "hidden") && integer(t, "user_id") == integer(user, "user_id")) {
                ids.add(String.valueOf(integer(t, "user_ticket_id")));
            }
        }
        return obj("tkids", ids);
    }

    private Object passcode(JsonObject user, JsonObject body) {
        JsonObject t = own(user, requiredInt(body, "user_ticket_id"));
        if (!requiredString(body, "passcode_mirror").equals(string(mstTicket(t), "mst_ticket_passcode_mirror"))) {
            throw new TicketError(ERR_INPUT, "wrong passcode");
        }
        t.remove("mirror");
        return true;
    }

    /** "true" (the list loads in full) unless a given ticket's concert is not open yet: then "false", the data lock. */
    private Object entTime(Call call) {
        StandInServer.number("user_id", call.param("user_id"), 0);
        String ids = call.param("user_ticket_ids");
        if (ids == null || ids.isEmpty()) {
            return "true";
        }
        JsonObject user = find("users", "user_id", StandInServer.number("user_id", call.required("user_id"), 0));
        if (user == null) {
            throw new TicketError(ERR_USER, "not logged in");
        }
        for (String id : ids.split(",")) {
            JsonObject t = own(user, StandInServer.number("user_ticket_ids", id, 0));
            JsonObject concert = find("concerts", "mst_concert_id", integer(t, "mst_concert_id"));
            if (milli(string(concert, "open")) > now()) {
                return "false";
            }
        }
        return "true";
    }

    private Object color() {
        JsonObject c = data.getAsJsonObject("color");
        return obj("project_code", data.get("project_code").getAsString(), "updated_at_milli", milli(string(c, "updated_at")),
                "body", string(c, "body"), "button1_color", string(c, "button1_color"), "button1_background", string(c, "button1_background"),
                "button2_color", string(c, "button2_color"), "button2_background", string(c, "button2_background"),
                "tab_color", string(c, "tab_color"), "tab_background", string(c, "tab_background"),
                "stamp_header_color", string(c, "stamp_header_color"), "stamp_background", string(c, "stamp_background"));
    }

    private Object facePicture(JsonObject user, JsonObject body) {
        int fpid = integer(body, "fpid");
        JsonObject t = fpid == 0 ? null : ticketWithFace(user, fpid);
        if (t == null) {
            throw new TicketError(ERR_INPUT, "no such face picture: " + fpid);
        }
        String image = java.util.Base64.getEncoder().encodeToString(Png.solid("face-" + fpid, 120, 160));
        return obj("result", true, "fp_hash", "fp-" + fpid, "fp_last_update_milli", milli("2025-04-01 00:00:00"), "encoded", image);
    }

    private Object facePictureCheck(JsonObject user, JsonObject body) {
        int fpid = integer(body, "fpid");
        if (ticketWithFace(user, fpid) == null) {
            throw new TicketError(ERR_INPUT, "no such face picture: " + fpid);
        }
        return obj("result", true, "url", null, "lkey", "fp-" + fpid, "fp_last_update_milli", milli("2025-04-01 00:00:00"),
                "code", null, "message", null, "message_on_picture", null, "button_quit", null, "button_go", null);
    }

    private JsonObject ticketWithFace(JsonObject user, int fpid) {
        for (JsonObject t : held(user)) {
            if (integer(t, "fpid") == fpid) {
                return t;
            }
        }
        return null;
    }

    private Object vaccine(JsonObject user) {
        String at = "2025-01-10 10:00:00";
        String image = java.util.Base64.getEncoder().encodeToString(Png.solid("vaccine-" + integer(user, "user_id"), 160, 220));
        return obj("result", true, "vp_status", 1, "vp_hash", "vp-" + integer(user, "user_id"), "vp_last_update_milli", milli(at),
                "encoded", image, "vp_expires_at_milli", milli("2025-12-31 23:59:59"), "vp_vaccinated_at_year", part(at, 0, 4),
                "vp_vaccinated_at_month", part(at, 5, 7), "vp_vaccinated_at_day", part(at, 8, 10),
                "vp_vaccinated_at_hour", part(at, 11, 13), "vp_vaccinated_at_minute", part(at, 14, 16));
    }

    private Object vaccineCheck(JsonObject user) {
        return obj("result", true, "url", null, "lkey", "vp-" + integer(user, "user_id"), "code", null, "message", null,
                "message_on_picture", null, "button_quit", null, "button_go", null,
                "fp_last_update_milli", milli("2025-01-10 10:00:00"));
    }

    // ---- changing

    /** Tickets of a user who has still to pass the SMS check are not opened: they come back as "no_authes_list". */
    private String smsPending(JsonObject body) {
        if (!string(caller(body), "sms").equals("unverified")) {
            return null;
        }
        List<String> ids = new ArrayList<>();
        for (int id : ids(body, "ticket_ids")) {
            ids.add(String.valueOf(id));
        }
        return String.join(",", ids);
    }

    private Object open(JsonObject user, JsonObject body) {
        String sms = string(user, "sms");
        if (sms.equals("none")) {
            throw new TicketError(ERR_STATE, "the SMS check needs a phone number", obj("available", 0));
        }
        List<String> opened = new ArrayList<>();
        for (int id : ids(body, "ticket_ids")) {
            JsonObject t = own(user, id);
            if (integer(t, "user_id") != integer(user, "user_id")) {
                throw new TicketError(ERR_STATE, "the ticket is held by another user: " + id);
            }
            if (!sms.equals("unverified")) {
                t.addProperty("opened", true);
                opened.add(String.valueOf(id));
            }
        }
        return opened;
    }

    /** Stamps (operation 1 or 2) or unstamps (3) tickets, user_ticket_id holding one id or several joined by commas; answers the change. */
    private Object stamp(JsonObject user, JsonObject body) {
        List<Integer> ids = ids(body, "user_ticket_id");
        int stampId = integer(body, "mst_stamp_id");
        int operation = requiredInt(body, "operation_code");
        String executed = string(body, "executed_at");
        List<String> stamped = new ArrayList<>();
        for (int id : ids) {
            applyStamp(user, id, stampId, operation, executed);
            stamped.add(String.valueOf(id));
        }
        return obj("user_ticket_id", ids.get(0), "mst_stamp_id", stampId, "execute_date", string(own(user, ids.get(0)), "stamped_at"),
                "user_ticket_ids", stamped);
    }

    private void applyStamp(JsonObject user, int id, int stampId, int operation, String executed) {
        JsonObject t = own(user, id);
        JsonObject mst = mstTicket(t);
        if (operation < 1 || operation > 3) {
            throw new TicketError(ERR_INPUT, "unknown operation_code: " + operation);
        }
        if (operation == 3) {
            t.remove("stamped_at");
            t.remove("stamped_mst_id");
            return;
        }
        if (stampId != integer(mst, "mst_stamp_id")) {
            throw new TicketError(ERR_INPUT, "wrong mst_stamp_id: " + stampId);
        }
        if (!string(t, "stamped_at").isEmpty()) {
            throw new TicketError(ERR_STATE, "the ticket is already stamped: " + id);
        }
        String at = executed.isEmpty() ? server.now().format(Store.TIME) : executed;
        try {
            Store.time(at);
        } catch (java.time.format.DateTimeParseException e) {
            throw new TicketError(ERR_INPUT, "executed_at is not yyyy-MM-dd HH:mm:ss: " + at);
        }
        if (milli(at) < milli(string(mst, "stamp_start")) || milli(at) > milli(string(mst, "stamp_end"))) {
            throw new TicketError(ERR_STATE, "outside the stamp period");
        }
        t.addProperty("stamped_at", at);
        t.addProperty("stamped_mst_id", String.valueOf(stampId));
    }

    /** Moves the stamp term of a concert's tickets to the hour around now, as on the concert's day. */
    void stampTermAround(int concertId, LocalDateTime now) {
        for (JsonObject t : all(data, "tickets")) {
            if (integer(t, "mst_concert_id") == concertId) {
                t.addProperty("stamp_start", now.minusHours(1).format(Store.TIME));
                t.addProperty("stamp_end", now.plusHours(1).format(Store.TIME));
            }
        }
    }

    void smsCheck(int userId, boolean phoneOnFile) {
        find("users", "user_id", userId).addProperty("sms", phoneOnFile ? "unverified" : "none");
    }

    void mirrored(int userTicketId) {
        find("user_tickets", "user_ticket_id", userTicketId).addProperty("mirror", true);
    }

    /** What the send web page records when the user shares a ticket. */
    void shared(int userTicketId) {
        find("user_tickets", "user_ticket_id", userTicketId).addProperty("share_code", "ss-" + userTicketId);
    }

    /** Each log is [user_ticket_id, mst_stamp_id, operation_code, executed_at]; flag "1" applied, "0" not. */
    private Object delayStamps(JsonObject user, JsonObject body) {
        JsonElement logs = body.get("operation_logs");
        if (logs == null || !logs.isJsonArray()) {
            throw new TicketError(ERR_INPUT, "operation_logs is missing");
        }
        List<Object> out = new ArrayList<>();
        for (JsonElement e : logs.getAsJsonArray()) {
            JsonArray log = e.getAsJsonArray();
            if (log.size() < 4) {
                throw new TicketError(ERR_INPUT, "an operation log needs 4 values");
            }
            String result = "1";
            try {
                applyStamp(user, Integer.parseInt(log.get(0).getAsString()), Integer.parseInt(log.get(1).getAsString()),
                        Integer.parseInt(log.get(2).getAsString()), log.get(3).getAsString());
            } catch (TicketError | NumberFormatException x) {
                result = "0";
            }
            out.add(obj("flag", result));
        }
        return obj("operation_logs", out);
    }

    /** Moves the ticket the code names to the caller (share or distribution); answers its id. */
    List<Integer> receive(JsonObject user, String code, String codeKey, String fromKey) {
        for (JsonObject t : all(data, "user_tickets")) {
            if (code.equals(string(t, codeKey))) {
                if (integer(t, "right_user_id") == integer(user, "user_id")) {
                    throw new TicketError(ERR_STATE, "the ticket is your own");
                }
                t.addProperty(fromKey, integer(t, "user_id"));
                t.addProperty("user_id", integer(user, "user_id"));
                t.remove(codeKey);
                return List.of(integer(t, "user_ticket_id"));
            }
        }
        throw new TicketError(ERR_INPUT, "no such code: " + code);
    }

    /** Takes shared tickets back from whoever received them. */
    private boolean cancelShare(JsonObject user, JsonObject body) {
        for (int id : ids(body, "user_ticket_ids")) {
            takeBack(user, id, "shared_from", "share_code", "ss-");
        }
        return true;
    }

    private Object cancelDistribution(JsonObject user, JsonObject body) {
        List<String> out = new ArrayList<>();
        for (int id : ids(body, "user_ticket_ids")) {
            takeBack(user, id, "distributed_from", "distribution_code", "s-");
            out.add(String.valueOf(id));
        }
        return out;
    }

    private void takeBack(JsonObject user, int id, String fromKey, String codeKey, String prefix) {
        JsonObject t = own(user, id);
        if (integer(t, "right_user_id") != integer(user, "user_id")) {
            throw new TicketError(ERR_STATE, "only the owner can take the ticket back: " + id);
        }
        if (integer(t, "user_id") == integer(user, "user_id") && string(t, codeKey).isEmpty()) {
            throw new TicketError(ERR_STATE, "the ticket was not passed on: " + id);
        }
        t.addProperty("user_id", integer(user, "user_id"));
        t.remove(fromKey);
        t.remove(codeKey);
    }

    /** The receiver hands a distributed ticket back to its owner. */
    private Object returnDistribution(JsonObject user, JsonObject body) {
        for (int id : ids(body, "user_ticket_ids")) {
            JsonObject t = own(user, id);
            if (integer(t, "user_id") != integer(user, "user_id") || !t.has("distributed_from")) {
                throw new TicketError(ERR_STATE, "the ticket was not distributed to you: " + id);
            }
            t.addProperty("user_id", integer(t, "right_user_id"));
            t.addProperty("returned_by", integer(user, "user_id"));
            t.remove("distributed_from");
        }
        return true;
    }

    private Object cancelTrade(JsonObject user, JsonObject body) {
        String orderNo = requiredString(body, "order_no");
        boolean found = false;
        for (JsonObject t : held(user)) {
            if (orderNo.equals(string(t, "order_no")) && integer(t, "can_trade_flag") == 1) {
                t.addProperty("can_trade_flag", 0);
                t.remove("trading");
                t.addProperty("hidden", true);
                found = true;
            }
        }
        if (!found) {
            throw new TicketError(ERR_INPUT, "no tradable order: " + orderNo);
        }
        return obj("status", true, "code", 0, "message", "The trade was cancelled.");
    }

    // ---- my page

    /** The menu JSON SoltaraMyPageAPIHelper caches: "json-status" "0", or "99" for an unknown project. */
    private MockResponse myPage(String projectCode, Call call) {
        if (!projectCode.equals(data.get("project_code").getAsString())) {
            return server.json(obj("json-status", "99"));
        }
        JsonObject user = all(data, "users").get(0);
        String name = string(user, "familyname") + " " + string(user, "firstname");
        return server.json(obj("json-status", "0", "metaContent", "width=device-width, initial-scale=1",
                "logo-url", server.url("/images/300x80/mypage-logo.png"), "mypage-sp-service", "", "mypage-sp-cmn", "",
                "titleContent", "My page",
                "user_info", obj("status", "member", "user_name", name, "emtgid", string(user, "plusmember_id"),
                        "emtgpay_url", server.url("/pages/mypage/pay")),
                "area--panel", List.of(obj("alarm-label", "Alarm", "alarm-url", server.url("/pages/mypage/alarm")),
                        obj("trade-label", "Trade", "trade-url", server.url("/pages/mypage/trade"))),
                "blockCard-Key", List.of(obj("fcLogo", server.url("/images/120x40/fc-logo.png"), "pathd", ""),
                        obj("label", "Member No.", "data", string(user, "plusmember_id")),
                        obj("label", "Name", "data", name)),
                "object_list", List.of(obj("object_list_name", "Tickets"),
                        obj("label", "Ticket history", "url", server.url("/pages/mypage/tickets")))));
    }
}
