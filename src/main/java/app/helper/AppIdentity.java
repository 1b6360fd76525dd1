/*
 * Holds the app's process-wide identity in one mutable singleton and derives request data from it.
 * init hashes a raw user id into uid and aid, createAid and getAid fill aid lazily, and
 * buildRequestHeader, updateUserProperties and isReady read those same public fields without
 * locking. buildUrl reads the language code back from PreferenceStore.
 */
package app.helper;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Locale;

import analytics.Analytics;

import events.AppEventBus;
import events.PlainEvent;

import viewmodel.MenuData;

import timber.log.Timber;

public final class AppIdentity {
  public static final AppIdentity INSTANCE = new AppIdentity();

  public String aid;
  public MenuData account;
  public ArrayList allowedUrls;
  public boolean accountLoaded;
  public String langCode = "";
  public String uid;
  public boolean urlsEnabled = false;
  public boolean loggedIn = false;

  /**
   * Starts the added part with ? or & depending on whether a query already exists, and keeps any
   * fragment last; for example "/p#top" with stored "zh-cn" becomes "/p?app&lang=zh-CHS#top", and
   * a null context gives "/p?app#top".
   */
  public static String buildUrl(String url, Context context) {
    String mSeparator = "&";
    if (!url.contains("?"))
      mSeparator = "?";
    String str = mSeparator + "app";
    if (context != null) {
      String langCode = PreferenceStore.getLangCode(context);
      if (langCode.equals("zh-cn"))
        langCode = "zh-CHS";
      str = str + "&lang=" + langCode;
    }
    String sep = "#";
    if (url.contains(sep))
      return url.replaceFirst(sep, str + sep);
    return url + str;
  }

  /**
   * An empty or null uid only logs and returns "" without touching aid; otherwise the hash of uid
   * plus a fixed suffix is both stored in INSTANCE.aid and returned.
   */
  public static String createAid(String uid) {
    String str;
    if (TextUtils.isEmpty(uid)) {
      Timber.e("UID is empty, cannot create AID");
      str = "";
    } else {
      AppIdentity identity = AppIdentity.INSTANCE;
      str = AppIdentity.md5(uid + "BETACORP-APP-HATN");
      identity.aid = str;
    }
    return str;
  }

  public static String getAid() {
    AppIdentity identity = AppIdentity.INSTANCE;
    String aid = identity.aid;
    // Only an exact empty string triggers creation, so a null aid is returned as it is.
    if (TextUtils.equals("", aid)) {
      aid = createAid(identity.uid);
      identity.aid = aid;
    }
    return aid;
  }

  /**
   * Builds one semicolon-separated header value; calling getAid here may create and store the aid
   * as a side effect.
   */
  public static String buildRequestHeader() {
    StringBuilder buf = new StringBuilder("**boundary** X-SMARTPHONE-UID:");
    buf.append(INSTANCE.uid);
    buf.append(";X-SMARTPHONE-AID:");
    buf.append(getAid());
    buf.append(";v=");
    buf.append("2.6.1");
    buf.append(";osv=");
    buf.append(Build.VERSION.RELEASE);
    buf.append(";X-APP-ID:");
    buf.append("YOUR_APP_ID");
    buf.append(";");
    buf.append(String.format("X-APP-VERSION:%s;", "2.6.1"));
    return buf.toString();
  }

  public static void updateUserProperties(boolean loggedIn) {
    AppIdentity identity = AppIdentity.INSTANCE;
    identity.loggedIn = loggedIn;
    StringBuilder sb = new StringBuilder();
    String uid = identity.uid;
    String aid = getAid();
    String isLoggedIn = identity.loggedIn ? "1" : "0";

    Analytics.INSTANCE.setUserProperty("UID", uid);
    Analytics.INSTANCE.setUserProperty("AID", aid);
    Analytics.INSTANCE.setUserProperty("logged_in", isLoggedIn);
    Analytics.INSTANCE.setUserProperty("build_type", "mga_live");

    sb.append("[Firebase] setUserProperty UID: ");
    sb.append(uid);
    sb.append(", AID: ").append(aid).append(", logged_in: ").append(isLoggedIn);
    sb.append(", build_type: ").append("mga_live");
    String finalMsg = sb.toString();
    Timber.d(finalMsg, new Object[0]);

    AppEventBus.INSTANCE.post(new PlainEvent());
  }

  public static void setAllowedUrls(ArrayList<String> urls, boolean enabled) {
    AppIdentity identity = AppIdentity.INSTANCE;
    // The fixed pattern is added to the caller's own list, which is then kept by reference, so
    // later changes to that list also change allowedUrls.
    String devStub = "https://dev10-npf.acme.example.*";
    if (!urls.contains(devStub))
      urls.add(devStub);
    identity.allowedUrls = urls;
    identity.urlsEnabled = enabled;
  }

  /**
   * uid is stored hashed, and aid hashes that hashed uid with the same suffix createAid uses; an
   * empty uid leaves both fields unchanged.
   */
  public static void init(String uid) {
    AppIdentity identity = AppIdentity.INSTANCE;
    if (!TextUtils.isEmpty(uid)) {
      String hashed = md5(uid + "ACME-354R-OfficialApp");
      identity.uid = hashed;
      identity.aid = md5(identity.uid + "BETACORP-APP-HATN");
    }
  }

  public static String getLanguage() {
    // Only the first locale of the default list counts; Chinese is split by script, so Hans gives
    // "zh-cn" and any other script or none gives "zh-tw".
    Locale locale = LocaleList.getDefault().get(0);
    if ("zh".equals(locale.getLanguage())) {
      if ("Hans".equals(locale.getScript()))
        return "zh-cn";
      return "zh-tw";
    }
    return locale.getLanguage();
  }

  @SuppressWarnings("unchecked")
  public static <T> T getDefaultParam(String key) {
    switch (key) {
      case "limit":
        return (T) "3";
      case "order":
        return (T) "4";
      case "category_id[]":
        ArrayList<String> list = new ArrayList<String>() {
          {
            add("11");
          }
        };
        return (T) list;
      default:
        return (T) "";
    }
  }

  public static final String md5(String input) {
    try {
      MessageDigest digest = MessageDigest.getInstance("MD5");
      StringBuilder hex = new StringBuilder();
      digest.reset();
      digest.update(input.getBytes());
      byte[] hash = digest.digest();
      // Each byte is masked to 0..255 and written as two lowercase hex digits, padding single
      // digits such as 0x0A to "0a", so the result has 32 characters.
      for (int i = 0; i < hash.length; i++) {
        int hi = hash[i] & 0xFF;
        String s = Integer.toHexString(hi);
        if (s.length() == 1)
          hex.append("0");
        hex.append(s);
      }
      return hex.toString();
    } catch (NoSuchAlgorithmException e) {
      return "";
    }
  }

  public static boolean isReady() {
    AppIdentity identity = AppIdentity.INSTANCE;
    boolean uidEmpty = TextUtils.isEmpty(identity.uid);
    boolean aidEmpty = TextUtils.isEmpty(identity.aid);
    return !uidEmpty && !aidEmpty;
  }
}
