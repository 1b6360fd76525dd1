/*
 * Turns each incoming Firebase message into a posted notification and keeps the launcher badge
 * count in step. onMessageReceived takes the title and body from the notification payload, falling
 * back to the data map. It picks the activity to open from the "scheme" and "url" entries and
 * takes the next id from a counter in the "push_info" preferences. It then tallies the URL as a
 * moment or a report in the "ARTIST_APP_PUSH" preferences, and their sum becomes the badge. The
 * notification is posted on "normal_channel" under the same id that serves as the PendingIntent
 * request code, while onNewToken hands refreshed tokens to PushTokenRegistrar.
 */
package jp.co.jalmevel.emtgapp.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import me.leolin.shortcutbadger.ShortcutBadgeException;
import me.leolin.shortcutbadger.ShortcutBadger;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.activities.CustomSchemeActivity;
import jp.co.jalmevel.emtgapp.activities.PushActivity;

import logging.Logger;

import mrsgreenapple.app.R;

import app.store.PreferenceStore;

import push.PushTokenRegistrar;

import strings.StringBuilderFactory;

import unnamed.MessageFormatter;

public class MyFcmListenerService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        String from = message.getFrom();
        // getData builds the data map from the raw bundle. Only String values are kept, and
        // transport keys ("google.", "gcm.", from, message_type, collapse_key) are left out.
        Map data = message.getData();
        // A missing data map is replaced by an empty one so the getMapString lookups below return
        // "" instead of failing.
        if (data == null) {
            data = new HashMap<>();
        }
        Logger.Writer logger = Logger.writer;
        logger.debug(MessageFormatter.format("from:", from), new Object[0]);
        logger.debug("data:" + data.toString());
        // The incoming flag is stored and onForeground is called before any payload is read, so
        // both happen even for a message with no text.
        new PreferenceStore(getApplicationContext()).setPushIncoming(true);
        EMTGApplication.AppStateListener stateListener = ((EMTGApplication) getApplication()).appStateListener;
        if (stateListener != null) {
            stateListener.onForeground();
        }
        // getNotification is null unless the bundle carries notification params.
        RemoteMessage.Notification remoteNotification = message.getNotification();
        String title;
        if (remoteNotification != null) {
            title = remoteNotification.getTitle();
        } else {
            title = null;
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing or blank payload title falls
        // back to the data map's "title"; body falls back to "message" the same way.
        if (TextUtils.isEmpty(title)) {
            title = getMapString(data, "title");
        }
        String body;
        if (remoteNotification != null) {
            body = remoteNotification.getBody();
        } else {
            body = null;
        }
        if (TextUtils.isEmpty(body)) {
            body = getMapString(data, "message");
        }
        String scheme = getMapString(data, "scheme");
        String url = getMapString(data, "url");
        logger.debug(MessageFormatter.newBuilderWithStrings("sendNotification : ", title, ", body=", body, ", scheme=").append(scheme)
                .append(", url=").append(url).toString());
        Intent intent;
        // The target is chosen in three steps: a non-empty scheme opens CustomSchemeActivity,
        // otherwise PushActivity with an empty URL extra is used, and a non-empty url then
        // replaces either with PushActivity carrying that url, so url wins when both are set.
        if (!TextUtils.isEmpty(scheme)) {
            intent = new Intent(this, CustomSchemeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction("mrsgreenapple.app.CUSTOM_SCHEME");
            intent.putExtra("mrsgreenapple.app.custom_scheme.launch", scheme);
        } else {
            intent = null;
        }
        if (intent == null) {
            intent = new Intent(this, PushActivity.class);
            intent.putExtra("INTENT_EXTRA_NOTIFICATION_URL", "");
        }
        if (!TextUtils.isEmpty(url)) {
            intent = new Intent(this, PushActivity.class);
            intent.putExtra("INTENT_EXTRA_NOTIFICATION_URL", url);
        }
        int notificationId;
        // The counter is read and written under one lock on this service; apply() updates the
        // in-memory preferences at once, so the next message in the same process reads the new
        // value.
        synchronized (this) {
            int lastId = getSharedPreferences("push_info", Context.MODE_PRIVATE).getInt("notification_id", 0);
            // The next id is the last id plus one, wrapping to 0 when the stored value is
            // Integer.MAX_VALUE or negative: 5 gives 6, and MAX_VALUE gives 0 instead of
            // overflowing.
            if (lastId != Integer.MAX_VALUE && lastId >= 0) {
                notificationId = lastId + 1;
            } else {
                notificationId = 0;
            }
            getSharedPreferences("push_info", Context.MODE_PRIVATE).edit().putInt("notification_id", notificationId).apply();
            logger.debug("getNextNotificationId=" + notificationId);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // On Android O and later a channel whose id is the app name is registered; the
        // notification below is built for "normal_channel", not this one.
        if (sdkInt >= Build.VERSION_CODES.O) {
            String appName = getString(R.string.app_name);
            NotificationChannel appChannel = new NotificationChannel(getString(R.string.app_name), appName, NotificationManager.IMPORTANCE_HIGH);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(appChannel);
        }
        SharedPreferences sharedPreferences = getSharedPreferences("ARTIST_APP_PUSH", Context.MODE_PRIVATE);
        int momentCount = sharedPreferences.getInt("ARTIST_APP_PUSH_COUNT_MOMENT", 0);
        int reportCount = sharedPreferences.getInt("ARTIST_APP_PUSH_COUNT_REPORT", 0);
        // The set returned by getStringSet must not be modified, so each set is copied into a new
        // HashSet before adding; a missing set starts empty.
        Set<String> reportUrls = sharedPreferences.getStringSet("ARTIST_APP_PUSH_REPORT_URLS", null);
        if (reportUrls == null) {
            reportUrls = new HashSet<>();
        } else {
            reportUrls = new HashSet<>(reportUrls);
        }
        Set<String> momentUrls = sharedPreferences.getStringSet("ARTIST_APP_PUSH_MOMENT_URLS", null);
        if (momentUrls == null) {
            momentUrls = new HashSet<>();
        } else {
            momentUrls = new HashSet<>(momentUrls);
        }
        // url is never null because getMapString returns "" for absent or non-String values. A URL
        // containing "screen=moment" counts as a moment and any other non-empty URL as a report,
        // each stored with its id: "x?screen=moment" with id 7 becomes
        // "x?screen=moment_NOTIFYID_7" and raises the moment count by one.
        if (!url.isEmpty()) {
            if (url.contains("screen=moment")) {
                momentUrls.add(StringBuilderFactory.concat(url, "_NOTIFYID_").append(String.valueOf(notificationId))
                        .toString());
                momentCount++;
            } else {
                reportUrls.add(StringBuilderFactory.concat(url, "_NOTIFYID_").append(String.valueOf(notificationId))
                        .toString());
                reportCount++;
            }
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("ARTIST_APP_PUSH_COUNT_MOMENT", momentCount);
        editor.putInt("ARTIST_APP_PUSH_COUNT_REPORT", reportCount);
        editor.putStringSet("ARTIST_APP_PUSH_REPORT_URLS", reportUrls);
        editor.putStringSet("ARTIST_APP_PUSH_MOMENT_URLS", momentUrls);
        editor.apply();
        // The badge shows both counts together, so 2 moments and 3 reports give 5; a message
        // without a url adds nothing.
        int badgeCount = momentCount + reportCount;
        // Using the notification id as the request code gives each notification its own
        // PendingIntent, so FLAG_UPDATE_CURRENT does not overwrite an earlier one's extras;
        // Android 12 and later require an explicit mutability flag, hence FLAG_IMMUTABLE.
        PendingIntent pendingIntent = sdkInt >= Build.VERSION_CODES.S
                ? PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                : PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Uri soundUri = getSoundUri();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "normal_channel");
        builder.setAutoCancel(true);
        // The content title is always the app name, while the text and ticker come from the
        // resolved body.
        builder.setContentTitle(getString(R.string.app_name));
        builder.setContentText(body);
        builder.setTicker(body);
        builder.setSound(soundUri);
        builder.setSmallIcon(R.drawable.ic_noti_small);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_noti_large));
        builder.setContentIntent(pendingIntent);
        if (sdkInt < Build.VERSION_CODES.O) {
            builder.setFullScreenIntent(PendingIntent.getActivity(this, notificationId, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT), false);
        }
        Notification notification = builder.build();
        try {
            // A badge failure is swallowed so the notification below is still posted.
            ShortcutBadger.applyCountOrThrow(this, badgeCount);
        } catch (ShortcutBadgeException e) {
            // バッジ更新の失敗は無視する
        }
        getSoundUri();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // On Android O and later the channel must exist before notify, and the sound is set on the
        // channel because the builder's setSound is not used there; re-creating an existing
        // channel does not change a sound already set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("normal_channel", "normal_channel", NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(soundUri, new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(notificationId, notification);
    }

    public final Uri getSoundUri() {
        return Uri.parse(StringBuilderFactory.create("android.resource://").append(getPackageName()).append("/")
                .append(R.raw.greenapple).toString());
    }

    /**
     * Returns the value only when it is a String; a missing key, a null value or any other type
     * gives "", so callers never get null.
     */
    public static String getMapString(Map map, String key) {
        Object value = map.get(key);
        if (value instanceof String) {
            return (String) value;
        }
        return "";
    }

    /**
     * Each refreshed token is handed to PushTokenRegistrar together with the application's API
     * holder.
     */
    @Override
    public final void onNewToken(String token) {
        new PushTokenRegistrar().register(this, ((EMTGApplication) getApplication()).getApiHolder(), token);
    }
}
