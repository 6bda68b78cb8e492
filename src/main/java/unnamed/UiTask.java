/*
 * Kind 6, on the UI thread: the printer picker was asked for without the Nearby devices
 * (BLUETOOTH_CONNECT) permission. The permission is requested and the page is told to try again
 * once it is granted.
 */
package unnamed;

public final class UiTask implements Runnable {
    public final BluetoothPrinterManager manager;
    public final WebCallback callback;
    public final int id;
    public final int kind;

    public UiTask(BluetoothPrinterManager manager, WebCallback callback, int id, int kind) {
        this.manager = manager;
        this.callback = callback;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!manager.activity.isFinishing() && !manager.activity.isDestroyed()) {
            manager.activity.requestPermissions(new String[]{"android.permission.BLUETOOTH_CONNECT"}, 2206);
        }
        manager.sendCallback(callback, id, null, "Izinkan Perangkat di Sekitar untuk printer Bluetooth, lalu coba lagi.");
    }
}
