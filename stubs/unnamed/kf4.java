// Stand-in for RxJava 2 / RxAndroidBle (minified names in the fragment PinVerifier): only the members the fragments call.
package unnamed;

/** Builds the BLE write operation for a characteristic, a connection and a payload. */
public final class kf4 {
    public static d88 a(android.bluetooth.BluetoothGattCharacteristic characteristic, nh1 connection, byte[] payload) {
        throw new UnsupportedOperationException();
    }
}
