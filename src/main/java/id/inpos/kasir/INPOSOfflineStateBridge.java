/*
 * Keeps the web page's offline state on the device, exposed to the page as INPOSOfflineState. The
 * page's script (inpos-offline-state-bridge.js) saves its state as JSON text and reads it back after
 * a reload or an offline start. Only a page whose top URL is https on the app host gets an answer;
 * MainActivity and its page listener keep that URL current.
 */
package id.inpos.kasir;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.webkit.JavascriptInterface;

public final class INPOSOfflineStateBridge {
    private static final String PREFS = "inpos_offline_state";
    private static final String KEY = "state";
    /** Longest state text that is kept. */
    private static final int MAX_STATE_CHARS = 262144;
    private final SharedPreferences prefs;
    private volatile String trustedTopUrl;

    public INPOSOfflineStateBridge(MainActivity activity) {
        this.prefs = activity.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void setTrustedTopUrl(String url) {
        trustedTopUrl = url;
    }

    private boolean trusted() {
        try {
            Uri uri = Uri.parse(trustedTopUrl);
            return "https".equals(uri.getScheme()) && "app.kasir.example".equals(uri.getHost());
        } catch (Exception error) {
            return false;
        }
    }

    /** The saved state, "" when none is saved, or null for an untrusted page. */
    @JavascriptInterface
    public String getState() {
        if (!trusted()) return null;
        return prefs.getString(KEY, "");
    }

    /** Saves the state text; false for an untrusted page or a text over the limit. */
    @JavascriptInterface
    public boolean setState(String state) {
        if (!trusted() || state == null || state.length() > MAX_STATE_CHARS) return false;
        return prefs.edit().putString(KEY, state).commit();
    }
}
