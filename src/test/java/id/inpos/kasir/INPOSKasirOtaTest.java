/*
 * Checks the start-up refresh of the cashier bridge script against a local OTA server. The app
 * fetches a manifest naming a script file and its SHA-256 digest, downloads that file, and keeps
 * it only if the digest matches and the script sets the expected window marker. Each case waits by
 * joining the refresh's named thread before reading the stored script. A later case checks that a
 * refused script leaves the previously stored one in place.
 */
package id.inpos.kasir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import host.ChromiumWebViewShadow;
import host.Launcher;
import host.OtaServer;
import host.PageActions;

/** The cashier bridge script the app fetches from the OTA server when it starts. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ChromiumWebViewShadow.class)
public class INPOSKasirOtaTest {
    /**
     * Script file name the manifest points to; the download count at the end is matched on it.
     */
    private static final String FILE = "bridge-b1-0a1b2c3d.js";

    /**
     * Lowercase hex of the UTF-8 text's SHA-256, two digits per byte for 64 in all, the form
     * written into the manifest.
     */
    private static String sha256(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    /**
     * Clears what was served before, so each offer stands alone; the manifest is served as
     * bridge-b1.json and the script under its own name.
     */
    private static void offer(OtaServer server, String script, String hash) {
        server.clear();
        server.put("bridge-b1.json", ("{\"file\":\"" + FILE + "\",\"sha256\":\"" + hash + "\"}").getBytes(StandardCharsets.UTF_8));
        server.put(FILE, script.getBytes(StandardCharsets.UTF_8));
    }

    /** The refresh runs once a process; each case lets it run again and waits for it. */
    private static void refreshAgain(Runnable start) throws Exception {
        // Resets the private static flag so the next start or refreshAsync call fetches again;
        // null is passed as the target because the field is static.
        Field started = INPOSKasirOta.class.getDeclaredField("started");
        started.setAccessible(true);
        started.setBoolean(null, false);
        start.run();
        awaitRefresh();
    }

    /**
     * Joins every live thread named for the refresh, up to 20 seconds each, so the script is
     * stored before the next check; if none is running it returns at once.
     */
    private static void awaitRefresh() throws Exception {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("INPOSKasirOta".equals(thread.getName())) thread.join(20000);
        }
    }

    @Test
    public void eachStartOfTheAppTakesTheBridgeTheServerOffersThen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String first = "(function(){window.__INPOS_NATIVE_KASIR_V1__=1;})();";
        String second = "(function(){window.__INPOS_NATIVE_KASIR_V1__=2;})();";
        try (OtaServer server = new OtaServer().route()) {
            offer(server, first, sha256(first));
            PageActions page = Launcher.start(Launcher.launchIntent(null), 2000);
            awaitRefresh();
            // bridgeScript returns the stored script text exactly as served.
            assertEquals(first, INPOSKasirOta.bridgeScript(context));
            offer(server, second, sha256(second));
            // A further start of the app fetches again without the flag being reset here.
            page.run("start");
            awaitRefresh();
            assertEquals(second, INPOSKasirOta.bridgeScript(context));
        }
    }

    @Test
    public void onlyABridgeWithTheManifestsHashAndTheMarkerReplacesTheOldOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String good = "(function(){window.__INPOS_NATIVE_KASIR_V1__=true;})();";
        try (OtaServer server = new OtaServer().route()) {
            offer(server, good, sha256(good));
            // Nothing is stored before this case's first refresh, so bridgeScript returns null.
            assertNull(INPOSKasirOta.bridgeScript(context));
            refreshAgain(() -> Launcher.start(Launcher.launchIntent(null), 2000));
            assertEquals(good, INPOSKasirOta.bridgeScript(context));

            String other = "(function(){window.__INPOS_NATIVE_KASIR_V1__=2;})();";
            // The manifest's hash is of a different text, so the download fails the digest check
            // and the stored script stays.
            offer(server, other, sha256(good + " "));
            refreshAgain(() -> INPOSKasirOta.refreshAsync(context));
            assertEquals(good, INPOSKasirOta.bridgeScript(context));

            // A script whose digest matches but which lacks the marker assignment is still
            // refused.
            String unmarked = "(function(){})();";
            offer(server, unmarked, sha256(unmarked));
            refreshAgain(() -> INPOSKasirOta.refreshAsync(context));
            assertEquals(good, INPOSKasirOta.bridgeScript(context));
            // Three downloads with status 200 show that each refresh fetched the script, so the
            // old one was kept by the checks and not by a skipped download.
            assertEquals(3, server.requests().stream().filter(r -> r.equals("GET /kasir-ota/" + FILE + " 200")).count());
        }
    }
}
