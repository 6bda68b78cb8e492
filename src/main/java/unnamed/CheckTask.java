/*
 * Kind 4: one update check on UpdateManager's executor. The manifest is fetched off the main thread;
 * the outcome is then handled on the UI thread, the way DispatchTask kind 1 does it (that merged
 * class is still outside the build): the checking mark is cleared; a failed check or an up-to-date
 * version is reported only to a user who asked; a newer version is offered when the user asked,
 * when it is mandatory, when its code differs from the last one offered, or 24 hours after the last
 * offer, and the code and time of the offer are stored first.
 * Kind 5 (on the UI thread): flag tells whether the native cashier screen shows; the bridge's
 * WebView is hidden while it is in front and shown again when it goes (MainActivity.onResume shows
 * it again in any case).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

public final class CheckTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public CheckTask(UpdateManager manager, boolean userInitiated, int kind) {
        this.kind = kind;
        this.target = manager;
        this.flag = userInitiated;
    }

    public CheckTask(boolean visible, NativeBridge bridge, int kind) {
        this.kind = kind;
        this.target = bridge;
        this.flag = visible;
    }

    @Override
    public void run() {
        if (kind == 5) {
            NativeBridge bridge = (NativeBridge) target;
            if (bridge.webView != null) bridge.webView.setVisibility(flag ? View.INVISIBLE : View.VISIBLE);
            return;
        }
        UpdateManager manager = (UpdateManager) target;
        boolean userInitiated = flag;
        UpdateInfo info = null;
        String message = null;
        try {
            info = manager.fetchManifest();
        } catch (Exception error) {
            message = error.getMessage();
            Log.w("INPOSUpdate", "check_failed=" + error.getClass().getSimpleName());
        }
        final UpdateInfo result = info;
        final String failure = message;
        manager.activity.runOnUiThread(() -> deliver(manager, result, userInitiated, failure));
    }

    static void deliver(UpdateManager manager, UpdateInfo info, boolean shown, String message) {
        manager.checking = false;
        Activity activity = manager.activity;
        if (activity.isFinishing() || activity.isDestroyed()) return;
        if (info == null) {
            if (shown) manager.showMessage("Pemeriksaan pembaruan gagal", message == null ? "Periksa koneksi internet atau update.json di server." : message);
        } else if (info.versionCode <= manager.getInstalledVersionCode()) {
            if (shown) manager.showMessage("INPOS sudah terbaru", "Versi terpasang sudah versi terbaru.");
        } else {
            long promptedCode = activity.getPreferences(Context.MODE_PRIVATE).getLong("update_prompt_code", 0);
            long promptedAt = activity.getPreferences(Context.MODE_PRIVATE).getLong("update_prompt_at", 0);
            if (shown || info.mandatory || promptedCode != info.versionCode
                    || System.currentTimeMillis() - promptedAt >= 24L * 60L * 60L * 1000L) {
                activity.getPreferences(Context.MODE_PRIVATE).edit()
                        .putLong("update_prompt_code", info.versionCode)
                        .putLong("update_prompt_at", System.currentTimeMillis())
                        .apply();
                manager.showUpdateDialog(info);
            }
        }
    }
}
