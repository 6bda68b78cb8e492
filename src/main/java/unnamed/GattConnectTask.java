/*
 * A Callable with two behaviours for a GATT connect operation, picked by the case index.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import java.util.concurrent.Callable;

public final class GattConnectTask implements Callable {
    public final int caseIndex;
    public final GattConnectOperation task;

    public GattConnectTask(GattConnectOperation operation, int i) {
        this.caseIndex = i;
        this.task = operation;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.caseIndex) {
            case 0:
                // Case 0 always fails with status -1 and the connection-state operation type,
                // using the current gatt from the holder.
                throw new GattException((BluetoothGatt) this.task.gattHolder.gattRef.get(), -1, GattOperationType.CONNECTION_STATE);
            default:
                GattConnectOperation operation = this.task;
                // The listener is told the state is CONNECTED before the gatt is returned, and
                // every index other than 0 takes this path.
                operation.stateListener.consumer.accept(ConnectionState.CONNECTED);
                return (BluetoothGatt) operation.gattHolder.gattRef.get();
        }
    }
}
