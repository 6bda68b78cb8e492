// Stand-in for RxAndroidBle (BleGattException, renamed): only the members the fragments call.
package unnamed;

import android.bluetooth.BluetoothGatt;

public class GattException extends RuntimeException {
    public final BluetoothGatt gatt;
    public final int status;
    public final GattOperationType operationType;

    public GattException(BluetoothGatt gatt, int status, GattOperationType operationType) {
        super("GATT exception status " + status + " for " + operationType);
        this.gatt = gatt;
        this.status = status;
        this.operationType = operationType;
    }
}
