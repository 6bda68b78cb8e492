/*
 * Fans one dialog show event out to every listener in the array, in array order, skipping null
 * entries; the array is kept as given, not copied.
 */
package unnamed;

import android.content.DialogInterface;

public final class MultiShowListener implements DialogInterface.OnShowListener {
    public final DialogInterface.OnShowListener[] listeners;

    public MultiShowListener(DialogInterface.OnShowListener[] onShowListenerArr) {
        this.listeners = onShowListenerArr;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        for (DialogInterface.OnShowListener onShowListener : this.listeners) {
            if (onShowListener != null) {
                onShowListener.onShow(dialogInterface);
            }
        }
    }
}
