/*
 * Kind 6: downloads and verifies the update on UpdateManager's executor, the way DispatchRunnable3
 * case 6 does it (that merged class is still outside the build). Progress goes to the dialog's bar
 * and status text through ProgressUpdateTask; the outcome, a verified file or the failure's message
 * (denied for a SecurityException), goes to UpdateResultTask on the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;

public final class DownloadTask implements Runnable, Callback {
    public final int kind;
    public final UpdateManager manager;
    public final UpdateInfo update;
    public final ProgressBar bar;
    public final TextView status;

    public DownloadTask(UpdateManager manager, UpdateInfo update, ProgressBar bar, TextView status, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.update = update;
        this.bar = bar;
        this.status = status;
    }

    @Override
    public void run() {
        File apkFile;
        boolean denied;
        String errorMessage;
        try {
            apkFile = manager.downloadApk(update, this);
            denied = false;
            errorMessage = null;
        } catch (Exception error) {
            errorMessage = error.getMessage();
            denied = error instanceof SecurityException;
            Log.e("INPOSUpdate", "download_failed=" + error.getClass().getSimpleName());
            apkFile = null;
        }
        manager.activity.runOnUiThread(new UpdateResultTask(manager, apkFile, update, denied, errorMessage));
    }

    @Override
    public void onProgress(long bytesRead, long total) {
        Activity activity = manager.activity;
        if (activity.isFinishing() || activity.isDestroyed()) return;
        activity.runOnUiThread(new ProgressUpdateTask(manager, total, bar, bytesRead, status));
    }
}
