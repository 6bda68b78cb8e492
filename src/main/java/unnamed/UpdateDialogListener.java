/*
 * Buttons of UpdateManager's dialogs. Kind 0 ("Buka Pengaturan") opens the setting that lets this
 * app install packages and marks the install as waiting for it (MainActivity.onResume goes on from
 * there). Kind 1 ("Batal" while downloading) cancels the download at its next chunk.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

public final class UpdateDialogListener implements DialogInterface.OnClickListener {
    public final UpdateManager manager;
    public final int kind;

    public UpdateDialogListener(UpdateManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            manager.installPending = true;
            try {
                manager.activity.startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        Uri.parse("package:" + manager.activity.getPackageName())));
            } catch (RuntimeException error) {
                Log.w("INPOSUpdate", "install_settings_unavailable");
            }
            return;
        }
        manager.cancelled.set(true);
    }
}
