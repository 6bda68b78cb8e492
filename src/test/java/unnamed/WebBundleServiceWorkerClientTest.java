/*
 * Starts the app and checks which requests it answers from bundled assets, both through the page's
 * fetch and through the service-worker path of ChromiumServiceWorkerShadow. An answered request
 * must carry the asset's exact bytes and a MIME type, and the shell must also carry a build
 * header. Anything else gives null, which lets the request go on to the network. The helpers
 * asset, bytes and read turn both sides into byte arrays for comparison.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.webkit.WebResourceResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import host.ChromiumServiceWorkerShadow;
import host.ChromiumWebViewShadow;
import host.Launcher;
import host.PageActions;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ChromiumWebViewShadow.class, ChromiumServiceWorkerShadow.class})
public class WebBundleServiceWorkerClientTest {
    @Test
    public void theStartedAppServesTheOfflineShellAndIndexedAssetsAndLetsTheRestThrough() throws IOException {
        PageActions page = Launcher.start(Launcher.launchIntent(null), 1000);

        WebResourceResponse shell = page.fetch("https://app.kasir.example/offline-shell.html");
        assertEquals(200, shell.getStatusCode());
        assertEquals("text/html", shell.getMimeType());
        assertEquals("offline-1", shell.getResponseHeaders().get("X-INPOS-Page-Build"));
        // The service-worker path serves the same bytes as assets/webbundle/offline-shell.html, so
        // both paths answer from one bundle.
        assertArrayEquals(asset("webbundle/offline-shell.html"), bytes(ChromiumServiceWorkerShadow.fetch("https://app.kasir.example/offline-shell.html")));

        WebResourceResponse script = ChromiumServiceWorkerShadow.fetch("https://app.kasir.example/assets/offline.js");
        assertEquals("application/javascript", script.getMimeType());
        // Scripts carry a utf-8 encoding besides their MIME type.
        assertEquals("utf-8", script.getEncoding());
        assertArrayEquals(asset("webbundle/offline.js"), bytes(script));
        assertEquals("text/css", ChromiumServiceWorkerShadow.fetch("https://app.kasir.example/assets/offline.css").getMimeType());

        // Not in the bundle's index, another path, another scheme, another host: to the network.
        assertNull(page.fetch("https://app.kasir.example/assets/missing.js"));
        assertNull(page.fetch("https://app.kasir.example/api/ping"));
        assertNull(page.fetch("http://app.kasir.example/offline-shell.html"));
        assertNull(page.fetch("https://login.kasir.example/offline-shell.html"));
    }

    private static byte[] asset(String name) throws IOException {
        try (InputStream input = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            return read(input);
        }
    }

    private static byte[] bytes(WebResourceResponse response) throws IOException {
        try (InputStream input = response.getData()) {
            return read(input);
        }
    }

    private static byte[] read(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Reads up to 4096 bytes at a time until read returns -1, so a 10,000-byte asset takes at
        // least three reads.
        for (int n; (n = input.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
