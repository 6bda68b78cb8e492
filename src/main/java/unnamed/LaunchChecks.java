/*
 * Checks made at launch. The page needs a recent system WebView: when the installed WebView's major
 * version is below MIN_WEBVIEW_MAJOR, a dialog says so and offers its store page. An unknown
 * provider (none reported) is only logged.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebView;

/**
 * Reads the current WebView provider, takes the leading number of its version name through
 * majorVersion, and shows the update dialog only when that number is too low and the activity is
 * still alive.
 */
public final class LaunchChecks {
    public static final int MIN_WEBVIEW_MAJOR = 90;

    private LaunchChecks() {
    }

    public static void run(Activity activity) {
        PackageInfo provider;
        try {
            // A thrown RuntimeException and a null result both lead to the unknown-provider log
            // below.
            provider = WebView.getCurrentWebViewPackage();
        } catch (RuntimeException error) {
            provider = null;
        }
        if (provider == null || provider.versionName == null) {
            Log.w("INPOSWebView", "webview_provider_unknown");
            return;
        }
        int major = majorVersion(provider.versionName);
        Log.i("INPOSWebView", "webview_provider " + provider.packageName + " " + provider.versionName);
        // For example, "89.0.4389.105" gives 89, which is below 90, so the dialog shows; a
        // finishing or destroyed activity gets none.
        if (major >= MIN_WEBVIEW_MAJOR || activity.isFinishing() || activity.isDestroyed()) return;
        // provider is assigned in both try and catch, so it is not effectively final and the
        // lambda cannot capture it; this local copy can be captured.
        String packageName = provider.packageName;
        new AlertDialog.Builder(activity)
                .setTitle("Perbarui Android System WebView")
                .setMessage("INPOS memerlukan Android System WebView versi " + MIN_WEBVIEW_MAJOR
                        + " atau lebih baru. Versi terpasang: " + provider.versionName + ".")
                .setPositiveButton("Perbarui", (dialog, which) -> {
                    try {
                        // Without an app for market: links, the ActivityNotFoundException thrown
                        // here is swallowed.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    } catch (RuntimeException ignored) {
                    }
                })
                .setNegativeButton("Tutup", null)
                .show();
    }

    /** "120.0.6099.230" gives 120; text without a leading number gives 0. */
    public static int majorVersion(String versionName) {
        // end counts the leading digits; "abc" leaves it at 0.
        int end = 0;
        while (end < versionName.length() && Character.isDigit(versionName.charAt(end))) end++;
        if (end == 0) return 0;
        // A run of digits too long for an int, such as eleven nines, makes parseInt throw, which
        // gives 0.
        try {
            return Integer.parseInt(versionName.substring(0, end));
        } catch (NumberFormatException error) {
            return 0;
        }
    }
}
