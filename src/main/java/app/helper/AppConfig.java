/*
 * Routes an incoming URL to an activity. openUrl classifies the URL with getSchemeType into
 * launchMode. It then starts the intent from buildIntent when no task of this package is found or
 * CustomSchemeActivity is on top; otherwise it brings the running task forward and passes the URL
 * to handleDeepLink. Both paths match URLs against SchemeRegistry's parallel scheme lists through
 * findSchemeIndex and launch through startActivitySafely. launchMode, pendingUrl and the deeplink
 * fields are static state kept between calls.
 */
package app.helper;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import scheme.SchemeRegistry;
import app.webview.BaseWebFragment;
import events.AppEventBus;
import events.EmptyEvent;

import jp.co.jalmevel.emtgapp.activities.CustomSchemeActivity;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.activities.ShowPushNotificationActivity;

import mrsgreenapple.app.R;

public final class AppConfig {

    /**
     * Returned by findAppTask; openUrl uses taskId for moveTaskToFront and compares
     * topActivityName with CustomSchemeActivity.
     */
    public final static class TaskInfo
    {
        public int taskId;
        public String topActivityName;
        public String baseActivityName;

        public TaskInfo(int id, String top, String base)
        {
            taskId = id;
            topActivityName = top;
            baseActivityName = base;
        }
    }

    /**
     * 起動モード
     */
    public static int launchMode = 3;

    /**
     * Deeplink 画面
     */
    public static String screen = "";
    /**
     * handleDeepLink fills these from writer_id, category_id and the last path segment only when
     * the URL has a screen parameter; otherwise earlier values remain.
     */
    public static String writerId = "";
    public static String itemId = "";
    public static String categoryId = "";
    /**
     * Holds the last URL given to handleDeepLink; it is set before the browser check, so URLs that
     * return early are kept too.
     */
    public static String pendingUrl = null;

    /**
     * Builds the launch intent from launchMode rather than from url's own type: 0 gives a
     * MainActivity launcher intent, 1 a push intent with the push prefix removed, 2 a clear-task
     * intent, and any other value a push intent with the full url. Mode 0 returns null when the
     * scheme and authority match no registered scheme.
     */
    public static Intent buildIntent(Context context, String url)
    {
        Intent intent = null;
        int index = findSchemeIndex(url);

        if (0 == launchMode)
        {
            Uri uri = Uri.parse(url);
            String currentScreen = MainActivity.pendingScreen;
            intent = new Intent(context, MainActivity.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
            // only hand the URI over when its scheme and authority are a known scheme
            {
                boolean result = false;
                String scheme = "";
                // A URI with scheme s and authority a is looked up as s + "://" + a; without a
                // scheme the string stays empty and result stays false.
                if (uri != null && uri.getScheme() != null)
                    scheme = uri.getScheme() + "://" + uri.getAuthority();
                if (!TextUtils.isEmpty(scheme)) {
                    result = (findSchemeIndex(scheme) >= 0);
                }
                Objects.toString(uri);
                if (!result) {
                    intent = null;
                } else {
                    intent.putExtra("mga_custom_scheme", uri.toString());
                }
            }
        }
        else if (1 == launchMode)
        {
            // The bound check keeps index valid for pushSchemes; replace removes every occurrence
            // of entry P, so url P + rest becomes rest.
            if (index >= 0 && index < SchemeRegistry.pushSchemes.size())
            {
                // strip the push scheme prefix
                url = url.replace(SchemeRegistry.pushSchemes.get(index), "");
            }
            intent = MainActivity.createPushIntent(context, url);
        }
        else if (2 == launchMode)
        {
            return MainActivity.createClearTaskIntent(context);
        }
        else
        {
            intent = MainActivity.createPushIntent(context, url);
        }
        return intent;
    }

    /**
     * A failed first start adds FLAG_ACTIVITY_NEW_TASK to the caller's own intent and retries
     * once; a second failure returns false. Only a successful start posts an EmptyEvent on
     * AppEventBus.instance.
     */
    public static boolean startActivitySafely(Context context, Intent intent)
    {
        try
        {
            context.startActivity(intent);
        }
        catch (Exception e)
        {
            e.toString();
            // retry as a new task
            try
            {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            catch (Exception ex)
            {
                e.toString();
                return false;
            }
        }
        AppEventBus.instance.post(new EmptyEvent());
        return true;
    }

    /**
     * Routes a URL while the app's task is running: loads the allow list on first use, offers the
     * URL to the browser check, then picks the activity by getSchemeType; the start result is
     * ignored.
     */
    public static void handleDeepLink(Context context, final String url)
    {
        Uri uri = Uri.parse(url);
        AppIdentity identity = AppIdentity.INSTANCE;
        ArrayList allowedUrls = identity.allowedUrls;
        if (allowedUrls == null)
        {
            ErrorFactory.create(null);
            loadWhiteList(context);
            allowedUrls = identity.allowedUrls;
        }
        pendingUrl = url;
        // When this returns true, the URL goes to BaseWebFragment's browser path and no activity is
        // started here.
        if (BaseWebFragment.shouldOpenInBrowser(context, allowedUrls, uri, 0))
            return;

        int type = getSchemeType(url);
        int index = findSchemeIndex(url);
        Intent intent = null;
        if (0 == type)
        {
            String currentScreen = MainActivity.pendingScreen;
            intent = new Intent(context, MainActivity.class);
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
            // commit stores ticket_scheme_url synchronously, before the activity starts; the URL
            // also goes into an extra and into MainActivity.pendingScreen.
            SharedPreferences.Editor editor = context.getSharedPreferences("Ticket", Context.MODE_PRIVATE).edit();
            editor.putString("ticket_scheme_url",url);
            editor.commit();
            intent.putExtra("myapp:///ticketsdk/myticket/mga",url);
            MainActivity.pendingScreen = url;
        }
        else if (1 == type)
        {
            // Same prefix removal as in buildIntent, but the result opens
            // ShowPushNotificationActivity.
            if (index >= 0 && index < SchemeRegistry.pushSchemes.size())
            {
                // strip the push scheme prefix
                String key = SchemeRegistry.pushSchemes.get(index);
                String replaceStr = url.replace(key, "");
                intent = ShowPushNotificationActivity.createIntent(context, replaceStr);
            }
            else
            {
                intent = ShowPushNotificationActivity.createIntent(context, url);
            }

        }
        else if (2 == type) {
            intent = MainActivity.createClearTaskIntent(context);
        }
        else if (4 == type)  {
            intent = ShowPushNotificationActivity.createIntent(context, "https://members.example/regist/mailset.php?type=0&na=1&artist_app_scheme=artist.app");
        }
        else if (5 == type) {
            String currentScreen = MainActivity.pendingScreen;
            intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("mga_show_login", true);
        }
        else
        {
            // getQueryParameter gives null when screen is absent, leaving the id fields unchanged.
            screen = uri.getQueryParameter("screen");
            if (screen != null)
            {
                writerId = uri.getQueryParameter("writer_id");
                categoryId = uri.getQueryParameter("category_id");
                itemId = uri.getLastPathSegment();
            }

            // Type 3 also covers registered URLs that fit no pattern; those, and any URL with
            // screen set, get a clear-task MainActivity intent. Only a non-empty unregistered URL
            // without screen opens in ShowPushNotificationActivity.
            if (!TextUtils.isEmpty(url) && (-1 == index) && TextUtils.isEmpty(screen))
            {
                intent = ShowPushNotificationActivity.createIntent(context, url);
            }
            else
            {
                intent = MainActivity.createClearTaskIntent(context);
            }
        }
        startActivitySafely(context, intent);
    }

    /**
     * Returns the first task whose top activity is in this package, skipping tasks without info or
     * top activity; null makes openUrl treat the app as not running.
     */
    public static TaskInfo findAppTask(Context context, ActivityManager manager)
    {
        String name = context.getPackageName();
        List<ActivityManager.AppTask> list = manager.getAppTasks();
        for (ActivityManager.AppTask task : list)
        {
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if (null == info) continue;
            if (null == info.topActivity) continue;
            if (!name.equals(info.topActivity.getPackageName())) continue;
            return new TaskInfo(info.id, info.topActivity.getClassName(), info.baseActivity.getClassName());
        }
        return null;
    }

    /**
     * Later matches overwrite earlier ones, so the result is the index of the last matching entry,
     * or -1. With entries P and PQ, url PQR gives 1. indexOf returns the first equal entry, so a
     * duplicated string maps to its first position.
     */
    public static int findSchemeIndex(String url)
    {
        int idx = -1;
        for (String s : SchemeRegistry.schemes)
        {
            if (url.startsWith(s))
            {
                idx = SchemeRegistry.schemes.indexOf(s);
            }
        }
        return idx;
    }

    /**
     * Checks run in order: 2 for a URL equal to the ticket or push entry, 0 or 1 for a longer URL
     * starting with it, 4 or 5 for a mail or login prefix, else 3. With ticket entry T, url T
     * gives 2 and T + "x" gives 0. The schemes index is reused in all four lists, so each list
     * needs an entry at that index.
     */
    public static int getSchemeType(String url)
    {
        if (!TextUtils.isEmpty(url))
        {
            int index = findSchemeIndex(url);
            if (-1 == index)
                return 3;
            else if (url.equals(SchemeRegistry.ticketSchemes.get(index)) || url.equals(SchemeRegistry.pushSchemes.get(index)))
                return 2;
            else if (url.startsWith(SchemeRegistry.ticketSchemes.get(index)) &&
                    (SchemeRegistry.ticketSchemes.get(index).length() < url.length()))
                return 0;
            else if (url.startsWith(SchemeRegistry.pushSchemes.get(index)) &&
                    (SchemeRegistry.pushSchemes.get(index).length() < url.length()))
                return 1;
            else if (url.startsWith(SchemeRegistry.mailSchemes.get(index)))
                return 4;
            else if (url.startsWith(SchemeRegistry.loginSchemes.get(index)))
                return 5;
        }
        return 3;
    }

    public static void openUrl(Context context, String str, boolean isUri)
    {
        launchMode = isUri ? getSchemeType(str) : (str.isEmpty() ? 3 : 1);

        String.valueOf(launchMode);

        ActivityManager manager = (ActivityManager) context.getSystemService(Activity.ACTIVITY_SERVICE);
        TaskInfo taskInfo = findAppTask(context, manager);
        // MOVE_TASK_WITH_HOME puts the home screen behind the moved task. handleDeepLink then
        // reclassifies the URL itself and does not read launchMode.
        if ((null == taskInfo) || (taskInfo.topActivityName.equals(CustomSchemeActivity.class.getName()))) {
            startActivitySafely(context, buildIntent(context, str));
        } else {
            manager.moveTaskToFront(taskInfo.taskId, ActivityManager.MOVE_TASK_WITH_HOME);
            handleDeepLink(context, str);
        }
    }

    public static boolean openPlayStore(Context context, String id)
    {
        Uri uri = Uri.parse(context.getString(R.string.play_store_url_base) + id);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity, so the flag is
        // set before the first try.
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return startActivitySafely(context, intent);
    }

    /**
     * ACTION_CALL dials without confirmation; without the call permission, startActivity throws
     * and false is returned after the retry.
     */
    public static boolean callPhone(Context context, String phoneNumber)
    {
        Uri uri = Uri.parse("tel:" + phoneNumber);
        Intent intent = new Intent(Intent.ACTION_CALL, uri);
        return startActivitySafely(context, intent);
    }

    /**
     * Copies the entries_browse_white_list strings into a new list for AppIdentity.setAllowedUrls;
     * a null context stores nothing.
     */
    public static void loadWhiteList(Context context)
    {
        if (context == null) return;

        ArrayList<String> list = new ArrayList<>();
        Resources resources = context.getResources();
        TypedArray array = resources.obtainTypedArray(R.array.entries_browse_white_list);
        for (int j = 0; j < array.length(); ++j)
        {
            list.add(array.getString(j));
        }
        AppIdentity.setAllowedUrls(list, false);
    }
}
