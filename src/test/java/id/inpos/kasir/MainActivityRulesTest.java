/*
 * Exercises MainActivity's rules for incoming links, back presses and crash reports through a
 * started app whose page loads are driven by hand. Referral links become a login-host URL with a
 * ref code. Back on the app home needs a second press inside a time window before the task goes to
 * the background. Back on the login page asks before finishing. A crash is shown once on the next
 * start, with a report that can be copied.
 */
package id.inpos.kasir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import host.ChromiumWebViewShadow;
import host.Launcher;
import host.PageActions;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ChromiumWebViewShadow.class)
public class MainActivityRulesTest {
    @Test
    public void referralLinksLeadToTheLoginPageUnlessThePathIsReserved() throws Exception {
        // A link that starts the app is kept until a login page is in (the plain login URL goes to
        // the native login panel; the web login host's other pages load in the WebView).
        PageActions page = Launcher.start(Launcher.launchIntent("https://kasir.example/r/abc123"), 2000);
        page.load("https://login.kasir.example/register");
        // The code from the link path is uppercased: abc123 becomes ref=ABC123 on the login host's
        // root.
        assertEquals("https://login.kasir.example/?ref=ABC123", page.webView().getUrl());
        // A link that comes while the app runs: a reserved path is not a code.
        page.load("https://login.kasir.example/register");
        // A download path is reserved, so the intent leaves the current page as it was.
        page.run("intent android.intent.action.VIEW https://kasir.example/download");
        assertEquals("https://login.kasir.example/register", page.webView().getUrl());
        // A www host in uppercase still counts as the referral host, and a code directly under the
        // root is taken without the r segment.
        page.run("intent android.intent.action.VIEW https://WWW.kasir.example/XYZ789");
        assertEquals("https://login.kasir.example/?ref=XYZ789", page.webView().getUrl());

        // Returns null for a landing segment under r, for the HTTP scheme, and for the app host
        // instead of the referral host.
        assertNull(MainActivity.referralTargetForUri(Uri.parse("https://kasir.example/r/landing")));
        assertNull(MainActivity.referralTargetForUri(Uri.parse("http://kasir.example/r/ABC123")));
        assertNull(MainActivity.referralTargetForUri(Uri.parse("https://app.kasir.example/r/ABC123")));
    }

    @Test
    public void aSecondBackOnTheHomePageWithinTheWindowLeavesAndOnTheLoginPageBackAsks() throws Exception {
        PageActions page = Launcher.start(Launcher.launchIntent(null), 2000);
        page.load("https://app.kasir.example/");
        // Answers the dialog shown on the home page with its Tidak button before any back press.
        page.run("tap Tidak");
        ShadowToast.reset();
        page.run("back");
        assertFalse(shadowOf(page.activity()).isTaskMovedToBack());
        // The first press only shows the toast and keeps the task in front.
        assertEquals("Tekan Kembali sekali lagi untuk keluar", ShadowToast.getTextOfLatestToast());
        // After 2.5 seconds the window has passed, so the next press counts as a first press
        // again.
        page.idle(2500);
        page.run("back");
        assertFalse(shadowOf(page.activity()).isTaskMovedToBack());
        // 1.5 seconds later is inside the window, so this third press moves the task to the back.
        page.idle(1500);
        page.run("back");
        assertTrue(shadowOf(page.activity()).isTaskMovedToBack());

        page.load("https://login.kasir.example/");
        page.run("back");
        // On the login page back asks for confirmation instead of using the two-press window, and
        // Keluar finishes the activity.
        assertTrue(page.shows("Keluar dari INPOS?"));
        page.run("tap Keluar");
        assertTrue(page.activity().isFinishing());
    }

    @Test
    public void backOnAnotherKasirPageGoesBackInTheWebView() throws Exception {
        PageActions page = Launcher.start(Launcher.launchIntent(null), 2000);
        page.load("https://app.kasir.example/");
        page.run("tap Tidak");
        page.load("https://kasir.example/syarat");
        page.run("back");
        // That page is not home, so back steps the WebView history to the previous app page.
        assertEquals("https://app.kasir.example/", page.webView().getUrl());
    }

    @Test
    public void aCrashIsReportedOnceOnTheNextStart() throws Exception {
        PageActions page = Launcher.start(Launcher.launchIntent(null), 2000);
        assertFalse(page.shows("Laporan crash INPOS"));
        // The crash is recorded and only surfaces when the next start runs.
        page.run("crash");
        page.run("start");
        assertTrue(page.shows("Laporan crash INPOS"));
        page.run("tap Salin laporan");
        ClipboardManager clipboard = (ClipboardManager) page.activity().getSystemService(Context.CLIPBOARD_SERVICE);
        String report = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The report names the exception class of the crash.
        assertTrue(report, report.contains("Jenis crash: java.lang.IllegalStateException"));
        page.run("start");
        // A second start no longer shows it, so the report is shown once.
        assertFalse(page.shows("Laporan crash INPOS"));
    }
}
