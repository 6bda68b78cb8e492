/*
 * The page's INPOSPrinter plugin. It holds the Bluetooth socket of the printer it last used;
 * releaseSocket closes that socket so that another part of the app (the native cashier screen)
 * can connect to the same printer.
 */
package id.inpos.kasir;

import android.bluetooth.BluetoothSocket;

import java.io.IOException;

import unnamed.NativePlugin;
import unnamed.PluginBase;

@NativePlugin(name = "INPOSPrinter")
public class INPOSPrinterPlugin extends PluginBase {
    private BluetoothSocket socket;

    public synchronized void releaseSocket() {
        if (socket == null) return;
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        socket = null;
    }
}
