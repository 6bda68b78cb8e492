/*
 * Downloads two kinds of over-the-air update for the cashier app on one low-priority background
 * thread: a JS bridge script and a zipped React Native bundle. refreshAsync starts that thread at
 * most once per process and picks a channel suffix from the package name. The thread then runs the
 * bridge refresh and the bundle refresh in turn, logging each failure without stopping the other.
 * The bridge path checks a small JSON manifest's file name and SHA-256 and swaps bridge-b1.js in
 * place, which bridgeScript later reads back. The bundle path verifies an ECDSA signature over
 * manifest fields, downloads and hashes the package, unpacks it into stage, writes meta.json and
 * renames stage to next, using active, next and bad.txt to skip ids already seen.
 */
package id.inpos.kasir;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import id.inpos.kasirnative.brownfield.InposOta;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;

/**
 * OTA untuk KASIR.
 *
 *  bridge = script JS yang disimpan sebagai bridge-b1.js.
 *  bundle = JS React Native (index.android.bundle).
 *
 * Download berjalan di background. Bundle hasil download berlaku pada launch berikutnya.
 */
final class INPOSKasirOta {

    private static final String TAG = "INPOSKasirOta";
    static final String BASE = "https://ota.example/kasir-ota/";
    static final int BRIDGE = 1;
    /**
     * Base64 X.509-encoded EC public key parsed by publicKey(); only bundle manifests are checked
     * against it, while the bridge relies on its manifest hash alone.
     */
    private static final String PUBLIC_KEY = "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEWVmOuS9yRaWhfcO1BFKvkONOKLD3d30Oc8sAsD/O4xQ/wmmEeChpxlmlbSMnGoxG6vzti80ikg6GqKsC7101lg==";
    /**
     * Byte caps: bridge script size, downloaded package size (also the upper bound for the
     * manifest size field), and total bytes written while unzipping.
     */
    private static final int MAX_BRIDGE = 1000000;
    private static final int MAX_PACKAGE = 40000000;
    private static final int MAX_UNPACKED = 80000000;
    // Channel: "-uji" untuk flavor hybrid, "" untuk yang lain.
    private static String channel = "";
    /**
     * Set on the first refreshAsync call and never reset, so later calls in the same process
     * return at once.
     */
    private static volatile boolean started;

    private INPOSKasirOta() {}

    /**
     * Called before every file access; the mkdirs result is ignored, so an already existing folder
     * is fine.
     */
    public static File dir(Context context) {
        File file = new File(context.getFilesDir(), "kasir-ota");
        file.mkdirs();
        return file;
    }

    /**
     * After this, bridgeScript returns null until a later refresh writes the file again.
     */
    public static void dropBridge(Context context) {
        new File(dir(context), "bridge-b1.js").delete();
    }

    /**
     * Returns either the whole script or null: null for a missing file, one over MAX_BRIDGE, one
     * without the marker string, or any read error; both the length check and the readAll cap
     * bound memory use.
     */
    public static String bridgeScript(Context context) {
        try {
            File file = new File(dir(context), "bridge-b1.js");
            if (!file.isFile() || file.length() > MAX_BRIDGE) return null;
            String script = new String(readAll(new FileInputStream(file), MAX_BRIDGE), StandardCharsets.UTF_8);
            if (!script.contains("__INPOS_NATIVE_KASIR_V1__")) return null;
            return script;
        } catch (Exception e) {
            return null;
        }
    }

    public static void refreshAsync(Context context) {
        if (started) return;
        started = true;
        // The thread keeps the application context, not the caller's, so no Activity is held while
        // downloading.
        Context app = context.getApplicationContext();
        // flavor hybrid memakai channel uji
        channel = app.getPackageName().endsWith(".hybrid") ? "-uji" : "";
        Thread thread = new Thread(() -> {
            try {
                refreshBridge(app);
            } catch (Throwable t) {
                Log.w(TAG, "bridge_failed " + t.getClass().getSimpleName() + " " + t.getMessage());
            }
            try {
                refreshBundle(app);
            } catch (Throwable t) {
                Log.w(TAG, "bundle_failed " + t.getClass().getSimpleName() + " " + t.getMessage());
            }
        }, TAG);
        thread.setPriority(Thread.MIN_PRIORITY);
        thread.start();
    }

    private static void refreshBridge(Context context) throws Exception {
        // Manifest menunjuk nama file bridge yang harus dipakai sekarang.
        JSONObject manifest = new JSONObject(new String(get(BASE + "bridge-b1" + channel + ".json", 16000), StandardCharsets.UTF_8));
        String file = manifest.getString("file");
        String hash = manifest.getString("sha256");
        // The name must be a bare bridge-b1-<8 to 64 hex>.js with no slash, so BASE + file stays
        // in the same folder; the hash must be 64 lowercase hex to compare with hex() output.
        if (!file.matches("bridge-b1-[0-9a-f]{8,64}\\.js") || !hash.matches("[0-9a-f]{64}")) throw new Exception("bad_manifest");

        File active = new File(dir(context), "bridge-b1.js");
        // Skips the download when the local file already has the advertised hash.
        if (active.isFile() && hash.equals(hex(sha256(new FileInputStream(active))))) return;

        byte[] script = get(BASE + file, MAX_BRIDGE);
        if (!hash.equals(hex(MessageDigest.getInstance("SHA-256").digest(script)))) throw new Exception("bridge_sha");
        if (!new String(script, StandardCharsets.UTF_8).contains("__INPOS_NATIVE_KASIR_V1__")) throw new Exception("bridge_marker");

        // Writing to bridge.tmp first means bridge-b1.js is never half written; if the first
        // rename fails the old file is deleted and the rename retried, and a second failure leaves
        // no active bridge.
        File temp = new File(dir(context), "bridge.tmp");
        try (OutputStream output = new FileOutputStream(temp)) { output.write(script); }
        if (!temp.renameTo(active)) {
            active.delete();
            if (!temp.renameTo(active)) throw new Exception("bridge_rename");
        }
        Log.i(TAG, "bridge_updated " + file);
    }

    // Bundle disiapkan di background lalu dipakai pada launch berikutnya.

    private static void refreshBundle(Context context) throws Exception {
        String runtime = runtime();
        // runtime is placed in the URL path and in the signed text, so it must be r followed by 6
        // to 32 hex characters, or the bundle refresh silently ends.
        if (runtime == null || !runtime.matches("r[0-9a-f]{6,32}")) return;

        // Manifest berisi metadata + signature; file .bin dipaksa cocok SHA & size.
        JSONObject manifest = new JSONObject(new String(get(BASE + runtime + "/manifest" + channel + ".json", 16000), StandardCharsets.UTF_8));
        String id = manifest.getString("id");
        String file = manifest.getString("file");
        String hash = manifest.getString("sha256");
        String signature = manifest.getString("sig");
        long size = manifest.getLong("size");
        // A signed manifest for another runtime is still refused; id and file are limited to
        // characters without slashes, and size must lie in 1..MAX_PACKAGE.
        if (!runtime.equals(manifest.getString("runtime"))
                || !id.matches("[A-Za-z0-9._-]{1,64}")
                || !file.matches("[A-Za-z0-9._-]{1,80}\\.bin")
                || !hash.matches("[0-9a-f]{64}")
                || size <= 0 || size > MAX_PACKAGE) throw new Exception("bad_manifest");

        Signature verifier = Signature.getInstance("SHA256withECDSA");
        verifier.initVerify(publicKey());
        verifier.update((runtime + "\n" + id + "\n" + hash + "\n" + size + "\n" + file).getBytes(StandardCharsets.UTF_8));
        if (!verifier.verify(Base64.decode(signature, Base64.DEFAULT))) throw new Exception("bad_signature");

        File root = dir(context);
        // Jangan ulang update yang sama / sudah siap / sudah pernah gagal.
        if (id.equals(metaId(new File(root, "active")))
                || id.equals(metaId(new File(root, "next")))
                || isBad(root, id)) return;

        File temp = new File(root, "download.tmp");
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // download throws too_big once the body passes size, and a shorter body fails the length
        // comparison, so the hash always covers exactly size bytes.
        if (download(BASE + runtime + "/" + file, temp, digest, size) != size
                || !hash.equals(hex(digest.digest()))) {
            temp.delete();
            throw new Exception("bad_package");
        }

        File stage = new File(root, "stage");
        // Cleared first so files left by an interrupted earlier run cannot mix into this package.
        deleteTree(stage);
        unzip(temp, stage);
        temp.delete();
        // The package must hold index.android.bundle at its top level.
        if (!new File(stage, "index.android.bundle").isFile()) {
            deleteTree(stage);
            throw new Exception("no_bundle");
        }
        // metaId reads this file back, so this id is recognised in next on later runs.
        JSONObject meta = new JSONObject().put("runtime", runtime).put("id", id).put("sha256", hash);
        try (OutputStream output = new FileOutputStream(new File(stage, "meta.json"))) {
            output.write(meta.toString().getBytes(StandardCharsets.UTF_8));
        }
        File next = new File(root, "next");
        // Any previously pending package is discarded, so only the latest verified one waits in
        // next.
        deleteTree(next);
        if (!stage.renameTo(next)) {
            deleteTree(stage);
            throw new Exception("rename");
        }
        // Bundle baru hanya buat launch berikutnya.
        Log.i(TAG, "bundle_ready " + id + " (dipakai saat aplikasi dibuka lagi)");
    }

    /**
     * Only status 200 is accepted; redirects are not followed, so a 3xx ends as an http_<code>
     * exception; caches are off so manifests are fetched fresh.
     */
    private static HttpURLConnection open(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(30000);
        connection.setUseCaches(false);
        connection.setInstanceFollowRedirects(false);
        connection.setRequestProperty("Cache-Control", "no-cache");
        connection.setRequestProperty("User-Agent", "ExamplePOS-Android-KasirOta/1");
        if (connection.getResponseCode() != 200) {
            int code = connection.getResponseCode();
            connection.disconnect();
            throw new Exception("http_" + code);
        }
        return connection;
    }

    /**
     * Reads the whole body into memory, throwing too_big past max bytes.
     */
    private static byte[] get(String url, int max) throws Exception {
        HttpURLConnection connection = open(url);
        try (InputStream input = connection.getInputStream()) {
            return readAll(input, max);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Streams to the file while feeding the digest and returns the byte count; e.g. with max 1000
     * and two 600-byte reads, total reaches 1200 and the second chunk is never written.
     */
    private static long download(String url, File out, MessageDigest digest, long max) throws Exception {
        HttpURLConnection connection = open(url);
        byte[] buffer = new byte[65536];
        long total = 0;
        try (InputStream input = connection.getInputStream(); OutputStream output = new FileOutputStream(out)) {
            for (int n; (n = input.read(buffer)) > 0;) {
                total += n;
                if (total > max) throw new Exception("too_big");
                digest.update(buffer, 0, n);
                output.write(buffer, 0, n);
            }
            return total;
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Closes the stream it is given; the cap is checked before each write, so exactly max bytes
     * still pass.
     */
    private static byte[] readAll(InputStream input, int max) throws Exception {
        try (InputStream source = input; ByteArrayOutputStream output = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[16384];
            for (int n; (n = source.read(buffer)) > 0;) {
                if (output.size() + n > max) throw new Exception("too_big");
                output.write(buffer, 0, n);
            }
            return output.toByteArray();
        }
    }

    /**
     * Hashes the stream in 64 KiB chunks and closes it.
     */
    private static byte[] sha256(InputStream input) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        try (InputStream source = input) {
            byte[] buffer = new byte[65536];
            for (int n; (n = source.read(buffer)) > 0;) digest.update(buffer, 0, n);
        }
        return digest.digest();
    }

    private static PublicKey publicKey() throws NoSuchAlgorithmException, InvalidKeySpecException {
        return KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT)));
    }

    /**
     * Read by reflection so a missing class or field yields null instead of an error.
     */
    private static String runtime() {
        try {
            return (String) InposOta.class.getField("RUNTIME").get(null);
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Returns null when the folder, meta.json or its id is missing or the JSON cannot be read.
     */
    private static String metaId(File folder) {
        try {
            File meta = new File(folder, "meta.json");
            if (!meta.isFile()) return null;
            JSONObject object = new JSONObject(new String(readAll(new FileInputStream(meta), 16000), StandardCharsets.UTF_8));
            return object.optString("id", null);
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * bad.txt holds one id per trimmed line; this class only reads it, and an unreadable file
     * counts as not bad.
     */
    private static boolean isBad(File root, String id) {
        try {
            File bad = new File(root, "bad.txt");
            if (!bad.isFile()) return false;
            for (String line : new String(readAll(new FileInputStream(bad), 64000), StandardCharsets.UTF_8).split("\n")) {
                if (line.trim().equals(id)) return true;
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    private static void unzip(File zip, File out) throws Exception {
        // The trailing separator stops a sibling such as stage2 from passing the prefix check for
        // stage.
        String root = out.getCanonicalPath() + File.separator;
        byte[] buffer = new byte[65536];
        long total = 0;
        try (ZipInputStream input = new ZipInputStream(new FileInputStream(zip))) {
            for (ZipEntry entry; (entry = input.getNextEntry()) != null;) {
                File target = new File(out, entry.getName());
                // Block zip-slip jika entry keluar dari folder tujuan.
                if (!target.getCanonicalPath().startsWith(root)) throw new Exception("zip_path");
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                // Parent folders are created because an entry may arrive without its directory
                // entry.
                target.getParentFile().mkdirs();
                try (OutputStream output = new FileOutputStream(target)) {
                    for (int n; (n = input.read(buffer)) > 0;) {
                        total += n;
                        // total counts decompressed bytes over all entries, not per file.
                        if (total > MAX_UNPACKED) throw new Exception("zip_size");
                        output.write(buffer, 0, n);
                    }
                }
            }
        }
    }

    /**
     * Deletes children first so each folder is empty before its own delete; failures are ignored.
     */
    private static void deleteTree(File file) {
        if (file == null || !file.exists()) return;
        File[] children = file.listFiles();
        if (children != null) for (File child : children) deleteTree(child);
        file.delete();
    }

    /**
     * Two lowercase hex digits per byte, e.g. byte -1 becomes ff, so a 32-byte digest gives the 64
     * characters the manifests are matched against.
     */
    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte value : bytes) builder.append(String.format("%02x", value));
        return builder.toString();
    }
}
