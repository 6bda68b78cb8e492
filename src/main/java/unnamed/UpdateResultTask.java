/*
 * The end of a download, on the UI thread: the progress dialog goes and the downloading mark is
 * cleared. A verified file becomes the manager's apkFile and goes to the install step; a failure is
 * shown with its message (a refused file under its own title). A mandatory update stays pending, so
 * the next resume offers it again.
 */
package unnamed;

import android.app.Dialog;

import java.io.File;

public final class UpdateResultTask implements Runnable {
    public final UpdateManager manager;
    public final File apkFile;
    public final UpdateInfo update;
    public final boolean denied;
    public final String errorMessage;

    public UpdateResultTask(UpdateManager manager, File apkFile, UpdateInfo update, boolean denied, String errorMessage) {
        this.manager = manager;
        this.apkFile = apkFile;
        this.update = update;
        this.denied = denied;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        manager.downloading = false;
        Dialog progress = manager.progressDialog;
        if (progress != null && progress.isShowing()) {
            try {
                progress.dismiss();
            } catch (RuntimeException ignored) {
            }
        }
        if (manager.activity.isFinishing() || manager.activity.isDestroyed()) return;
        if (apkFile != null) {
            manager.apkFile = apkFile;
            manager.requestInstall();
            return;
        }
        String message = errorMessage == null ? "Periksa koneksi internet lalu coba lagi." : errorMessage;
        manager.showMessage(denied ? "Pembaruan ditolak" : "Pengunduhan gagal", message);
    }
}
