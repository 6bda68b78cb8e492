/*
 * Checks that the offline-state bridge answers only while its trusted top URL is an HTTPS page on
 * the app host. A null URL, the local start page, plain HTTP, another subdomain, or a host that
 * merely begins with the app host all get null on read and false on write.
 */
package id.inpos.kasir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class INPOSOfflineStateBridgeTest {
    @Test
    public void onlyTheAppPageOverHttpsReadsOrWritesTheState() {
        INPOSOfflineStateBridge bridge = new INPOSOfflineStateBridge(Robolectric.buildActivity(MainActivity.class).get());
        bridge.setTrustedTopUrl("https://app.kasir.example/offline-shell.html");
        assertTrue(bridge.setState("{\"cart\":[1]}"));

        for (String url : new String[] {null, "https://localhost/index.html", "http://app.kasir.example/",
                "https://login.kasir.example/", "https://app.kasir.example.evil.example/"}) {
            bridge.setTrustedTopUrl(url);
            assertNull(url, bridge.getState());
            assertFalse(url, bridge.setState("{}"));
        }

        // The state written first is read back under another page of the app host; the refused
        // writes in the loop did not overwrite it.
        bridge.setTrustedTopUrl("https://app.kasir.example/");
        assertEquals("{\"cart\":[1]}", bridge.getState());
    }
}
