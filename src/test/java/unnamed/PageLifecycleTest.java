/*
 * Checks what the app activity does as its WebView moves between pages: which asset scripts the
 * app page receives and in what order, how a plugin call is answered across a navigation, when the
 * redirect-loop dialog appears, and how a lost renderer is recovered. assetScripts drains the
 * scripts recorded by the shadowed Chromium and keeps those starting with an inpos comment. Each
 * call therefore sees only the scripts added since the previous call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import id.inpos.kasir.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.ChromiumWebViewShadow;
import host.Launcher;
import host.PageActions;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ChromiumWebViewShadow.class)
public class PageLifecycleTest {
    private static final String LOOP_TITLE = "TOKOKITA belum dapat membuka Kasir";

    /** The asset scripts evaluated into the page since the last look, by file name, in order. */
    private static List<String> assetScripts(PageActions page) {
        List<String> names = new ArrayList<>();
        for (String script : page.chromium().takeScripts()) {
            // Starts at index 3 to skip the slashes and the space, and ends just after .js; for
            // "// inpos-bridge.js ..." this gives inpos-bridge.js.
            if (script.startsWith("// inpos-")) names.add(script.substring(3, script.indexOf(".js") + 3));
        }
        return names;
    }

    @Test
    public void theAppPageGetsItsScriptsInOrderAndTheSplashGoes() {
        PageActions page = Launcher.start(Launcher.launchIntent(null), 2000);
        assertTrue(page.shows("Kasir & Manajemen Usaha"));
        // Drains the scripts from the splash stage so the list below holds only those from the app
        // page load.
        page.chromium().takeScripts();
        page.load("https://app.kasir.example/");
        // The full list in injection order, so any script added, dropped or reordered fails the
        // test.
        assertEquals(Arrays.asList("inpos-native-update-v181.js", "inpos-system-bars-v184.js",
                "inpos-offline-state-bridge.js", "inpos-device-proof.js", "inpos-native-share-v158.js",
                "inpos-session-window-v155.js", "inpos-push-settings.js", "inpos-online-order-alert-v121.js",
                "inpos-bridge.js", "inpos-tablet-layout-v154.js", "inpos-cashier-layout-v159.js",
                "inpos-cashier-rail-fit-v193.js", "inpos-cashier-rail-fit-v189.js", "inpos-report-scroll-v191.js",
                "inpos-more-scroll-v214.js", "inpos-purchase-history-scroll-v194.js", "inpos-purchase-rail-align-v210.js",
                "inpos-pay-buttons-v198.js", "inpos-checkout-width-v212.js", "inpos-tablet-edit-popup-v213.js",
                "inpos-inline-scanner-v208.js", "inpos-scan-tone-v209.js", "inpos-purchase-draft-button-v204.js",
                "inpos-report-sidebar-v186.js", "inpos-stock-scroll-v182.js", "inpos-stock-mobile-v183.js",
                "inpos-help-media-native-v175.js", "inpos-native-kasir.js"), assetScripts(page));
        assertFalse(page.shows("Kasir & Manajemen Usaha"));
        // A second finish of the same page does not run the app scripts again.
        page.webView().getWebViewClient().onPageFinished(page.webView(), "https://app.kasir.example/");
        assertFalse(assetScripts(page).contains("inpos-bridge.js"));
    }

    @Test
    public void theFirstPluginCallAfterANavigationIsAnsweredOnTheNewPage() throws Exception {
        // Threads alive before the start, so the plugin thread this activity creates can be told
        // apart from the rest.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        PageActions page = Launcher.start(Launcher.launchIntent(null), 2000);
        page.load("https://login.kasir.example/daftar");
        // This first call is made on the signup page just before navigating away. The second call,
        // callback id 2, must get its single reply on the app page.
        page.plugin("INPOSShare", "caps", "{}");
        page.load("https://app.kasir.example/");
        List<String> replies = page.plugin("INPOSShare", "caps", "{}");
        assertEquals(1, replies.size());
        assertTrue(replies.get(0).contains("\"callbackId\":\"2\",\"pluginId\":\"INPOSShare\",\"methodName\":\"caps\",\"success\":true"));
        // The plugin thread ends with its activity.
        Thread plugins = null;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("WebHostPlugins".equals(thread.getName()) && !before.contains(thread)) plugins = thread;
        }
        page.controller.pause().stop().destroy();
        // Joins with a two-second limit so a thread that never ends fails the check instead of
        // hanging the test.
        plugins.join(2000);
        assertFalse(plugins.isAlive());
    }

    @Test
    public void theEighthHostChangeWithinTheWindowShowsTheLoopDialog() {
        PageActions page = Launcher.start(Launcher.launchIntent(null), 2000);
        for (int hop = 1; hop <= 8; hop++) {
            assertFalse("hop " + hop, page.shows(LOOP_TITLE));
            // Odd hops load the login host and even hops the app host, so every load changes host.
            // The dialog must be absent before each hop and shown after the eighth.
            page.load(hop % 2 == 1 ? "https://login.kasir.example/auth" : "https://app.kasir.example/");
        }
        assertTrue(page.shows(LOOP_TITLE));
    }

    @Test
    public void aRendererLostInTheBackgroundIsRecoveredOnTheNextResume() throws Exception {
        PageActions page = Launcher.start(Launcher.launchIntent(null), 2000);
        page.load("https://app.kasir.example/");
        MainActivity before = page.activity();
        page.run("pause");
        // page.gone marks the renderer lost while the activity is paused. The activity is only
        // replaced on resume, when the new one loads the start URL.
        page.gone();
        assertSame(before, page.activity());
        page.run("resume");
        assertNotSame(before, page.activity());
        assertEquals(WebBundleDelegate.START_URL, page.webView().getUrl());
    }
}
