/*
 * The printer picker closed by back or a tap outside: the page is told that no printer was chosen.
 */
package unnamed;

import android.content.DialogInterface;

public final class PrinterDialogCancelListener implements DialogInterface.OnCancelListener {
    public final BluetoothPrinterManager manager;
    public final WebCallback callback;
    public final int id;

    public PrinterDialogCancelListener(BluetoothPrinterManager manager, WebCallback callback, int id) {
        this.manager = manager;
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        manager.sendCallback(callback, id, null, "Pilih printer dibatalkan.");
    }
}
