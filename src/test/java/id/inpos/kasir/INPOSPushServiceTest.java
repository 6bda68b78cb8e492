package id.inpos.kasir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import host.ChromiumWebViewShadow;
import host.DeviceAudio;
import host.Launcher;
import host.PageActions;

/** Pushes reach INPOSPushService through the messaging stand-in on the started app. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ChromiumWebViewShadow.class, DeviceAudio.class})
public class INPOSPushServiceTest {
    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    private static PageActions startOnTheAppPage() throws Exception {
        PageActions page = Launcher.start(Launcher.launchIntent(null), 2000);
        page.load("https://app.kasir.example/");
        assertTrue(page.allow());
        return page;
    }

    @Test
    public void aBroadcastNeedsItsIdAndShowsItsCleanedTitleThenPlaysAndSpeaksIt() throws Exception {
        PageActions page = startOnTheAppPage();
        assertEquals("[{\"id\":1,\"ok\":true,\"enabled\":true}]",
                page.post("INPOSPushNative", "https://app.kasir.example", "{\"id\":1,\"action\":\"voice_set\",\"enabled\":true}").toString());

        page.push(new JSONObject().put("type", "inpos_broadcast").put("id", "B0123456789abcdef01234567").put("title", "lower-case id"));
        page.push(new JSONObject().put("type", "inpos_notice").put("id", "B0123456789ABCDEF01234567").put("title", "not a broadcast"));
        assertEquals(0, notifications().size());

        page.push(new JSONObject().put("type", "inpos_broadcast").put("id", "B0123456789ABCDEF01234567")
                .put("title", "  Promo\n\n\u0007Akhir   Tahun ").put("body", "Diskon"));
        assertEquals(1, notifications().size());
        assertEquals("Promo Akhir Tahun", notifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("[plays raw/inpos_pengumuman_perempuan (540 ms), says INPOS. Pengumuman baru. Promo Akhir Tahun]",
                DeviceAudio.heard.toString());
    }

    @Test
    public void aConsignmentIsPostedOnceAndItsRepeatIsDropped() throws Exception {
        PageActions page = startOnTheAppPage();
        page.post("INPOSPushNative", "https://app.kasir.example",
                "{\"id\":2,\"action\":\"consign_config\",\"tenantId\":\"42\",\"enabled\":true,\"voice\":\"off\"}");
        JSONObject shipment = new JSONObject().put("type", "inpos_consign_in").put("tenant_id", "42")
                .put("shipment_id", "SHP-AB12CD34").put("from_store", "Toko Maju").put("items", "5");
        page.push(shipment);
        assertEquals(1, notifications().size());
        Notification first = notifications().get(0);
        assertEquals("Dari Toko Maju • 5 produk. Buka Konsinyasi → Mitra NIAGA.",
                first.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("[plays raw/inpos_pesanan_online (360 ms)]", DeviceAudio.heard.toString());
        // The repeat would post under the same id, replacing the first: it must post and play nothing.
        page.push(shipment);
        assertSame(first, notifications().get(0));
        assertEquals(1, DeviceAudio.heard.size());
        page.push(shipment.put("shipment_id", "SHP-AB12CD35"));
        assertEquals(2, notifications().size());
    }
}
