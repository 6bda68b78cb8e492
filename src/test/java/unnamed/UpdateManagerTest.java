/*
 * Checks the page's update flow end to end. The page posts a check on the INPOSUpdateNative
 * channel, and the app reads the manifest that UpdateServer offers and compares its package and
 * version. When the person accepts, the app downloads the APK and checks its SHA-256 and its
 * signing key before handing it to the installer. Each test sets the manifest and the APK on the
 * server, drives the screen with taps, and reads the page dump from a shared buffer. Real signing
 * keys and APKs are built with keytool, aapt and jarsigner inside a temporary folder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import host.ChromiumWebViewShadow;
import host.Launcher;
import host.PackageArchiveShadow;
import host.PageActions;
import host.UpdateServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The page's update check on the app page, against the update server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = {ChromiumWebViewShadow.class, PackageArchiveShadow.class})
public class UpdateManagerTest {
    // Not an APK at all; it serves only where the hash and size matter, while the signature tests
    // build real APKs.
    private static final byte[] APK = "not really an apk".getBytes(StandardCharsets.UTF_8);
    // PageActions prints into this buffer because setUp builds it with an autoflushing PrintStream
    // over it; check and download read from it.
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private UpdateServer server;
    private PageActions page;
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String manifest(int versionCode, String packageId, String sha256) throws Exception {
        // The versionName is "1." plus the code, so code 2 shows as v1.2. The apkUrl path is
        // /download/inpos-2.apk, which the hash test sees requested. The size is always
        // APK.length, so callers with other bytes override it.
        return new JSONObject().put("packageId", packageId).put("versionCode", versionCode).put("versionName", "1." + versionCode)
                .put("apkUrl", "https://updates.example/download/inpos-" + versionCode + ".apk").put("sha256", sha256)
                .put("size", APK.length).toString();
    }

    private static String sha256(byte[] bytes) throws Exception {
        StringBuilder hex = new StringBuilder();
        // Masking with 0xff gives 0..255, so each byte prints as two lowercase hex digits (0x0a as
        // "0a"), and the 32-byte digest becomes 64 characters.
        for (byte value : MessageDigest.getInstance("SHA-256").digest(bytes)) hex.append(String.format(Locale.ROOT, "%02x", value & 0xff));
        return hex.toString();
    }

    private static void run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // The output is read to its end before waitFor, so the child never stalls on a full pipe,
        // and stderr is merged into it so that a failing tool's text becomes the assertion
        // message.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(output, 0, process.waitFor());
    }

    /** A new signing key under alias, as keytool makes one; returns its certificate file (PEM). */
    private String key(String alias) throws Exception {
        // Every alias goes into the same keystore in the test's folder, so key("inpos") and then
        // key("other") leave two keys, and apk(alias) signs from that store.
        String keys = new File(folder.getRoot(), "keys.jks").getPath(), certificate = new File(folder.getRoot(), alias + ".pem").getPath();
        String keytool = System.getProperty("java.home") + "/bin/keytool";
        run(keytool, "-genkeypair", "-keystore", keys, "-storepass", "secret", "-keypass", "secret", "-alias", alias,
                "-keyalg", "RSA", "-dname", "CN=" + alias);
        // -rfc exports the certificate as PEM text.
        run(keytool, "-exportcert", "-rfc", "-keystore", keys, "-storepass", "secret", "-alias", alias, "-file", certificate);
        return certificate;
    }

    /** An update APK (versionCode 2) as the README makes one: aapt packs its manifest, jarsigner signs it with alias's key. */
    private byte[] apk(String alias) throws Exception {
        File manifest = new File(folder.getRoot(), "AndroidManifest.xml"), apk = new File(folder.getRoot(), alias + ".apk");
        // The package id.inpos.kasir and versionCode 2 are fixed here, so every APK built by this
        // helper is offered as the same newer build.
        Files.write(manifest.toPath(), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"id.inpos.kasir\""
                + " android:versionCode=\"2\" android:versionName=\"1.2\"><application/></manifest>").getBytes(StandardCharsets.UTF_8));
        // Needs aapt on the PATH and the framework resources at that path; if either is missing,
        // run fails the assertion with aapt's output.
        run("aapt", "package", "-f", "-M", manifest.getPath(), "-I", "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath());
        run(System.getProperty("java.home") + "/bin/jarsigner", "-keystore", new File(folder.getRoot(), "keys.jks").getPath(),
                "-storepass", "secret", apk.getPath(), alias);
        return Files.readAllBytes(apk.toPath());
    }

    @Before
    public void setUp() throws Exception {
        // Built before the app starts and closed after each test in tearDown.
        server = new UpdateServer(null).route();
        PageActions started = Launcher.start(Launcher.launchIntent(null), 1000);
        // Wraps the started controller again so that its dumps land in printed.
        page = new PageActions(started.controller, new PrintStream(printed, true));
        page.load("https://app.kasir.example/");
        page.tap("Tidak");
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** What shows after the page's check (the screen as the run prints it). */
    private String check() {
        page.post("INPOSUpdateNative", "https://app.kasir.example", "check");
        page.idle(1000);
        // Clearing the buffer right before the dump keeps text printed during the load and the
        // idle out of the returned screen.
        printed.reset();
        page.dump();
        return new String(printed.toByteArray(), StandardCharsets.UTF_8);
    }

    @Test
    public void onlyANewerBuildOfThisAppIsOffered() throws Exception {
        String packageName = page.activity().getPackageName();
        // Version 2 is offered while version 1 below is reported as current, so the installed
        // build counts as version 1.
        server.setManifest(manifest(2, packageName, sha256(APK)));
        String screen = check();
        assertTrue(screen, screen.contains("Versi v1.2 tersedia"));
        // The offer is dismissed so the next check starts from a clear screen.
        page.tap("Nanti");

        server.setManifest(manifest(1, packageName, sha256(APK)));
        screen = check();
        assertTrue(screen, screen.contains("INPOS sudah terbaru"));
        assertFalse(screen, screen.contains("Pembaruan INPOS"));
        page.tap("OK");

        // A newer version under another package ID gives the mismatch message and no update
        // dialog.
        server.setManifest(manifest(2, "com.example.other", sha256(APK)));
        screen = check();
        assertTrue(screen, screen.contains("Package ID pada manifest berbeda"));
        assertFalse(screen, screen.contains("Pembaruan INPOS"));
    }

    @Test
    public void aDownloadWhoseHashDoesNotMatchIsRefused() throws Exception {
        // The hash belongs to other bytes, so the download goes ahead and is then refused.
        String screen = download(manifest(2, page.activity().getPackageName(), sha256("another file".getBytes(StandardCharsets.UTF_8))), APK);
        assertTrue(screen, screen.contains("Pembaruan ditolak"));
        assertTrue(screen, screen.contains("SHA-256 APK tidak sesuai"));
        assertTrue(server.requests().contains("GET /download/inpos-2.apk"));
        String[] left = new File(page.activity().getCacheDir(), "inpos-updates").list();
        // A missing folder (list gives null) and an empty one both count as nothing left behind.
        assertEquals(0, left == null ? 0 : left.length);
    }

    /** The server offers apk as versionCode 2; the person taps Perbarui; what shows after the download. */
    private String download(byte[] apk) throws Exception {
        // The size is replaced with apk.length, since manifest always writes the placeholder's
        // size.
        return download(new JSONObject(manifest(2, page.activity().getPackageName(), sha256(apk))).put("size", apk.length).toString(), apk);
    }

    /** The server offers apk under manifest; the person taps Perbarui; what shows after the download. */
    private String download(String manifest, byte[] apk) {
        server.setManifest(manifest);
        server.putApk("inpos-2.apk", apk);
        check();
        // The tap starts the download, and the idle of 1500 gives it time to finish before the
        // screen is dumped.
        page.tap("Perbarui");
        page.idle(1500);
        printed.reset();
        page.dump();
        return new String(printed.toByteArray(), StandardCharsets.UTF_8);
    }

    @Test
    public void aVerifiedApkIsHandedToTheInstaller() throws Exception {
        // The shadow receives the inpos certificate here as well as in the refusal test; only an
        // APK signed by another key is refused, so this is the certificate the signature is
        // compared with.
        PackageArchiveShadow.sign(key("inpos"));
        // Only this test grants the install permission; the refusal test stops before the
        // installer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.REQUEST_INSTALL_PACKAGES);
        String screen = download(apk("inpos"));
        // The dump records the started VIEW intent: a file-provider content URI typed as an
        // Android package archive.
        assertTrue(screen, screen.contains("started: Intent { act=android.intent.action.VIEW dat=content://id.inpos.kasir.inpos.fileprovider/"));
        assertTrue(screen, screen.contains("typ=application/vnd.android.package-archive"));
    }

    @Test
    public void anApkSignedByAnotherKeyIsRefused() throws Exception {
        PackageArchiveShadow.sign(key("inpos"));
        // Adds a second key to the shared keystore so that apk("other") can be signed with it.
        key("other");
        String screen = download(apk("other"));
        assertTrue(screen, screen.contains("Keystore APK berbeda dengan INPOS terpasang"));
    }
}
