/*
 * Starts the app and checks its first page and the origins each web message listener accepts. The
 * local start page loads first. The printer, push and device-key listeners answer only the app
 * origin, and the biometric listener answers only the login origin. The share and help-media
 * listeners accept at least the app origin.
 */
package id.inpos.kasir;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Chromium;
import host.ChromiumServiceWorkerShadow;
import host.ChromiumWebViewShadow;
import host.Launcher;
import host.PageActions;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ChromiumWebViewShadow.class, ChromiumServiceWorkerShadow.class})
public class MainActivityStartTest {
    @Test
    public void launchLoadsTheStartPageWithTheBridgesOnTheirOrigins() {
        PageActions page = Launcher.start(Launcher.launchIntent(null), 2000);
        assertEquals("https://localhost/index.html", page.webView().getUrl());
        Map<String, Set<String>> listeners = new HashMap<>();
        // Maps each registered listener name to its origin set; a name registered twice keeps only
        // its last set.
        for (Chromium.Listener listener : Chromium.listeners(page.webView())) listeners.put(listener.name, listener.origins);
        Set<String> app = Collections.singleton("https://app.kasir.example");
        assertEquals(app, listeners.get("INPOSPrinterNative"));
        assertEquals(app, listeners.get("INPOSPushNative"));
        assertEquals(app, listeners.get("INPOSDeviceKeyNative"));
        assertEquals(Collections.singleton("https://login.kasir.example"), listeners.get("INPOSBiometricNative"));
        // contains is used because these two listeners may accept further origins.
        assertEquals(true, listeners.get("INPOSShareNative").contains("https://app.kasir.example"));
        assertEquals(true, listeners.get("INPOSHelpMediaNative").contains("https://app.kasir.example"));
    }
}
