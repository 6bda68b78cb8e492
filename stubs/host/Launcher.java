// Stand-in for Android's launcher (the host's part): starts MainActivity under Robolectric as the
// launcher would, with a MAIN/LAUNCHER intent or a VIEW intent for a URI, runs the main looper for
// a few seconds, prints what shows, then plays the page actions of a file (host.PageActions).
// The server stand-ins that the run asks for start first (host.Servers), and the files a run lays
// into the app's files folder (host.files=DIR, host.AppFiles), and the installed app's signer
// (host.update.signer=CERT-FILE, host.PackageArchiveShadow).
// Usage: host.Launcher [--view URI] [--seconds N] [ACTIONS-FILE]
package host;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

import id.inpos.kasir.MainActivity;
import id.inpos.kasirnative.brownfield.ReactNativeHostManager;
import unnamed.CrashDiagnostics;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

public final class Launcher {
    private Launcher() {
    }

    public static void main(String[] args) {
        for (int i = 0; i < args.length; i++) {
            if ("--view".equals(args[i]) && i + 1 < args.length) System.setProperty("host.view", args[++i]);
            else if ("--seconds".equals(args[i]) && i + 1 < args.length) System.setProperty("host.seconds", args[++i]);
            else System.setProperty("host.actions", args[i]);
        }
        org.junit.runner.Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("FAILED: " + failure.getMessage());
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Android's uncaught-exception handler: it reports the crash and ends the app's process. */
    public static final Thread.UncaughtExceptionHandler RUNTIME = (thread, error) ->
            System.out.println("  FATAL EXCEPTION: " + thread.getName() + " " + error + " (the process ends)");

    /** The intent Android's launcher sends, or a VIEW intent for uri. */
    public static Intent launchIntent(String uri) {
        Intent intent = uri == null
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
        return intent.setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Starts MainActivity with intent and lets the main looper run for millis. The device the host
     * reports is a 64-bit ARM phone, as the native cashier screen needs, with a paired Bluetooth
     * printer (host.BluetoothPrinter), a Downloads collection (host.MediaDownloads), contacts
     * (host.Contacts) and its key store (host.AndroidKeyStore).
     */
    public static PageActions start(Intent intent, long millis) {
        AndroidKeyStore.install();
        ShadowBuild.setSupportedAbis(new String[] {"arm64-v8a"});
        // Each start is a new app process: Android's handler is the default uncaught-exception
        // handler, the app's once-per-process crash handler is not installed yet, the FileProvider
        // has no paths cached from an earlier process's folders, the OTA refresh has not run and
        // no React host is built. Its main thread is named main, as Android names it.
        Looper.getMainLooper().getThread().setName("main");
        Thread.setDefaultUncaughtExceptionHandler(RUNTIME);
        CrashDiagnostics.installed = false;
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(androidx.core.content.FileProvider.class, "sCache").clear();
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(Launcher.class.getClassLoader(), "id.inpos.kasir.INPOSKasirOta"), "started", false);
        ReflectionHelpers.setField(ReactNativeHostManager.Companion.getShared(), "reactHost", null);
        BluetoothPrinter.install(RuntimeEnvironment.getApplication());
        MediaDownloads.install(RuntimeEnvironment.getApplication());
        Contacts.install(RuntimeEnvironment.getApplication());
        DeviceAudio.install();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        PageActions page = new PageActions(controller, System.out);
        page.idle(millis);
        return page;
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35, shadows = {ChromiumWebViewShadow.class, ChromiumServiceWorkerShadow.class, BluetoothPrinter.Device.class,
            BluetoothPrinter.Socket.class, FingerprintSensor.class, DeviceAudio.class, PackageArchiveShadow.class})
    public static class Run {
        @Test
        public void launch() throws Exception {
            String file = System.getProperty("host.actions");
            List<String> lines = file == null ? Collections.emptyList() : Files.readAllLines(Paths.get(file), StandardCharsets.UTF_8);
            try (Servers servers = Servers.start()) {
                AppFiles.lay(System.getProperty("host.files"));
                PackageArchiveShadow.sign(System.getProperty("host.update.signer"));
                PageActions page = start(launchIntent(System.getProperty("host.view")),
                        Long.parseLong(System.getProperty("host.seconds", "3")) * 1000L);
                page.dump();
                page.play(lines);
            }
        }
    }
}
