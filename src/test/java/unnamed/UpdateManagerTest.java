package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.AlertDialog;

import id.inpos.kasir.MainActivity;

import host.UpdateServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {
    private static final byte[] APK = "not really an apk".getBytes(StandardCharsets.UTF_8);
    private UpdateServer server;
    private UpdateManager manager;

    private static String manifest(int versionCode, String packageId, String sha256) throws Exception {
        return new JSONObject().put("packageId", packageId).put("versionCode", versionCode).put("versionName", "1." + versionCode)
                .put("apkUrl", "https://updates.example/download/inpos-" + versionCode + ".apk").put("sha256", sha256)
                .put("size", APK.length).toString();
    }

    private static String sha256(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte value : MessageDigest.getInstance("SHA-256").digest(bytes)) hex.append(String.format(Locale.ROOT, "%02x", value & 0xff));
        return hex.toString();
    }

    @Before
    public void setUp() throws Exception {
        server = new UpdateServer(null).route();
        manager = new UpdateManager(Robolectric.buildActivity(MainActivity.class).get());
        ShadowAlertDialog.reset();
    }

    @After
    public void tearDown() {
        manager.executor.shutdownNow();
        server.close();
    }

    @Test
    public void onlyANewerBuildOfThisAppIsOffered() throws Exception {
        String packageName = manager.activity.getPackageName();
        long installed = manager.getInstalledVersionCode();

        server.setManifest(manifest((int) installed + 1, packageName, sha256(APK)));
        UpdateInfo newer = manager.fetchManifest();
        CheckTask.deliver(manager, newer, false, null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(offer);
        assertTrue(offer.isShowing());
        offer.dismiss();

        ShadowAlertDialog.reset();
        server.setManifest(manifest((int) installed, packageName, sha256(APK)));
        CheckTask.deliver(manager, manager.fetchManifest(), false, null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        server.setManifest(manifest((int) installed + 1, "com.example.other", sha256(APK)));
        try {
            manager.fetchManifest();
            fail("a manifest for another package was accepted");
        } catch (SecurityException expected) {
            assertEquals("Package ID pada manifest berbeda", expected.getMessage());
        }
    }

    @Test
    public void aDownloadWhoseHashDoesNotMatchIsRefused() throws Exception {
        server.setManifest(manifest((int) manager.getInstalledVersionCode() + 1, manager.activity.getPackageName(),
                sha256("another file".getBytes(StandardCharsets.UTF_8))));
        UpdateInfo update = manager.fetchManifest();
        server.putApk("inpos-" + update.versionCode + ".apk", APK);
        try {
            manager.downloadApk(update, (read, total) -> { });
            fail("a file with another hash was accepted");
        } catch (SecurityException expected) {
            assertEquals("SHA-256 APK tidak sesuai", expected.getMessage());
        }
        File folder = new File(manager.activity.getCacheDir(), "inpos-updates");
        String[] left = folder.list();
        assertFalse(left != null && left.length > 0);
    }
}
