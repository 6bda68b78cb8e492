/*
 * The INPOSShareNative bridge (DispatchAdapter kind 11): the page saves files in base64 chunks,
 * shares receipt PNGs and text, and prints the page. File work runs on the single executor
 * (ShareFileTask); choosers and printing run on the main thread through handler. Replies have the
 * form {"id", "ok", "data"} or {"id", "ok": false, "error"} and go out on the main thread, only
 * while the page is on the allowed origin and the activity is alive.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import id.inpos.kasir.MainActivity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class ShareWebBridge {
    /** The only origin the listener accepts; a message must also come from the page's current origin. */
    public static final Set<String> ALLOWED_ORIGINS = Collections.singleton("https://app.kasir.example");
    /** The eight bytes every PNG file starts with. */
    public static final byte[] PNG_SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};

    public final MainActivity activity;
    public final WebView webView;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Set once the INPOSShareNative listener is added for this bridge. */
    public boolean installed;
    /** Requests whose reply is queued but not yet sent. */
    private final Set<Integer> requests = Collections.synchronizedSet(new HashSet<>());
    /** The origin last read from the WebView on the main thread, for calls from the executor. */
    private volatile String lastOrigin = "";

    public ShareWebBridge(MainActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public Set<Integer> getRequests() {
        return requests;
    }

    /**
     * The page's origin when it is https on the app host with the default port, otherwise "".
     * The WebView is read only on the main thread; other threads get the last value read there.
     */
    public String currentOrigin() {
        if (Looper.myLooper() != Looper.getMainLooper()) return lastOrigin;
        String origin = "";
        try {
            Uri uri = Uri.parse(webView.getUrl());
            if ("https".equalsIgnoreCase(uri.getScheme()) && "app.kasir.example".equalsIgnoreCase(uri.getHost())
                    && (uri.getPort() == -1 || uri.getPort() == 443)) {
                origin = "https://app.kasir.example";
            }
        } catch (Exception ignored) {
        }
        lastOrigin = origin;
        return origin;
    }

    /** sharePng writes the PNG on the executor and opens the chooser; shareText opens it at once. */
    public void share(WebCallback callback, int id, JSONObject args, boolean png) {
        if (png) {
            executor.execute(new ShareFileTask(this, args, callback, id, 2));
        } else {
            handler.post(new UriShareRunnable(this, null, args, callback, id, 1));
        }
    }

    public void resolve(WebCallback callback, int id, JSONObject data) {
        send(callback, id, true, data, null);
    }

    public void reject(WebCallback callback, int id, String error) {
        send(callback, id, false, null, error);
    }

    private void send(WebCallback callback, int id, boolean ok, JSONObject data, String error) {
        requests.add(id);
        handler.post(() -> {
            requests.remove(id);
            if (currentOrigin().isEmpty() || activity.isFinishing() || activity.isDestroyed()) return;
            try {
                JSONObject reply = new JSONObject();
                reply.put("id", id);
                reply.put("ok", ok);
                if (ok) {
                    reply.put("data", data == null ? new JSONObject() : data);
                } else {
                    reply.put("error", error == null ? "Berbagi gagal." : error);
                }
                callback.send(reply.toString());
            } catch (Exception ignored) {
            }
        });
    }
}
