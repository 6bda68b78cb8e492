/*
 * Dialog button listener bound to an UpdateManager and an UpdateInfo. Kind 0 always shows the
 * download dialog. Any other kind starts the install when a matching APK is already downloaded,
 * and otherwise shows the download dialog.
 */
package unnamed;

import android.content.DialogInterface;

import java.io.File;

public final class UpdateDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final UpdateManager installer;
    public final UpdateInfo update;

    public UpdateDialogClickListener(final UpdateManager installer, final UpdateInfo update, final int kind) {
        this.kind = kind;
        this.installer = installer;
        this.update = update;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        switch (this.kind) {
            case 0: {
                this.installer.startDownload(this.update);
                return;
            }
            default:
        }
        final UpdateManager manager = this.installer;
        final File apkFile = manager.apkFile;
        final UpdateInfo update = this.update;
        // The file must exist as a regular file named update-<version>.apk, for example
        // update-12.apk for version 12. A leftover file from another version leads to a new
        // download instead.
        if (apkFile != null && apkFile.isFile() && manager.apkFile.getName().equals("update-" + update.versionCode + ".apk")) {
            manager.requestInstall();
        } else {
            manager.startDownload(update);
        }
    }
}
