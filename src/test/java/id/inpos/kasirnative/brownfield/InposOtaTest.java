/*
 * Checks how InposOta.bundlePath picks an over-the-air bundle from folders written under the app's
 * files directory. Each stage call writes a meta.json with the current runtime and an id, and a
 * bundle whose text ends with that id. Reading the returned file then shows which staged bundle
 * won.
 */
package id.inpos.kasirnative.brownfield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InposOtaTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private File stage(String dir, String id) throws Exception {
        File folder = new File(context.getFilesDir(), "kasir-ota/" + dir);
        folder.mkdirs();
        // The runtime comes from InposOta.RUNTIME so the staged folder matches the running build,
        // and only the id differs between stages.
        write(new File(folder, "meta.json"), "{\"runtime\":\"" + InposOta.RUNTIME + "\",\"id\":\"" + id + "\"}");
        write(new File(folder, "index.android.bundle"), "bundle " + id);
        return folder;
    }

    private static void write(File file, String text) throws Exception {
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void stagedBundleReplacesActiveUnlessItsIdIsBad() throws Exception {
        File active = stage("active", "old1");
        stage("next", "new2");
        String path = InposOta.bundlePath(context);
        assertEquals(new File(active, "index.android.bundle").getAbsolutePath(), path);
        // The path points into active, but the text is new2's, so next's bundle was moved into
        // active and the next folder was removed.
        assertEquals("bundle new2", new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
        assertFalse(new File(context.getFilesDir(), "kasir-ota/next").exists());

        // bad.txt lists new2 on its own line, so staging next with that id again makes bundlePath
        // return null instead of a path.
        write(new File(context.getFilesDir(), "kasir-ota/bad.txt"), "new2\n");
        stage("next", "new2");
        assertNull(InposOta.bundlePath(context));
    }
}
