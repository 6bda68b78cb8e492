/*
 * The INPOSHelpMediaNative listener (kind 0): the help chat asks for a photo with
 * {"id": n, "type": "gallery" | "camera"}. Only main-frame string messages with a positive id and
 * a known type are taken; the request goes to the UI thread, where NativeActionTask kind 0 checks
 * the origin, refuses a second request while one is open, and starts the picker or the camera
 * (asking for the camera permission first). Anything else is dropped without a reply.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import org.json.JSONObject;

public final class HelpMediaMessageListener implements WebMessageHandler {
    public final CameraPhotoHelper helper;
    public final int kind;

    public HelpMediaMessageListener(CameraPhotoHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void onPostMessage(WebView view, IncomingMessage message, Uri sourceOrigin, boolean isMainFrame, WebCallback replyProxy) {
        if (!isMainFrame || message == null || message.type != IncomingMessage.TYPE_STRING) return;
        String data = message.data();
        if (data == null || data.length() > 4096) return;
        try {
            JSONObject request = new JSONObject(data);
            int id = request.optInt("id", -1);
            String type = request.optString("type", "");
            if (id < 1 || !("gallery".equals(type) || "camera".equals(type))) return;
            helper.activity.runOnUiThread(new NativeActionTask(helper, sourceOrigin, isMainFrame, replyProxy, id, type));
        } catch (Exception ignored) {
        }
    }
}
