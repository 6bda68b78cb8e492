/*
 * Drives the page's printer bridge from end to end. A message posted to the INPOSPrinterNative
 * listener from the app origin is handled against a shadowed Bluetooth device, and the handler
 * posts back JSON with ok plus data or error. pickPrinter grants Bluetooth connect, asks for a
 * paired printer for the kasir slot, taps it in the chooser and confirms the slot is connected.
 * post then waits for the single reply to each later message. The shadowed printer keeps the bytes
 * it received per MAC, so a test can compare exactly what was written.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.BluetoothPrinter;
import host.Chromium;
import host.ChromiumWebViewShadow;
import host.Launcher;
import host.PageActions;

/** The page's INPOSPrinterNative listener (DispatchAdapter kind 9) with the paired printer of the start. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ChromiumWebViewShadow.class, BluetoothPrinter.Device.class, BluetoothPrinter.Socket.class})
public class BluetoothPrinterBridgeTest {
    // The origin posted with every message; the third test shows that another origin gets no
    // answer.
    private static final String APP = "https://app.kasir.example";

    /** The app page, with Nearby devices allowed and the printer picked for the kasir slot. */
    private static PageActions pickPrinter() throws Exception {
        PageActions page = Launcher.start(Launcher.launchIntent(null), 2000);
        page.load(APP + "/");
        page.run("grant android.permission.BLUETOOTH_CONNECT");
        // The selectPaired reply only arrives once the chooser is answered, so the message is
        // posted before the tap and its reply list is polled afterwards.
        List<String> picked = Chromium.postMessage(page.webView(), "INPOSPrinterNative", APP, true,
                "{\"id\":1,\"action\":\"selectPaired\",\"args\":{\"slot\":\"kasir\"}}");
        page.idle(1000);
        assertTrue(page.tap(BluetoothPrinter.NAME + " · " + BluetoothPrinter.MAC));
        // Idles in 100 ms steps for up to ten seconds; the loop has no body because the condition
        // does all the waiting.
        for (long end = System.currentTimeMillis() + 10_000; picked.isEmpty() && System.currentTimeMillis() < end; ) page.idle(100);
        JSONObject status = post(page, "{\"id\":2,\"action\":\"status\",\"args\":{\"slot\":\"kasir\"}}");
        // A connected status shows that the pick left the kasir slot connected before any test
        // goes on.
        assertEquals(true, status.getJSONObject("data").getBoolean("connected"));
        return page;
    }

    /** The page's message and the one reply it gets, waited for while the app works off the main thread. */
    private static JSONObject post(PageActions page, String text) throws Exception {
        List<String> replies = Chromium.postMessage(page.webView(), "INPOSPrinterNative", APP, true, text);
        for (long end = System.currentTimeMillis() + 10_000; replies.isEmpty() && System.currentTimeMillis() < end; ) page.idle(100);
        // Idles a little past the first reply so that a second reply would fail the size check
        // below.
        page.idle(300);
        assertEquals(1, replies.size());
        return new JSONObject(replies.get(0));
    }

    @Test
    public void rawPrintDeliversExactlyItsBytesToThePrinter() throws Exception {
        PageActions page = pickPrinter();
        // Arbitrary bytes, some non-printable, so the check shows the base64 payload reaches the
        // printer unchanged rather than re-encoded as text.
        byte[] receipt = {0x1b, 0x40, 'T', 'o', 't', 'a', 'l', '\n', 0x1d, 0x56, 0x00};
        JSONObject reply = post(page, "{\"id\":3,\"action\":\"printRaw\",\"args\":{\"slot\":\"kasir\",\"base64\":\""
                + Base64.encodeToString(receipt, Base64.NO_WRAP) + "\"}}");
        assertEquals(true, reply.getBoolean("ok"));
        // The reported byte count must equal the array length, which is 11 here.
        assertEquals(receipt.length, reply.getJSONObject("data").getInt("bytes"));
        assertArrayEquals(receipt, BluetoothPrinter.received(BluetoothPrinter.MAC));
    }

    @Test
    public void theSavedPrinterReconnectsAfterADisconnectOrAFailedPrintAndIsFreedForTheNativeCashier() throws Exception {
        PageActions page = pickPrinter();
        // Disconnect drops the connection but keeps the saved choice, which connectSaved then uses
        // to reconnect and report the printer's name.
        JSONObject gone = post(page, "{\"id\":3,\"action\":\"disconnect\",\"args\":{\"slot\":\"kasir\"}}");
        assertEquals(false, gone.getJSONObject("data").getBoolean("connected"));
        assertEquals(true, gone.getJSONObject("data").getBoolean("saved"));
        JSONObject back = post(page, "{\"id\":4,\"action\":\"connectSaved\",\"args\":{\"slot\":\"kasir\"}}");
        assertEquals(true, back.getBoolean("ok"));
        assertEquals(true, back.getJSONObject("data").getBoolean("connected"));
        assertEquals(BluetoothPrinter.NAME, back.getJSONObject("data").getString("name"));
        // printText needs the receipt charset, an emptied string here: the job fails, closes the
        // slot's socket, and the next job reconnects to the saved printer.
        JSONObject failed = post(page, "{\"id\":5,\"action\":\"printText\",\"args\":{\"slot\":\"kasir\",\"text\":\"Struk\"}}");
        assertEquals(false, failed.getBoolean("ok"));
        assertTrue(failed.getString("error").startsWith("Printer Bluetooth gagal: "));
        JSONObject status = post(page, "{\"id\":6,\"action\":\"status\",\"args\":{\"slot\":\"kasir\"}}");
        assertEquals(false, status.getJSONObject("data").getBoolean("connected"));
        // This base64 payload carries the two bytes asserted below. Printing it on the slot whose
        // socket was closed reports connected again, so the job reconnected to the saved printer
        // first.
        JSONObject printed = post(page, "{\"id\":7,\"action\":\"printRaw\",\"args\":{\"slot\":\"kasir\",\"base64\":\"QUI=\"}}");
        assertEquals(true, printed.getJSONObject("data").getBoolean("connected"));
        assertArrayEquals(new byte[] {'A', 'B'}, BluetoothPrinter.received(BluetoothPrinter.MAC));
        // The native cashier screen takes the printer: the page's socket is freed, the choice kept.
        page.activity().releasePrinterForNativeKasir();
        JSONObject freed = post(page, "{\"id\":8,\"action\":\"status\",\"args\":{\"slot\":\"kasir\"}}");
        assertEquals(false, freed.getJSONObject("data").getBoolean("connected"));
        assertEquals(true, freed.getJSONObject("data").getBoolean("saved"));
    }

    @Test
    public void theLabelSlotHasNoSavedPrinterAndAnotherOriginGetsNoAnswer() throws Exception {
        PageActions page = pickPrinter();
        JSONObject label = post(page, "{\"id\":3,\"action\":\"connectSaved\",\"args\":{\"slot\":\"label\"}}");
        // The label slot has no saved printer, so connectSaved fails with the bridge's error
        // prefix followed by the label-specific message.
        assertEquals("Printer Bluetooth gagal: Pilih printer label Bluetooth terlebih dahulu.", label.getString("error"));
        // The listener itself drops a message from any other origin, whatever Chromium lets through.
        List<String> replies = new ArrayList<>();
        // Calls every handler registered as INPOSPrinterNative directly with a foreign origin, and
        // gathers anything it posts back through the callback.
        for (Chromium.Listener listener : Chromium.listeners(page.webView())) {
            if (!listener.name.equals("INPOSPrinterNative")) continue;
            listener.handler.onPostMessage(page.webView(), new IncomingMessage("{\"id\":4,\"action\":\"status\",\"args\":{}}"),
                    Uri.parse("https://app.other.example"), true, new WebCallback() {
                        @Override
                        public void postMessage(String message) {
                            replies.add(message);
                        }
                    });
        }
        // Waits the full two seconds, because a listener that stays silent can only be shown by no
        // reply arriving within that window.
        for (long end = System.currentTimeMillis() + 2_000; System.currentTimeMillis() < end; ) page.idle(100);
        assertEquals(0, replies.size());
    }
}
