/*
 * Runs one deferred native action for a web page, chosen by the constructor used. Kind 0 starts a
 * photo pick through CameraPhotoHelper. Kind 1 runs a PrinterHelper command and posts a result map
 * to the native activity's sendToJs. Kind 2 drives BluetoothPrinterManager and answers through its
 * sendCallback. The shared data, callback and count fields change meaning by kind: count is the
 * request id in kinds 0 and 2 but the number of newline feeds in kind 1. Kinds 1 and 2 catch
 * exceptions from their work and report them as an error result.
 */
package unnamed;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import id.inpos.kasir.INPOSKasirNativeActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.HashMap;

import org.json.JSONObject;

public final class NativeActionTask implements Runnable {
    public final int taskKind;
    /**
     * Holds a CameraPhotoHelper, PrinterHelper or BluetoothPrinterManager, cast back in run
     * according to taskKind.
     */
    public final Object target;
    public final boolean flag;
    public final String action;
    public final Object data; // payload, depending on the task kind
    public final Object callback; // callback or print text, depending on the task kind
    public final int count;

    /**
     * Kind 1: callback carries the text to print and count the newline feeds after it.
     */
    public NativeActionTask(PrinterHelper helper, Object data, String action,
                                         String callback, int count, boolean flag, DispatchAdapter ignore) {
        this.taskKind = 1;
        this.target = helper;
        this.data = data;
        this.action = action;
        this.callback = callback;
        this.count = count;
        this.flag = flag;
    }

    // Constructor for case 0
    public NativeActionTask(CameraPhotoHelper helper, Uri data, boolean flag, WebCallback callback, int count, String action) {
        // Kind 0: data is the image URI passed to canRespond, and count becomes the pending
        // request code.
        this.taskKind = 0;
        this.target = helper;
        this.data = data;
        this.flag = flag;
        this.callback = callback;
        this.count = count;
        this.action = action;
    }

    // Constructor for case 2
    public NativeActionTask(BluetoothPrinterManager manager, boolean flag, String action,
                                         org.json.JSONObject data, WebCallback callback, int count) {
        this.taskKind = 2;
        this.target = manager;
        this.flag = flag;
        this.action = action;
        this.data = data;
        this.callback = callback;
        this.count = count;
    }

    public void run() {
        switch (this.taskKind) {
            case 0:
                // -- case 0: CameraPhotoHelper action dispatch
                CameraPhotoHelper helper0 = (CameraPhotoHelper) this.target;
                Uri data0 = (Uri) this.data;
                boolean flag0 = this.flag;
                WebCallback callback0 = (WebCallback) this.callback;
                int count0 = this.count;
                String action0 = this.action;

                // When canRespond rejects the flag and URI, the task ends without any reply.
                if (helper0.canRespond(flag0, data0)) {
                    // A stored pendingCallback means a request is already in progress; the new
                    // caller gets an immediate failure JSON with its own id, and the pending
                    // request is left as it is.
                    boolean busy0 = helper0.pendingCallback != null;
                    if (busy0) {
                        try {
                            JSONObject obj0 = new JSONObject();
                            obj0.put("", count0);
                            obj0.put("", false);
                            obj0.put("error", "Pemilih foto sedang digunakan.");
                            callback0.sendResult(obj0.toString());
                        } catch (Exception ignored0) {}
                        return;
                    }

                    // The pending callback, code and origin tag are filled before any launcher
                    // starts; an action other than gallery or camera fills them but launches
                    // nothing.
                    helper0.pendingCallback = callback0;
                    helper0.pendingRequestCode = count0;
                    helper0.pendingTag = helper0.getTrustedOrigin();

                    if ("gallery".equals(action0)) {
                        try {
                            helper0.galleryLauncher.launch("image/*");
                        } catch (Exception ignored1) {
                            helper0.respond("Galeri Android tidak dapat dibuka.", null, false);
                        }
                    } else if ("camera".equals(action0)) {
                        // Without camera permission the request goes through filePickerLauncher
                        // with the permission name; if that launch throws, the helper responds
                        // with an error.
                        int perm = helper0.activity.checkSelfPermission("android.permission.CAMERA");
                        if (perm == PackageManager.PERMISSION_GRANTED) {
                            helper0.launchCamera();
                        } else {
                            try {
                                helper0.filePickerLauncher.launch("android.permission.CAMERA");
                            } catch (Exception ignored2) {
                                helper0.respond("Tidak dapat meminta izin Kamera.", null, false);
                            }
                        }
                    }
                }
                break;

            case 1:
                // -- case 1: PrinterHelper actions, result reported to JS
                PrinterHelper helper1 = (PrinterHelper) this.target;
                Object data1 = this.data;
                String action1 = this.action;
                String content1 = (String) this.callback;
                int count1 = this.count;
                boolean flag1 = this.flag;

                // The result map is sent once after the try block, on success and on caught errors
                // alike.
                HashMap result = new HashMap();
                result.put("type", "inposPrinterResult");
                result.put("", data1);

                try {
                    // On API 31 and later, a missing Bluetooth connect permission fails every
                    // action; non-status actions first post a PrinterUiRunnable to the UI thread,
                    // while status only reports the error.
                    boolean needPermission = Build.VERSION.SDK_INT >= 31 && helper1.activity.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED;
                    boolean statusOnly = "status".equals(action1);
                    if (needPermission) {
                        if (!statusOnly && Build.VERSION.SDK_INT >= 31) {
                            helper1.activity.runOnUiThread(new PrinterUiRunnable(helper1, 1));
                        }
                        throw new IllegalStateException("Izinkan Perangkat di Sekitar untuk printer Bluetooth, lalu coba lagi.");
                    }

                    // Dispatch is reached only once the permission is present.
                    switch (action1) {
                        case "status":
                            SharedPreferences prefs = helper1.activity.getSharedPreferences("inpos_bluetooth_sp", Context.MODE_PRIVATE);
                            String mac = prefs.getString("saved_mac", "");
                            // saved is true when a MAC address was stored; connected needs both a
                            // socket and an open connection.
                            result.put("saved", !mac.isEmpty());
                            result.put("connected", helper1.socket != null && helper1.socket.isConnected());
                            result.put("", Boolean.TRUE);
                            result.put("name", helper1.deviceName);
                            break;

                        case "connect":
                            helper1.ensureConnected();
                            result.put("", Boolean.TRUE);
                            result.put("name", helper1.deviceName);
                            break;

                        case "printText":
                            // Text must be 1 to 40000 characters; null text throws
                            // NullPointerException here, which the catch reports as an error.
                            if (content1.isEmpty() || content1.length() > 40000) {
                                throw new IllegalStateException("Isi struk tidak valid");
                            }
                            ByteArrayOutputStream bos = new ByteArrayOutputStream(content1.length() + 16);
                            bos.write(new byte[]{});
                            bos.write(content1.getBytes(Charset.forName("")));
                            // count1 newlines follow the text, so count1 = 3 feeds three lines;
                            // zero or a negative count adds none.
                            for (int i = 0; i < count1; i++) bos.write('\n');
                            if (flag1) bos.write(new byte[]{});
                            byte[] payload = bos.toByteArray();
                            // The connection is ensured only after the payload is fully built, so
                            // invalid text never opens a socket.
                            helper1.ensureConnected();
                            try {
                                OutputStream out = helper1.socket.getOutputStream();
                                out.write(payload);
                                out.flush();
                            } catch (IOException writeEx) {
                                helper1.disconnect();
                                helper1.ensureConnected();
                                OutputStream out2 = helper1.socket.getOutputStream();
                                out2.write(payload);
                                out2.flush();
                            }
                            result.put("", Boolean.TRUE);
                            result.put("name", helper1.deviceName);
                            break;

                        case "drawer":
                            DispatchAdapter adapter = new DispatchAdapter(29);
                            helper1.ensureConnected();
                            try {
                                adapter.writeTo(helper1.socket.getOutputStream());
                            } catch (IOException drawerEx) {
                                helper1.disconnect();
                                helper1.ensureConnected();
                                adapter.writeTo(helper1.socket.getOutputStream());
                            }
                            result.put("", Boolean.TRUE);
                            result.put("name", helper1.deviceName);
                            break;

                        default:
                            throw new IllegalStateException("Aksi printer tidak dikenal");
                    }
                } catch (Exception ex) {
                    // Failed commands other than status disconnect the printer; a failed status
                    // query leaves the connection as it is.
                    if (!"status".equals(action1)) {
                        helper1.disconnect();
                    }
                    result.put("", Boolean.FALSE);
                    // Exceptions without a message fall back to the class's simple name, so a bare
                    // IllegalArgumentException reports IllegalArgumentException.
                    String msg = ex.getMessage() == null ? ex.getClass().getSimpleName() : ex.getMessage();
                    result.put("error", msg);
                }

                INPOSKasirNativeActivity.sendToJs(result);
                break;

            default:
                // -- case 2: BluetoothPrinterManager about printing
                BluetoothPrinterManager manager2 = (BluetoothPrinterManager) this.target;
                boolean flag2 = this.flag;
                String action2 = this.action;
                JSONObject data2 = (JSONObject) this.data;
                WebCallback callback2 = (WebCallback) this.callback;
                int count2 = this.count;

                try {
                    BluetoothSocket socket2 = manager2.getSocket(flag2);
                    JSONObject status2 = manager2.getStatus(flag2);

                    // connectSaved writes nothing and only reports the status returned by
                    // getStatus.
                    if (!"connectSaved".equals(action2)) {
                        OutputStream out2 = socket2.getOutputStream();
                        if ("openDrawer".equals(action2)) {
                            out2.write(new byte[]{});
                        } else if ("cutPaper".equals(action2)) {
                            out2.write(new byte[]{});
                        } else {
                            String payloadText2;
                            boolean feedLine2;
                            if ("printRaw".equals(action2)) {
                                String base64 = data2.optString("base64", "");
                                // The base64 string must be 1 to 40000 characters before decoding;
                                // a string that decodes to zero bytes is also rejected.
                                if (!base64.isEmpty() && base64.length() <= 40000) {
                                    // Flag 0 is Base64.DEFAULT; malformed input makes decode throw
                                    // IllegalArgumentException, which the outer catch handles.
                                    byte[] raw = Base64.decode(base64, 0);
                                    if (raw.length > 0) {
                                        out2.write(raw);
                                        if (data2.optBoolean("", false)) {
                                            out2.write(new byte[]{});
                                        }
                                        // Raw prints report the decoded byte count as well as
                                        // printed.
                                        status2.put("printed", true);
                                        status2.put("bytes", raw.length);
                                    } else {
                                        throw new Exception("Data cetak kosong.");
                                    }
                                } else {
                                    throw new Exception("Data cetak tidak valid.");
                                }
                            } else {
                                // Any action other than the named ones prints the text field;
                                // testPrint uses fixed text instead.
                                boolean isTestPrint = "testPrint".equals(action2);
                                if (isTestPrint) {
                                    payloadText2 = "       INPOS\n      CETAK TES\n";
                                } else {
                                    payloadText2 = data2.optString("text", "");
                                }
                                if (payloadText2.isEmpty() || payloadText2.length() > 40000) {
                                    throw new Exception("Isi struk tidak valid.");
                                }
                                // Feed lines are clamped to 0..5 with a default of 2: 9 becomes 5
                                // and -1 becomes 0.
                                int feedLines = Math.max(0, Math.min(5, data2.optInt("feedLines", 2)));
                                out2.write(new byte[]{});
                                out2.write(payloadText2.getBytes(Charset.forName("")));
                                for (int i = 0; i < feedLines; i++) out2.write('\n');
                                // The optional trailing flag defaults to true for ordinary prints
                                // and false for the test print.
                                feedLine2 = data2.optBoolean("", !isTestPrint);
                                if (feedLine2) out2.write(new byte[]{});
                                status2.put("printed", true);
                            }
                        }
                        // flush runs once for every action that wrote to the stream.
                        out2.flush();
                    }
                    manager2.sendCallback(callback2, count2, status2, null);
                } catch (Exception e2) {
                    // Any failure, including one thrown by the success callback, closes the socket
                    // and sends an error callback whose text ends with the exception message,
                    // which may be null.
                    manager2.closeSocket(flag2);
                    manager2.sendCallback(callback2, count2, null, "Printer Bluetooth gagal: " + e2.getMessage());
                }
                break;
        }
    }
}
