package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import id.inpos.kasir.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PageLifecycleTest {
    /** Records the scripts run in the page, in order. */
    static final class RecordingWebView extends WebView {
        final List<String> scripts = new ArrayList<>();

        RecordingWebView(Context context) {
            super(context);
        }

        @Override
        public void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
        }
    }

    @Test
    public void appScriptsRunInTheirOrderWithTheCashierBridgeLast() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        RecordingWebView web = new RecordingWebView(activity);
        MainActivity.runAppScripts(activity, web);
        List<String> names = new ArrayList<>();
        for (String script : web.scripts) names.add(script.substring(3, script.indexOf(".js") + 3));
        assertEquals(Arrays.asList("inpos-bridge.js", "inpos-tablet-layout-v154.js", "inpos-cashier-layout-v159.js",
                "inpos-cashier-rail-fit-v193.js", "inpos-cashier-rail-fit-v189.js", "inpos-report-scroll-v191.js",
                "inpos-more-scroll-v214.js", "inpos-purchase-history-scroll-v194.js", "inpos-purchase-rail-align-v210.js",
                "inpos-pay-buttons-v198.js", "inpos-checkout-width-v212.js", "inpos-tablet-edit-popup-v213.js",
                "inpos-inline-scanner-v208.js", "inpos-scan-tone-v209.js", "inpos-purchase-draft-button-v204.js",
                "inpos-report-sidebar-v186.js", "inpos-stock-scroll-v182.js", "inpos-stock-mobile-v183.js",
                "inpos-help-media-native-v175.js", "inpos-native-kasir.js"), names);
    }

    @Test
    public void theEighthHostChangeWithinTheWindowShowsTheLoopDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        RecordingWebView web = new RecordingWebView(activity);
        WebBundleDelegate bridge = new WebBundleDelegate(activity, web, Collections.emptyList());
        bridge.hosts.add(new ActivityHolder(activity));
        HostWebViewClient client = new HostWebViewClient();
        client.owner = bridge;
        ShadowAlertDialog.reset();
        for (int hop = 1; hop <= 8; hop++) {
            String url = hop % 2 == 1 ? "https://login.kasir.example/" : "https://app.kasir.example/";
            web.loadUrl(url);
            client.onPageStarted(web, url, null);
            assertEquals(hop, activity.domainHops);
            if (hop < 8) {
                assertNull(ShadowAlertDialog.getLatestAlertDialog());
                assertFalse(activity.recoveryVisible);
            }
        }
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(activity.recoveryVisible);
    }
}
