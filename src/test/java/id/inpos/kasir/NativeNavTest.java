/*
 * Each case loads the app page, drops the scripts queued so far, then calls the page-facing nav
 * interface with JSON state. It checks the overlay view added to the content layout and the
 * scripts queued back to the page. Bar states give a box in CSS pixels with a device pixel ratio,
 * which the activity turns into margins and sizes. Rail states do the same for the side rail, and
 * taps on either reach the page as route keys.
 */
package id.inpos.kasir;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.ChromiumWebViewShadow;
import host.Launcher;
import host.PageActions;

import unnamed.BottomNavView;
import unnamed.NavRailView;

/**
 * The native bottom bar and side rail that MainActivity lays over the page when the page reports
 * them through its INPOSNativeNav interface.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ChromiumWebViewShadow.class)
public class NativeNavTest {
    /**
     * Five labels in bar order; only a list of exactly five replaces the default tab names.
     */
    private static final String LABELS = "[\"Beranda\",\"Penjualan\",\"Kasir\",\"Laporan\",\"Lainnya\"]";

    /**
     * Drains the queued scripts so later counts only see scripts the case caused.
     */
    private static PageActions appPage() {
        PageActions page = Launcher.start(Launcher.launchIntent(null), 2000);
        page.load("https://app.kasir.example/");
        page.chromium().takeScripts();
        return page;
    }

    /**
     * Finds the first direct child of the content view of the given type, or null if there is
     * none, since the bar and rail sit as children of that view.
     */
    private static <T extends View> T overlay(PageActions page, Class<T> type) {
        ViewGroup content = page.activity().findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (type.isInstance(content.getChildAt(i))) return type.cast(content.getChildAt(i));
        }
        return null;
    }

    /**
     * Takes, and so empties, the queued scripts and keeps those containing the text; a second call
     * sees only scripts queued after the first.
     */
    private static List<String> scriptsWith(PageActions page, String text) {
        List<String> found = new ArrayList<>();
        for (String script : page.chromium().takeScripts()) if (script.contains(text)) found.add(script);
        return found;
    }

    @Test
    public void theReportedStateShowsTheBarAtItsPlaceAndAHiddenStateRemovesIt() throws Exception {
        PageActions page = appPage();
        String boxed = "{\"shown\":true,\"boxed\":true,\"top\":300,\"h\":60,\"left\":10,\"width\":150,\"dpr\":2,"
                + "\"active\":\"sales\",\"primary\":\"#112233\",\"labels\":" + LABELS + "}";
        page.js("INPOSNativeNav", "nav", new String[] {boxed});
        // The same state sent twice must not add a second bar or tell the page twice.
        page.js("INPOSNativeNav", "nav", new String[] {boxed});
        BottomNavView bar = overlay(page, BottomNavView.class);
        assertNotNull(bar);
        assertEquals(View.VISIBLE, bar.getVisibility());
        FrameLayout.LayoutParams place = (FrameLayout.LayoutParams) bar.getLayoutParams();
        int webTop = page.webView().getTop();
        // With dpr 2 the CSS box is doubled: left 10 gives 20, top 300 gives 600 plus the
        // WebView's own top, width 150 gives 300 and h 60 gives 120.
        assertArrayEquals(new int[] {20, 600 + webTop, 300, 120},
                new int[] {place.leftMargin, place.topMargin, place.width, place.height});
        // Index 3 carries the fourth label, and active sales selects index 1, the second tab.
        assertEquals("Laporan", bar.tabViews[3].getContentDescription());
        assertTrue(bar.tabViews[1].isSelected());
        // The primary colour #112233 becomes the opaque background 0xFF112233.
        assertEquals(0xFF112233, bar.state.backgroundColor);
        assertTrue(MainActivity.webNavShown());
        // The static width holds the bar's pixel width, 300 here.
        assertEquals(300, MainActivity.nativeNavW);
        // The page is told once that the bar is drawn, however often it reports the same state.
        assertEquals(1, scriptsWith(page, "inposNativeNavDrawn(true)").size());
        // Labels are taken only when five are sent.
        page.js("INPOSNativeNav", "nav", new String[] {"{\"shown\":true,\"top\":300,\"labels\":[\"A\",\"B\",\"C\",\"D\"]}"});
        // Four labels are ignored and the defaults return, the first reading Home; without boxed
        // the width fills the parent.
        assertEquals("Home", bar.tabViews[0].getContentDescription());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, bar.getLayoutParams().width);
        page.js("INPOSNativeNav", "nav", new String[] {"{\"shown\":false}"});
        // shown false hides the bar rather than removing it, and the page is told once.
        assertEquals(View.GONE, bar.getVisibility());
        assertFalse(MainActivity.webNavShown());
        assertEquals(1, scriptsWith(page, "inposNativeNavDrawn(false)").size());
        // The bar's fonts ship with the app.
        for (String font : new String[] {"fonts/InposNavBold.ttf", "fonts/InposNavXBold.ttf"}) {
            // Reading one byte proves each font asset exists and is not empty.
            try (InputStream in = page.activity().getAssets().open(font)) {
                assertTrue(font, in.read() >= 0);
            }
        }
    }

    @Test
    public void aTapOnATabCallsThePagesTapCallbackWithItsKey() throws Exception {
        PageActions page = appPage();
        page.js("INPOSNativeNav", "nav", new String[] {"{\"shown\":true,\"top\":300,\"labels\":" + LABELS + "}"});
        assertTrue(page.tap("Laporan"));
        // Laporan's route key is reports, and the page's tap callback receives it.
        assertEquals(1, scriptsWith(page, "window.inposNativeNavTap('reports')").size());
        page.js("INPOSNativeNav", "nav", new String[] {"{\"shown\":false}"});
        // The rail state gives its box as x, y, w and h instead of the bar's fields.
        page.js("INPOSNativeNav", "rail", new String[] {"{\"shown\":true,\"x\":0,\"y\":40,\"w\":96,\"h\":480,\"dpr\":1,\"labels\":" + LABELS + "}"});
        NavRailView rail = overlay(page, NavRailView.class);
        assertNotNull(rail);
        // railCardOnScreen is non-null once the rail is shown.
        assertNotNull(MainActivity.railCardOnScreen());
        assertTrue(page.tap("Kasir"));
        // Kasir, the third label, gives the key cashier.
        assertEquals(1, scriptsWith(page, "window.inposNativeRailTap('cashier')").size());
        // The dock button hands the page "bottom" and takes the rail away.
        assertTrue(page.tap("Kembali ke navigasi bawah"));
        assertEquals(1, scriptsWith(page, "window.inposNativeRailTap('bottom')").size());
        // The rail is hidden, not removed, so the same view comes back below.
        assertEquals(View.GONE, rail.getVisibility());
        // The same state sent again shows the rail again.
        page.js("INPOSNativeNav", "rail", new String[] {"{\"shown\":true,\"x\":0,\"y\":40,\"w\":96,\"h\":480,\"dpr\":1,\"labels\":" + LABELS + "}"});
        assertEquals(View.VISIBLE, rail.getVisibility());
    }
}
