/*
 * Checks that PreferenceStore never stores the token as plain text, and that its key and IV
 * survive a restart. Clearing the static caches mid-test forces a new PreferenceStore to rebuild
 * defaultKey and iv from what the first instance left behind. Decrypting the stored value with
 * them must then give back the token.
 */
package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.AndroidKeyStoreStandIn;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    @Before
    public void installKeyStore() {
        AndroidKeyStoreStandIn.install();
        // These statics outlive a single case, so they are cleared here to make every case build
        // its keys from scratch.
        KeyStoreCipher.instance = null;
        PreferenceStore.iv = null;
        PreferenceStore.defaultKey = null;
    }

    @Test
    public void savedTokenIsStoredEncryptedAndReadableWithTheKeysRecoveredAfterARestart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new PreferenceStore(context).encryptAndSaveFcmToken("fcm-token-123");
        String stored = context.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("fcm_token", "");
        assertNotEquals("fcm-token-123", stored);

        // A new process: only the preferences and the key store are left.
        KeyStoreCipher.instance = null;
        PreferenceStore.iv = null;
        PreferenceStore.defaultKey = null;
        // The constructor alone must restore defaultKey and iv, because nothing else runs before
        // they are read below.
        new PreferenceStore(context);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(PreferenceStore.defaultKey, "AES"),
                new IvParameterSpec(PreferenceStore.iv));
        // The stored text is default-flag Base64 of AES/CBC/PKCS5 ciphertext, so decoding it and
        // decrypting with the recovered key and IV must give back the original token.
        assertEquals("fcm-token-123", new String(cipher.doFinal(Base64.decode(stored, Base64.DEFAULT))));
    }
}
