// The start command (README, "Start command"), not a test: its name matches none of surefire's default
// includes, so `mvn test` skips it; `-Dtest=StartApp` runs it. It plays the phone: Robolectric loads the
// Application from the manifest, the launcher activity starts by an intent, time runs until the screen
// settles; it prints the texts on screen and saves a PNG of it. It does no app logic.
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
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
import android.webkit.WebView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowInstrumentation;

import stubs.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static StandInServer server;
    /** An activity of the app's task, with the intent that started it (requestCode -1: not for a result). */
    private record Started(ActivityController<?> controller, Intent intent, int requestCode) {}
    private final Deque<Started> task = new ArrayDeque<>();
    private Application app;

    /** Runs before Robolectric creates the Application, which reads the settings. */
    @BeforeClass
    public static void startStandIns() throws Exception {
        StandIns.start();
        server = StandIns.server;
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        StandIns.stop();
    }

    @Test
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        StandIns.startProviders();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new IllegalStateException("the manifest has no MAIN/LAUNCHER activity");
        if (!System.getProperty("start.data", "").isEmpty()) intent.setData(Uri.parse(System.getProperty("start.data")));
        for (String extra : System.getProperty("start.extra", "").split(";")) {
            if (extra.contains("=")) intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
        }
        // Permissions the user allows before the app asks, e.g. android.permission.READ_PHONE_STATE.
        for (String permission : System.getProperty("start.grant", "").split(",")) {
            if (!permission.isEmpty()) shadowOf(app).grantPermissions(permission);
        }
        app.startActivity(intent);
        settle(0);
        for (String step : System.getProperty("start.steps", "").split(";")) {
            if (step.isBlank()) continue;
            System.out.println("step: " + step.strip());
            String[] s = step.strip().split(":", 2), typed = s[s.length - 1].split("=", 2);
            if (s[0].equals("tap")) tap(find(s[1]));
            else if (s[0].equals("type")) ((TextView) find(typed[0])).setText(typed[1]);
            else if (s[0].equals("back")) input(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK), new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            else if (!s[0].equals("wait")) throw new IllegalArgumentException("unknown step: " + step);
            settle(s[0].equals("wait") ? Long.parseLong(s[1]) : 0);
        }
        System.out.print(screen(false));
        if (task.isEmpty()) return;
        View decor = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots()) { // each window where a phone puts it: Robolectric's window frames leave out gravity
            WindowManager.LayoutParams window = (WindowManager.LayoutParams) root.getLayoutParams();
            if ((window.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawARGB((int) (window.dimAmount * 255), 0, 0, 0);
            Rect at = new Rect();
            Gravity.apply(window.gravity, root.getWidth(), root.getHeight(), new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), window.x, window.y, at);
            canvas.translate(at.left, at.top);
            root.draw(canvas);
            canvas.translate(-at.left, -at.top);
        }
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
        long last = System.currentTimeMillis(), end = last + waitMs + Long.getLong("start.settle", 30000), quiet = Long.getLong("start.quiet", 3000);
        long from = SystemClock.uptimeMillis(), quietSince = from;
        for (String before = null, seen; last < end && (SystemClock.uptimeMillis() - quietSince < quiet || SystemClock.uptimeMillis() - from < waitMs); before = seen) {
            Thread.sleep(20);
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(now - last, 100)));
            follow();
            seen = screen(true) + server.requestCount();
            if (!seen.equals(before)) quietSince = SystemClock.uptimeMillis();
            last = now;
        }
    }

    /** The system's part: starts the app's activities that the app starts, and closes those that finish. */
    private void follow() throws Exception {
        for (ShadowActivity.IntentForResult started; (started = shadowOf(app).getNextStartedActivityForResult()) != null; ) {
            ResolveInfo info = app.getPackageManager().resolveActivity(started.intent, 0);
            if (info == null || !info.activityInfo.packageName.equals(app.getPackageName())) {
                System.out.println("left the app: " + started.intent);
                continue;
            }
            Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            int flags = started.intent.getFlags();
            boolean clear = (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0
                    || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && task.stream().anyMatch(a -> a.controller().get().getClass() == type);
            while (clear && !task.isEmpty()) { // CLEAR_TOP: down to the activity of that class, which is started anew
                clear = (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 || top().getClass() != type;
                task.pop().controller().pause().stop().destroy();
            }
            Started below = task.peek();
            if (below != null) below.controller().pause();
            task.push(new Started(Robolectric.buildActivity(type, started.intent).setup(), started.intent, started.requestCode));
            if (below != null) below.controller().stop();
        }
        while (!task.isEmpty() && top().isFinishing()) {
            Started done = task.pop();
            done.controller().pause().stop().destroy();
            if (task.isEmpty()) continue;
            ShadowActivity finished = shadowOf(done.controller().get());
            task.peek().controller().restart();
            if (done.requestCode() >= 0) shadowOf(top()).receiveResult(done.intent(), finished.getResultCode(), finished.getResultIntent());
            task.peek().controller().resume();
        }
    }

    private Activity top() {
        return task.peek().controller().get();
    }

    /** The windows on screen, bottom first: the top activity's, then its dialogs' and pop-ups'. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        if (task.isEmpty()) return roots;
        roots.add(top().getWindow().getDecorView());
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
            if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) continue;
            out.add(view);
            for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) shown(List.of(group.getChildAt(i)), out);
        }
        return out;
    }

    private String idName(View view) {
        return view.getId() != View.NO_ID && view.getId() >>> 24 != 0 ? app.getResources().getResourceEntryName(view.getId()) : "-";
    }

    /** The texts on screen, one a line after the view's id name; with all, every shown view (to see changes). */
    private String screen(boolean all) {
        StringBuilder out = new StringBuilder(task.isEmpty() ? "no activity\n" : "activity: " + top().getClass().getName() + "\n");
        for (View view : shown(roots(), new ArrayList<>())) {
            String text = null;
            if (view instanceof TextView t) text = t.getText().length() > 0 || t.getHint() == null ? t.getText().toString() : "(hint) " + t.getHint();
            else if (view instanceof WebView web) text = "(web page) " + web.getUrl();
            else if (all) text = view.getClass().getSimpleName();
            if (text != null && !text.isEmpty()) out.append(idName(view)).append(": ").append(text.replace("\n", "\\n")).append('\n');
        }
        return out.toString();
    }

    /** The first shown view with that id name, topmost window first. */
    private View find(String idName) {
        List<View> roots = roots();
        Collections.reverse(roots);
        for (View view : shown(roots, new ArrayList<>())) {
            if (idName(view).equals(idName.strip())) return view;
        }
        throw new IllegalArgumentException("no view '" + idName + "' on screen:\n" + screen(false));
    }

    /** A finger's tap at the middle of the view's shown part. */
    private void tap(View view) {
        int[] window = new int[2];
        Rect shown = new Rect();
        view.getRootView().getLocationOnScreen(window);
        view.getGlobalVisibleRect(shown);
        float x = window[0] + shown.exactCenterX(), y = window[1] + shown.exactCenterY();
        long now = SystemClock.uptimeMillis();
        input(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0), MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Touches and keys go to the screen as on a phone: to the window they fall on, or to the focused one. */
    private static void input(InputEvent... events) {
        for (InputEvent event : events) ShadowInstrumentation.getInstrumentation().getUiAutomation().injectInputEvent(event, true);
    }
}
