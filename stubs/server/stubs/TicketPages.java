// Stand-in server for the tests and the start command, not the real service: the ticket SDK's web pages
// (login, SNS login, my page, logout, receive, kana name, SMS, send, trade, ticket back, memories), each a small HTML page.
package stubs;

import static stubs.StandInServer.obj;

import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import stubs.StandInServer.Call;

/**
 * The pages that the ticket SDK loads from its host ({@link StandInServer#ticketBaseUrl()}), e.g.
 * "/ticket//myticket/mga" or "/ticket//web/sms/mga?sms=agree&user_id=5001". A page talks to the app as the SDK's
 * pages do: its script calls {@code androidCallbackHandler.postJsMessage(json)} and goes to tixsdkschme:// and
 * emtgticketapp:// addresses; each page also prints that JSON and those addresses, so that a host without a script
 * engine can play the script's part. Forms are sent by GET, so that a link (or a navigation) can send them.
 */
final class TicketPages {
    private final StandInServer server;
    private final TicketRoutes ticket;
    private final JsonObject data;

    TicketPages(StandInServer server, TicketRoutes ticket) {
        this.server = server;
        this.ticket = ticket;
        this.data = server.store.ticket;
    }

    /** The page at path (e.g. "myticket/mga", "web/login/mga"), or null when it is no page. */
    MockResponse answer(String path, Call call) {
        String page = path.replaceAll("^/+", "");
        if (page.startsWith("ipass_login/" + data.get("project_code").getAsString())) {
            // The SNS login: the project code, then the SNS user's id.
            return html(200, "Log in", loginForm(data.get("project_code").getAsString(), call.param("lang"), ""));
        }
        int slash = page.lastIndexOf('/');
        if (slash < 0 || !page.substring(slash + 1).equals(data.get("project_code").getAsString())) {
            return null;
        }
        try {
            return page(page.substring(0, slash), page.substring(slash + 1), call);
        } catch (RuntimeException e) {
            // No session, an ended one, or a ticket that is not the user's.
            return html(400, "Error", "<p>" + escape(e.getMessage()) + "</p>");
        }
    }

    private MockResponse page(String name, String projectCode, Call call) {
        switch (name) {
            case "myticket":
                return html(200, "Log in", loginForm(projectCode, call.param("lang"), ""));
            case "web/login":
                return login(projectCode, call);
            case "mypage":
                return myPage(projectCode, call);
            case "web/logout":
                return html(200, "Logged out", "<p>You have logged out.</p>" + link("/ticket/myticket/" + projectCode, "Log in"));
            case "web/recieve.recieve_top":
                return receive(call);
            case "web/profile/name_kana":
                return kanaName(call);
            case "web/sms":
                return sms(call);
            case "web/distribution":
                return send(call);
            case "web/trade":
                return html(200, "Trade tickets", "<p>Put tickets of order " + escape(call.param("order_no")) + " up for trade.</p>"
                        + script(message(1, "requestListLoad", obj("reason", "trade")), null));
            case "web/back_info":
            case "web/memocolle":
                return html(200, "Ticket information", script(message(1, "setPageTitle", "Ticket information"), null));
            default:
                return null;
        }
    }

    /** Signs a user in by user_id and password: the page's script hands the app its keys and session. */
    private MockResponse login(String projectCode, Call call) {
        String lang = call.param("lang") == null ? "" : call.param("lang");
        JsonObject user = data.getAsJsonArray("users").asList().stream().map(u -> u.getAsJsonObject())
                .filter(u -> u.get("user_id").getAsString().equals(call.param("user_id"))
                        && u.get("password").getAsString().equals(call.param("password")))
                .findFirst().orElse(null);
        if (user == null) {
            return html(401, "Log in", loginForm(projectCode, lang, "<p>The user ID or password is wrong.</p>"));
        }
        // The session is the user's own until it ends (logout codes answer a stale one); a user without one gets a new one.
        if (TicketRoutes.string(user, "uuid").isEmpty()) {
            user.addProperty("uuid", "uuid-" + user.get("user_id").getAsString() + "-" + server.requestCount());
        }
        String id = user.get("user_id").getAsString();
        String oemUserId = TicketRoutes.string(user, "plusmember_id") + "|" + TicketRoutes.string(user, "tguard_id") + "|" + id;
        return html(200, "Logged in", "<p>Welcome, " + escape(TicketRoutes.string(user, "nickname")) + ".</p>"
                + script(message(1, "setAppKeys", id, projectCode, lang, TicketRoutes.string(user, "uuid"), "android")
                        + message(2, "setOemUserId", oemUserId), "tixsdkschme://myticket"));
    }

    /** The my page: its menu for the session that the request's headers carry, or the login form. */
    private MockResponse myPage(String projectCode, Call call) {
        String oemUserId = call.request.getHeader("oemuserid");
        JsonObject user = null;
        try {
            user = ticket.user(Integer.parseInt(oemUserId.substring(oemUserId.lastIndexOf('|') + 1)), call.request.getHeader("loginsessionid"));
        } catch (RuntimeException signedOut) {
            // no session or an ended one: the login form below
        }
        if (user == null) {
            return html(200, "Log in", loginForm(projectCode, call.param("lang"), ""));
        }
        return html(200, "My page", "<div class=\"myticket-block\"><p>" + escape(TicketRoutes.string(user, "familyname") + " "
                + TicketRoutes.string(user, "firstname")) + "</p>" + link("tixsdkschme://myticket", "My tickets")
                + link("/ticket/web/logout/" + projectCode, "Log out") + "</div>");
    }

    /** Receives a ticket by its number (a share or distribution code); the script then has the list load again. */
    private MockResponse receive(Call call) {
        String code = call.param("code");
        if (code == null) {
            return html(200, "Receive tickets", form("", "code", "Ticket number") + link("emtgticketapp://number_download/reject/", "Close"));
        }
        try {
            JsonObject user = ticket.user(StandInServer.number("user_id", call.param("user_id"), 0), call.param("uuid"));
            ticket.receive(user, code, code.startsWith("ss-") ? "share_code" : "distribution_code", code.startsWith("ss-") ? "shared_from" : "distributed_from");
        } catch (RuntimeException e) {
            return html(200, "Receive tickets", "<p>" + escape(e.getMessage()) + "</p>" + form("", "code", "Ticket number"));
        }
        return html(200, "Received", script("", "tixsdkschme://ticketListLoad"));
    }

    /** Stores the kana of the user's name; the script then tells the app it is updated. */
    private MockResponse kanaName(Call call) {
        if (call.param("familyname_kana") == null) {
            return html(200, "Register your name", form("", "familyname_kana", "Family name (kana)", "firstname_kana", "First name (kana)")
                    + link("emtgticketapp://profile/name_kana/afterwords/", "Later"));
        }
        JsonObject user = ticket.user(StandInServer.number("user_id", call.param("user_id"), 0), call.param("uuid"));
        user.addProperty("familyname_kana", call.param("familyname_kana"));
        user.addProperty("firstname_kana", call.param("firstname_kana"));
        return html(200, "Registered", script("", "emtgticketapp://profile/name_kana/update/"));
    }

    /**
     * The SMS check before tickets open: "agree" asks for the code sent to the user's phone, "reject" tells that no
     * phone is on file; "smsongotmyticket" is the check passed, after which the tickets open.
     */
    private MockResponse sms(Call call) {
        String step = call.param("sms");
        if ("smsongotmyticket".equals(step)) {
            JsonObject user = ticket.find("users", "user_id", StandInServer.number("user_id", call.param("user_id"), 0));
            if (user != null) {
                user.remove("sms");
            }
            return html(200, "Checked", script("", "tixsdkschme://myticket"));
        }
        if ("agree".equals(step)) {
            return html(200, "SMS check", "<p>Enter the code that was sent to your phone.</p>"
                    + form("<input type=\"hidden\" name=\"sms\" value=\"smsongotmyticket\"><input type=\"hidden\" name=\"user_id\" value=\""
                    + escape(call.param("user_id")) + "\">", "code", "Code"));
        }
        return html(200, "SMS check", "<p>No phone number is registered for this account.</p>" + link("tixsdkschme://myticket", "Back"));
    }

    /** The send page of an order: shares or distributes one of its tickets; the script reports it and picks the way to send. */
    private MockResponse send(Call call) {
        JsonObject user = ticket.user(StandInServer.number("user_id", call.param("user_id"), 0), call.param("uuid"));
        String shared = call.param("share"), distributed = call.param("distribute");
        if (shared == null && distributed == null) {
            StringBuilder list = new StringBuilder("<ul>");
            for (JsonObject t : ticket.held(user)) {
                if (TicketRoutes.string(t, "order_no").equals(call.param("order_no"))) {
                    String id = TicketRoutes.string(t, "user_ticket_id"), query = "?" + call.url.encodedQuery();
                    list.append("<li>").append(id).append(' ').append(link(query + "&share=" + id, "Share"))
                            .append(link(query + "&distribute=" + id, "Send")).append("</li>");
                }
            }
            return html(200, "Send tickets", list + "</ul>");
        }
        int id = StandInServer.number("user_ticket_id", shared != null ? shared : distributed, 0);
        JsonObject t = ticket.own(user, id);
        String code = (shared != null ? "ss-" : "s-") + id;
        t.addProperty(shared != null ? "share_code" : "distribution_code", code);
        String json = shared != null
                ? message(1, "shared", obj("user_tickets", List.of(obj("user_ticket_id", id, "blur_status", 3, "can_share_status", 0))))
                : message(1, "distributed", obj("user_tickets", List.of(obj("user_ticket_id", id, "distribution_expired_at", null))));
        return html(200, "Send tickets", script(json, "emtgticketapp://distribute/send_mail/" + code));
    }

    // ---- HTML

    private String loginForm(String projectCode, String lang, String note) {
        return note + "<form action=\"/ticket/web/login/" + projectCode + "\"><input type=\"hidden\" name=\"lang\" value=\"" + escape(lang) + "\">"
                + "<input class=\"lgn-input\" name=\"user_id\" placeholder=\"User ID\"><input class=\"lgn-input\" name=\"password\" type=\"password\" placeholder=\"Password\">"
                + "<button>Log in</button></form>";
    }

    /** A GET form to the same page, keeping its query, with a text field for each name, label pair. */
    private static String form(String hidden, String... fields) {
        StringBuilder form = new StringBuilder("<form>").append(hidden);
        for (int i = 0; i < fields.length; i += 2) {
            form.append("<input name=\"").append(fields[i]).append("\" placeholder=\"").append(fields[i + 1]).append("\">");
        }
        return form.append("<button>OK</button></form>").toString();
    }

    private static String link(String href, String text) {
        return "<a href=\"" + escape(href) + "\">" + escape(text) + "</a> ";
    }

    /** One postJsMessage call's JSON, as the SDK's pages send it: {callbackId, callable: {service, action, params}}. */
    private String message(int callbackId, String action, Object... params) {
        return server.gson.toJson(obj("callbackId", callbackId, "callable", obj("service", "TixSDK", "action", action, "params", List.of(params)))) + "\n";
    }

    /**
     * The page's script: it sends each line of messages to androidCallbackHandler.postJsMessage, then goes to next
     * (if any). The page prints both.
     */
    private static String script(String messages, String next) {
        StringBuilder js = new StringBuilder("<script>\n");
        StringBuilder shown = new StringBuilder();
        for (String json : messages.split("\n")) {
            if (json.isEmpty()) {
                continue;
            }
            js.append("androidCallbackHandler.postJsMessage(").append(jsString(json)).append(");\n");
            shown.append("<pre class=\"postJsMessage\">").append(escape(json)).append("</pre>");
        }
        if (next != null) {
            js.append("location.href = ").append(jsString(next)).append(";\n");
            shown.append("<p class=\"next\">").append(escape(next)).append("</p>");
        }
        return js.append("</script>\n").append(shown).toString();
    }

    /** A JavaScript string literal of text. */
    private static String jsString(String text) {
        return "'" + text.replace("\\", "\\\\").replace("'", "\\'").replace("</", "<\\/") + "'";
    }

    private static String escape(String text) {
        return FanClubRoutes.escape(text).replace("\"", "&quot;");
    }

    private static MockResponse html(int code, String title, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body><h1>"
                        + escape(title) + "</h1>" + body + "</body></html>");
    }
}
