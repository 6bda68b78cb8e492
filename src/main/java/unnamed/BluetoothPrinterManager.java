/*
 * Keeps two Bluetooth printer slots, kasir and label, each with its own socket, device name and
 * MAC. Each slot's last MAC is saved in the "inpos_bluetooth_sp" preferences, so getSocket can
 * reconnect without a new choice. connect tears down the slot's previous socket and frees the
 * other slot if it holds the same device. It then opens an RFCOMM socket, retrying with an
 * insecure one if the first connect fails. getStatus reports a slot as JSON, and sendCallback
 * delivers results on the main thread through mainHandler.
 */
package unnamed;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import id.inpos.kasir.MainActivity;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public final class BluetoothPrinterManager {
    public static final UUID SERIAL_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public final MainActivity activity;
    public final WebView webView;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public BluetoothSocket kasirSocket;
    public BluetoothSocket labelSocket;
    public String kasirDeviceName = "";
    public String kasirMac = "";
    public String labelDeviceName = "";
    public String labelMac = "";
    /**
     * Bound to the main looper, so callbacks posted through it run on the UI thread whatever
     * thread calls sendCallback.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public volatile boolean busy = false;
    /** Set once the INPOSPrinterNative listener is added for this bridge. */
    public boolean installed;

    public BluetoothPrinterManager(MainActivity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * Errors from close are ignored, and the slot's fields are cleared in every case, so
     * afterwards the slot reads as disconnected with an empty name and MAC.
     */
    public final void closeSocket(boolean label) {
        try {
            if (label) {
                if (labelSocket != null) labelSocket.close();
            } else {
                if (kasirSocket != null) kasirSocket.close();
            }
        } catch (Exception ignored) {
        }
        if (label) {
            labelSocket = null;
            labelDeviceName = "";
            labelMac = "";
        } else {
            kasirSocket = null;
            kasirDeviceName = "";
            kasirMac = "";
        }
    }

    public final void connect(BluetoothDevice device, boolean label) throws Exception {
        closeSocket(label);
        // A null address becomes empty, and the check below never treats an empty MAC as a match.
        String newMac = device.getAddress() == null ? "" : device.getAddress();
        // A device can serve only one slot; free the other slot if it holds the same device.
        String otherMac = label ? kasirMac : labelMac;
        if (!newMac.isEmpty() && newMac.equals(otherMac)) closeSocket(!label);
        BluetoothManager manager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        // By this point the slot's old socket is already closed, so failing here leaves the slot
        // empty.
        if (adapter == null || !adapter.isEnabled())
            throw new Exception("Aktifkan Bluetooth pada perangkat.");
        try {
            // Discovery is cancelled before connecting; a failure to cancel does not stop the
            // attempt.
            adapter.cancelDiscovery();
        } catch (Exception ignored) {
        }
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SERIAL_UUID);
        try {
            // If the first connect fails, that socket is closed and an insecure socket to the same
            // UUID is tried; an exception from the second attempt reaches the caller with the slot
            // still cleared.
            socket.connect();
        } catch (Exception e1) {
            try {
                socket.close();
            } catch (Exception ignored) {
            }
            socket = device.createInsecureRfcommSocketToServiceRecord(SERIAL_UUID);
            try {
                socket.connect();
            } catch (Exception e2) {
                try {
                    socket.close();
                } catch (Exception ignored) {
                }
                throw e2;
            }
        }
        // Falls back to a fixed name per slot when the device reports none.
        String name = device.getName() == null ? (label ? "Printer Label" : "Printer Bluetooth") : device.getName();
        if (label) {
            labelSocket = socket;
            labelDeviceName = name;
            labelMac = newMac;
            // The label slot saves both MAC and name, while the kasir slot saves only the MAC;
            // this is why getStatus can fall back to a saved name only for the label slot.
            activity.getSharedPreferences("inpos_bluetooth_sp", Context.MODE_PRIVATE).edit()
                    .putString("saved_label_mac", newMac)
                    .putString("saved_label_name", name)
                    .apply();
        } else {
            kasirSocket = socket;
            kasirDeviceName = name;
            kasirMac = newMac;
            activity.getSharedPreferences("inpos_bluetooth_sp", Context.MODE_PRIVATE).edit().putString("saved_mac", newMac).apply();
        }
    }

    public final BluetoothSocket getSocket(boolean label) throws Exception {
        BluetoothSocket existing = label ? labelSocket : kasirSocket;
        // A cached socket is reused only while connected; otherwise the saved MAC is used to
        // reconnect.
        if (existing != null && existing.isConnected()) return existing;
        String saved = activity.getSharedPreferences("inpos_bluetooth_sp", Context.MODE_PRIVATE).getString(label ? "saved_label_mac" : "saved_mac", "");
        if (saved.isEmpty())
            throw new Exception(label ? "Pilih printer label Bluetooth terlebih dahulu." : "Pilih printer Bluetooth terlebih dahulu.");
        BluetoothManager manager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null || !adapter.isEnabled()) throw new Exception("Bluetooth belum aktif.");
        // connect stores the new socket in the slot's field, so reading that field afterwards
        // returns the socket just opened.
        connect(adapter.getRemoteDevice(saved), label);
        return label ? labelSocket : kasirSocket;
    }

    public final void sendCallback(WebCallback callback, int code, JSONObject data, String message) {
        mainHandler.post(new CallbackRunnable(this, code, message, data, callback));
    }

    public final JSONObject getStatus(boolean label) throws JSONException {
        BluetoothSocket socket = label ? labelSocket : kasirSocket;
        JSONObject response = new JSONObject();
        response.put("slot", label ? "label" : "kasir");
        // connected reflects the socket at this moment, whereas saved is true whenever a MAC is
        // stored, even with no live connection.
        response.put("connected", socket != null && socket.isConnected());
        String saved = activity.getSharedPreferences("inpos_bluetooth_sp", Context.MODE_PRIVATE).getString(label ? "saved_label_mac" : "saved_mac", "");
        response.put("saved", !saved.isEmpty());
        String currentName = label ? labelDeviceName : kasirDeviceName;
        // Prefers the live device name; with none, the label slot uses its saved name and the
        // kasir slot reports an empty string.
        String name = currentName != null && !currentName.isEmpty() ? currentName : (label ? activity.getSharedPreferences("inpos_bluetooth_sp", Context.MODE_PRIVATE).getString("saved_label_name", "") : "");
        response.put("name", name);
        response.put("raw", true);
        return response;
    }

    /**
     * True only when the WebView's current URL is https on one fixed host with no explicit port or
     * port 443, and the activity is neither finishing nor destroyed. Any exception while parsing
     * or reading the URL returns false.
     */
    public final boolean isTrustedPage() {
        Activity activity = this.activity;
        try {
            Uri uri = Uri.parse(webView.getUrl());
            return "https".equalsIgnoreCase(uri.getScheme())
                    && "app.kasir.example".equalsIgnoreCase(uri.getHost())
                    && (uri.getPort() == -1 || uri.getPort() == 443)
                    && !activity.isFinishing()
                    && !activity.isDestroyed();
        } catch (Exception ignored) {
            return false;
        }
    }

}
