/*
 * Runnable whose kind picks one of four jobs. Kind 0 reads a Bluetooth printer's status, kind 1
 * closes its socket and then reads the status, and kind 2 opens a dialog for choosing among bonded
 * devices. Any other kind applies a theme through the system UI plugin. The printer jobs report
 * their outcome to a WebCallback under the given id, either a result with a null error or a null
 * result with an error message.
 */
package unnamed;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import id.inpos.kasir.INPOSSystemUIPlugin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Set;

public final class PrinterTask implements Runnable {
    /**
     * 0, 1 and 2 are printer jobs; 3 is set by the plugin constructor and runs the default branch.
     */
    public final int kind;
	
	/**
	 * Holds a BluetoothPrinterManager for the printer jobs or an INPOSSystemUIPlugin for the theme
	 * job; run casts it according to kind.
	 */
	public final Object target;
	public final Object payload;
	/**
	 * The callback id for the printer jobs, or the animation duration for the theme job.
	 */
	public final int code;
    /**
     * The label-printer flag for the printer jobs, or the recreate flag for the theme job.
     */
    public final boolean enabled;

    public PrinterTask(BluetoothPrinterManager outer, WebCallback cb, int id, boolean isLabel) {
        this.kind = 0;
		this.target = outer;
		this.payload = cb;
		this.code = id;
        this.enabled = isLabel;
    }
	
	public PrinterTask(INPOSSystemUIPlugin plugin, boolean recreate, int animDurationMs, BiometricCallback callback) {
        this.kind = 3;
		target = plugin;
        enabled = recreate;
		code = animDurationMs;
		payload = callback;
    }
	
	/**
	 * MainActivity's release jobs: release 0 when the activity goes away, 1 before the native
	 * cashier takes the printer. Both run as kind 4, which closes the sockets of both slots.
	 */
	public PrinterTask(BluetoothPrinterManager outer, int release) {
		this.kind = 4;
		target = outer;
		payload = null;
		enabled = release == 1;
		code = release;
	}

	/**
	 * Used for kinds 1 and 2; kind 0 has its own constructor.
	 */
	public PrinterTask(BluetoothPrinterManager outer, boolean isLabel, WebCallback cb, int id, int kind) {
        this.kind = kind;
		target = outer;
		payload = cb;
		enabled = isLabel;
		code = id;
    }

    @Override
    public final void run() {
		switch (kind) {
			case 0:
				BluetoothPrinterManager current = (BluetoothPrinterManager) target;
				WebCallback cb = (WebCallback) payload;
				int id = code;
				boolean label = enabled;
				try {
					// If getStatus throws, the catch sends a null result with a fixed error text
					// instead.
					current.sendCallback(cb, id, current.getStatus(label), null);
				} catch (Exception e) {
					current.sendCallback(cb, id, null, "Status printer gagal.");
				}
				break;
			case 1:
				BluetoothPrinterManager current2 = (BluetoothPrinterManager) target;
				boolean label2 = enabled;
				WebCallback cb2 = (WebCallback) payload;
				int id2 = code;
				try {
					// The socket is closed before the status is read, so the reported status comes
					// after the disconnect.
					current2.closeSocket(label2);
					current2.sendCallback(cb2, id2, current2.getStatus(label2), null);
				} catch (Exception e) {
					current2.sendCallback(cb2, id2, null, "Putus koneksi printer gagal.");
				}
				break;
			case 2:
				// Let the user pick one of the bonded Bluetooth devices as printer.
				BluetoothPrinterManager current3 = (BluetoothPrinterManager) target;
				Context activityReference = current3.activity;
				WebCallback cb3 = (WebCallback) payload;
				int id3 = code;
				try {
					BluetoothManager manager = (BluetoothManager) activityReference.getSystemService(Context.BLUETOOTH_SERVICE);
					BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
					// Throwing here sends the message to the callback through the catch at the end
					// of this case.
					if (adapter == null || !adapter.isEnabled()) throw new Exception("Bluetooth belum aktif.");
					Set<BluetoothDevice> bonded = adapter.getBondedDevices();
					if (bonded == null || bonded.isEmpty()) throw new Exception("Pasangkan printer di pengaturan Bluetooth Android terlebih dahulu.");
					ArrayList<BluetoothDevice> devices = new ArrayList<>(bonded);
					// Devices are sorted case-insensitively by the key from DeviceSortKey(1). The
					// labels and the choice listener share this order, so a picked index maps
					// straight to a device.
					devices.sort(Comparator.comparing(new DeviceSortKey(1), String.CASE_INSENSITIVE_ORDER));
					String[] labels = new String[devices.size()];
					// Each label is the device name, or "Printer" when the name is null, followed
					// by " · " and the device address.
					for (int i = 0; i < devices.size(); i++)
						labels[i] = (devices.get(i)
							.getName() == null ? "Printer" : devices.get(i)
							.getName()) + " · " + devices.get(i)
							.getAddress();
					boolean label3 = enabled;
					// The item listener, the negative button and the cancel listener each get the
					// manager, callback and id for this request.
					new AlertDialog.Builder(activityReference)
							.setTitle(label3 ? "Pilih Printer Label" : "Pilih Printer Bluetooth")
							.setItems(labels, new PrinterChoiceListener(current3, devices, label3, cb3, id3))
							.setNegativeButton("Batal", new PrinterCancelButtonListener(current3, cb3, id3))
							.setOnCancelListener(new PrinterDialogCancelListener(current3, cb3, id3))
							.show()
					;
				} catch (Exception e2) {
					// Sends the message of the exceptions thrown above, or of any other failure in
					// this case, as the callback error.
					current3.sendCallback(cb3, id3, null, e2.getMessage());
				}
				break;
			case 4:
				((BluetoothPrinterManager) target).closeSocket(false);
				((BluetoothPrinterManager) target).closeSocket(true);
				break;
			default:
				INPOSSystemUIPlugin plugin = (INPOSSystemUIPlugin) target;
				BiometricCallback callback = (BiometricCallback) payload;
				// The default branch passes the recreate flag, the duration and the callback to
				// setThemeOnUi.
				INPOSSystemUIPlugin.setThemeOnUi(plugin, this.enabled, this.code, callback);
				break;
		}
    }
}
