/*
 * Checks how the page's theme and bar messages and the window insets shape the window. The theme
 * plugin and the bars listener set the decor background and the status icon appearance. A strip is
 * drawn behind a button nav bar. The insets go to the page as CSS variables in dp, while the
 * keyboard's height becomes the WebView's bottom margin.
 */
package id.inpos.kasir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.ChromiumServiceWorkerShadow;
import host.ChromiumWebViewShadow;
import host.Launcher;
import host.PageActions;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ChromiumWebViewShadow.class, ChromiumServiceWorkerShadow.class})
public class SystemBarsTest {
    // Appearance bit for a light status bar, which draws dark status icons.
    private static final int LIGHT_STATUS = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;

    @Test
    public void pluginThemeAndBarsMessageChangeTheWindowsBars() {
        PageActions page = Launcher.start(Launcher.launchIntent(null), 2000);
        page.load("https://app.kasir.example/");
        // Arguments are top bar, bottom bar and keyboard height in pixels, as the second case's
        // numbers show.
        page.insets(60, 40, 0);
        Window window = page.activity().getWindow();

        List<String> replies = page.plugin("INPOSSystemUI", "setTheme", "{\"dark\":true,\"color\":\"#112233\"}");
        // In dark mode the decor background is a fixed dark colour, not the colour sent with the
        // theme.
        assertEquals(0xFF111315, ((ColorDrawable) window.getDecorView().getBackground()).getColor());
        // Dark mode clears the light-status bit, so status icons are light.
        assertEquals(0, window.getInsetsController().getSystemBarsAppearance() & LIGHT_STATUS);
        // On API 35 a 3-button nav bar gets a strip of the phone's colour (light here) behind it.
        View strip = window.getDecorView().findViewWithTag("inposPhoneNavStrip");
        assertNotNull(strip);
        // The strip is as tall as the bottom inset given above, 40 px.
        assertEquals(40, strip.getLayoutParams().height);
        assertEquals(0xFFFFFFFF, ((ColorDrawable) strip.getBackground()).getColor());
        // The plugin reply reports success for setTheme.
        assertTrue(String.join("\n", replies).contains("\"pluginId\":\"INPOSSystemUI\",\"methodName\":\"setTheme\",\"success\":true"));

        // A white bar in light mode needs dark status icons.
        page.post("INPOSBarsNative", "https://app.kasir.example", "light:#ffffff");
        assertEquals(0xFFFFFFFF, ((ColorDrawable) window.getDecorView().getBackground()).getColor());
        assertEquals(LIGHT_STATUS, window.getInsetsController().getSystemBarsAppearance() & LIGHT_STATUS);
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xhdpi")
    public void keyboardBecomesTheWebViewsBottomMarginAndSmallChangesKeepIt() {
        PageActions page = Launcher.start(Launcher.launchIntent(null), 2000);
        page.load("https://app.kasir.example/");

        // Density 2: the bars go to the page in dp.
        List<String> scripts = page.insets(48, 96, 0);
        // 48 px / 2 gives 24 for the top and 96 px / 2 gives 48 for the bottom, written with px
        // units for the page.
        assertTrue(scripts.get(scripts.size() - 1).contains("'--inpos-sys-bottom','48px');s.setProperty('--inpos-sys-top','24px')"));
        assertEquals(0, bottomMargin(page));

        page.insets(48, 96, 800);
        // An 800 px keyboard becomes the bottom margin in full.
        assertEquals(800, bottomMargin(page));
        // Under 80 dp (160 px) of change the margin stays; from there on it follows.
        page.insets(48, 96, 900);
        // 900 is 100 px from 800, under the 160 px threshold, so the margin stays 800.
        assertEquals(800, bottomMargin(page));
        page.insets(48, 96, 640);
        // 640 is 160 px from 800, which reaches the threshold, so the margin follows.
        assertEquals(640, bottomMargin(page));
        page.insets(48, 96, 0);
        // Closing the keyboard is a change of 640, so the margin clears.
        assertEquals(0, bottomMargin(page));
    }

    // Reads the WebView's bottom margin, where the keyboard height is applied.
    private static int bottomMargin(PageActions page) {
        return ((ViewGroup.MarginLayoutParams) page.webView().getLayoutParams()).bottomMargin;
    }
}
