/*
 * The update offer's "Perbarui" button. Kind 1 installs an APK of this version that is already
 * downloaded, and otherwise starts the download (the same rule as UpdateDialogClickListener's
 * default kind).
 */
package unnamed;

import android.content.DialogInterface;

public final class UpdateActionListener implements DialogInterface.OnClickListener {
    public final UpdateManager manager;
    public final UpdateInfo update;
    public final int kind;

    public UpdateActionListener(UpdateManager manager, UpdateInfo update, int kind) {
        this.manager = manager;
        this.update = update;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new UpdateDialogClickListener(manager, update, kind).onClick(dialog, which);
    }
}
