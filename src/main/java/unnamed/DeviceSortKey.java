/*
 * Kind 1: the sort key of a bonded Bluetooth device in the printer picker, its name, or "Printer"
 * when it reports none (the same text the picker shows).
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import java.util.function.Function;

public final class DeviceSortKey implements Function<BluetoothDevice, String> {
    public final int kind;

    public DeviceSortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public String apply(BluetoothDevice device) {
        String name = device.getName();
        return name == null ? "Printer" : name;
    }
}
