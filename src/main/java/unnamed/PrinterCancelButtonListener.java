/*
 * The printer picker's Batal button: the page is told that no printer was chosen.
 */
package unnamed;

import android.content.DialogInterface;

public final class PrinterCancelButtonListener implements DialogInterface.OnClickListener {
    public final BluetoothPrinterManager manager;
    public final WebCallback callback;
    public final int id;

    public PrinterCancelButtonListener(BluetoothPrinterManager manager, WebCallback callback, int id) {
        this.manager = manager;
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        manager.sendCallback(callback, id, null, "Pilih printer dibatalkan.");
    }
}
