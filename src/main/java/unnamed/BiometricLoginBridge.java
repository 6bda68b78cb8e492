/*
 * Bridges a WebView page to fingerprint login. Enabling encrypts a validated identity and PIN
 * under an Android key store AES key that needs biometric authentication, and login later decrypts
 * the stored payload with the stored IV. Each request checks biometric availability and its
 * inputs, prepares a cipher, then posts a RunnableTask with a verifier to the UI thread. Replies
 * go through respond, which sends JSON only for the expected https login page. The busy flag
 * limits this to one verification at a time.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.util.Base64;
import android.webkit.WebView;

import id.inpos.kasir.MainActivity;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONObject;

public final class BiometricLoginBridge {
    private static final String KEY_ALIAS = "INPOS_BIOMETRIC_LOGIN_V1";

    public boolean busy = false;
    public boolean initialized = false;
    public final MainActivity activity;
    public final WebView webView;

    public BiometricLoginBridge(MainActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    // Loads the AES key from the Android key store, creating a biometric-bound one if missing.
    public static SecretKey getOrCreateSecretKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The Android key store must be loaded, with null parameters, before its entries can be
        // read.
        keyStore.load(null);
        KeyStore.Entry entry = keyStore.getEntry(KEY_ALIAS, null);
        // A missing alias, or an entry that is not a secret key, leads to generating a new key
        // under the same alias.
        if (entry instanceof KeyStore.SecretKeyEntry) {
            return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 allows both encryption and decryption. The key is AES-256 for GCM without
        // padding, requires user authentication, and is invalidated when new biometrics are
        // enrolled.
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(KEY_ALIAS, 3)
                .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256)
                .setUserAuthenticationRequired(true).setInvalidatedByBiometricEnrollment(true);
        if (Build.VERSION.SDK_INT >= 30) {
            KeyGenCompat.applyAuthParameters(builder);
        } else {
            // A validity of -1 means every use of the cipher needs its own authentication.
            builder.setUserAuthenticationValidityDurationSeconds(-1);
        }
        keyGenerator.init(builder.build());
        return keyGenerator.generateKey();
    }

    public final void clearBiometricLogin() {
        getPrefs().edit().clear().commit();
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry(KEY_ALIAS);
            keyStore.deleteEntry("INPOS_BIOMETRIC_LOGIN_FACE_V1220");
        } catch (Exception e) {
            // Missing entries or key store errors are ignored.
        }
    }

    public final void enableBiometricLogin(WebCallback webCallback, int requestId, JSONObject jSONObject) {
        BiometricChecker authManager = new BiometricChecker(new BiometricContext(activity));
        if (authManager.canAuthenticate(15) != 0) {
            respond(webCallback, requestId, false, null, "Daftarkan sidik jari pada pengaturan Android.");
            return;
        }
        // The identity is trimmed and must be 2 to 120 characters long, and the PIN must be 4 to 6
        // digits, so 1234 passes while 123 and 12a4 fail.
        String identity = jSONObject.optString("identity", "").trim();
        String pin = jSONObject.optString("pin", "");
        if (identity.length() < 2 || identity.length() > 120 || !pin.matches("[0-9]{4,6}")) {
            respond(webCallback, requestId, false, null, "Username/WhatsApp atau PIN tidak valid.");
            return;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            try {
                // Mode 1 is encryption, so the cipher chooses its own IV.
                cipher.init(1, getOrCreateSecretKey());
            } catch (KeyPermanentlyInvalidatedException e) {
                // The old key was invalidated; drop it and retry with a fresh one.
                clearBiometricLogin();
                // clearBiometricLogin has also erased any stored login. A second failure falls
                // through to the outer catch.
                cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(1, getOrCreateSecretKey());
            }
            EnrollPinVerifier enrollPinVerifier = new EnrollPinVerifier(this, identity, pin, webCallback, requestId);
            // The cipher is prepared before the busy check, so a key failure is reported even
            // while another verification is running.
            if (busy) {
                respond(webCallback, requestId, false, null, "Verifikasi sebelumnya masih berlangsung.");
            } else {
                busy = true;
                activity.runOnUiThread(new RunnableTask(this, enrollPinVerifier, webCallback, requestId, "Aktifkan Login Sidik Jari", cipher));
            }
        } catch (Exception e2) {
            respond(webCallback, requestId, false, null, "Kunci biometrik gagal disiapkan. Gunakan PIN biasa.");
        }
    }

    public final boolean isTrustedLoginPage() {
        try {
            Uri uri = Uri.parse(webView.getUrl());
            // A port of -1 means the URL names no port. The activity must also be neither
            // finishing nor destroyed.
            if ("https".equalsIgnoreCase(uri.getScheme()) && "login.kasir.example".equalsIgnoreCase(uri.getHost())
                    && (uri.getPort() == -1 || uri.getPort() == 443) && !activity.isFinishing() && !activity.isDestroyed()) {
                return true;
            }
        } catch (Exception e) {
            // An unparsable or missing URL is treated as untrusted.
        }
        return false;
    }

    public final void respond(WebCallback webCallback, int requestId, boolean isSuccessful, JSONObject payload, String errorMessage) {
        // When the page check fails, the response is dropped silently and the caller gets no reply
        // at all.
        if (!isTrustedLoginPage()) {
            return;
        }
        try {
            // Builds id and ok, plus either data (an empty object when null) or error (a generic
            // message when null).
            JSONObject response = new JSONObject();
            response.put("id", requestId);
            response.put("ok", isSuccessful);
            if (isSuccessful) {
                response.put("data", payload == null ? new JSONObject() : payload);
            } else {
                response.put("error", errorMessage == null ? "Operasi sidik jari gagal." : errorMessage);
            }
            webCallback.send(response.toString());
        } catch (Exception e) {
            // The response is dropped if it cannot be built or sent.
        }
    }

    public final boolean hasBiometricLogin() {
        // A stored mode of face wipes the whole biometric login, so the method then returns false.
        if ("face".equals(getPrefs().getString("mode", ""))) {
            clearBiometricLogin();
        }
        return getPrefs().contains("payload") && getPrefs().contains("iv");
    }

    public final SharedPreferences getPrefs() {
        return activity.getSharedPreferences("inpos_biometric_v1", Context.MODE_PRIVATE);
    }

    public final void loginWithBiometric(WebCallback webCallback, int requestId) {
        BiometricChecker authManager = new BiometricChecker(new BiometricContext(activity));
        if (authManager.canAuthenticate(15) != 0) {
            respond(webCallback, requestId, false, null, "Sidik jari Android tidak tersedia.");
            return;
        }
        if (!hasBiometricLogin()) {
            respond(webCallback, requestId, false, null, "Login sidik jari belum diaktifkan.");
            return;
        }
        try {
            byte[] iv = Base64.decode(getPrefs().getString("iv", ""), 0);
            byte[] payload = Base64.decode(getPrefs().getString("payload", ""), 0);
            // GCM here uses a 12-byte IV and a 128-bit tag, so the ciphertext must hold at least
            // the 16-byte tag. Payloads over 4096 bytes are also rejected.
            if (iv.length != 12 || payload.length < 16 || payload.length > 4096) {
                throw new IllegalArgumentException();
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is decryption with the stored IV. An invalidated key throws here and is
            // handled in the catch.
            cipher.init(2, getOrCreateSecretKey(), new GCMParameterSpec(128, iv));
            PinVerifier pinVerifier = new PinVerifier(this, payload, webCallback, requestId);
            if (busy) {
                respond(webCallback, requestId, false, null, "Verifikasi sebelumnya masih berlangsung.");
                return;
            }
            busy = true;
            activity.runOnUiThread(new RunnableTask(this, pinVerifier, webCallback, requestId, "Masuk ExampleApp dengan Sidik Jari", cipher));
        } catch (Exception exception) {
            // Only a permanently invalidated key wipes the stored login. Other failures keep it
            // but report the same error.
            if (exception instanceof KeyPermanentlyInvalidatedException) {
                clearBiometricLogin();
            }
            respond(webCallback, requestId, false, null, "Kunci biometrik tidak valid. Masuk dengan PIN dan aktifkan ulang.");
        }
    }
}
