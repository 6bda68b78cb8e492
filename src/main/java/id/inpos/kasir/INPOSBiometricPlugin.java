/*
 * A bridge plugin that saves a login identity and PIN encrypted under an AES-GCM key in
 * AndroidKeyStore that needs user authentication. It releases them only after a biometric prompt.
 * enroll and unlock each prepare a Cipher, then authenticate hops to the UI thread, which checks
 * the origin again and shows a prompt bound to that cipher. EnrollTask and
 * BiometricSuccessCallback carry the data needed once the prompt succeeds. The static invoke and
 * check methods expose the private steps to code outside the class. Every entry point first
 * requires the WebView to show the https login host. Wiping the preferences file and deleting both
 * key aliases are always done together.
 */
package id.inpos.kasir;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.webkit.WebView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AuthResultCallback;
import unnamed.AuthOptions;
import unnamed.FieldHolder;
import unnamed.EnrollTask;
import unnamed.BiometricChecker;
import unnamed.AppCompatColorResources;
import unnamed.KeyGenCompat;
import androidx.biometric.BiometricPrompt;
import unnamed.CryptoParams;
import unnamed.PluginBase;
import unnamed.BiometricCallback;
import unnamed.PromptBuilder;
import unnamed.BiometricContext;
import unnamed.TaskRunnable3;
import unnamed.MethodDescriptor;
import unnamed.PromptSettings;
import unnamed.WebViewCallable;
import unnamed.ResultObject;
import unnamed.BiometricSuccessCallback;
import unnamed.NativePlugin;

@NativePlugin(name = "INPOSBiometric")
public class INPOSBiometricPlugin extends PluginBase {
    /**
     * One private preferences file holds the three stored fields.
     */
    private static final String PREFS = "inpos_biometric_v1";
    /**
     * The only alias this class generates a key under.
     */
    private static final String KEY_ALIAS = "INPOS_BIOMETRIC_LOGIN_V1";
    /**
     * Never generated here, only deleted, whenever the saved data is wiped.
     */
    private static final String KEY_ALIAS_FACE = "INPOS_BIOMETRIC_LOGIN_FACE_V1220";
    private static final String CIPHER_NAME = "AES/GCM/NoPadding";
    private static final String FIELD_PAYLOAD = "payload";
    private static final String FIELD_IV = "iv";
    /**
     * Read only by purgeFaceMode. A stored value of "face" makes the saved login count as absent
     * and triggers a full wipe.
     */
    private static final String FIELD_MODE = "mode";

    /**
     * available is true only when canAuthenticate returns 0. Computing enabled goes through
     * isSaved, which may wipe face-mode data as a side effect.
     */
    @MethodDescriptor
    public void status(BiometricCallback call) {
        if (!checkOrigin(call)) return;

        ResultObject result = new ResultObject();
        result.putBoolean("available", availability() == 0);
        result.putBoolean("enabled", isSaved());
        call.resolve(result);
    }

    /**
     * Validates input, prepares an encrypting cipher, and defers the actual encryption until the
     * biometric prompt succeeds.
     */
    @MethodDescriptor
    public void enroll(BiometricCallback call) {
        if (!checkOrigin(call)) return;

        if (availability() != 0) {
            call.reject("Daftarkan sidik jari yang aman pada pengaturan HP dahulu.", "NOT_AVAILABLE", null);
            return;
        }
        String identity = call.getString("identity", "").trim();
        String pin = call.getString("pin", "");
        // The identity must be 2 to 120 characters after trimming. The PIN must be 4 to 6 ASCII
        // digits, so "12345" passes while "1234567" and "12a4" are rejected.
        if (identity.length() < 2 || identity.length() > 120 || !pin.matches("[0-9]{4,6}")) {
            call.reject("Identitas/PIN login tidak valid.", "BAD_CREDENTIALS", null);
            return;
        }
        try {
            Cipher cipherInstance = Cipher.getInstance(CIPHER_NAME);
            try {
                // Mode 1 is ENCRYPT_MODE. No IV is supplied, so the cipher produces one, which
                // enrollWithCipher later saves through getIV.
                cipherInstance.init(1, secretKey());
            } catch (KeyPermanentlyInvalidatedException e) {
                deleteKeyAndData();
                cipherInstance = Cipher.getInstance(CIPHER_NAME);
                cipherInstance.init(1, secretKey());
            }
            authenticate(call, cipherInstance, "Aktifkan login sidik jari", new EnrollTask(this, identity, pin, call, 4));
        } catch (Exception e) {
            call.reject("Gagal menyiapkan kunci biometrik. Gunakan PIN biasa.", "ENROLL_ERROR", null);
        }
    }

    /**
     * Reads the stored IV and ciphertext, prepares a decrypting cipher, and hands the payload over
     * to be decrypted after the prompt.
     */
    @MethodDescriptor
    public void unlock(BiometricCallback call) {
        if (!checkOrigin(call)) return;

        if (availability() != 0) {
            call.reject("Sidik jari belum tersedia. Gunakan PIN biasa.", "NOT_AVAILABLE", null);
            return;
        }
        if (!isSaved()) {
            call.reject("Login sidik jari belum diaktifkan.", "NOT_ENROLLED", null);
            return;
        }
        try {
            // A missing field decodes from the empty default to a zero-length array. The size
            // check then rejects it.
            byte[] iv = Base64.decode(storage().getString(FIELD_IV, ""), Base64.DEFAULT);
            byte[] payload = Base64.decode(storage().getString(FIELD_PAYLOAD, ""), Base64.DEFAULT);
            // GCM here uses a 12-byte IV. A 128-bit tag makes every ciphertext at least 16 bytes,
            // so anything shorter cannot be valid.
            if (iv.length != 12 || payload.length < 16 || payload.length > 4096) {
                throw new IllegalArgumentException();
            }
            Cipher cipherInstance = Cipher.getInstance(CIPHER_NAME);
            // Mode 2 is DECRYPT_MODE, with a 128-bit tag length and the stored IV.
            cipherInstance.init(2, secretKey(), new GCMParameterSpec(128, iv));
            authenticate(call, cipherInstance, "Masuk TokoApp dengan sidik jari", new BiometricSuccessCallback(21, payload, call));
        } catch (Exception e) {
            if (e instanceof KeyPermanentlyInvalidatedException) deleteKeyAndData();
            storage().edit().clear().apply();
            call.reject("Sidik jari berubah atau kunci tidak valid. Login PIN dan aktifkan ulang.", "KEY_INVALIDATED", null);
        }
    }

    /**
     * Clears the preferences before touching the keystore. Keystore errors are swallowed, so the
     * call always resolves with enabled false.
     */
    @MethodDescriptor
    public void disable(BiometricCallback call) {
        if (!checkOrigin(call)) return;

        storage().edit().clear().apply();
        try {
            KeyStore keyStoreInstance = KeyStore.getInstance("AndroidKeyStore");
            keyStoreInstance.load(null);
            keyStoreInstance.deleteEntry(KEY_ALIAS);
            keyStoreInstance.deleteEntry(KEY_ALIAS_FACE);
        } catch (Exception ignored) {
        }
        ResultObject result = new ResultObject();
        result.putBoolean("enabled", false);
        call.resolve(result);
    }

    /**
     * Rejects the call itself, so callers only need to return when this gives false.
     */
    private boolean checkOrigin(BiometricCallback call) {
        if (isLoginOrigin()) return true;
        call.reject("Hanya tersedia pada halaman login TokoApp yang aman.", "INVALID_ORIGIN", null);
        return false;
    }

    /**
     * Any exception, including a null activity or a timeout, counts as not being on the login
     * page.
     */
    private boolean isLoginOrigin() {
        try {
            if (getBridge() == null) return false;
            WebView webView = getBridge().webView;
            if (webView == null) return false;
            String webUrl;
            // Read directly when already on the main thread. Otherwise the read is posted to the
            // UI thread and the caller waits at most 2 seconds for it.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                webUrl = webView.getUrl();
            } else {
                // WebView must be read on the UI thread
                FutureTask futureTask = new FutureTask<>(new WebViewCallable(2, webView));
                getActivity().runOnUiThread(futureTask);
                webUrl = (String) futureTask.get(2L, TimeUnit.SECONDS);
            }
            if (webUrl == null) return false;
            Uri uri = Uri.parse(webUrl);
            return "https".equalsIgnoreCase(uri.getScheme()) && "login.kasir.example".equalsIgnoreCase(uri.getHost()) && (uri.getPort() == -1 || uri.getPort() == 443);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Callers treat only a result of 0 as usable. The same authenticator value is later put into
     * the prompt.
     */
    private int availability() {
        return new BiometricChecker(new BiometricContext(getContext())).canAuthenticate(15);
    }

    private boolean isSaved() {
        // Purged first, so face-mode data is never reported as saved.
        purgeFaceMode();
        return storage().contains(FIELD_PAYLOAD) && storage().contains(FIELD_IV);
    }

    private void purgeFaceMode() {
        if (!"face".equals(storage().getString(FIELD_MODE, ""))) return;
        deleteKeyAndData();
    }

    private void deleteKeyAndData() {
        // Uses commit, which writes synchronously, unlike the apply calls elsewhere, so the
        // preferences are cleared before the keys are deleted.
        storage().edit().clear().commit();
        try {
            KeyStore keyStoreInstance = KeyStore.getInstance("AndroidKeyStore");
            keyStoreInstance.load(null);
            keyStoreInstance.deleteEntry(KEY_ALIAS);
            keyStoreInstance.deleteEntry(KEY_ALIAS_FACE);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the existing key under KEY_ALIAS, or generates a 256-bit AES-GCM key. The generated
     * key needs user authentication and is invalidated by a new biometric enrollment.
     */
    private SecretKey secretKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        KeyStore keyStoreInstance = KeyStore.getInstance("AndroidKeyStore");
        keyStoreInstance.load(null);
        KeyStore.Entry entry = keyStoreInstance.getEntry(KEY_ALIAS, null);
        if (entry instanceof KeyStore.SecretKeyEntry) {
            return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .setKeySize(256)
                .setUserAuthenticationRequired(true)
                .setInvalidatedByBiometricEnrollment(true);
        // From API 30 the authentication parameters come from KeyGenCompat. Below that, a validity
        // of -1 requires authentication for every use of the key.
        if (Build.VERSION.SDK_INT >= 30) {
            KeyGenCompat.applyAuthParameters(builder);
        } else {
            builder.setUserAuthenticationValidityDurationSeconds(-1);
        }
        keyGenerator.init(builder.build());
        return keyGenerator.generateKey();
    }

    /**
     * Needs an activity to host the prompt. The cipher, title and follow-up are handed to a
     * runnable on the UI thread.
     */
    private void authenticate(BiometricCallback call, Cipher cipher, String title, AuthOptions authOptions) {
        if (getActivity() == null) {
            call.reject("Layar biometrik belum siap.", "NO_ACTIVITY", null);
            return;
        }
        Activity activity = getActivity();
        activity.runOnUiThread(new TaskRunnable3(this, activity, call, authOptions, title, cipher, 1));
    }

    private void authenticateWithPrompt(CryptoParams fragmentActivity, BiometricCallback call, AuthOptions authOptions, String title, Cipher cipher) {
        // The origin is checked again because the page may have navigated between the bridge call
        // and this UI-thread run.
        if (!isLoginOrigin() || fragmentActivity.isFinishing() || fragmentActivity.isDestroyed()) {
            call.reject("Halaman login berubah. Ulangi dari halaman login.", "INVALID_ORIGIN", null);
            return;
        }
        try {
            // The prompt is bound to the cipher through BundleAssets. Results arrive on the main
            // executor at an AuthResultCallback that holds the call and the follow-up.
            new FieldHolder(fragmentActivity, AppCompatColorResources.getMainExecutor(fragmentActivity), new AuthResultCallback(this, call, authOptions)).authenticate(prompt(title), new BiometricPrompt.CryptoObject(cipher));
        } catch (Exception e) {
            call.reject("Sidik jari gagal dibuka. Gunakan login PIN biasa.", "BIOMETRIC_ERROR", null);
        }
    }

    private PromptSettings prompt(String title) {
        PromptBuilder promptInfoBuilder = new PromptBuilder(3);
        promptInfoBuilder.title = title;
        promptInfoBuilder.subtitle = "Konfirmasi sidik jari perangkat untuk TokoApp";
        promptInfoBuilder.allowedAuthenticators = 15;
        // The negative button offers the ordinary PIN login instead.
        promptInfoBuilder.negativeButtonText = "Gunakan PIN biasa";
        return promptInfoBuilder.build();
    }

    /**
     * Encrypts a JSON object with identity and PIN, then stores the ciphertext and IV as unwrapped
     * Base64. For example, {"identity":"kasir01","pin":"12345"} is 36 bytes and becomes 52 bytes
     * with the 16-byte tag, well inside unlock's 16 to 4096 range.
     */
    private void enrollWithCipher(String identity, String pin, BiometricCallback call, Cipher cipher) throws BadPaddingException, IllegalBlockSizeException, JSONException {
        JSONObject credentials = new JSONObject();
        credentials.put("identity", identity);
        credentials.put("pin", pin);
        byte[] encrypted = cipher.doFinal(credentials.toString().getBytes(StandardCharsets.UTF_8));
        storage().edit()
                .putString(FIELD_PAYLOAD, Base64.encodeToString(encrypted, Base64.NO_WRAP))
                .putString(FIELD_IV, Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP))
                .apply();

        ResultObject result = new ResultObject();
        result.putBoolean("enabled", true);
        call.resolve(result);
    }

    /**
     * doFinal checks the GCM tag, so altered ciphertext throws to the caller instead of producing
     * credentials. The decrypted byte array is zeroed after the call resolves.
     */
    private static void decryptPayload(byte[] payload, BiometricCallback call, Cipher cipher) throws BadPaddingException, IllegalBlockSizeException, JSONException {
        byte[] decrypted = cipher.doFinal(payload);
        JSONObject credentials = new JSONObject(new String(decrypted, StandardCharsets.UTF_8));
        ResultObject result = new ResultObject();
        result.putString("identity", credentials.getString("identity"));
        result.putString("pin", credentials.getString("pin"));
        call.resolve(result);
        Arrays.fill(decrypted, (byte) 0);
    }

    /**
     * Every call looks up the same private preferences file by name.
     */
    private SharedPreferences storage() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Static entry point that lets code outside the class run the private prompt step.
     */
    public static void invokeAuthenticate(INPOSBiometricPlugin plugin, CryptoParams fragmentActivity, BiometricCallback call, AuthOptions authOptions, String title, Cipher cipher) {
        plugin.authenticateWithPrompt(fragmentActivity, call, authOptions, title, cipher);
    }

    public static void invokeEnroll(INPOSBiometricPlugin plugin, String identity, String pin, BiometricCallback call, Cipher cipher) throws BadPaddingException, IllegalBlockSizeException, JSONException {
        plugin.enrollWithCipher(identity, pin, call, cipher);
    }

    public static boolean checkLoginOrigin(INPOSBiometricPlugin plugin) {
        return plugin.isLoginOrigin();
    }

    public static void invokeUnlock(byte[] payload, BiometricCallback call, Cipher cipher) throws BadPaddingException, IllegalBlockSizeException, JSONException {
        decryptPayload(payload, call, cipher);
    }
}
