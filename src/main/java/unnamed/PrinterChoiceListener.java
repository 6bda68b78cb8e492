/*
 * A printer picked in the picker: the device is connected on the printer executor for the kasir
 * or label slot (its MAC is saved), and the page gets the slot's status or the connect error.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;

import java.util.List;

public final class PrinterChoiceListener implements DialogInterface.OnClickListener {
    public final BluetoothPrinterManager manager;
    public final List<BluetoothDevice> devices;
    public final boolean label;
    public final WebCallback callback;
    public final int id;

    public PrinterChoiceListener(BluetoothPrinterManager manager, List<BluetoothDevice> devices, boolean label, WebCallback callback, int id) {
        this.manager = manager;
        this.devices = devices;
        this.label = label;
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which < 0 || which >= devices.size()) return;
        BluetoothDevice device = devices.get(which);
        manager.executor.execute(() -> {
            try {
                manager.connect(device, label);
                manager.sendCallback(callback, id, manager.getStatus(label), null);
            } catch (Exception error) {
                manager.sendCallback(callback, id, null,
                        error.getMessage() == null ? "Printer tidak dapat dihubungkan." : error.getMessage());
            }
        });
    }
}
