/*
 * Delivers one printer result to the page on the main thread: {"id", "ok": true, "data"} when
 * there is no error message, otherwise {"id", "ok": false, "error"}. Nothing is sent unless the
 * WebView still shows the trusted app page.
 */
package unnamed;

import org.json.JSONObject;

public final class CallbackRunnable implements Runnable {
    public final BluetoothPrinterManager manager;
    public final int id;
    public final String message;
    public final JSONObject data;
    public final WebCallback callback;

    public CallbackRunnable(BluetoothPrinterManager manager, int id, String message, JSONObject data, WebCallback callback) {
        this.manager = manager;
        this.id = id;
        this.message = message;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback == null || !manager.isTrustedPage()) return;
        try {
            JSONObject reply = new JSONObject();
            reply.put("id", id);
            reply.put("ok", message == null);
            if (message == null) {
                reply.put("data", data == null ? new JSONObject() : data);
            } else {
                reply.put("error", message);
            }
            callback.send(reply.toString());
        } catch (Exception ignored) {
        }
    }
}
