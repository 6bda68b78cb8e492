// Stand-in for a renamed library holder of the Bluetooth adapter: only the members the fragments call.
package unnamed;

import android.bluetooth.BluetoothAdapter;

public class BluetoothAdapterHolder {
    public final BluetoothAdapter adapter;

    public BluetoothAdapterHolder(BluetoothAdapter adapter) {
        this.adapter = adapter;
    }
}
