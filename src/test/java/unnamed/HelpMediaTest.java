/*
 * Checks the help-media bridge that returns a photo from the gallery or the camera to the page,
 * and the WebView's capture permission requests. Each media test posts a gallery or camera message
 * to INPOSHelpMediaNative, answers the started activity with a prepared photo through page.result,
 * and waits for a single JSON reply. photoTurnedRight builds a landscape JPEG with an EXIF
 * orientation block spliced in. assertPortraitJpeg checks that the reply decodes as a portrait
 * JPEG within the size limit and with the expected bounds.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.util.Base64;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.Chromium;
import host.ChromiumWebViewShadow;
import host.Launcher;
import host.PageActions;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ChromiumWebViewShadow.class)
public class HelpMediaTest {
    private static final String APP = "https://app.kasir.example";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A width x height JPEG whose EXIF says it is to be turned 90 degrees (orientation 6). */
    private File photoTurnedRight(int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        // A solid fill is enough, since the checks only read dimensions and the MIME type.
        graphics.setColor(new Color(30, 90, 160));
        graphics.fillRect(0, 0, width, height);
        graphics.dispose();
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", jpeg);
        byte[] bytes = jpeg.toByteArray();
        byte[] exif = {(byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8,
                0, 1, 0x01, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0};
        File file = folder.newFile("photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The EXIF segment goes after the encoder's first two bytes and ahead of the rest of
            // its data, so a reader meets it before the image itself.
            out.write(bytes, 0, 2);
            out.write(exif);
            out.write(bytes, 2, bytes.length - 2);
        }
        return file;
    }

    /** The app page, with the notification permission dialog its load brings up answered. */
    private static PageActions appPage() throws Exception {
        PageActions page = Launcher.start(Launcher.launchIntent(null), 2000);
        page.load(APP + "/");
        page.result("deny");
        return page;
    }

    private static JSONObject awaitReply(PageActions page, List<String> replies) throws Exception {
        // Waits up to 30 seconds in 200 ms idles, then requires exactly one reply to be present.
        long until = System.currentTimeMillis() + 30000;
        while (replies.isEmpty() && System.currentTimeMillis() < until) page.idle(200);
        assertEquals(1, replies.size());
        return new JSONObject(replies.get(0));
    }

    private static void assertPortraitJpeg(JSONObject reply) throws Exception {
        assertTrue(reply.toString(), reply.getBoolean("ok"));
        JSONObject data = reply.getJSONObject("data");
        assertEquals("image/jpeg", data.getString("mime"));
        byte[] jpeg = Base64.decode(data.getString("base64"), Base64.DEFAULT);
        // The size field must match the decoded length, stay within 5 MiB, and the bytes
        // themselves must be detected as JPEG, not only labelled so.
        assertEquals(jpeg.length, data.getInt("size"));
        assertTrue(jpeg.length <= 5 * 1024 * 1024);
        assertEquals("image/jpeg", CameraPhotoHelper.detectImageMimeType(jpeg));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, decoding fills only outWidth and outHeight and builds no
        // bitmap.
        BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, bounds);
        // 4000x3000 decodes at half size, turns to 1500x2000 by its EXIF and shrinks to 1600 px.
        assertEquals(1200, bounds.outWidth);
        // Scaling 2000 down to 1600 is a factor of 0.8, which takes the 1500 side to 1200.
        assertEquals(1600, bounds.outHeight);
    }

    @Test
    public void aPickedPhotoComesBackAsAJpegTurnedByItsExifWithin1600Pixels() throws Exception {
        PageActions page = appPage();
        List<String> replies = Chromium.postMessage(page.webView(), "INPOSHelpMediaNative", APP, true,
                "{\"id\":7,\"type\":\"gallery\"}");
        page.idle(500);
        // The gallery request starts a GET_CONTENT activity for result, and page.result answers it
        // with the prepared file's path.
        assertEquals("android.intent.action.GET_CONTENT",
                shadowOf(page.activity()).peekNextStartedActivityForResult().intent.getAction());
        page.result(photoTurnedRight(4000, 3000).getPath());
        JSONObject reply = awaitReply(page, replies);
        assertEquals(7, reply.getInt("id"));
        assertPortraitJpeg(reply);
    }

    @Test
    public void theCameraAsksForItsPermissionAndItsFileIsGoneAfterTheReply() throws Exception {
        PageActions page = appPage();
        List<String> denied = Chromium.postMessage(page.webView(), "INPOSHelpMediaNative", APP, true,
                "{\"id\":1,\"type\":\"camera\"}");
        page.idle(500);
        // Denying the camera permission gives an error reply that is marked as not canceled, since
        // the user never reached the camera.
        page.result("deny");
        JSONObject refusal = awaitReply(page, denied);
        assertEquals(false, refusal.getBoolean("ok"));
        assertEquals(false, refusal.getBoolean("canceled"));
        assertEquals("Izin Kamera ditolak.", refusal.getString("error"));

        List<String> replies = Chromium.postMessage(page.webView(), "INPOSHelpMediaNative", APP, true,
                "{\"id\":2,\"type\":\"camera\"}");
        page.idle(500);
        page.result("grant");
        // After the grant, the capture intent may start later, so this polls for up to ten seconds
        // before reading it.
        for (long end = System.currentTimeMillis() + 10_000; shadowOf(page.activity()).peekNextStartedActivityForResult() == null
                && System.currentTimeMillis() < end; ) page.idle(100);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE,
                shadowOf(page.activity()).peekNextStartedActivityForResult().intent.getAction());
        page.result(photoTurnedRight(4000, 3000).getPath());
        assertPortraitJpeg(awaitReply(page, replies));
        // The capture file is kept in inpos-chat-camera under the cache directory; an absent or
        // empty folder shows it was deleted once the reply went out.
        String[] left = new File(page.activity().getCacheDir(), "inpos-chat-camera").list();
        assertEquals(0, left == null ? 0 : left.length);
    }

    @Test
    public void captureOnTheAppOriginAsksForThePermissionsTheAppDoesNotHold() throws Exception {
        PageActions page = Launcher.start(Launcher.launchIntent(null), 2000);
        // Without the Android permission, the first capture request gets no answer yet and
        // triggers a request for CAMERA alone.
        assertEquals("(no answer)", page.capture(APP, "VIDEO_CAPTURE"));
        assertArrayEquals(new String[] {"android.permission.CAMERA"},
                shadowOf(page.activity()).getLastRequestedPermission().requestedPermissions);
        page.result("grant");
        // Once granted, the same video request is answered at once, while adding audio asks again
        // with both camera and audio listed.
        assertEquals("granted android.webkit.resource.VIDEO_CAPTURE", page.capture(APP, "VIDEO_CAPTURE"));
        assertEquals("(no answer)", page.capture(APP, "VIDEO_CAPTURE,AUDIO_CAPTURE"));
        assertArrayEquals(new String[] {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"},
                shadowOf(page.activity()).getLastRequestedPermission().requestedPermissions);
    }
}
