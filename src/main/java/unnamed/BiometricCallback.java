package unnamed;

import androidx.biometric.BiometricPrompt;

import javax.crypto.Cipher;

import org.json.JSONObject;

/**
 * One call from the page to a plugin method: the options the page passed and the way back. The
 * first resolve or reject answers the page through the bridge; later ones are ignored.
 * Under the same name, the INPOSBiometricNative bridge's prompt callback (RunnableTask kind 0
 * builds it with the bridge, the follow-up, the reply and the request id): a success hands the
 * authenticated cipher to the follow-up; an error or a cancel answers the page with an error and
 * keeps nothing unlocked; a finger not recognised leaves the prompt open for another try.
 */
public class BiometricCallback extends BiometricPrompt.AuthenticationCallback {
    public final String callbackId;
    public final String pluginId;
    public final String methodName;
    public final JSONObject data;
    private final WebBundleDelegate bridge;
    /** Set once the call is answered: true after resolve, false after reject. */
    public Boolean succeeded;
    /** What the page got: the resolved data, or an object with message and code. */
    public JSONObject answer;

    /** The prompt-callback role's values (null in the plugin-call role). */
    public BiometricLoginBridge loginBridge;
    public PromiseHandle verifier;
    public WebCallback reply;
    public int requestId;

    public BiometricCallback(BiometricLoginBridge loginBridge, PromiseHandle verifier, WebCallback reply, int requestId) {
        this.loginBridge = loginBridge;
        this.verifier = verifier;
        this.reply = reply;
        this.requestId = requestId;
        this.bridge = null;
        this.callbackId = null;
        this.pluginId = null;
        this.methodName = null;
        this.data = new JSONObject();
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        loginBridge.busy = false;
        BiometricPrompt.CryptoObject crypto = result.getCryptoObject();
        Cipher cipher = crypto == null ? null : crypto.getCipher();
        if (cipher == null) {
            loginBridge.respond(reply, requestId, false, null, "Kunci biometrik tidak tersedia. Gunakan PIN biasa.");
            return;
        }
        try {
            verifier.verifyPin(cipher);
        } catch (Exception error) {
            loginBridge.respond(reply, requestId, false, null, "Data sidik jari tidak dapat dibuka. Gunakan PIN biasa.");
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        loginBridge.busy = false;
        boolean canceled = errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON
                || errorCode == BiometricPrompt.ERROR_USER_CANCELED
                || errorCode == BiometricPrompt.ERROR_CANCELED;
        loginBridge.respond(reply, requestId, false, null, canceled ? "Verifikasi sidik jari dibatalkan." : String.valueOf(errString));
    }

    public BiometricCallback(WebBundleDelegate bridge, String callbackId, String pluginId, String methodName, JSONObject data) {
        this.bridge = bridge;
        this.callbackId = callbackId;
        this.pluginId = pluginId;
        this.methodName = methodName;
        this.data = data == null ? new JSONObject() : data;
    }

    public String getString(String name, String defaultValue) {
        Object value = data.opt(name);
        return value instanceof String ? (String) value : defaultValue;
    }

    public Boolean getBoolean(String name, Boolean defaultValue) {
        Object value = data.opt(name);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public void resolve(JSONObject result) {
        answer(true, result == null ? new JSONObject() : result);
    }

    public void reject(String message, String code, Exception error) {
        ResultObject result = new ResultObject().put("message", message);
        if (code != null) result.put("code", code);
        answer(false, result);
    }

    private synchronized void answer(boolean success, JSONObject result) {
        if (succeeded != null) return;
        succeeded = success;
        answer = result;
        if (bridge != null) bridge.sendResponse(this);
    }

    // For DispatchRunnable3 (case 0): a call that stays open for more answers after the method returns.
    public boolean keepAlive;
}
