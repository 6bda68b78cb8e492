// Stand-in for a Bluetooth receipt printer paired with the device (the host's part): install turns
// Bluetooth on with Robolectric's adapter and device shadows and bonds one printer. The Device
// shadow gives a new RFCOMM socket to the device at each call (Robolectric's shares one socket for
// all); the Socket shadow keeps every byte the app writes to the printer and prints each batch the
// app flushes, as the printer would print it. A closed socket refuses writes, as a real one does.
// Both shadows go in the run's @Config (host.Launcher.Run).
package host;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.util.ReflectionHelpers;

public final class BluetoothPrinter {
    public static final String NAME = "RPP02N";
    public static final String MAC = "66:22:8C:10:4F:01";
    /** What each printer (by MAC) has received. */
    private static final Map<String, ByteArrayOutputStream> RECEIVED = new HashMap<>();

    private BluetoothPrinter() {
    }

    /** Bluetooth is on and the printer is paired, as the cashier set it up in Android's settings. */
    public static BluetoothDevice install(Context context) {
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice(MAC);
        shadowOf(printer).setName(NAME);
        shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(new HashSet<>(Collections.singleton(printer)));
        synchronized (RECEIVED) {
            RECEIVED.clear();
        }
        return printer;
    }

    /** All bytes the printer at mac has received. */
    public static byte[] received(String mac) {
        synchronized (RECEIVED) {
            ByteArrayOutputStream bytes = RECEIVED.get(mac);
            return bytes == null ? new byte[0] : bytes.toByteArray();
        }
    }

    @Implements(BluetoothDevice.class)
    public static class Device extends ShadowBluetoothDevice {
        @RealObject
        private BluetoothDevice device;

        @Implementation
        @Override
        protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) {
            BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
            ReflectionHelpers.setField(socket, "mDevice", device);
            return socket;
        }

        @Implementation
        protected BluetoothSocket createInsecureRfcommSocketToServiceRecord(UUID uuid) {
            return createRfcommSocketToServiceRecord(uuid);
        }
    }

    @Implements(BluetoothSocket.class)
    public static class Socket extends ShadowBluetoothSocket {
        @RealObject
        private BluetoothSocket socket;
        private final ByteArrayOutputStream unflushed = new ByteArrayOutputStream();

        @Implementation
        @Override
        protected OutputStream getOutputStream() {
            return new OutputStream() {
                @Override
                public void write(int b) throws IOException {
                    write(new byte[] {(byte) b}, 0, 1);
                }

                @Override
                public void write(byte[] b, int off, int len) throws IOException {
                    if (!isConnected()) throw new IOException("socket closed");
                    String mac = socket.getRemoteDevice().getAddress();
                    synchronized (RECEIVED) {
                        RECEIVED.computeIfAbsent(mac, k -> new ByteArrayOutputStream()).write(b, off, len);
                        unflushed.write(b, off, len);
                    }
                }

                @Override
                public void flush() throws IOException {
                    if (!isConnected()) throw new IOException("socket closed");
                    byte[] batch;
                    synchronized (RECEIVED) {
                        batch = unflushed.toByteArray();
                        unflushed.reset();
                    }
                    if (batch.length == 0) return;
                    StringBuilder hex = new StringBuilder();
                    for (int i = 0; i < Math.min(batch.length, 64); i++) hex.append(String.format(" %02x", batch[i] & 0xff));
                    if (batch.length > 64) hex.append(" ...");
                    System.out.println("  printer " + socket.getRemoteDevice().getName() + " received " + batch.length + " bytes:" + hex);
                }
            };
        }
    }
}
