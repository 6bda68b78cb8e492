/*
 * Boots a React host through a fragment-hosting activity and uses ReactHostImpl's accessors to
 * check which JS bundle it loaded and which activity it tracks. The stage helper writes an active
 * OTA folder with a six-byte bundle. Each test then builds Host with Robolectric's setup, which
 * runs onCreate, and only after that reads the shared host from ReactNativeHostManager.
 */
package id.inpos.kasirnative.brownfield;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.facebook.react.ReactHost;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.runtime.ReactHostImpl;

import unnamed.ReactFragmentHostActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/**
 * The native cashier screen's React host stand-in: it boots the bundle InposOta.bundlePath chooses
 * (a bad id falls back to the APK asset), follows the activity's lifecycle, and a hardware back
 * press that JS leaves alone closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReactNativeHostBootTest {
    /**
     * A minimal activity that shows the React fragment for the component main with no extra
     * arguments. super.onCreate runs first, as Android requires of every activity.
     */
    public static class Host extends ReactFragmentHostActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            showReactNativeFragment("main", Collections.<String>emptyList());
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    private File stage(String id) throws Exception {
        File folder = new File(context.getFilesDir(), "kasir-ota/active");
        folder.mkdirs();
        Files.write(new File(folder, "meta.json").toPath(), ("{\"runtime\":\"" + InposOta.RUNTIME + "\",\"id\":\"" + id + "\"}").getBytes(StandardCharsets.UTF_8));
        Files.write(new File(folder, "index.android.bundle").toPath(), "bundle".getBytes(StandardCharsets.UTF_8));
        // Returns the bundle file rather than the folder, because the first test compares its
        // absolute path with the host's bundle source.
        return new File(folder, "index.android.bundle");
    }

    @Test
    public void bootsTheOtaBundleAndFollowsTheActivity() throws Exception {
        File bundle = stage("b1");
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Host host = controller.get();
        ReactHost reactHost = ReactNativeHostManager.Companion.getShared().getReactHost();
        assertEquals(bundle.getAbsolutePath(), ((ReactHostImpl) reactHost).getJsBundleSource());
        // The staged text is the six characters of "bundle", so a length of 6 shows the staged
        // file itself was read.
        assertEquals(6, ((ReactHostImpl) reactHost).getJsBundleLength());
        assertSame(host, ((ReactHostImpl) reactHost).getCurrentActivity());
        ReactContext ctx = reactHost.getCurrentReactContext();
        // A back press that no JS handler consumes is queued on the main looper, so the looper is
        // idled before isFinishing is checked.
        ctx.getNativeModule(DeviceEventManagerModule.class).emitHardwareBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.isFinishing());
        controller.pause().stop().destroy();
        // After pause, stop and destroy, the shared host no longer holds a reference to the
        // activity.
        assertNull(((ReactHostImpl) reactHost).getCurrentActivity());
    }

    @Test
    public void badIdFallsBackToTheAsset() throws Exception {
        stage("b2");
        // Listing b2 in bad.txt, one id per line as in the OTA test, makes the host load the
        // packaged asset bundle instead of the staged file.
        Files.write(new File(context.getFilesDir(), "kasir-ota/bad.txt").toPath(), "b2\n".getBytes(StandardCharsets.UTF_8));
        Robolectric.buildActivity(Host.class).setup();
        ReactHost reactHost = ReactNativeHostManager.Companion.getShared().getReactHost();
        assertEquals("assets://index.android.bundle", ((ReactHostImpl) reactHost).getJsBundleSource());
    }
}
