/*
 * Cancels system notifications tracked in the "ARTIST_APP_PUSH" preferences and refreshes the
 * launcher badge from the remaining counts. Each stored entry has the form URL, "_NOTIFYID_",
 * numeric notification id. Action 3 removes one report notification matched against pushUrl,
 * action 2 clears all moment notifications, and action 1 does both; all edits go through one
 * editor applied once near the end.
 */
package app.helper;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import me.leolin.shortcutbadger.ShortcutBadgeException;
import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Clears push notifications and updates the badge count.
 */
public final class PushNotificationHelper {

  public static String trimTrailingSlash(String str) {
    // Drops at most one trailing slash, for example "/a/" gives "/a"; null and other strings pass
    // through.
    return (str == null || !str.endsWith("/")) ? str : str.substring(0, str.length() - 1);
  }

  /**
   * Cancel a specific push notification and update badge count.
   * 指定されたURLに対応する通知をキャンセルする
   *
   * @param context アプリケーションコンテキスト
   * @param actionType 通知種類（1:全キャンセル、2:moment、3:report）
   * @param pushUrl 対象のpush_url
   */
  public static void clearPushNotification
  (
          Context context,
          int actionType,
          String pushUrl) {
    SharedPreferences prefs = context.getSharedPreferences(
            "ARTIST_APP_PUSH", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();

    int momentCount = prefs.getInt
            (
                    "ARTIST_APP_PUSH_COUNT_MOMENT", 0);
    int reportCount = prefs.getInt
            (
                    "ARTIST_APP_PUSH_COUNT_REPORT", 0);
    Set<String> reportUrls = prefs.getStringSet
            (
                    "ARTIST_APP_PUSH_REPORT_URLS", null
            );
    // Copied because the set returned by getStringSet must not be modified; the moment set is only
    // read, so it is not copied.
    if (reportUrls != null)
      reportUrls = new HashSet<>(reportUrls);
    Set<String> momentUrls = prefs
            .getStringSet
                    (
                            "ARTIST_APP_PUSH_MOMENT_URLS", null
                    );

    if (actionType == 1 || actionType == 3)
    {
          // Exact match on the whole stored entry, checked before the parsed match below.
          if (reportUrls != null && reportUrls.contains(pushUrl)) {
        reportCount--;
        if (reportCount < 0)
          reportCount = 0;
        reportUrls.remove(pushUrl);
        editor.putStringSet("ARTIST_APP_PUSH_REPORT_URLS", reportUrls);
      }
      String[] search = null;

      if (reportUrls != null) {
        URL url2;
        for (String s: reportUrls) {
          // Entries are split into URL and id; each non-null part of pushUrl (path, file, query,
          // after trimming one trailing slash) must equal the stored URL's, and a parse failure
          // counts as no match. The first matching entry wins.
          String[] storedUrl = s.split("_NOTIFYID_");
          if (storedUrl.length == 2) {
            boolean hasError = false;
            try {
              URL url = new URL(pushUrl);
              url2 = new URL(storedUrl[0]);
              String pathString = trimTrailingSlash(url.getPath());
              String fileString = trimTrailingSlash(url.getFile());
              String queryString = url.getQuery();

              if (pathString != null) {
                String urlPath = trimTrailingSlash(url2.getPath());
                if (!pathString.equals(urlPath)) {
                  hasError = true;
                }
              }
              if (!hasError && fileString != null) {
                String urlFile = trimTrailingSlash(url2.getFile());
                if (!fileString.equals(urlFile)) {
                  hasError = true;
                }
              }
              if (!hasError && queryString != null && !queryString.equals(url2.getQuery())) {
                hasError = true;
              }
            } catch (Exception exc) {
              hasError = true;
            }
            if (!hasError) {
              search = storedUrl;
              break;
            }
          }
        }
      }

      if (search != null) {
        try {
          // A non-numeric id throws here and is ignored, so the decrement below is skipped.
          int notifyId = Integer.parseInt(search[1]);
          NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
          notificationManager.cancel(notifyId);

          if (reportUrls != null) {

            for (String reportUrl : reportUrls) {
              String[] split2 = reportUrl.split("_NOTIFYID_");
              // Removes the first entry with the same id and breaks at once, so the set is never
              // changed while iteration continues.
              if (split2.length > 1 && split2[1].equals(search[1])) {
                reportUrls.remove(reportUrl);
                break;
              }
            }
            editor.putStringSet("ARTIST_APP_PUSH_REPORT_URLS", reportUrls);
          }

          reportCount--;
          if (reportCount < 0)
            reportCount = 0;

        } catch (Exception ignore) {
        }
      }

      editor.putInt("ARTIST_APP_PUSH_COUNT_REPORT", reportCount);
    }

    // Example: moment 2 and report 3 with action 2 gives badge 3, since moments are cleared; with
    // action 3 and no match it gives 5.
    int badgeCount = 0 + reportCount;

    if (actionType == 1 || actionType == 2) {
      editor.putInt("ARTIST_APP_PUSH_COUNT_MOMENT", 0);
      
      // 通知バーから要素を削除
      if (momentUrls != null) {
        for (String momentUrl : momentUrls) {
          String[] parts = momentUrl.split("_NOTIFYID_");

          if (parts.length == 2) {
            try {
              int notificationId = Integer.parseInt(parts[1]);
              NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
              notificationManager.cancel(notificationId);
            } catch (Exception e) {
            }
          }
        }
      }
      // Storing a null set removes the key, so the next call reads no moment URLs.
      editor.putStringSet("ARTIST_APP_PUSH_MOMENT_URLS", null);

    } else {
      badgeCount = momentCount + badgeCount;
    }

    editor.apply();

    // Zero or less applies count 0, which clears the badge; launchers without badge support throw
    // ShortcutBadgeException, which is ignored.
    if (badgeCount > 0) {
      try {
        ShortcutBadger.applyCountOrThrow(context, badgeCount);
      } catch(ShortcutBadgeException badgeError){}
    } else {
      try {
        ShortcutBadger.applyCountOrThrow(context, 0);
      } catch(ShortcutBadgeException badgeError){}
    }
  }
}
