/*
 * Forwards a dialog's dismissal to one of two static handlers on `MainActivity`, chosen by the
 * `kind` given at construction.
 */
package unnamed;

import android.content.DialogInterface;

import id.inpos.kasir.MainActivity;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;

    public final MainActivity activity;

    public DismissListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Only `kind` 0 goes to the primary handler; every other value goes to the secondary one.
        switch (kind) {
            case 0:
                MainActivity.onPrimaryDialogDismissed(this.activity, dialogInterface);
                return;
            default:
                MainActivity.onSecondaryDialogDismissed(this.activity, dialogInterface);
                return;
        }
    }
}
