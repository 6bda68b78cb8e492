/*
 * Forwards a dialog's dismissal to one of two static handlers on `MainActivity`, chosen by the
 * `kind` given at construction.
 */
package unnamed;

import android.content.DialogInterface;

import id.inpos.kasir.MainActivity;

public final class DismissListener implements DialogInterface.OnDismissListener, DialogInterface.OnClickListener {
    public final int kind;

    public final MainActivity activity;

    public DismissListener(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    /** A button that only closes its dialog (the update offer's "Nanti"); no activity is involved. */
    public DismissListener(int kind) {
        this.kind = kind;
        this.activity = null;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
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
