package id.inpos.kasir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityRulesTest {
    @Test
    public void referralLinksLeadToTheLoginPageUnlessThePathIsReserved() {
        assertEquals("https://login.kasir.example/?ref=ABC123", MainActivity.referralTargetForUri(Uri.parse("https://kasir.example/r/ABC123")));
        assertEquals("https://login.kasir.example/?ref=ABC123", MainActivity.referralTargetForUri(Uri.parse("https://WWW.kasir.example/abc123")));
        assertNull(MainActivity.referralTargetForUri(Uri.parse("https://kasir.example/download")));
        assertNull(MainActivity.referralTargetForUri(Uri.parse("https://kasir.example/r/landing")));
        assertNull(MainActivity.referralTargetForUri(Uri.parse("http://kasir.example/r/ABC123")));
        assertNull(MainActivity.referralTargetForUri(Uri.parse("https://app.kasir.example/r/ABC123")));
    }

    @Test
    public void aSecondBackOnTheHomePageWithinTheWindowLeaves() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        ShadowToast.reset();
        MainActivity.handleBackOnHome(activity);
        assertFalse(shadowOf(activity).isTaskMovedToBack());
        assertEquals(1, ShadowToast.shownToastCount());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        MainActivity.handleBackOnHome(activity);
        assertFalse(shadowOf(activity).isTaskMovedToBack());
        assertEquals(2, ShadowToast.shownToastCount());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        MainActivity.handleBackOnHome(activity);
        assertTrue(shadowOf(activity).isTaskMovedToBack());
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
