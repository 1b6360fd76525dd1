// Stand-in server for the tests and the start command, not the real service: one local HTTP server
// (OkHttp's MockWebServer) on 127.0.0.1 and a free port that answers the app's web APIs from Seed.
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * The stand-in for the app's servers. Each API has its own base URL on the one server:
 * <ul>
 * <li>{@link #fanClubBaseUrl()}: IEmtgApi, IEmtgLongTimeoutApi, IVersionApi and IDummyMovieApi;</li>
 * <li>{@link #momentBaseUrl()}: IMomentModuleApiAppi;</li>
 * <li>{@link #url(String)} of "/prod/public/...": the maintenance image and the cache-clear counter,
 * which the app reads from fixed hosts, under the same paths;</li>
 * <li>"/images/WxH/name.png": placeholder images; "/movies/name.wav": a movie's placeholder (silent WAV);
 * "/pages/...": the pages detail_url links open.</li>
 * <li>{@link #ticketBaseUrl()}: the ticket SDK API (jp/soltara/tixpluslib/api/ApiClient.kt), whose
 * paths start with "/" and so reach "/api/..." and "/img/..." at the root, and the my-page menu
 * ("/ticket/{projectCode}/1/mypage/?api=1").</li>
 * </ul>
 */
public final class StandInServer {
    static final String FAN_CLUB = "/fanclub/";
    static final String MOMENT = "/moment/";
    static final String TICKET = "/ticket/";

    private static final Pattern IMAGE = Pattern.compile("/images/(\\d{1,4})x(\\d{1,4})/([\\w.-]+)\\.png");
    private static final Pattern MAINTENANCE = Pattern.compile("/prod/public/maintenance/(app_maintenance[\\w]*)\\.png");
    private static final Pattern PAGE = Pattern.compile("/pages/([\\w-]+)/([\\w-]+)(?:/[\\w-]+)?");
    private static final Pattern MOVIE = Pattern.compile("/movies/[\\w-]+\\.wav");

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final Clock clock;
    /** The seed, its times resolved against the clock's now when the stand-in is made. */
    final Store store;
    /** What the stand-in has received, as "METHOD /path?query", in order, for tests to read (and stream) while it runs. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final MockWebServer server = new MockWebServer();
    private final FanClubRoutes fanClub;
    private final MomentRoutes moment;
    private final TicketRoutes ticket;

    /** A stand-in on the system clock. */
    public StandInServer() {
        this(Clock.systemDefaultZone());
    }

    /** A stand-in whose idea of "now" (the seed's dates, new flags, reservations, comment times) comes from clock. */
    public StandInServer(Clock clock) {
        this.clock = clock;
        this.store = Store.load(LocalDateTime.now(clock));
        this.fanClub = new FanClubRoutes(this);
        this.moment = new MomentRoutes(this);
        this.ticket = new TicketRoutes(this);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (store) {
                    requests.add(request.getMethod() + " " + request.getPath());
                    return answer(request);
                }
            }
        });
    }

    /** Starts listening on 127.0.0.1 at a free port. */
    public void start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
    }

    public void stop() throws IOException {
        try {
            server.shutdown();
        } catch (IOException e) {
            // MockWebServer waits only 5 s for a request still being answered; its socket is closed by
            // then, and the next test class starts a server of its own, so only other errors end the class.
            if (!"Gave up waiting for queue to shut down".equals(e.getMessage())) {
                throw e;
            }
            System.err.println("stand-in: " + e.getMessage());
        }
    }

    /** The full URL of a path on the stand-in, e.g. url("/fanclub/"); the host is always 127.0.0.1. */
    public String url(String path) {
        return rootUrl().resolve(path).toString();
    }

    /** Base URL for the fan-club API interfaces (Retrofit baseUrl; ends with "/"). */
    public HttpUrl fanClubBaseUrl() {
        return rootUrl().resolve(FAN_CLUB);
    }

    /** Base URL for IMomentModuleApiAppi (Retrofit baseUrl; ends with "/"). */
    public HttpUrl momentBaseUrl() {
        return rootUrl().resolve(MOMENT);
    }

    /** Base URL for the ticket SDK's BaseApi host (Retrofit baseUrl; ends with "/"). */
    public HttpUrl ticketBaseUrl() {
        return rootUrl().resolve(TICKET);
    }

    /** The root of the stand-in, standing in for the hosts of the maintenance image and cache counter. */
    public HttpUrl rootUrl() {
        return new HttpUrl.Builder().scheme("http").host("127.0.0.1").port(server.getPort()).build();
    }

    /** Puts now inside the stamp term of a ticket concert (mst_concert_id), as on its day. */
    public void stampTermNow(int concertId) {
        synchronized (store) {
            ticket.stampTermAround(concertId, now());
        }
    }

    /** Adds count schedule events on the 10th of next month (by the stand-in's clock), so that month holds more than a page. */
    public void moreEvents(int count) {
        String day = now().plusMonths(1).withDayOfMonth(10).withHour(18).withMinute(0).withSecond(0).withNano(0).format(Store.TIME);
        synchronized (store) {
            Store.News first = store.news.stream().filter(n -> Store.inCategory(store.categories, n.categoryId, "11")).findFirst().get();
            for (int i = 1; i <= count; i++) {
                Store.News n = new Store.News();
                n.id = String.valueOf(90000 + i);
                n.categoryId = first.categoryId;
                n.title = first.title + " " + i;
                n.startTime = day;
                n.eventStartTime = day;
                n.eventEndTime = day;
                n.thumbnail = first.thumbnail;
                store.news.add(n);
            }
        }
    }

    /** Marks a ticket (user_ticket_id) shared with share code "ss-{id}", as the send web page does when the user shares it. */
    public void sharedOnTheWebPage(int userTicketId) {
        synchronized (store) {
            ticket.shared(userTicketId);
        }
    }

    /** Makes a ticket user (user_id) pass an SMS check before tickets open: with a phone on file the server asks for it, without one it refuses. */
    public void smsCheck(int userId, boolean phoneOnFile) {
        synchronized (store) {
            ticket.smsCheck(userId, phoneOnFile);
        }
    }

    /** Marks a ticket (user_ticket_id) as a mirror: its seat stays blurred until the staff's mirror passcode is entered. */
    public void mirrored(int userTicketId) {
        synchronized (store) {
            ticket.mirrored(userTicketId);
        }
    }

    /** Lets a moment writer (seed: Sora, 1, may) publish or only send for the staff's confirmation. */
    public void setPublishable(int writerId, boolean publishable) {
        synchronized (store) {
            for (Store.Writer writer : store.writers) {
                if (writer.id == writerId) writer.publishable = publishable;
            }
        }
    }

    /** Sets the versions the version check compares with (seed: latest 2.6.1, minimum 2.0.0). */
    public void setVersions(String latest, String minimum) {
        synchronized (store) {
            store.version.latest = latest;
            store.version.minimum = minimum;
        }
    }

    /** Sends the menu entries against menu_order (last first), as a server that leaves them unsorted would. */
    public volatile boolean menuUnsorted;

    /** Paths (e.g. "/fanclub/new-app/v4/menu/index") answered with 500, as a failing server would. */
    public final Set<String> failing = ConcurrentHashMap.newKeySet();

    /** The number of requests the stand-in has received. */
    public int requestCount() {
        return server.getRequestCount();
    }

    /** The moment writers of every category, as the top list's "fleet" shows them. */
    List<Map<String, Object>> momentFleet() {
        return moment.fleet(null, false);
    }

    LocalDateTime now() {
        return LocalDateTime.now(clock);
    }

    /** A seed value starting with "/" is a path on the stand-in and goes out as a full URL. */
    String link(String value) {
        return value != null && value.startsWith("/") ? url(value) : value;
    }

    private MockResponse answer(RecordedRequest request) {
        HttpUrl requestUrl = request.getRequestUrl();
        String path = requestUrl == null ? "" : requestUrl.encodedPath();
        if (failing.contains(path)) {
            return json(500, Map.of("message", "failing: " + path));
        }
        try {
            Call call = new Call(request);
            if (path.startsWith(FAN_CLUB)) {
                return fanClub.answer(path.substring(FAN_CLUB.length()), call);
            }
            if (path.startsWith(MOMENT)) {
                return moment.answer(path.substring(MOMENT.length()), call);
            }
            if (path.startsWith(TICKET)) {
                return ticket.answer(path.substring(TICKET.length()), call);
            }
            if (path.startsWith("/api/") || path.startsWith("/img/")) {
                return ticket.answer(path.substring(1), call);
            }
            return staticFile(path);
        } catch (BadRequest e) {
            return json(400, Map.of("message", e.getMessage()));
        }
    }

    private MockResponse staticFile(String path) {
        Matcher image = IMAGE.matcher(path);
        if (image.matches()) {
            int width = Integer.parseInt(image.group(1));
            int height = Integer.parseInt(image.group(2));
            if (width < 1 || height < 1 || width > 2000 || height > 2000) {
                return notFound("no such image size");
            }
            return png(Png.solid(image.group(3), width, height));
        }
        Matcher maintenance = MAINTENANCE.matcher(path);
        if (maintenance.matches()) {
            return png(Png.solid(maintenance.group(1), 750, 1334));
        }
        if (path.equals("/prod/public/app/app_s3_cache_clear.txt")) {
            return new MockResponse().setHeader("Content-Type", "text/plain").setBody(store.cacheClearCounter + "\n");
        }
        if (path.startsWith("/moment-media/")) {
            Store.Upload upload = store.uploads.get(path.substring("/moment-media/".length()));
            if (upload == null) {
                return notFound("no such media");
            }
            return new MockResponse().setHeader("Content-Type", upload.contentType).setBody(new Buffer().write(upload.bytes));
        }
        if (MOVIE.matcher(path).matches()) {
            return new MockResponse().setHeader("Content-Type", "audio/wav").setBody(new Buffer().write(silentWav(3)));
        }
        Matcher page = PAGE.matcher(path);
        if (page.matches()) {
            return fanClub.htmlPage(page.group(1), page.group(2));
        }
        return notFound("no such path: " + path);
    }

    /** Seconds of silence as a WAV file (8 kHz, 8-bit mono), a movie's placeholder: no video encoder is here. */
    private static byte[] silentWav(int seconds) {
        int rate = 8000;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + rate * seconds).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + rate * seconds).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(rate * seconds);
        while (wav.hasRemaining()) {
            wav.put((byte) 0x80);
        }
        return wav.array();
    }

    private static MockResponse png(byte[] bytes) {
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(bytes));
    }

    MockResponse json(Object body) {
        return json(200, body);
    }

    MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(body));
    }

    MockResponse notFound(String message) {
        return json(404, Map.of("message", message));
    }

    /** Builds an ordered JSON object from key, value pairs. */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** One page of a list: page counts from 1; a missing page or limit takes the default. */
    static <T> List<T> page(List<T> list, String page, String limit, int defaultLimit) {
        int pageNumber = number("page", page, 1);
        int size = number("limit", limit, defaultLimit);
        if (pageNumber < 1 || size < 1) {
            throw new BadRequest("page and limit must be 1 or more");
        }
        long from = (long) (pageNumber - 1) * size;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList((int) from, (int) Math.min(list.size(), from + size)));
    }

    /** A whole number parameter; null or empty gives the default, anything else not a number fails. */
    static int number(String name, String value, int defaultValue) {
        if (value == null || value.isEmpty()) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new BadRequest(name + " is not a number: " + value);
        }
    }

    /** Bad input: answered 400 with {"message": ...} unless the route answers it in its own shape. */
    static final class BadRequest extends RuntimeException {
        private static final long serialVersionUID = 1L;

        BadRequest(String message) {
            super(message);
        }
    }

    /** One request, with its query, form or multipart parameters and the calling device's uid. */
    static final class Call {
        final RecordedRequest request;
        final HttpUrl url;
        final String method;
        private final Map<String, List<String>> fields = new LinkedHashMap<>();
        /** Multipart file parts by part name. */
        final Map<String, Store.Upload> files = new LinkedHashMap<>();

        Call(RecordedRequest request) {
            this.request = request;
            this.url = request.getRequestUrl();
            this.method = request.getMethod();
            String type = request.getHeader("Content-Type");
            if (type == null) {
                return;
            }
            if (type.startsWith("application/x-www-form-urlencoded")) {
                readForm(request.getBody().readUtf8());
            } else if (type.startsWith("multipart/")) {
                readMultipart(type);
            }
        }

        private void readForm(String body) {
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                fields.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            }
        }

        private void readMultipart(String type) {
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
            if (!boundary.find()) {
                throw new BadRequest("multipart body without boundary");
            }
            try (MultipartReader reader = new MultipartReader(request.getBody(), boundary.group(1))) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    String disposition = part.headers().get("Content-Disposition");
                    String name = disposition == null ? null : attribute(disposition, "name");
                    if (name == null) {
                        continue;
                    }
                    if (attribute(disposition, "filename") != null) {
                        Store.Upload upload = new Store.Upload();
                        String partType = part.headers().get("Content-Type");
                        upload.contentType = partType == null ? "application/octet-stream" : partType;
                        upload.bytes = part.body().readByteArray();
                        files.put(name, upload);
                    } else {
                        fields.computeIfAbsent(name, k -> new ArrayList<>()).add(part.body().readUtf8());
                    }
                }
            } catch (IOException e) {
                throw new BadRequest("unreadable multipart body: " + e.getMessage());
            }
        }

        private static String attribute(String header, String name) {
            Matcher m = Pattern.compile("(?:^|;)\\s*" + name + "=\"([^\"]*)\"").matcher(header);
            return m.find() ? m.group(1) : null;
        }

        /** A query parameter, or else a form or multipart field; null when absent. */
        String param(String name) {
            String query = url.queryParameter(name);
            if (query != null) {
                return query;
            }
            List<String> values = fields.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** Every value of a repeated query parameter, e.g. category_id[]. */
        List<String> params(String name) {
            return url.queryParameterValues(name).stream().filter(v -> v != null && !v.isEmpty()).toList();
        }

        /** A parameter that must be there and not empty. */
        String required(String name) {
            String value = param(name);
            if (value == null || value.isEmpty()) {
                throw new BadRequest(name + " is missing");
            }
            return value;
        }

        /** A whole-number parameter that must be there. */
        int requiredNumber(String name) {
            return number(name, required(name), 0);
        }

        /** The calling device's uid, from the X_SMARTPHONE_UID header ("" when not sent). */
        String uid() {
            String uid = request.getHeader("X_SMARTPHONE_UID");
            return uid == null ? "" : uid;
        }
    }
}
