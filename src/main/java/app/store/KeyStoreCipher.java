/*
 * Produces a secret, kept in wrappedKey, and stores it in a private preferences file only in
 * RSA-encrypted, Base64 form, using key pairs held in the Android keystore. The constructor reads
 * the stored entries, picks a key version from which entry exists, and decrypts that entry. If
 * nothing is stored or decryption throws, it generates a fresh 16-byte secret, encrypts it under
 * the version-23 scheme, saves it and drops the older entry. initKeyStore must run before any key
 * lookup, because the lookups read the keyStore field. A missing key pair is generated rather than
 * reported.
 */
package app.store;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.MGF1ParameterSpec;
import java.util.Calendar;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.security.auth.x500.X500Principal;

public final class KeyStoreCipher {

  /**
   * Process-wide instance, left null here; PreferenceStore fills it lazily while holding the class
   * lock.
   */
  public static KeyStoreCipher instance = null;
  /**
   * 0 means no usable stored secret, 18 the older entry and 23 the current one; it also chooses
   * the RSA padding in encryptWithKeystore and decryptWithKeystore.
   */
  public int keyVersion;
  /**
   * Plaintext secret; allocated as 16 zero bytes, then replaced by the decrypted stored value or
   * filled with random bytes.
   */
  public byte[] wrappedKey;
  public KeyStore keyStore;

  public KeyStoreCipher(Context context) {
    this.keyVersion = 0;
    this.wrappedKey = new byte[16];

    // Opens the keystore first so the decrypt calls below can find, or create, the RSA key pairs.
    initKeyStore();

    String legacyEntry = readPrefValue(context, "default-keystore");
    String keystoreEntry = readPrefValue(context, "default-keystore-m");

    // The version-23 entry takes precedence when both entries exist.
    if (keystoreEntry.length() > 0) {
      this.keyVersion = 23;
    } else if (legacyEntry.length() > 0) {
      this.keyVersion = 18;
    }

    try {
      if (this.keyVersion == 18) {
        // The older entry is decrypted with PKCS#1 padding through decryptWithLegacyKey, which
        // builds its key pair with a self-signed certificate spec if the alias is absent.
        byte[] cryptedWrappedKey = Base64.decode(readPrefValue(context, "default-keystore"), Base64.DEFAULT);
        this.wrappedKey = decryptWithLegacyKey(context, cryptedWrappedKey);
      } else if (this.keyVersion == 23) {
        byte[] cryptedWrappedKey = Base64.decode(readPrefValue(context, "default-keystore-m"), Base64.DEFAULT);
        this.wrappedKey = decryptWithKeystore("emtgmga_m", cryptedWrappedKey);
      } else {
        this.keyVersion = 0;
      }
    } catch (Exception e) {
      // Any decode or decrypt failure, such as a corrupt entry, resets the version so that a new
      // secret is generated below and the stored one is no longer used.
      e.toString();
      this.keyVersion = 0;
    }

    try {
      if (this.keyVersion == 0) {
        // Fills the existing 16-byte array in place, replacing whatever was loaded or left zero.
        new SecureRandom().nextBytes(this.wrappedKey);
        Base64.encodeToString(this.wrappedKey, Base64.DEFAULT);
        // Must be set before encryptWithKeystore, which reads keyVersion to choose OAEP rather
        // than PKCS#1 padding.
        this.keyVersion = 23;

        // Makes sure both key pairs exist again before encrypting.
        initKeyStore();

        String keyAsString = Base64.encodeToString(encryptWithKeystore("emtgmga_m", this.wrappedKey), Base64.DEFAULT);
        SharedPreferences prefs = context.getSharedPreferences("emtgmga_crypt", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("default-keystore-m", keyAsString);
        // Removing the older entry means the next construction takes the version-23 path; commit
        // writes synchronously, so the entry is stored before the constructor returns.
        editor.remove("default-keystore");
        editor.commit();
      }
    } catch (Exception e) {
      e.toString();
      // Unlike the load step, a failure here is fatal: the object cannot be built without a
      // secret.
      throw new RuntimeException("getEncryptDatabaseKey KEY generate Failed : " + e.toString());
    }
  }

  /**
   * Loads the Android keystore and creates each of the two RSA pairs whose alias is missing; any
   * failure is rethrown unchecked.
   */
  public void initKeyStore() {
    try {
      keyStore = KeyStore.getInstance("AndroidKeyStore");
      // A KeyStore must be loaded before any query; the Android provider takes null as its load
      // parameter.
      keyStore.load(null);
      if (!keyStore.containsAlias("emtgmga_m")) {
        createKeyPair("emtgmga_m");
      }
      if (!keyStore.containsAlias("iv_emtgmga_m")) {
        createKeyPair("iv_emtgmga_m");
      }
    } catch (Exception e) {
      e.toString();
      throw new RuntimeException("Unable Prepare key. " + e);
    }
  }

  /**
   * Generates an RSA pair inside the Android keystore under alias, limited to encryption and
   * decryption with OAEP padding and SHA-256 or SHA-512 digests.
   */
  public KeyPair createKeyPair(String alias) {
    try {
      KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");

      generator.initialize(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
              .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
              .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
              .build());
      return generator.generateKeyPair();
    } catch (Exception e) {
      throw new RuntimeException("create pare key failed. " + e);
    }
  }

  /**
   * Generator path using KeyPairGeneratorSpec with a self-signed certificate; getLegacyPrivateKey
   * uses it when its alias is absent.
   */
  @SuppressLint("AuthLeak")
  public KeyPair createKeyPairWithSpec(Context context, String alias) {
    KeyPairGenerator generator;
    try {
      generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
      generator.initialize(buildKeyPairSpec(context, alias));
    } catch (Exception e) {
      throw new RuntimeException("create pare key failed. " + e);
    }
    // Outside the try, so a generation failure propagates as the generator throws it, without the
    // wrapping message.
    return generator.generateKeyPair();
  }

  /**
   * Certificate spec valid from now for 50 years, with the subject CN set to the alias.
   */
  public KeyPairGeneratorSpec buildKeyPairSpec(Context context, String alias) {
    Calendar notBefore = Calendar.getInstance();
    Calendar notAfter = Calendar.getInstance();
    notAfter.add(Calendar.YEAR, 50);
    Random random = new Random(System.currentTimeMillis());
    long serial = random.nextLong();
    // Negates a negative draw so the serial is not negative, e.g. -42 becomes 42.
    if (serial < 0) serial *= -1;

    return new KeyPairGeneratorSpec.Builder(context)
            .setAlias(alias)
            .setSubject(new X500Principal(String.format("CN=%s", alias)))
            .setSerialNumber(BigInteger.valueOf(serial))
            .setStartDate(notBefore.getTime())
            .setEndDate(notAfter.getTime())
            .build();
  }

  /**
   * Returns the certificate's public key when the alias exists, otherwise creates a new pair;
   * keyStore must already be set by initKeyStore.
   */
  public PublicKey getPublicKey(String alias) {
    try {
      if (keyStore.containsAlias(alias)) {
        return keyStore.getCertificate(alias).getPublicKey();
      }
      return createKeyPair(alias).getPublic();
    } catch (Exception e) {
      throw new RuntimeException("Unable Public Key. " + e);
    }
  }

  public PrivateKey getPrivateKey(String alias) {
    try {
      if (keyStore.containsAlias(alias)) {
        return (PrivateKey) keyStore.getKey(alias, null);
      }
      return createKeyPair(alias).getPrivate();
    } catch (Exception e) {
      throw new RuntimeException("Unable Private Key. " + e);
    }
  }

  /**
   * Same lookup as getPrivateKey for the main alias, but a missing pair is created with the
   * certificate-spec generator instead.
   */
  public PrivateKey getLegacyPrivateKey(Context context) {
    try {
      if (keyStore.containsAlias("emtgmga_m")) {
        return (PrivateKey) keyStore.getKey("emtgmga_m", null);
      }
      return createKeyPairWithSpec(context, "emtgmga_m").getPrivate();

    } catch (Exception e) {
      throw new RuntimeException("Unable Private Key. " + e);
    }
  }

  /**
   * Returns the empty string when the key is absent, which the constructor treats as no entry.
   */
  public String readPrefValue(Context context, String key) {
    SharedPreferences pref = context.getSharedPreferences("emtgmga_crypt", Context.MODE_PRIVATE);
    return pref.getString(key, "");
  }

  @SuppressLint("AuthLeak")
  public byte[] encryptWithKeystore(String alias, byte[] encryptSecretKey) {
    try {
      // Version 23 selects OAEP with SHA-256, and any other version selects PKCS#1 v1.5.
      String encryptionMethod = keyVersion == 23 ? "RSA/ECB/OAEPWithSHA-256AndMGF1Padding" : "RSA/ECB/PKCS1Padding";

      Cipher encrypt = Cipher.getInstance(encryptionMethod);
      // MGF1 uses SHA-1 while the main digest is SHA-256; decryptWithKeystore builds the identical
      // spec, since a mismatch makes OAEP unpadding fail.
      OAEPParameterSpec algorithmParameterSpec = new OAEPParameterSpec("SHA-256", "MGF1", new MGF1ParameterSpec("SHA-1"), PSource.PSpecified.DEFAULT);

      // If the alias is missing a new pair is created here, and data encrypted under the previous
      // pair can no longer be decrypted.
      encrypt.init(Cipher.ENCRYPT_MODE, getPublicKey(alias), algorithmParameterSpec);
      return encrypt.doFinal(encryptSecretKey);
    } catch (Exception e) {
      throw new RuntimeException("Encryption failed. " + e);
    }
  }

  /**
   * Reverses encryptWithKeystore with the alias's private key; it only succeeds when keyVersion
   * matches the value used at encryption.
   */
  public byte[] decryptWithKeystore(String alias, byte[] decodedKey) {
    try {
      String encryptionMethod = keyVersion == 23 ? "RSA/ECB/OAEPWithSHA-256AndMGF1Padding" : "RSA/ECB/PKCS1Padding";

      Cipher cipher = Cipher.getInstance(encryptionMethod);
      OAEPParameterSpec algorithmParameterSpec = new OAEPParameterSpec("SHA-256", "MGF1", new MGF1ParameterSpec("SHA-1"), PSource.PSpecified.DEFAULT);

      cipher.init(Cipher.DECRYPT_MODE, getPrivateKey(alias), algorithmParameterSpec);
      return cipher.doFinal(decodedKey);
    } catch (Exception e) {
      throw new RuntimeException("Decryption failed. " + e);
    }
  }

  /**
   * Decrypts the older entry with PKCS#1 v1.5 and default parameters, regardless of keyVersion.
   */
  @SuppressLint("AuthLeak")
  public byte[] decryptWithLegacyKey(Context context, byte[] decodedKey) {
    try {
      Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
      cipher.init(Cipher.DECRYPT_MODE, getLegacyPrivateKey(context));
      return cipher.doFinal(decodedKey);
    } catch (Exception e) {
      throw new RuntimeException("Decryption failed. " + e);
    }
  }
}
