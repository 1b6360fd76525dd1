/*
 * Wraps the app's preferences and, on construction, takes the shared KeyStoreCipher's plaintext
 * secret as an AES key and loads or creates an IV that is kept RSA-encrypted in preferences. The
 * key and IV are static, so every instance shares them, and a PreferenceStore must be constructed
 * before a token is encrypted. Every write goes to the "prefs" file through commit. The
 * back-request counters are synchronized on the instance so that their read-modify-write steps do
 * not interleave.
 */
package app.store;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class PreferenceStore {

  public final SharedPreferences preferences;
  public final SharedPreferences defaultPrefs;
  public final KeyStoreCipher cipherStore;

  /**
   * AES key shared across instances; it is the same array object as the cipher's wrappedKey, so a
   * change to one shows in the other.
   */
  public static byte[] defaultKey;
  /**
   * IV shared across instances; it is loaded only while it is still null.
   */
  public static byte[] iv;

  public PreferenceStore(Context context) {
    defaultPrefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);

    Context applicationContext = context.getApplicationContext();
    KeyStoreCipher store;
    // Locking on the class object means two stores built at the same time create the shared
    // KeyStoreCipher once, and the lock also makes the new instance visible to the other thread.
    synchronized (KeyStoreCipher.class) {
      if (KeyStoreCipher.instance == null) {
        KeyStoreCipher.instance = new KeyStoreCipher(applicationContext);
      }
      store = KeyStoreCipher.instance;
    }
    cipherStore = store;

    // Reassigned on every construction, but always to the same singleton's array.
    defaultKey = cipherStore.wrappedKey;

    if (iv == null) {
      iv = iv == null ? getIv() : iv;
    }
  }

  /**
   * Reads the Base64 IV ciphertext stored under "secret_key". An empty value, or one that fails to
   * decrypt, is replaced by 16 random bytes, which are encrypted under the IV alias and saved
   * back. The static iv is also assigned as a side effect.
   */
  private byte[] getIv() {
    String encryptedIv = defaultPrefs.getString("secret_key", "");

    if (TextUtils.isEmpty(encryptedIv)) {
      iv = new byte[16];
      new SecureRandom().nextBytes(iv);

      encryptedIv = Base64.encodeToString(cipherStore.encryptWithKeystore("iv_emtgmga_m", iv), Base64.DEFAULT);
      putString("secret_key", encryptedIv);
    } else {
      iv = Base64.decode(encryptedIv, Base64.DEFAULT);
      try {
        iv = cipherStore.decryptWithKeystore("iv_emtgmga_m", iv);
      } catch (Exception e) {
        e.toString();
        iv = new byte[16];
        new SecureRandom().nextBytes(iv);

        encryptedIv = Base64.encodeToString(cipherStore.encryptWithKeystore("iv_emtgmga_m", iv), Base64.DEFAULT);
        putString("secret_key", encryptedIv);
      }
    }

    return iv;
  }

  /**
   * Writes synchronously with commit, so the value is stored when the call returns.
   */
  @SuppressLint("CommitPrefEdits")
  public final void putString(final String key, final String value) {
    SharedPreferences.Editor editor = defaultPrefs.edit();
    editor.putString(key, value);
    editor.commit();
  }

  @SuppressLint("CommitPrefEdits")
  public final void putBoolean(final String key, final boolean value) {
    SharedPreferences.Editor editor = defaultPrefs.edit();
    editor.putBoolean(key, value);
    editor.commit();
  }

  public final boolean getBoolean(String key, boolean defaultValue) {
    return defaultPrefs.getBoolean(key, defaultValue);
  }

  /**
   * True when any of this app's notifications is still showing, or the stored moment and report
   * counts sum above zero; e.g. counts 0 and 2 give true even with nothing showing.
   */
  public final boolean hasActivePush(Context context) {
    boolean result = false;

    SharedPreferences prefs = context.getSharedPreferences("ARTIST_APP_PUSH", Context.MODE_PRIVATE);

    int momentCount = prefs.getInt("ARTIST_APP_PUSH_COUNT_MOMENT", 0);
    int reportCount = prefs.getInt("ARTIST_APP_PUSH_COUNT_REPORT", 0);

    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    // Pre-Start Check : すでに受信済のPush対象n件の有無(ステータスバーの件数)
    if (notificationManager.getActiveNotifications().length > 0) {
      result = true;
    }

    // Pre-Start Check : すでに受信済のPush対象n件の有無(タブアイコン・バッジ上の件数)
    return result || (momentCount + reportCount) > 0;
  }

  public final void setPushIncoming(boolean bool) {
    putBoolean("push_notification_incoming", bool);
  }

  /**
   * An empty or null token is stored as it is, without encryption. Otherwise it is AES-CBC
   * encrypted with the shared key and IV and saved in Base64. Any failure, including a missing IV
   * or a key length that AES rejects, is swallowed and leaves the previous value in place.
   */
  public final void encryptAndSaveFcmToken(String token) {
    if (TextUtils.isEmpty(token)) {
      putString("fcm_token", token);
    } else {
      String encrypted;
      try {
        @SuppressLint("GetInstance")
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // A 16-byte secret gives AES-128; a length that AES rejects ends in the catch.
        Key sessionKey = new SecretKeySpec(defaultKey, "AES");
        if (iv == null) {
          throw new IllegalStateException("Uninitialized IV.");
        }
        cipher.init(Cipher.ENCRYPT_MODE, sessionKey, new IvParameterSpec(iv));
        // getBytes uses the platform default charset, which on Android is UTF-8.
        encrypted = Base64.encodeToString(cipher.doFinal(token.getBytes()), Base64.DEFAULT);
        putString("fcm_token", encrypted);
      } catch (Exception e) {
        e.toString();
      }
    }
  }

    /**
     * Returns the stored count for tag and resets it to 0, writing only when the count was
     * positive; e.g. after two increments it returns 2, and the next call returns 0.
     */
    public final synchronized int consumeBackRequestCount(String tag) {
        int result;
        String key = "key_fragment_back_req_cnt_" + tag;

        result = defaultPrefs.getInt(key, 0);

        if (result > 0) {
            String key2 = "key_fragment_back_req_cnt_" + tag;
            @SuppressLint("CommitPrefEdits")
            SharedPreferences.Editor localSharedPreferences = defaultPrefs.edit();
            localSharedPreferences.putInt(key2, 0);

            localSharedPreferences.commit();
        }
        return result;
    }

    /**
     * Shares the instance lock with consumeBackRequestCount, so a reset cannot fall between this
     * read and this write; separate instances do not share the lock.
     */
    public final synchronized void incrementBackRequestCount(String tag) {
        String key = "key_fragment_back_req_cnt_" + tag;

        int cnt = defaultPrefs.getInt(key, 0);
        cnt++;

        key = "key_fragment_back_req_cnt_" + tag;
        @SuppressLint("CommitPrefEdits")
        SharedPreferences.Editor localSharedPreferences = defaultPrefs.edit();
        localSharedPreferences.putInt(key, cnt);

        localSharedPreferences.commit();
    }

}
