// The start command (README, "Start command"), not a test: its name matches none of surefire's default
// includes, so `mvn test` skips it; `-Dtest=StartApp` runs it. It plays the phone: Robolectric loads the
// Application from the manifest, the launcher activity starts by an intent, time runs until the screen
// settles; it prints the texts on screen and saves a PNG of it. It does no app logic.
package start;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import stubs.StandInServer;

/**
 * Drives the app as a phone's system would, in one JUnit run: start builds the first intent, runs
 * each step of start.steps on the screen, and calls settle after each one, which advances the main
 * looper until nothing changes. The task deque (top at its head) and the services map hold the
 * system's state. follow reads what the app asked Robolectric for and moves activities and
 * services through their lifecycles in Android's order. roots, shown and screen turn the top
 * activity's windows into text; find, tap, scroll and input, or webViews, script and navigate, act
 * on what is shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = StartApp.PhoneWebView.class)
public class StartApp {
    /**
     * A phone's WebView takes the frame that its layout gives it (its provider calls the view's own setFrame);
     * Robolectric's provider does nothing there, which leaves every web view 0x0. No page is fetched, drawn or run.
     */
    @Implements(WebView.class)
    public static class PhoneWebView extends ShadowWebView {
        /**
         * The WebView this shadow belongs to; the reflector call reaches its View code through it.
         */
        @RealObject private WebView real;

        @Implementation
        protected boolean setFrame(int left, int top, int right, int bottom) {
            // @Direct runs View's own setFrame, past every shadow, so the frame that layout
            // computes is set on the view and this method is not entered again.
            return reflector(ViewFrame.class, real).setFrame(left, top, right, bottom);
        }

        /** A "javascript:" URL runs in the page and leaves the page where it is. */
        @Override
        @Implementation
        protected void loadUrl(String url, Map<String, String> headers) {
            // Other URLs reach ShadowWebView, which records them, so getUrl gives the last page
            // loaded; a script URL is dropped and getUrl keeps the page.
            if (!url.startsWith("javascript:")) super.loadUrl(url, headers);
        }

        /**
         * Reflector view of View, used only to reach setFrame's real body.
         */
        @ForType(View.class)
        interface ViewFrame {
            @Direct
            boolean setFrame(int left, int top, int right, int bottom);
        }
    }

    /**
     * Kept for settle, which watches its request count.
     */
    private static StandInServer server;
    /** An activity of the app's task, with the intent that started it (requestCode -1: not for a result). */
    private record Started(ActivityController<?> controller, Intent intent, int requestCode) {}
    /**
     * The app's one task: push adds at the head, so peek and stream see the top activity first. It
     * is empty once every activity has finished.
     */
    private final Deque<Started> task = new ArrayDeque<>();
    /** The app's services that run, by class; the system creates one of each and hands it each start. */
    private final Map<Class<?>, ServiceController<?>> services = new HashMap<>();
    /**
     * Start ids that follow hands out. They count up across all services and are never reset, so
     * the first start of any service gets 1.
     */
    private int startId;
    private Application app;

    /** Runs before Robolectric creates the Application, which reads the settings. */
    @BeforeClass
    public static void startStandIns() throws Exception {
        // Each frame is drawn as on a phone, so what only a drawn frame calls (View.onAnimationEnd, e.g. a pull to refresh) runs.
        System.setProperty("robolectric.useRealDrawTraversals", "true");
        // Started once for the class, before Robolectric builds the Application, and stopped again
        // in stopStandIns.
        StandIns.start();
        server = StandIns.server;
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        StandIns.stop();
    }

    @Test
    public void start() throws Exception {
        // Robolectric has already created this Application from the manifest by the time the test
        // method runs.
        app = RuntimeEnvironment.getApplication();
        // Frames come every 15 ms of the main looper's clock, as a phone's vsync does; otherwise Robolectric draws the next
        // frame at once, and an endless animation (the stamp page's turning circle) keeps one settling round from ending.
        ShadowChoreographer.setPaused(true);
        StandIns.startProviders();
        // A deep link starts the app as another app's link does: ACTION_VIEW, to the activity that the manifest's filters pick.
        Intent intent = System.getProperty("start.data", "").isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : link(System.getProperty("start.data"));
        // Only the launcher lookup can give null; link always builds an intent.
        if (intent == null) throw new IllegalStateException("the manifest has no MAIN/LAUNCHER activity");
        // start.extra is a ;-separated list of key=value. For example, "user=ann;mode=a=b" puts
        // user as ann and mode as a=b, since it splits at the first =. An entry without = is
        // skipped, and every extra is a String.
        for (String extra : System.getProperty("start.extra", "").split(";")) {
            if (extra.contains("=")) intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
        }
        // Permissions the user allows before the app asks, e.g. android.permission.READ_PHONE_STATE.
        for (String permission : System.getProperty("start.grant", "").split(",")) {
            // An empty start.grant splits to one empty string, which this check skips.
            if (!permission.isEmpty()) shadowOf(app).grantPermissions(permission);
        }
        // Robolectric only records this start; follow, inside settle, builds and resumes the
        // activity.
        app.startActivity(intent);
        settle(0);
        // Steps run in order, each followed by settle, e.g.
        // "tap:save;type:name=Ann;wait:500;back".
        for (String step : System.getProperty("start.steps", "").split(";")) {
            if (step.isBlank()) continue;
            System.out.println("step: " + step.strip());
            // s splits at the first colon, and typed splits the rest at the first =.
            // "type:name=Ann" gives s = [type, name=Ann] and typed = [name, Ann]; "back" gives s =
            // typed = [back].
            String[] s = step.strip().split(":", 2), typed = s[s.length - 1].split("=", 2);
            // scroll takes "list=0,-300" (dx, dy) or "list=-300" (dy only); js takes
            // "object.method=arg"; view and nav take a URL; wait takes milliseconds.
            if (s[0].equals("tap")) tap(find(s[1]));
            else if (s[0].equals("type")) ((TextView) find(typed[0])).setText(typed[1]);
            else if (s[0].equals("scroll")) scroll(find(typed[0]), typed[1].split(","));
            else if (s[0].equals("back")) input(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK), new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            else if (s[0].equals("view")) app.startActivity(link(s[1]));
            else if (s[0].equals("js")) script(typed[0], typed[1]);
            else if (s[0].equals("nav")) navigate(s[1]);
            else if (!s[0].equals("wait")) throw new IllegalArgumentException("unknown step: " + step);
            // Only wait asks for a minimum: wait:500 lets at least 500 ms of looper time pass.
            // Every other step settles as long as the screen keeps changing.
            settle(s[0].equals("wait") ? Long.parseLong(s[1]) : 0);
        }
        // The final screen is printed even when the app has closed all its activities; in that
        // case no PNG is made.
        System.out.print(screen(false));
        if (task.isEmpty()) return;
        View decor = top().getWindow().getDecorView();
        // The picture takes the size of the top activity's window, which for a full-screen window
        // is 720x1280 px under the w360dp-h640dp-xhdpi qualifiers (xhdpi is 2 px a dp).
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots()) { // each window where a phone puts it: Robolectric's window frames leave out gravity
            WindowManager.LayoutParams window = (WindowManager.LayoutParams) root.getLayoutParams();
            // Dimming darkens what is drawn so far, under this window: a dimAmount of 0.6 paints
            // black at alpha 153.
            if ((window.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawARGB((int) (window.dimAmount * 255), 0, 0, 0);
            Rect at = new Rect();
            // A centred 600x400 px dialog on the 720x1280 bitmap gives at = (60, 440); window.x
            // and window.y shift it further.
            Gravity.apply(window.gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), window.x, window.y, at);
            canvas.translate(at.left, at.top);
            root.draw(canvas);
            // Undoes the shift so that the next window is placed from the bitmap's corner.
            canvas.translate(-at.left, -at.top);
        }
        // A relative path resolves against the working directory, and missing parent folders are
        // created.
        File png = new File(System.getProperty("start.png", "target/start/screen.png")).getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("png: " + png);
    }

    /**
     * Lets time pass as on a phone, at least waitMs, until the screen and the stand-in's request count have stayed
     * unchanged for start.quiet ms, or start.settle ms of wall clock are spent. The main looper's clock follows the
     * wall clock but at most 100 ms a round, so that a slow round of the host fires no timer early; other threads
     * run freely. Activities that the app starts or finishes are handed on each round.
     */
    private void settle(long waitMs) throws Exception {
        // end bounds the whole call by wall clock: waitMs plus start.settle (30000 ms by default).
        // quiet is measured on the looper clock.
        long last = System.currentTimeMillis(), end = last + waitMs + Long.getLong("start.settle", 30000), quiet = Long.getLong("start.quiet", 3000);
        // from marks where waitMs starts to count; quietSince is the looper time of the last
        // change seen.
        long from = SystemClock.uptimeMillis(), quietSince = from;
        // A round runs while wall time is left and either the screen changed less than quiet ms
        // ago or waitMs has not yet passed. before starts as null, so the first round always
        // counts as a change.
        for (String before = null, seen; last < end && (SystemClock.uptimeMillis() - quietSince < quiet || SystemClock.uptimeMillis() - from < waitMs); before = seen) {
            Thread.sleep(20);
            long now = System.currentTimeMillis();
            // A 250 ms round of wall clock advances the looper by 100 ms; a usual round of about
            // 20 ms advances it by about 20.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(now - last, 100)));
            // Activities and services that the app asked for during this round are handled before
            // the screen is read.
            follow();
            // Every shown view plus the request count, so either a layout change or a network
            // request restarts the quiet time.
            seen = screen(true) + server.requestCount();
            if (!seen.equals(before)) quietSince = SystemClock.uptimeMillis();
            last = now;
        }
    }

    /** A link as another app sends it. */
    private static Intent link(String uri) {
        // NEW_TASK is set because Android requires it for a start from a non-activity context such
        // as the Application; BROWSABLE is the category a browser's link carries.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * The system's part: starts the app's activities that the app starts, and closes those that finish; creates the
     * app's services that it starts and hands each start its intent, and destroys those that stop.
     */
    private void follow() throws Exception {
        // Drains every service start recorded since the last round; a start that resolves outside
        // the app's package is printed and dropped.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            ResolveInfo info = app.getPackageManager().resolveService(started, 0);
            if (info == null || !info.serviceInfo.packageName.equals(app.getPackageName())) {
                System.out.println("left the app: " + started);
                continue;
            }
            Class<? extends Service> type = Class.forName(info.serviceInfo.name).asSubclass(Service.class);
            // started is reassigned each round, so the lambda below needs this final copy.
            Intent intent = started;
            System.out.println("service: " + type.getName() + " " + started);
            // Each class is created once, with the intent of its first start, and kept until it
            // stops. Every start, the first included, gets onStartCommand with the next startId
            // (1, 2, 3, ...).
            ServiceController<?> service = services.computeIfAbsent(type, t -> Robolectric.buildService(type, intent).create());
            service.get().onStartCommand(started, 0, ++startId);
        }
        for (Intent stopped; (stopped = shadowOf(app).getNextStoppedService()) != null; ) {
            // A stop without a component, or of a service that is not running, is ignored.
            ServiceController<?> service = stopped.getComponent() == null ? null : services.remove(Class.forName(stopped.getComponent().getClassName()));
            if (service != null) service.destroy();
        }
        // Also drops services that called stopSelf. destroy returns the controller, so it runs
        // inside the predicate only for those services, and their entries are removed.
        services.values().removeIf(service -> shadowOf(service.get()).isStoppedBySelf() && service.destroy() != null);
        // Activity starts, with or without a result, come in the order the app made them; the
        // resolved class decides everything below.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(app).getNextStartedActivityForResult()) != null; ) {
            ResolveInfo info = app.getPackageManager().resolveActivity(started.intent, 0);
            if (info == null || !info.activityInfo.packageName.equals(app.getPackageName())) {
                System.out.println("left the app: " + started.intent);
                continue;
            }
            Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            int flags = started.intent.getFlags(), mode = info.activityInfo.launchMode;
            // The topmost instance of that class, since the deque's stream runs from the top.
            Started existing = task.stream().filter(a -> a.controller().get().getClass() == type).findFirst().orElse(null);
            // Reuse needs no CLEAR_TASK, plus either a singleTask or singleInstance activity
            // anywhere in the task, or a singleTop one (by manifest or FLAG_ACTIVITY_SINGLE_TOP)
            // already on top. Starting singleTop B with B on top reuses it; with A on top over B,
            // a new B is pushed.
            if (existing != null && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) == 0 && (mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE
                    || task.peek() == existing && (mode == ActivityInfo.LAUNCH_SINGLE_TOP || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0))) {
                // The manifest's launch mode: the one instance comes to the top (those above it close) and takes the intent
                // (a CLEAR_TASK start clears the task and starts anew instead, below).
                if (task.peek() == existing) {
                    // An instance already on top only pauses, takes the intent and resumes, as
                    // Android does around onNewIntent.
                    existing.controller().pause();
                } else {
                    while (task.peek() != existing) task.pop().controller().pause().stop().destroy();
                    // The activities above are destroyed top first; then the stopped instance
                    // restarts before it takes the intent.
                    existing.controller().restart();
                }
                existing.controller().newIntent(started.intent).resume();
                continue;
            }
            // CLEAR_TASK always clears. CLEAR_TOP clears only when an instance of the class is in
            // the task; otherwise it is a plain start.
            boolean clear = (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0
                    || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && task.stream().anyMatch(a -> a.controller().get().getClass() == type);
            while (clear && !task.isEmpty()) { // CLEAR_TOP: down to the activity of that class, which is started anew
                // Pops through the first popped instance of type. With C on top of B on top of A,
                // CLEAR_TOP for B destroys C and then B, and the new B goes over A.
                clear = (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 || top().getClass() != type;
                task.pop().controller().pause().stop().destroy();
            }
            // The activity below pauses before the new one resumes, and stops only after the new
            // one is set up; Android uses the same order.
            Started below = task.peek();
            if (below != null) below.controller().pause();
            // setup creates, starts and resumes the activity and makes it visible.
            task.push(new Started(Robolectric.buildActivity(type, started.intent).setup(), started.intent, started.requestCode));
            if (below != null) below.controller().stop();
        }
        // Finished activities leave top first. The one beneath restarts, gets the result if it
        // asked for one, and only then resumes, since onActivityResult comes before onResume.
        while (!task.isEmpty() && top().isFinishing()) {
            Started done = task.pop();
            done.controller().pause().stop().destroy();
            // When the last activity finishes, the task is left empty and nothing is restarted.
            if (task.isEmpty()) continue;
            ShadowActivity finished = shadowOf(done.controller().get());
            task.peek().controller().restart();
            // A requestCode of -1 marks a plain start, which gets no result.
            if (done.requestCode() >= 0) shadowOf(top()).receiveResult(done.intent(), finished.getResultCode(), finished.getResultIntent());
            task.peek().controller().resume();
        }
    }

    /**
     * Fails on an empty task, so every caller checks isEmpty first.
     */
    private Activity top() {
        return task.peek().controller().get();
    }

    /** The windows on screen, bottom first: the top activity's, then its dialogs' and pop-ups'. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (task.isEmpty()) return roots;
        // The top activity's window always comes first; the check below keeps it from being added
        // twice.
        roots.add(top().getWindow().getDecorView());
        // Other windows come in the window manager's order. Only shown windows of the top activity
        // are kept, so dialogs of activities below are left out.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            Context context = root.getContext();
            while (!(context instanceof Activity) && context instanceof ContextWrapper wrapper) context = wrapper.getBaseContext();
            if (context == top() && !roots.contains(root) && root.isShown()) roots.add(root);
        }
        return roots;
    }

    /** The views that show on screen in these windows, each before its children. */
    private static List<View> shown(List<View> roots, List<View> out) {
        for (View view : roots) {
            // A view that is hidden or fully clipped is skipped along with its whole subtree.
            if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) continue;
            out.add(view);
            // Depth first: each parent comes before its children, and children follow in index
            // order.
            for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) shown(List.of(group.getChildAt(i)), out);
        }
        return out;
    }

    private String idName(View view) {
        // Views with no id, and ids whose top byte is zero (such as those from
        // View.generateViewId), are not resource ids; they print as "-" rather than being looked
        // up.
        return view.getId() != View.NO_ID && view.getId() >>> 24 != 0 ? app.getResources().getResourceEntryName(view.getId()) : "-";
    }

    /** The texts on screen, one a line after the view's id name; with all, every shown view (to see changes). */
    private String screen(boolean all) {
        StringBuilder out = new StringBuilder(task.isEmpty() ? "no activity\n" : "activity: " + top().getClass().getName() + "\n");
        // With all, views that have no text still add their class name, so settle sees a view
        // appear or vanish even when no text changes.
        for (View view : shown(roots(), new ArrayList<>())) {
            String text = null;
            // A TextView prints its text, or "(hint) ..." when the text is empty and a hint is
            // set. Empty text without a hint prints nothing.
            if (view instanceof TextView t) text = t.getText().length() > 0 || t.getHint() == null ? t.getText().toString() : "(hint) " + t.getHint();
            else if (view instanceof WebView web) text = "(web page) " + web.getUrl();
            else if (all) text = view.getClass().getSimpleName();
            // Line breaks are escaped so that each view stays on one line, e.g. title:
            // Hello\nWorld.
            if (text != null && !text.isEmpty()) out.append(idName(view)).append(": ").append(text.replace("\n", "\\n")).append('\n');
        }
        return out.toString();
    }

    /** The first shown view with that id name, topmost window first; "name#N" is the N-th (from 1). */
    private View find(String idName) {
        String[] name = idName.strip().split("#", 2);
        // "save#2" gives name save and n 2; "save" gives n 1.
        int n = name.length > 1 ? Integer.parseInt(name[1]) : 1;
        List<View> roots = roots();
        // Reversed so that the topmost window is searched first; within a window the order is
        // shown's pre-order.
        Collections.reverse(roots);
        for (View view : shown(roots, new ArrayList<>())) {
            // n counts down on each match, and the view is returned when n reaches zero.
            if (idName(view).equals(name[0]) && --n == 0) return view;
        }
        // The message carries the current screen, so the ids that do exist can be read from it.
        throw new IllegalArgumentException("no view '" + idName + "' on screen:\n" + screen(false));
    }

    /** The shown web views, the topmost first: windows from the top, and in each the last drawn first. */
    private List<WebView> webViews() {
        List<WebView> webViews = new ArrayList<>();
        List<View> roots = roots();
        Collections.reverse(roots);
        for (View root : roots) {
            List<WebView> inWindow = new ArrayList<>();
            // Adding at the front reverses shown's order, so within a window the view that comes
            // last in index order is listed first.
            for (View view : shown(List.of(root), new ArrayList<>())) if (view instanceof WebView web) inWindow.add(0, web);
            webViews.addAll(inWindow);
        }
        if (webViews.isEmpty()) throw new IllegalArgumentException("no web page on screen:\n" + screen(false));
        return webViews;
    }

    /**
     * What a page's script does with the object that the app registered under name ("object" or "object.method") on
     * the shown web view: calls its JavaScript interface method with arg, on a thread of its own as a WebView's bridge.
     */
    private void script(String name, String arg) throws Exception {
        // "bridge.post" gives object bridge and method post. "bridge" alone takes any one-argument
        // @JavascriptInterface method, whichever getMethods lists first, and that order is not
        // fixed.
        String[] call = name.strip().split("\\.", 2);
        for (WebView web : webViews()) {
            // Web views are tried top first; one without that object is passed over.
            Object object = shadowOf(web).getJavascriptInterface(call[0]);
            for (Method method : object == null ? new Method[0] : object.getClass().getMethods()) {
                if (!method.isAnnotationPresent(JavascriptInterface.class) || method.getParameterCount() != 1
                        || call.length > 1 && !method.getName().equals(call[1])) continue;
                // The call runs on its own thread, as WebView's bridge calls do, and join waits
                // for it, so it has returned before the step settles.
                Thread bridge = new Thread(() -> {
                    try {
                        method.invoke(object, arg);
                    } catch (ReflectiveOperationException e) {
                        // Exceptions thrown by the method arrive wrapped in
                        // InvocationTargetException; the cause is printed and the step goes on.
                        System.out.println("page script: " + (e.getCause() == null ? e : e.getCause()));
                    }
                }, "JavaBridge");
                bridge.start();
                bridge.join();
                // Only the first matching method on the first matching web view is called.
                return;
            }
        }
        throw new IllegalArgumentException("no JavaScript interface '" + name + "' on the shown web pages");
    }

    /**
     * A link tapped on the shown page, or the page's script going to url (relative to the page, as a link's href): the
     * WebViewClient may take it, else the page loads it.
     */
    private void navigate(String href) throws Exception {
        WebView web = webViews().get(0);
        // A page at /a/b.html with href c.html resolves to /a/c.html, and an absolute href
        // replaces the page's URL. With no page loaded, the href is used as given.
        String url = web.getUrl() == null ? href : new URI(web.getUrl()).resolve(href).toString();
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Describes a main-frame GET made by a user gesture, as a tapped link gives, with an empty
        // headers map.
        WebResourceRequest request = new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
        // Without a client, or when the client returns false, loadUrl records the URL, so the next
        // screen shows it as the web page.
        if (client == null || !client.shouldOverrideUrlLoading(web, request)) web.loadUrl(url);
    }

    /**
     * A finger that drags from the middle of the view's shown part by dx, dy px (the content follows it) and stops
     * before it lifts, so that the list or page moves that far and flings no further.
     */
    private void scroll(View view, String[] by) {
        // "list=-300" gives dx 0 and dy -300, a drag up of 300 px; "list=50,-300" also drags 50 px
        // right.
        float dx = by.length > 1 ? Float.parseFloat(by[0]) : 0, dy = Float.parseFloat(by[by.length - 1]);
        float[] at = middle(view);
        float x = at[0], y = at[1];
        long down = SystemClock.uptimeMillis();
        List<InputEvent> events = new ArrayList<>(List.of(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0)));
        // Ten moves, 16 ms apart, each covering a tenth of the way: for dy -300, y falls by 30 px
        // a step.
        for (int i = 1; i <= 10; i++) events.add(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        // A last move at the end point, 400 ms in, holds the finger still for 240 ms, so the lift
        // reports little or no velocity and no fling follows.
        events.add(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        events.add(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        // All events go in at once: their timestamps are set ahead rather than waited for.
        input(events.toArray(new InputEvent[0]));
    }

    /** A finger's tap at the middle of the view's shown part. */
    private void tap(View view) {
        float[] at = middle(view);
        long now = SystemClock.uptimeMillis();
        // Down and up come at the same time and place: a tap, too short for a long press.
        input(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0), MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at[0], at[1], 0));
    }

    /** The middle of the view's shown part, on the screen. */
    private static float[] middle(View view) {
        int[] window = new int[2];
        Rect shown = new Rect();
        // getGlobalVisibleRect is relative to the window, so the window's screen offset is added.
        // A window at (60, 440) and a shown rect of (20, 100, 220, 148) give (180, 564).
        view.getRootView().getLocationOnScreen(window);
        view.getGlobalVisibleRect(shown);
        return new float[] {window[0] + shown.exactCenterX(), window[1] + shown.exactCenterY()};
    }

    /** Touches and keys go to the screen as on a phone: to the window they fall on, or to the focused one. */
    private static void input(InputEvent... events) {
        // With sync true, each event is handled before the next is sent.
        for (InputEvent event : events) ShadowInstrumentation.getInstrumentation().getUiAutomation().injectInputEvent(event, true);
    }
}
