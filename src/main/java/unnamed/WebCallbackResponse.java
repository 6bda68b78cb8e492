/*
 * Answers the help chat's photo request on the main thread: {"id", "ok": true, "data"} with the
 * JPEG, or {"id", "ok": false, "canceled", "error"}. The answer goes out only when the request
 * had a callback and the page is still on the origin the request came from.
 */
package unnamed;

import org.json.JSONObject;

public final class WebCallbackResponse implements Runnable {
    public final CameraPhotoHelper helper;
    public final WebCallback callback;
    public final int requestCode;
    public final String tag;
    public final String error;
    public final boolean canceled;
    public final JSONObject result;

    public WebCallbackResponse(CameraPhotoHelper helper, WebCallback callback, int requestCode, String tag,
            String error, boolean canceled, JSONObject result) {
        this.helper = helper;
        this.callback = callback;
        this.requestCode = requestCode;
        this.tag = tag;
        this.error = error;
        this.canceled = canceled;
        this.result = result;
    }

    @Override
    public void run() {
        if (callback == null || requestCode < 1 || tag == null || tag.isEmpty()) return;
        if (!tag.equals(helper.getTrustedOrigin()) || helper.activity.isFinishing() || helper.activity.isDestroyed()) return;
        try {
            JSONObject reply = new JSONObject();
            reply.put("id", requestCode);
            boolean ok = error == null && !canceled;
            reply.put("ok", ok);
            if (ok) {
                reply.put("data", result == null ? new JSONObject() : result);
            } else {
                reply.put("canceled", canceled);
                reply.put("error", error == null ? "Foto dibatalkan." : error);
            }
            callback.send(reply.toString());
        } catch (Exception ignored) {
        }
    }
}
