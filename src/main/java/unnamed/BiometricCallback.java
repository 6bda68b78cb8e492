package unnamed;

import org.json.JSONObject;

/**
 * One call from the page to a plugin method: the options the page passed and the way back. The
 * first resolve or reject answers the page through the bridge; later ones are ignored.
 */
public class BiometricCallback {
    public final String callbackId;
    public final String pluginId;
    public final String methodName;
    public final JSONObject data;
    private final WebBundleDelegate bridge;
    /** Set once the call is answered: true after resolve, false after reject. */
    public Boolean succeeded;
    /** What the page got: the resolved data, or an object with message and code. */
    public JSONObject answer;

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

    // Added for DispatchRunnable3 (issue 3, case 0): a call that stays open for more answers after the method returns.
    public boolean keepAlive;
}
