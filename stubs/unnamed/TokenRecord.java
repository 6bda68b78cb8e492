// Stand-in for Firebase Cloud Messaging (Store.Token, renamed): only the members the fragments call.
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRecord {
    public String token;

    /** The stored form of a token: JSON with the token, the app version and the time; null when it can't be built. */
    public static String encode(long timestamp, String token, String appVersion) {
        try {
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("appVersion", appVersion);
            json.put("timestamp", timestamp);
            return json.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
