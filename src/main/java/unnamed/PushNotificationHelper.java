/*
 * Sets up push notifications for the main activity, but only when the WebView shows an https page
 * from the expected host. The notification permission is requested at most once, and setup stops
 * when no Firebase app is registered. The voice consent dialog appears once per helper and only
 * while no choice is saved. Finally the push token is requested, and its callback receives the
 * WebView.
 */
package unnamed;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import com.google.firebase.messaging.FirebaseMessaging;

import id.inpos.kasir.MainActivity;

import java.util.ArrayList;

public final class PushNotificationHelper {
    /**
     * Stops the consent dialog from opening twice in the same helper before a choice has been
     * saved.
     */
    public boolean voicePromptShown = false;
    public final MainActivity activity;

    public PushNotificationHelper(MainActivity activity) {
        this.activity = activity;
    }

    public final boolean isTrustedWebView(WebView webView) {
        // A finishing or destroyed activity also counts as untrusted, so no dialogs or permission
        // requests are shown on a dying activity.
        if (webView == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        try {
            Uri uri = Uri.parse(webView.getUrl());
            return "https".equals(uri.getScheme()) && "app.kasir.example".equals(uri.getHost());
        } catch (Exception ignored) {
            return false;
        }
    }

    public final void setupPushNotifications(WebView webView) {
        if (!isTrustedWebView(webView)) return;
        if (Build.VERSION.SDK_INT >= 33) {
            // On API 33 and above, the request is made only if the permission is still missing and
            // the preference flag is unset; the flag is written before asking, so a denial is
            // never asked about again.
            if (activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED && !activity.getPreferences(Context.MODE_PRIVATE).getBoolean("push_permission_requested", false)) {
                activity.getPreferences(Context.MODE_PRIVATE).edit().putBoolean("push_permission_requested", true).apply();
                activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 2205);
            }
        }
        ArrayList firebaseApps;
        // The registry is copied while holding its lock, so the emptiness check below works on a
        // stable snapshot.
        synchronized (FirebaseAppRegistry.lock) {
            firebaseApps = new ArrayList<>(FirebaseAppRegistry.instances.values());
        }
        if (firebaseApps.isEmpty()) {
            Log.i("NUSAKASPush", "firebase_not_configured");
            return;
        }
        // The preference is checked with contains and not read as a value, so a saved "no" also
        // stops the dialog.
        if (!voicePromptShown && !activity.getPreferences(Context.MODE_PRIVATE).contains("push_voice_consent")) {
            voicePromptShown = true;
            new AlertDialog.Builder(activity)
                    .setTitle("Bacakan judul pengumuman?")
                    .setMessage("NUSAKAS dapat membacakan judul Broadcast dengan suara Bahasa Indonesia saat aplikasi aktif. Suara perempuan digunakan jika tersedia di HP. Dapat diubah melalui pengaturan aplikasi.")
                    .setPositiveButton("Aktifkan", new VoiceConsentClickListener(this, 0))
                    .setNegativeButton("Tidak", new VoiceConsentClickListener(this, 1))
                    .show();
        }
        MessagingDependency dependency = FirebaseMessaging.k;
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(FirebaseAppRegistry.defaultApp());
        }
        // Request the push token; the callback receives the WebView.
        TaskSource tokenSource = new TaskSource();
        // The token is fetched on the messaging executor and completes tokenSource.task, which
        // gets a success listener and a failure listener on the default executor.
        messaging.f.execute(new DispatchRunnable(23, messaging, tokenSource));
        PendingTask tokenTask = tokenSource.task;
        TokenCallback callback = new TokenCallback(23, this, webView);
        tokenTask.addListener(ListenerExecutors.defaultExecutor, callback);
        tokenTask.addFailureListener(new TokenFailureListener(0));
    }
}
