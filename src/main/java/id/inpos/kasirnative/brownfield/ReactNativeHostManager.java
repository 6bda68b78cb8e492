/*
 * Owns the one React host of the native cashier screen. initialize builds it for the application:
 * the JS bundle it boots is the downloaded one InposOta.bundlePath chooses (the staged or active
 * OTA bundle under files/kasir-ota), or the bundle asset inside the APK when that gives none.
 * Callers reach the instance through Companion.getShared(), the form a Kotlin companion takes.
 */
package id.inpos.kasirnative.brownfield;

import android.content.Context;
import android.util.Log;

import com.facebook.react.ReactHost;
import com.facebook.react.runtime.ReactHostImpl;

public final class ReactNativeHostManager {
    public static final Companion Companion = new Companion();
    private static final ReactNativeHostManager shared = new ReactNativeHostManager();
    static final String BUNDLE_ASSET = "index.android.bundle";

    private volatile ReactHost reactHost;
    private Context hostContext;

    public static final class Companion {
        private Companion() {
        }

        public ReactNativeHostManager getShared() {
            return shared;
        }
    }

    /**
     * Builds the React host once per application; the bundle is chosen here, so a bundle staged
     * later boots at the next start of the app.
     */
    public synchronized void initialize(Context context) {
        Context app = context.getApplicationContext();
        if (reactHost != null && hostContext == app) return;
        String bundleFile = InposOta.bundlePath(app);
        Log.i("INPOSKasirNative", "bundle " + (bundleFile == null ? "asset" : bundleFile));
        hostContext = app;
        reactHost = new ReactHostImpl(app, BUNDLE_ASSET, bundleFile);
    }

    /** The host built by initialize, or null before. */
    public ReactHost getReactHost() {
        return reactHost;
    }
}
