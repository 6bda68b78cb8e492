// Stand-in for RxAndroidBle (ConnectOperation, renamed): only the members the fragments call.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public class GattConnectOperation {
    public final GattHolder gattHolder = new GattHolder();
    public final StateListener stateListener = new StateListener();

    /** BluetoothGattProvider: holds the connection's BluetoothGatt. */
    public static class GattHolder {
        public final AtomicReference gattRef = new AtomicReference();
    }

    /** The connection-state relay. */
    public static class StateListener {
        public Consumer consumer = value -> { };
    }
}
