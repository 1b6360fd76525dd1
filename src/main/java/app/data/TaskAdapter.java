package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.Display;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c3.v_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import jp.co.jalmevel.emtgapp.api.entities.EmtgFleetResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgTopHomeResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgTopResponse;
import jp.co.jalmevel.emtgapp.api.entities.EmtgWhiteListResponse;

import app.listeners.BaseActivity;
import app.moment.LoginChecker;
import app.home2.TopListLoader;
import app.home2.WhiteListLoader;
import app.store.ResponseCache;
import contract.LayoutChangeListener;
import app.webview.TimelineWebFragment;
import events.EmptyEvent;
import viewmodel.WhiteListViewModel;

import o3.b1_2;
import o3.c0_2;
import o3.o0_2;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

import p8.x_2;
import p8.y_2;

import q4.z_2;

// Shared implementation of several callback interfaces; kind selects the behaviour.
public final class TaskAdapter implements m.a_2, l3.b_2.a_2, k3.o_2.c_2, k3.o_2.a_2, n5.o_2.b_2, n5.o_2.a_2,
        n5.f_2, t3.a_2.d_2, z_2.a_2, r3.h_2.a_2, o5.l_2.b_2.a_2, f8.a_2.a_3, a3.g_2, la.f_2,
        SwipeRefreshLayout.OnRefreshListener, hb.a_2,
        EventListener.Factory, io.reactivex.functions.Consumer {
    /**
     * The object each callback acts on; its runtime type depends on kind and is cast in every
     * branch.
     */
    public final Object target;
    public final int kind;

    public TaskAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        a(o);
    }

    @Override
    public final void a(Object o) {
        // Kind 13 and kinds 20 and 22 have their own branches; every other kind is treated as a
        // white-list callback, so a wrong kind fails with a ClassCastException.
        switch (kind) {
            case 13: {
                Exception exception = (Exception) target;
                ((s3.j_2.a_2) o).e(exception);
                return;
            }
            case 20: {
                BaseActivity activity = (BaseActivity) target;
                EmptyEvent event = (EmptyEvent) o;
                activity.uiLocked = true;
                // Removing the pending task before posting it again keeps only one run queued.
                // Each new event pushes that run back to 2000 ms after the latest event.
                activity.handler.removeCallbacks(activity.unlockRunnable);
                activity.handler.postDelayed(activity.unlockRunnable, 2000L);
                return;
            }
            case 22: {
                Context context = (Context) target;
                EmtgTopHomeResponse response = (EmtgTopHomeResponse) o;
                int marker = TopListLoader.defaultCode;
                Object[] args = new Object[0];
                hi.a_2.a.a("fetchTopList doOnNext()", args);
                // Responses already marked as cached are skipped, so data read back from the cache
                // is never written into it again.
                if (response != null && !response.isMyCached()) {
                    ResponseCache cache = ResponseCache.getInstance();
                    // This lock covers both lists and the preferences write, so concurrent
                    // responses cannot interleave their updates.
                    synchronized (cache.topResponses) {
                        List<EmtgTopResponse> top = response.getTop();
                        List<EmtgTopResponse> cachedTop = cache.topResponses;
                        // The in-memory lists are filled only while empty, so the first response
                        // wins. Items are marked cached so later handling can tell them apart from
                        // fresh ones.
                        if (cachedTop.isEmpty()) {
                            for (EmtgTopResponse item : top) {
                                if (item != null) {
                                    item.setMyCached(true);
                                }
                            }
                            cachedTop.addAll(top);
                        }
                        List<EmtgFleetResponse> fleet = response.getFleet();
                        List<EmtgFleetResponse> cachedFleet = cache.fleetResponses;
                        if (fleet != null && cachedFleet.isEmpty()) {
                            for (EmtgFleetResponse item : fleet) {
                                if (item != null) {
                                    item.setMyCached(true);
                                }
                            }
                            cachedFleet.addAll(fleet);
                        }
                        cache.blogWriter = response.getBlogWriter();
                        SharedPreferences.Editor editor = context.getSharedPreferences("ArtistApp", 0).edit();
                        t8.i_2 serializer = new t8.i_2();
                        // Preferences are written on every uncached response, even when the
                        // in-memory lists were not replaced. commit() writes synchronously while
                        // the lock is held.
                        editor.putString("API_CACHE_TOP", serializer.f(response.getTop()));
                        editor.putString("API_CACHE_FLEET", serializer.f(response.getFleet()));
                        editor.commit();
                    }
                }
                return;
            }
            default: {
                WhiteListLoader loader = (WhiteListLoader) target;
                EmtgWhiteListResponse response = (EmtgWhiteListResponse) o;
                int marker = WhiteListLoader.defaultCode;
                Object[] args = {"fetchWhiteList onNext()"};
                hi.a_2.a.a("o", args);
                WhiteListViewModel model = new WhiteListViewModel(response);
                LayoutChangeListener view = loader.view;
                // The view may already be gone; in that case the model is discarded.
                if (view != null) {
                    view.onWhiteListLoaded(model);
                }
                return;
            }
        }
    }

    @Override
    public final Object apply(Object o) {
        try {
            switch (kind) {
                case 1: {
                    b3.b_2 backend = (b3.b_2) target;
                    b3.b_2.a_2 request = (b3.b_2.a_2) o;
                    h3.a_2.e("Making request to: %s", request.a);
                    HttpURLConnection connection = (HttpURLConnection) request.a.openConnection();
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.g);
                    connection.setDoOutput(true);
                    // Redirects are not followed here. 301, 302 and 307 are returned below with
                    // their Location, so the caller decides whether to retry.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"));
                    // The request body is gzip-compressed below, and this header must match that.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.c;
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream stream = new GZIPOutputStream(outputStream)) {
                        backend.a.b(request.b, new BufferedWriter(new OutputStreamWriter(stream)));
                    } catch (ConnectException | UnknownHostException e) {
                        h3.a_2.c("CctTransportBackend");
                        return new b3.b_2.b_3(500, null, 0L);
                    } catch (y7.b_2 | IOException e) {
                        h3.a_2.c("CctTransportBackend");
                        return new b3.b_2.b_3(400, null, 0L);
                    }
                    int responseCode = connection.getResponseCode();
                    h3.a_2.e("Status Code: %d", responseCode);
                    h3.a_2.a("CctTransportBackend", "Content-Type: %s",
                            connection.getHeaderField("Content-Type"));
                    h3.a_2.a("CctTransportBackend", "Content-Encoding: %s",
                            connection.getHeaderField("Content-Encoding"));
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String location = connection.getHeaderField("Location");
                        return new b3.b_2.b_3(responseCode, new URL(location), 0L);
                    }
                    if (responseCode != 200) {
                        return new b3.b_2.b_3(responseCode, null, 0L);
                    }
                    // The body is decompressed only when the server says it is gzip.
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream)
                                 : inputStream) {
                        long result = ((c3.l_2) v_2.a(new BufferedReader(new InputStreamReader(stream)))).a;
                        return new b3.b_2.b_3(responseCode, null, result);
                    }
                }
                case 6: {
                    k3.o_2 store = (k3.o_2) target;
                    SQLiteDatabase database = (SQLiteDatabase) o;
                    a3.c_2 constant = k3.o_2.m;
                    // Both statements run on the same database: dropped-event rows are cleared
                    // first, then the upload time is stamped from store.i.a().
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.i.a())
                            .execute();
                    return null;
                }
                case 7: {
                    Map map = (Map) target;
                    Cursor cursor = (Cursor) o;
                    a3.c_2 constant = k3.o_2.m;
                    // Rows are grouped by the id in column 0. Each id maps to a set of column 1
                    // and column 2 pairs, and the set is created on first sight. The key is a
                    // boxed Long, so the map must not use Integer keys.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set set = (Set) map.get(id);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(id, set);
                        }
                        set.add(new k3.o_2.b_2(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
                default: {
                    p8.k_2 source = (p8.k_2) target;
                    x_2 event = (x_2) o;
                    y_2 instance = y_2.a;
                    String encoded = y_2.b.a(event);
                    se.i_2.e(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
                    // The encoded string becomes bytes in the charset gh.a_2.b.
                    byte[] bytes = encoded.getBytes(gh.a_2.b);
                    se.i_2.e(bytes, "this as java.lang.String).getBytes(charset)");
                    return bytes;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions are rethrown unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object execute() {
        switch (kind) {
            case 2:
                return ((k3.d_2) target).b();
            case 3:
                ((j3.j_2) target).i.a();
                return null;
            default: {
                j3.l_2 initializer = (j3.l_2) target;
                // Calls c.a with 1 for every entry returned by s().
                for (d3.q_2 context : initializer.b.s()) {
                    initializer.c.a(context, 1);
                }
                return null;
            }
        }
    }

    @Override
    public final void g(f8.b_2 deferred) {
        k7.b_2 proxy = (k7.b_2) target;
        Log.isLoggable("FirebaseCrashlytics", 3);
        proxy.b.set((k7.a_2) deferred.get());
    }

    @Override
    public final void invoke(Object o) {
        switch (kind) {
            case 9: {
                o0_2 info = (o0_2) target;
                b1_2.c_2 listener = (b1_2.c_2) o;
                int constant = c0_2.m0;
                listener.h0(info);
                return;
            }
            case 10: {
                g4.a_2 value = (g4.a_2) target;
                ((b1_2.c_2) o).c(value);
                return;
            }
            case 11: {
                o3.m_2 value = (o3.m_2) target;
                ((b1_2.c_2) o).Z(value);
                return;
            }
            default: {
                o5.p_2 value = (o5.p_2) target;
                ((b1_2.c_2) o).z(value);
                return;
            }
        }
    }

    @Override
    public final long b(long time) {
        return ((t3.p_2) target).f(time);
    }

    @Override
    public final void onRefresh() {
        TimelineWebFragment.reloadTimeline((TimelineWebFragment) target);
    }

    @Override
    public final EventListener create(Call call) {
        return _UtilJvmKt.a((EventListener) target, call);
    }

    public final void d(Display display) {
        o5.l_2 helper = (o5.l_2) target;
        long value;
        if (display != null) {
            // Frame period in nanoseconds, kept at 80%. For 60 Hz this gives 1E09 / 60 =
            // 16,666,666, then 16,666,666 * 80 / 100 = 13,333,332.
            helper.k = (long) (1E09 / display.getRefreshRate());
            value = helper.k * 80L / 100L;
        } else {
            // This is Long.MIN_VALUE + 1, a sentinel put in both fields when there is no display.
            value = -9223372036854775807L;
            helper.k = -9223372036854775807L;
        }
        helper.l = value;
    }

    @Override
    public final void e(Object o, n5.j_2 flags) {
        c0_2 player = (c0_2) target;
        b1_2.c_2 listener = (b1_2.c_2) o;
        b1_2 wrapper = player.f;
        listener.I(new b1_2.b_2(flags));
    }

    public final Object f() {
        SQLiteDatabase database = (SQLiteDatabase) target;
        a3.c_2 constant = k3.o_2.m;
        // Only begins the transaction. The caller must mark it successful and end it.
        database.beginTransaction();
        return null;
    }

    @Override
    public final void run() {
        se.i_2.f((LoginChecker) target, "this$0");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
