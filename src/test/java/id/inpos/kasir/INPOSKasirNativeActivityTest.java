/*
 * Drives the native cashier screen from a loaded app page. Each case starts the app, posts an open
 * command to the native-cashier listener and follows the screen it starts. It then clears the log
 * of messages sent to JS, so only messages caused by the case are counted. Values pass between
 * native and JS two ways: through BrownfieldState for shared keys the screen reads and writes, and
 * through BrownfieldMessaging for typed messages in both directions.
 */
package id.inpos.kasir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import expo.modules.brownfield.BrownfieldMessaging;
import expo.modules.brownfield.BrownfieldState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import host.ChromiumWebViewShadow;
import host.Launcher;
import host.PageActions;

/**
 * The native cashier screen as the page opens it: the INPOSNativeKasir listener starts it with the
 * page's flags as extras, which reach JS through BrownfieldState; a tap on the native bar that an
 * inposNav message put up reaches JS as inposNavTap; back with an exit route takes the page there;
 * a picked contact's number reaches JS.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ChromiumWebViewShadow.class)
public class INPOSKasirNativeActivityTest {
    /**
     * The listener must answer "ok" and a screen must be in front after following; the JS log is
     * emptied last so the opening's own messages never reach the assertions.
     */
    private static PageActions openFromThePage(String action) {
        PageActions page = Launcher.start(Launcher.launchIntent(null), 2000);
        page.load("https://app.kasir.example/");
        assertEquals(Collections.singletonList("ok"), page.post("INPOSNativeKasir", "https://app.kasir.example", action));
        page.followScreens();
        assertNotNull("the native cashier screen started", page.screen);
        page.toJs.clear();
        return page;
    }

    @Test
    public void openCarriesThePagesFlagsAsExtrasAndSharedState() {
        // Flags follow the colon, comma-separated; the assertions show the mapping: rail becomes a
        // true extra and "left" in state, u:kasir1 the user, riwayat the screen to open, and rb a
        // true back extra and "1" in state.
        PageActions page = openFromThePage("open:rail,dark,u:kasir1,riwayat,rb");
        Intent intent = page.screen.get().getIntent();
        assertEquals(true, intent.getBooleanExtra("inposRail", false));
        assertEquals("dark", intent.getStringExtra("inposTheme"));
        // No flag in the command names a start screen, yet this extra is expected to read "kasir".
        assertEquals("kasir", intent.getStringExtra("inposStart"));
        assertEquals("kasir1", intent.getStringExtra("inposUser"));
        assertEquals("riwayat", intent.getStringExtra("inposOpen"));
        assertEquals(true, intent.getBooleanExtra("inposBack", false));
        // Shared state holds strings, so booleans appear as "1" and the rail flag as a side.
        BrownfieldState state = BrownfieldState.INSTANCE;
        assertEquals("riwayat", state.get("inposOpen"));
        assertEquals("left", state.get("inposRail"));
        assertEquals("dark", state.get("inposTheme"));
        assertEquals("kasir1", state.get("inposUser"));
        assertEquals("1", state.get("inposBack"));
        // Expected set although the command carries no flag for the contact picker.
        assertEquals("1", state.get("inposContactPicker"));
    }

    @Test
    public void aTapOnTheBarJsPutUpIsSentToJs() {
        PageActions page = openFromThePage("open");
        // A bar message as JS would send it, with five labels in bar order.
        Map<String, Object> nav = new HashMap<>();
        nav.put("type", "inposNav");
        nav.put("shown", true);
        nav.put("active", "sales");
        nav.put("top", 400);
        nav.put("labels", Arrays.asList("Beranda", "Penjualan", "Kasir", "Laporan", "Lainnya"));
        BrownfieldMessaging.INSTANCE.jsSendMessage(nav);
        // Lets queued work run so the bar is up before the tap.
        page.idle(300);
        // The tap is matched by visible label; the fourth label, Laporan, is sent under the route
        // key "reports".
        assertTrue(page.tap("Laporan"));
        page.idle(300);
        List<Map<String, Object>> sent = new ArrayList<>(page.toJs);
        // Exactly one message means putting up the bar sent nothing to JS; only the tap did.
        assertEquals(1, sent.size());
        assertEquals("inposNavTap", sent.get(0).get("type"));
        assertEquals("reports", sent.get(0).get("route"));
        assertEquals("main", sent.get(0).get("where"));
    }

    @Test
    public void backWithAnExitRouteTakesThePageThere() throws Exception {
        PageActions page = openFromThePage("open");
        // Drains scripts queued so far, so the exit script found below can only come from this
        // back press.
        page.chromium().takeScripts();
        // The exit value holds a route after go: and a second part after the pipe;
        // "dashboard|riwayat" yields data-screen dashboard and a back-to call carrying both parts.
        BrownfieldState.INSTANCE.set("inposKasirExit", "go:dashboard|riwayat");
        BrownfieldState.INSTANCE.set("inposToast", "Tersimpan");
        page.run("back");
        page.followScreens();
        // No screen after following means back closed the cashier screen.
        assertNull(page.screen);
        // The press went to JS first, which left it to the screen.
        boolean toJs = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ReactNativeJS")) toJs |= "hardwareBackPress".equals(item.msg);
        assertTrue(toJs);
        // The WebView is visible again once the cashier screen is gone.
        assertEquals(View.VISIBLE, page.webView().getVisibility());
        String back = null;
        // Keeps the last script starting with the sync-check call, since the loop overwrites
        // earlier matches.
        for (String script : page.chromium().takeScripts()) if (script.startsWith("try{window.INPOS_SYNC_CHECK_NOW")) back = script;
        assertNotNull(back);
        assertTrue(back, back.contains("data-screen=\"dashboard\""));
        assertTrue(back, back.contains("INPOS_NATIVE_BACK_TO('dashboard','riwayat')"));
        assertTrue(back, back.contains("window.toast(\"Tersimpan\")"));
        // The exit route is consumed by the back press.
        assertNull(BrownfieldState.INSTANCE.get("inposKasirExit"));
    }

    @Test
    public void aPickedContactsNumberReachesJsAsALocalNumberAndNoNumberIsAnError() throws Exception {
        PageActions page = openFromThePage("open");
        // Each pick request carries its own id, and the two results are expected in request order.
        page.run("rn {\"type\":\"inposPickContact\",\"id\":61}");
        // An international number with spaces and hyphens arrives in local form: +62 812-3456-7890
        // becomes 081234567890, the country code replaced by a leading 0 and the separators
        // dropped.
        page.result("contact +62 812-3456-7890");
        page.run("rn {\"type\":\"inposPickContact\",\"id\":62}");
        // A contact with no number still answers the request, with ok false and an error text
        // rather than silence.
        page.result("contact");
        List<Map<String, Object>> sent = new ArrayList<>(page.toJs);
        assertEquals(2, sent.size());
        assertEquals(true, sent.get(0).get("ok"));
        assertEquals("081234567890", sent.get(0).get("number"));
        assertEquals(false, sent.get(1).get("ok"));
        assertEquals("Kontak tidak memiliki nomor telepon.", sent.get(1).get("error"));
    }
}
