/*
 * The enroll follow-up of the INPOSBiometricNative bridge: once the fingerprint prompt has
 * authenticated the cipher, the identity and PIN are encrypted as {"identity", "pin"} and stored
 * with the cipher's IV (Base64, no wrap) in the bridge's preferences; the page then gets enabled
 * true. A failure stores nothing and answers with an error.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;

import org.json.JSONObject;

public final class EnrollPinVerifier implements PromiseHandle {
    public final BiometricLoginBridge bridge;
    public final String identity;
    public final String pin;
    public final WebCallback callback;
    public final int requestId;

    public EnrollPinVerifier(BiometricLoginBridge bridge, String identity, String pin, WebCallback callback, int requestId) {
        this.bridge = bridge;
        this.identity = identity;
        this.pin = pin;
        this.callback = callback;
        this.requestId = requestId;
    }

    public void verifyPin(Cipher cipher) {
        try {
            JSONObject credentials = new JSONObject().put("identity", identity).put("pin", pin);
            byte[] encrypted = cipher.doFinal(credentials.toString().getBytes(StandardCharsets.UTF_8));
            bridge.getPrefs().edit()
                    .putString("payload", Base64.encodeToString(encrypted, Base64.NO_WRAP))
                    .putString("iv", Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP))
                    .apply();
            bridge.respond(callback, requestId, true, new JSONObject().put("enabled", true), null);
        } catch (Exception error) {
            bridge.respond(callback, requestId, false, null, "Login sidik jari gagal disimpan. Gunakan PIN biasa.");
        }
    }
}
