/*
 * Checks a fixed HTTPS manifest for a newer build of the running app, downloads the APK it names,
 * verifies it, and hands it to Android's package installer. checkForUpdates queues a CheckTask,
 * and startDownload queues a DispatchRunnable3 (case 6) on one single-thread executor, so the two kinds of work
 * run one at a time in the order submitted. fetchManifest turns the JSON into an UpdateInfo.
 * downloadApk writes a partial file and checks its size, SHA-256, package name, versionCode and
 * signer certificates (through verifyApk) before renaming it. requestInstall and launchInstaller
 * then open the installer for apkFile. The checking/downloading flags, cancelled, apkFile and
 * pendingUpdate are shared between the UI calls and those tasks.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import id.inpos.kasir.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

// Verifies the fixed HTTPS origin and the downloaded APK before Android's
// normal install prompt.
public final class UpdateManager {
    private static final String TAG = "INPOSUpdate";
    private static final String MANIFEST_URL = "https://updates.example/update.json";
    private static final String REQUIRED_HOST = "updates.example";
    private static final String APK_PREFIX = "/download/", APK_SUFFIX = ".apk";
    private static final String PROVIDER_SUFFIX = ".inpos.fileprovider";
    private static final int CONNECT_TIMEOUT_MS = 12_000, READ_TIMEOUT_MS = 25_000;
    /**
     * 200 * 1024 * 1024 = 209,715,200 bytes. This caps the manifest's size field, a declared
     * Content-Length and the bytes actually streamed.
     */
    private static final int MAX_APK_BYTES = 200 * 1024 * 1024;
    /**
     * 32 * 1024 = 32,768 bytes. fetchManifest fails once the manifest body would grow past this.
     */
    private static final int MAX_MANIFEST_BYTES = 32 * 1024;

    /**
     * With a single worker thread, a queued check and a queued download never run at the same
     * time.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final MainActivity activity;
    /**
     * downloadApk reads this before writing each chunk, and startDownload resets it. It is atomic
     * because it is written on the UI side and read on the executor thread.
     */
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    /**
     * updateDialog holds whichever was created last: the update offer or the install-permission
     * prompt. showUpdateDialog checks both fields so it does not stack a second dialog.
     */
    public AlertDialog updateDialog, progressDialog;
    /**
     * Set only by showUpdateDialog, and only for mandatory updates. isUpdateRequired reads it.
     */
    public UpdateInfo pendingUpdate;
    /**
     * requestInstall and launchInstaller do nothing unless this points to an existing regular
     * file.
     */
    public File apkFile;
    public boolean installStarted = false;
    /**
     * While checking or downloading is true, checkForUpdates refuses to queue another check. While
     * downloading is true, startDownload returns immediately.
     */
    public boolean downloading = false, checking = false, installPending = false;
    /**
     * Set from elapsedRealtime when a check is queued, so it is unaffected by wall-clock changes.
     */
    public long lastCheckMillis = 0;
    /** Read by MainActivity.onResume: periodic checks are on, and the resumed offer is not held back. */
    public boolean autoCheckEnabled = true, promptSuppressed = false;

    public UpdateManager(MainActivity activity) { this.activity = activity; }

    // ---- Validated HTTPS client ----
    public static URL validateUrl(String value, boolean apk) throws MalformedURLException {
        URL url = new URL(value);
        String host = url.getHost();
        if (!"https".equalsIgnoreCase(url.getProtocol())
            || (!REQUIRED_HOST.equalsIgnoreCase(host) && !("www." + REQUIRED_HOST).equalsIgnoreCase(host))
            || url.getPort() != -1 && url.getPort() != 443
            || url.getUserInfo() != null || url.getRef() != null) {
            throw new SecurityException("Alamat update harus HTTPS pada updates.example");
        }
        String path = url.getPath();
        if (apk && (!path.startsWith(APK_PREFIX) || !path.toLowerCase(Locale.ROOT).endsWith(APK_SUFFIX))) {
            throw new SecurityException("Lokasi APK tidak diizinkan");
        }
        if (!apk && !"/update.json".equals(path)) {
            throw new SecurityException("Lokasi manifest tidak sesuai");
        }
        return url;
    }

    /**
     * Follows redirects by hand so that each Location is checked again by validateUrl. It makes at
     * most three requests: redirects from the first two are followed, and a redirect on the third
     * throws. The returned connection already has status 200, and the caller must disconnect it.
     */
    public static HttpURLConnection openConnection(String value, boolean apk)
        throws Exception {
        URL url = validateUrl(value, apk);
        for (int redirect = 0; redirect < 3; redirect++) {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Automatic redirect following is turned off, because it would reach a new host or
            // path without that check.
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
            connection.setReadTimeout(READ_TIMEOUT_MS);
            connection.setRequestProperty("Cache-Control", "no-cache");
            connection.setRequestProperty("Accept", apk ? "application/vnd.android.package-archive,application/octet-stream" : "application/json");
            // This call sends the request and waits for the status line, within the connect and
            // read timeouts.
            int status = connection.getResponseCode();
            if (status == 301 || status == 302 || status == 307 || status == 308) {
                String location = connection.getHeaderField("Location");
                connection.disconnect();
                if (location == null) throw new SecurityException("Redirect tidak memiliki lokasi");
                // Location is resolved against the current URL, so a relative value such as
                // /update.json keeps the validated host.
                url = validateUrl(new URL(url, location).toString(), apk);
                continue;
            }
            // Any other status fails, including 303 and other 3xx codes.
            if (status != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                throw new Exception("Server update HTTP " + status);
            }
            return connection;
        }
        throw new SecurityException("Terlalu banyak pengalihan server update");
    }

    // ---- Dialogs and user interaction ----
    public final void showMessage(String title, String message) {
        Activity activity = this.activity;
        // Skips the dialog when the activity's window is going away, since a dialog cannot be
        // attached to it.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
        }
    }

    public final void checkForUpdates(boolean userInitiated) {
        Activity activity = this.activity;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // The userInitiated flag only decides whether toasts appear. A busy automatic check
            // returns silently.
            if (!checking && !downloading) {
                if (userInitiated) {
                    Toast.makeText(activity, "Memeriksa pembaruan INPOS\u2026", Toast.LENGTH_SHORT).show();
                }
                // Both values are set before the task is queued, so a second call in the same UI
                // pass already sees checking as true.
                checking = true;
                lastCheckMillis = SystemClock.elapsedRealtime();
                executor.execute(new CheckTask(this, userInitiated, 4));
                return;
            }
            if (userInitiated) {
                Toast.makeText(activity, "Pemeriksaan / unduhan masih berjalan", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void startDownload(UpdateInfo update) {
        // Returns early so that a second call cannot start another download while one is in
        // progress.
        if (downloading) {
            return;
        }
        downloading = true;
        // Clears any earlier cancel, so a previous Batal does not abort this download.
        cancelled.set(false);
        Activity activity = this.activity;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 20 dp is converted to pixels. For example, at density 2.0 the padding is 40 px.
        int padding = Math.round(activity.getResources().getDisplayMetrics().density * 20.0F);
        layout.setPadding(padding, padding, padding, padding);
        TextView status = new TextView(activity);
        status.setText("Menghubungkan ke server INPOS\u2026");
        ProgressBar bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        // The bar starts indeterminate. Max 100 lets it show a percentage once progress arrives.
        bar.setIndeterminate(true);
        bar.setMax(100);
        layout.addView(status, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("Mengunduh INPOS v" + update.versionName)
            .setView(layout).setCancelable(false);
        // Only optional updates get a Batal button. Together with setCancelable(false), a
        // mandatory download cannot be dismissed.
        if (!update.mandatory) {
            builder.setNegativeButton("Batal", new UpdateDialogListener(this, 1));
        }
        progressDialog = builder.create();
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        executor.execute(new DispatchRunnable3(this, update, bar, status, 6));
    }

    public final int dp(int value) {
        // Rounds to the nearest pixel. For example, dp(22) at density 2.75 gives 60.5, which
        // rounds to 61.
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }

    public final void launchInstaller() {
        MainActivity activity = this.activity;
        File apkFile = this.apkFile;
        if (apkFile != null && apkFile.isFile()) {
            try {
                // The authority is the package name plus .inpos.fileprovider. The provider must
                // expose the cache file under that authority, or this call throws.
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + PROVIDER_SUFFIX, this.apkFile);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
                // The read grant and the ClipData let the installer read the content URI without
                // storage permission.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setClipData(ClipData.newUri(activity.getContentResolver(), "INPOS update", uri));
                installPending = false;
                activity.startActivity(intent);
            } catch (Exception exception) {
                Log.e(TAG, "installer_failed=".concat(exception.getClass().getSimpleName()));
                showMessage("Instalasi belum dapat dibuka",
                    "Android gagal membuka installer APK. ".concat(exception.getClass().getSimpleName()));
            }
        }
    }

    public final void showUpdateDialog(UpdateInfo update) {
        Activity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Records the mandatory update before the early returns below, so isUpdateRequired sees it
        // even when no new dialog is shown.
        if (update.mandatory) {
            pendingUpdate = update;
        }
        // If an offer or a progress dialog is already showing, or a download is running, no second
        // offer appears.
        Dialog shownDialog = updateDialog;
        if (shownDialog != null && shownDialog.isShowing()) {
            return;
        }
        Dialog downloadDialog = progressDialog;
        if (downloadDialog != null && downloadDialog.isShowing()) {
            return;
        }
        if (downloading) {
            return;
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(dp(22), dp(8), dp(22), dp(5));
        TextView title = new TextView(activity);
        title.setText("Versi v" + update.versionName + " tersedia");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0F);
        title.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        layout.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView notesView = new TextView(activity);
        String notes = update.notes;
        // Runs of whitespace, including newlines, become single spaces, so the length checks below
        // count visible characters.
        String summary = notes == null ? "" : notes.replaceAll("\\s+", " ").trim();
        // Shorten long notes to the first sentence or to a word boundary.
        if (summary.isEmpty()) {
            summary = "Perbaikan dan peningkatan INPOS.";
        } else if (summary.length() > 105) {
            // Only the first period is considered. A cut there needs the period at index 30 to
            // 105.
            int period = summary.indexOf('.');
            if (period >= 30 && period <= 105) {
                summary = summary.substring(0, period + 1);
            } else {
                // Otherwise the text is cut at the last space at or before index 102, if that
                // space is at index 45 or later. If not, it is cut hard at 102. For example, a
                // 200-character note whose first period is at index 10 and whose last space before
                // 102 is at index 98 keeps 98 characters plus an ellipsis.
                int space = summary.lastIndexOf(' ', 102);
                summary = summary.substring(0, space >= 45 ? space : 102).trim() + "\u2026";
            }
        }
        notesView.setText(summary);
        notesView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
        notesView.setMaxLines(3);
        notesView.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams notesParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        notesParams.topMargin = dp(8);
        layout.addView(notesView, notesParams);
        TextView hint = new TextView(activity);
        hint.setText((update.mandatory ? "Pembaruan ini wajib dipasang untuk melanjutkan.\n" : "")
            .concat("Data aplikasi tetap tersimpan.\nInstalasi memerlukan persetujuan Android."));
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
        hint.setAlpha(0.8F);
        LinearLayout.LayoutParams hintParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        hintParams.topMargin = dp(12);
        layout.addView(hint, hintParams);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("Pembaruan INPOS").setView(layout)
            .setPositiveButton("Perbarui", new UpdateActionListener(this, update, 1)).setCancelable(!update.mandatory);
        if (!update.mandatory) {
            builder.setNegativeButton("Nanti", new DismissListener(0));
        }
        updateDialog = builder.create();
        if (update.mandatory) {
            updateDialog.setCanceledOnTouchOutside(false);
        }
        updateDialog.show();
    }

    public final void requestInstall() {
        File apkFile = this.apkFile;
        if (apkFile != null && apkFile.isFile()) {
            // Without the install-unknown-apps permission, this shows a prompt whose button goes
            // to UpdateDialogListener with code 0, instead of opening the installer.
            if (!activity.getPackageManager().canRequestPackageInstalls()) {
                boolean required = isUpdateRequired();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle("Izin memasang pembaruan")
                    .setMessage("Agar INPOS dapat memperbarui dirinya, Android perlu mengizinkan pemasangan aplikasi dari INPOS. Aktifkan izin ini satu kali, lalu kembali ke INPOS.")
                    .setPositiveButton("Buka Pengaturan", new UpdateDialogListener(this, 0)).setCancelable(!required);
                if (!required) {
                    builder.setNegativeButton("Nanti", new DismissListener(0));
                }
                updateDialog = builder.create();
                if (required) {
                    updateDialog.setCanceledOnTouchOutside(false);
                }
                updateDialog.show();
                return;
            }
            launchInstaller();
        }
    }

    public final boolean isUpdateRequired() {
        UpdateInfo update = this.pendingUpdate;
        // This becomes false once the installed build reaches the pending versionCode. If
        // getInstalledVersionCode fails, it returns 0, so any recorded mandatory update counts as
        // required.
        return update != null && update.versionCode > getInstalledVersionCode();
    }

    // ---- Manifest parsing and download orchestration ----
    public final UpdateInfo fetchManifest() throws Exception {
        // The body is read in 4 KB chunks, and the cap is checked before each write. For example,
        // with 30,000 bytes buffered, a 4,096-byte chunk makes 34,096 and throws. The connection
        // is disconnected in finally, even when reading or parsing fails.
        HttpURLConnection connection = openConnection(MANIFEST_URL, false);
        JSONObject root;
        try (InputStream input = connection.getInputStream();
             ByteArrayOutputStream output = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            for (int count; (count = input.read(buffer)) != -1; ) {
                if (output.size() + count > MAX_MANIFEST_BYTES) {
                    throw new Exception("Manifest terlalu besar");
                }
                output.write(buffer, 0, count);
            }
            root = new JSONObject(new String(output.toByteArray(), StandardCharsets.UTF_8));
        } finally {
            connection.disconnect();
        }
        // optString returns an empty string when packageId is absent, so a missing field is
        // rejected like a wrong one.
        if (!activity.getPackageName().equals(root.optString("packageId"))) {
            throw new SecurityException("Package ID pada manifest berbeda");
        }
        UpdateInfo info = new UpdateInfo();
        // getInt and getString throw if a required key is missing or has the wrong type, which
        // aborts the check.
        info.versionCode = root.getInt("versionCode");
        info.versionName = root.getString("versionName");
        info.apkUrl = root.getString("apkUrl");
        // The hash is lowercased before the 64-hex-digit check, so uppercase hex is accepted and
        // later compares equal to the computed lowercase digest.
        info.sha256 = root.getString("sha256").toLowerCase(Locale.ROOT);
        info.notes = root.optString("notes", "Peningkatan stabilitas dan fitur INPOS.");
        info.mandatory = root.optBoolean("mandatory", false);
        // A size of 0 means unknown. downloadApk then skips the manifest size comparison.
        info.size = root.optLong("size", 0);
        if (info.versionCode <= 0 || info.versionName.length() > 32
            || info.versionName.isEmpty() || info.notes.length() > 4000
            || !info.sha256.matches("[0-9a-f]{64}") || info.size < 0
            || info.size > MAX_APK_BYTES) {
            throw new SecurityException("Metadata update tidak valid");
        }
        // Only validated here. openConnection validates the apkUrl again when downloading.
        validateUrl(info.apkUrl, true);
        return info;
    }

    public final File downloadApk(UpdateInfo update, Callback callback) throws Exception {
        // Writes to update-<versionCode>.partial.apk in the cache directory and returns the final
        // .apk file only after every check passes. Any failure deletes the partial file.
        HttpURLConnection connection = openConnection(update.apkUrl, true);
        File directory = new File(activity.getCacheDir(), "inpos-updates");
        if (!directory.isDirectory() && !directory.mkdirs()) {
            connection.disconnect();
            throw new Exception("Penyimpanan update tidak tersedia");
        }
        File partial = new File(directory, "update-" + update.versionCode + ".partial.apk");
        File target = new File(directory, "update-" + update.versionCode + APK_SUFFIX);
        // Removes any partial file left by an earlier attempt before writing.
        partial.delete();
        // getContentLengthLong returns -1 when unknown, so only a positive declared length is
        // checked and compared.
        long contentLength = connection.getContentLengthLong();
        if (contentLength > MAX_APK_BYTES) {
            connection.disconnect();
            throw new Exception("Ukuran APK melebihi batas");
        }
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] buffer = new byte[32 * 1024];
        long written = 0, lastUiUpdate = 0;
        try (InputStream input = connection.getInputStream();
             FileOutputStream output = new FileOutputStream(partial)) {
            for (int count; (count = input.read(buffer)) != -1; ) {
                // Checked once per chunk, so a cancel takes effect at the next read of up to 32
                // KB.
                if (cancelled.get()) throw new Exception("Pengunduhan dibatalkan");
                written += count;
                if (written > MAX_APK_BYTES) throw new Exception("Ukuran APK melebihi batas");
                output.write(buffer, 0, count);
                digest.update(buffer, 0, count);
                long now = SystemClock.elapsedRealtime();
                // Progress is reported at most about every 240 ms. The total is the declared
                // length, or else the manifest size, which may be 0.
                if (now - lastUiUpdate > 240) {
                    callback.onProgress(written, contentLength > 0 ? contentLength : update.size);
                    lastUiUpdate = now;
                }
            }
            // Flushes the file to storage before it is closed, parsed by PackageManager and
            // renamed.
            output.getFD().sync();
        } catch (Exception exception) {
            partial.delete();
            throw exception;
        } finally {
            connection.disconnect();
        }
        // An empty body fails. The byte count must also match the manifest size and the
        // Content-Length, whenever each is positive.
        if (written == 0 || update.size > 0 && written != update.size ||
            contentLength > 0 && written != contentLength) {
            partial.delete();
            throw new SecurityException("Ukuran APK tidak sesuai");
        }
        StringBuilder actual = new StringBuilder();
        for (byte value : digest.digest()) {
            // Masking with 0xff makes each byte 0 to 255, so the byte -1 becomes "ff" and the
            // digest is always 64 characters.
            actual.append(String.format(Locale.ROOT, "%02x", value & 0xff));
        }
        if (!actual.toString().equals(update.sha256)) {
            partial.delete();
            throw new SecurityException("SHA-256 APK tidak sesuai");
        }
        try {
            verifyApk(partial, update.versionCode);
        } catch (Exception exception) {
            partial.delete();
            throw exception;
        }
        // An old file for the same versionCode is removed first, because renameTo may fail when
        // the target exists.
        if (target.exists() && !target.delete()) {
            partial.delete();
            throw new Exception("Gagal mengganti unduhan lama");
        }
        if (!partial.renameTo(target)) {
            partial.delete();
            throw new Exception("Gagal menyimpan APK");
        }
        // Reports written out of written, which means 100%, once the file is in its final place.
        callback.onProgress(written, written);
        return target;
    }

    // ---- Certificate and versionCode verification ----
    public final long getInstalledVersionCode() {
        // On API 28 and later this uses the long version code; earlier releases use the int field.
        // Any failure returns 0.
        try {
            PackageInfo info = activity.getPackageManager()
                .getPackageInfo(activity.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        } catch (Exception exception) { return 0; }
    }

    /**
     * Compares the archive with the installed package. The package name must match, and the
     * versionCode must equal the manifest value and exceed the installed one. The signer
     * certificate sets must have the same length, and each downloaded certificate must byte-match
     * an installed one. For example, with A installed, an APK signed by A and B fails on count,
     * and one signed by B fails on match.
     */
    public final void verifyApk(File file, int expectedVersionCode) throws PackageManager.NameNotFoundException {
        PackageManager pm = activity.getPackageManager();
        int flags = PackageManager.GET_SIGNATURES
            | (Build.VERSION.SDK_INT >= 28 ? PackageManager.GET_SIGNING_CERTIFICATES : 0);
        PackageInfo candidate = pm.getPackageArchiveInfo(file.getAbsolutePath(), flags);
        // Throws NameNotFoundException to the caller if the app's own package info cannot be read.
        PackageInfo installed = pm.getPackageInfo(activity.getPackageName(), flags);
        if (candidate == null || !activity.getPackageName().equals(candidate.packageName)) {
            throw new SecurityException("APK bukan aplikasi INPOS");
        }
        long newCode = Build.VERSION.SDK_INT >= 28
            ? candidate.getLongVersionCode() : candidate.versionCode;
        // The long newCode is compared with the int from the manifest, so a difference in the
        // upper bits also fails.
        if (newCode != expectedVersionCode || newCode <= getInstalledVersionCode()) {
            throw new SecurityException("Versi APK tidak cocok/lebih lama");
        }
        // Reject both changed certificates and any multi-signer subset.
        Signature[] downloaded = Build.VERSION.SDK_INT >= 28 && candidate.signingInfo != null
            ? candidate.signingInfo.getApkContentsSigners() : candidate.signatures;
        Signature[] trusted = Build.VERSION.SDK_INT >= 28 && installed.signingInfo != null
            ? installed.signingInfo.getApkContentsSigners() : installed.signatures;
        if (downloaded == null || trusted == null || downloaded.length == 0
            || downloaded.length != trusted.length) {
            throw new SecurityException("Sertifikat APK tidak ditemukan");
        }
        for (Signature certificate : downloaded) {
            boolean trustedCertificate = false;
            for (Signature installedCertificate : trusted) {
                if (Arrays.equals(certificate.toByteArray(), installedCertificate.toByteArray())) {
                    trustedCertificate = true;
                    break;
                }
            }
            if (!trustedCertificate) throw new SecurityException("Keystore APK berbeda dengan INPOS terpasang");
        }
    }

}
