/*
 * Opens a share chooser for the INPOSShareNative bridge on the main thread and answers the page.
 * Kind 1 shares text (args.text, at most 30,000 characters; args.title as subject). Kind 2 shares
 * a PNG written to the share cache: the content URI goes in as the stream and as clip data with
 * a read grant, on the inner intent and on the chooser, with an optional subject and text.
 * The reply is {"opened": true} once the chooser has started.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import org.json.JSONObject;

public final class UriShareRunnable implements Runnable {
    public final ShareWebBridge bridge;
    public final Uri uri;
    public final JSONObject args;
    public final WebCallback callback;
    public final int requestId;
    public final int kind;

    public UriShareRunnable(ShareWebBridge bridge, Uri uri, JSONObject args, WebCallback callback, int requestId, int kind) {
        this.bridge = bridge;
        this.uri = uri;
        this.args = args == null ? new JSONObject() : args;
        this.callback = callback;
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (bridge.activity.isFinishing() || bridge.activity.isDestroyed()) return;
        try {
            if (kind == 1) {
                String text = args.optString("text", "");
                if (text.length() > 30000) {
                    bridge.reject(callback, requestId, "Teks berbagi terlalu panjang.");
                    return;
                }
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, text);
                String title = args.optString("title", "Bagikan INPOS");
                if (!title.isEmpty()) share.putExtra(Intent.EXTRA_SUBJECT, title);
                bridge.activity.startActivity(Intent.createChooser(share, "Bagikan INPOS"));
            } else {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/png");
                share.putExtra(Intent.EXTRA_STREAM, uri);
                String title = args.optString("title", "Bagikan struk INPOS");
                if (!title.isEmpty()) share.putExtra(Intent.EXTRA_SUBJECT, title);
                String text = args.optString("text", "").replaceAll("[\\p{Cntrl}&&[^\\n]]", "").trim();
                if (text.length() > 2000) text = text.substring(0, 2000);
                if (!text.isEmpty()) share.putExtra(Intent.EXTRA_TEXT, text);
                ClipData clip = ClipData.newRawUri("Struk INPOS", uri);
                share.setClipData(clip);
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intent chooser = Intent.createChooser(share, "Bagikan struk PNG");
                chooser.setClipData(clip);
                chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                bridge.activity.startActivity(chooser);
            }
            bridge.resolve(callback, requestId, new JSONObject().put("opened", true));
        } catch (Exception error) {
            Log.w("INPOSShareWebBridge", "share_failed=" + error.getClass().getSimpleName());
            bridge.reject(callback, requestId, kind == 1 ? "Gagal membuka berbagi teks." : "Gagal membuka berbagi gambar.");
        }
    }
}
