/*
 * Drives the app's page through the host helpers to check that receipts are shared as PNG images
 * and saved as files. Each test first calls appPage, which starts the launcher, loads the app
 * origin and clears any activities already started. It then sends JSON requests through post,
 * which waits for exactly one reply, or through page.plugin. A share is judged by the chooser
 * intent it starts, with the shared bytes read back through the content resolver. A save is judged
 * by the file left under the public Download folder, and refused images must start no activity.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import host.Chromium;
import host.ChromiumWebViewShadow;
import host.Launcher;
import host.PageActions;

/** Receipts shared and saved from the app page: the INPOSShareNative listener (DispatchAdapter kind 11) and the INPOSShare plugin. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = ChromiumWebViewShadow.class)
public class ShareBridgeTest {
    /**
     * Used both as the page URL and as the origin that postMessage sends from, so replies come
     * back for this origin.
     */
    private static final String APP = "https://app.kasir.example";
    /** A 1x1 PNG. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC";
    /** A JPEG header with a comment, long enough to pass the size checks. */
    private static final String JPEG = "/9j/4AAQSkZJRgABAQAAAQABAAD//gAOc3RydWsgSU5QT1Mh/9k=";

    private static PageActions appPage() {
        PageActions page = Launcher.start(Launcher.launchIntent(null), 2000);
        page.load(APP + "/");
        // Empties the shadow application's queue of started activities so that later
        // getNextStartedActivity calls see only what a share opened, not the launch's own intents.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drops what the start opened
        }
        return page;
    }

    /** The page's message and the one reply it gets, waited for while the app works off the main thread. */
    private static JSONObject post(PageActions page, String text) throws Exception {
        // The returned list is filled as replies arrive on later looper turns, so it is polled
        // rather than read at once.
        List<String> replies = Chromium.postMessage(page.webView(), "INPOSShareNative", APP, true, text);
        // Idles the page in steps of 100 until a reply lands or ten seconds of wall-clock time
        // pass; with no reply the loop simply ends and the size assertion fails instead of
        // hanging.
        for (long end = System.currentTimeMillis() + 10_000; replies.isEmpty() && System.currentTimeMillis() < end; ) page.idle(100);
        // One more idle after the first reply gives a second, unwanted reply time to arrive, so
        // the count of exactly one means something.
        page.idle(300);
        assertEquals(1, replies.size());
        return new JSONObject(replies.get(0));
    }

    /** What the receiving app reads from a shared content URI. */
    private static byte[] read(PageActions page, Uri uri) throws Exception {
        InputStream input = page.activity().getContentResolver().openInputStream(uri);
        byte[] bytes = input.readAllBytes();
        try {
            input.close();
        } catch (RuntimeException notOpenToRobolectric) {
            // Robolectric cannot close a file descriptor on this JVM without java.io opened to it.
        }
        return bytes;
    }

    private static void assertPngChooser(PageActions page, byte[] png) throws Exception {
        // Each call takes the next started activity, so calling this helper twice in one test
        // checks two separate shares.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The read grant is checked on the chooser and again on the inner send intent, so the
        // receiver can read the stream whichever intent it is given.
        assertTrue((chooser.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("image/png", send.getType());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        // A content URI from the app's file provider rather than a file path; the receiver can
        // read it only through the grant.
        assertEquals("content", stream.getScheme());
        assertEquals("id.inpos.kasir.inpos.fileprovider", stream.getAuthority());
        // The stream URI must also be the first ClipData item, where an intent's read grants
        // apply.
        assertEquals(stream, send.getClipData().getItemAt(0).getUri());
        // The bytes the receiver reads must equal the decoded base64 the page sent.
        assertArrayEquals(png, read(page, stream));
    }

    @Test
    public void aPngSharedFromThePageOpensAChooserOnAGrantedContentUri() throws Exception {
        PageActions page = appPage();
        byte[] png = Base64.decode(PNG, Base64.DEFAULT);
        // Requests take the shape id, action, args; a successful share answers with data.opened
        // set to true.
        JSONObject reply = post(page, "{\"id\":1,\"action\":\"sharePng\",\"args\":{\"base64\":\"" + PNG + "\"}}");
        assertEquals(true, reply.getJSONObject("data").getBoolean("opened"));
        assertPngChooser(page, png);
        // The plugin's path checks the provider's manifest entry before it shares.
        page.plugin("INPOSShare", "sharePng", "{\"base64\":\"data:image/png;base64," + PNG + "\"}");
        // Here the base64 carries a data URL prefix, and the plugin must still open a second
        // chooser with the same bytes.
        assertPngChooser(page, png);
    }

    @Test
    public void aJpegOrBadBase64IsRefusedWithNoChooser() throws Exception {
        PageActions page = appPage();
        // A JPEG is caught by the format check, and the reply carries an error string instead of
        // data.
        assertEquals("Format gambar harus PNG.",
                post(page, "{\"id\":1,\"action\":\"sharePng\",\"args\":{\"base64\":\"" + JPEG + "\"}}").getString("error"));
        // Text that does not decode as base64 draws the size message, not the format one.
        assertEquals("Ukuran PNG tidak valid.",
                post(page, "{\"id\":2,\"action\":\"sharePng\",\"args\":{\"base64\":\"not*base64*at*all!!\"}}").getString("error"));
        page.plugin("INPOSShare", "caps", "{}");
        // A plugin reply is a JSON object with success false and the text under error.message,
        // unlike the listener's flat error field.
        List<String> refused = page.plugin("INPOSShare", "sharePng", "{\"base64\":\"" + JPEG + "\"}");
        JSONObject answer = new JSONObject(refused.get(0));
        assertEquals(false, answer.getBoolean("success"));
        assertEquals("File PNG tidak valid atau terlalu besar.", answer.getJSONObject("error").getString("message"));
        // Neither bridge started an activity for any of the refused calls, and caps started none
        // either.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void threeChunksLeaveOneDownloadWithTheBytesInOrder() throws Exception {
        PageActions page = appPage();
        String[] chunks = {"INPOS-", "struk-", "001\n"};
        for (int seq = 0; seq < chunks.length; seq++) {
            // All three chunks share one token and count seq up from 0; NO_WRAP keeps the encoded
            // text free of line breaks, which would break the JSON string.
            JSONObject reply = post(page, "{\"id\":" + (seq + 1) + ",\"action\":\"saveChunk\",\"args\":{\"token\":\"abcd1234\",\"seq\":" + seq
                    + ",\"base64\":\"" + Base64.encodeToString(chunks[seq].getBytes("UTF-8"), Base64.NO_WRAP) + "\""
                    + (seq == 2 ? ",\"last\":true,\"fileName\":\"struk-001.txt\",\"mime\":\"text/plain\"" : "") + "}}");
            // saveChunk answers with ok at the top level rather than under data.
            assertEquals(true, reply.getBoolean("ok"));
        }
        File saved = new File(Environment.getExternalStorageDirectory(), "Download/INPOS/struk-001.txt");
        // The file holds the chunks joined in seq order: "INPOS-" + "struk-" + "001\n".
        assertEquals("INPOS-struk-001\n", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));
        assertNotNull(saved.getParentFile().list());
        // The folder holds exactly one entry, so no chunk parts or temporary files are left beside
        // the finished download.
        assertEquals(1, saved.getParentFile().list().length);
        // A later chunk whose first part never came is refused.
        assertEquals("Urutan potongan file terputus.",
                post(page, "{\"id\":4,\"action\":\"saveChunk\",\"args\":{\"token\":\"zzzz9999\",\"seq\":1,\"base64\":\"QQ==\"}}").getString("error"));
    }
}
