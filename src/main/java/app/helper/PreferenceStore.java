/*
 * Reads and writes user identity, language and screen state in the private "EmtgPreferences" file,
 * one key per value. loadAid, setAid and setUid share the APP-AID and APP-UID keys, and loadAid
 * relies on AppIdentity.createAid to rebuild a missing aid from the stored uid. getLangCode is
 * what AppIdentity.buildUrl reads for its lang parameter.
 */
package app.helper;

import android.content.Context;
import android.text.TextUtils;

/**
 * Purpose: SharedPreferences-based persistence for user settings and state
 */
public final class PreferenceStore {
  public PreferenceStore() {
  }

  /**
   * AIDを返します
   *
   * @return runtime_AID
   * 単にapp-aidを返すのみではあるが、何も無かった場合を想定し、
   * uidからaidを生成して返却をサポートします。
   */
  public static String loadAid(Context context) {
    String aid = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).getString("APP-AID", "");
    // Example: APP-AID empty and APP-UID "u" gives createAid("u"), which is saved and also set as
    // AppIdentity's aid; with no uid either, "" is returned and nothing is written.
    if (TextUtils.equals("", aid)) {
      String uid = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).getString("APP-UID", "");
      if (!TextUtils.isEmpty(uid)) {
        aid = AppIdentity.createAid(uid);
        context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).edit().putString("APP-AID", aid).apply();
      }
    }
    return aid;
  }

  /**
   * 最後に設定された言語コードを返します
   *
   * @param context
   * @return 最後に設定された言語コード
   */
  public static String getLangCode(Context context) {
    // Returns "" until setLangCode has run.
    String str = context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).getString("emtg_lang_code", "");
    return str;
  }

  /**
   * AIDを保存します
   *
   * @param context
   * @param aid
   * app-aid
   */
  public static void setAid(Context context, String aid) {
    context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).edit().putString("APP-AID", aid).apply();
  }

  /**
   * UIDを保存します
   *
   * @param context
   * @param uid
   * app-uid
   */
  public static void setUid(Context context, String uid) {
    context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).edit().putString("APP-UID", uid).apply();
  }

  /**
   * hide_splashを保存します
   *
   * @param context
   * @param hideSplash
   * hide_splash
   */
  public static void setHideSplash(Context context, Boolean hideSplash) {
    // commit writes synchronously on the calling thread, unlike apply in the other setters, and
    // its result is ignored.
    context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).edit().putBoolean("emtg_hide_splash", hideSplash).commit();
  }

  /**
   * ホーム画面のリロード表示日時を保存します
   *
   * @param context
   * @param refreshTime
   */
  public static void setHomeRefresh(Context context, long refreshTime) {
    context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).edit().putLong("emtg_home_refresh", refreshTime).apply();
  }

  /**
   * 使用言語を保存します
   *
   * @param context
   * @param langCode
   * 言語コード
   */
  public static void setLangCode(Context context, String langCode) {
    context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).edit().putString("emtg_lang_code", langCode).apply();
  }

  /**
   * チケット会員へのログイン完了を保存します
   *
   * @param context
   */
  public static void setTixLoginComplete(Context context) {
    // Only ever stores true; nothing here clears it.
    context.getSharedPreferences("EmtgPreferences", Context.MODE_PRIVATE).edit().putBoolean("TIX-LOGIN-COMPLETE", true).apply();
  }
}
