/*
 * One answer of the login server: the HTTP status, the JSON body (null when the body is empty or
 * not a JSON object) and the Set-Cookie values it sent.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public final class ApiResponse {
    public final int code;
    public final JSONObject body;
    public final List<String> cookies;

    public ApiResponse(int code, JSONObject body, List<String> cookies) {
        this.code = code;
        this.body = body;
        this.cookies = cookies == null ? Collections.<String>emptyList() : cookies;
    }
}
