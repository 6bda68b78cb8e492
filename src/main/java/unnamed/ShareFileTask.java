/*
 * Runs one of three bridge jobs chosen by action: rebuilding a file that the web page sends as
 * numbered base64 chunks and then saving it, sending a success reply for a request, or writing a
 * PNG image and passing it on for sharing. The first constructor fixes action to 1, the reply job,
 * while the second accepts any action. Each job answers through bridge.resolve or bridge.reject
 * with the same callback and requestId, except that the PNG job, on success, hands both to
 * UriShareRunnable. The chunk and PNG jobs share the cache folder inpos-shared, and each prunes
 * its own day-old files there.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;

public final class ShareFileTask implements Runnable {
    /**
     * Picks the branch in run: 0 saves chunks, 1 sends a reply, and any other value prepares a PNG
     * share.
     */
    public final int action;
    public final ShareWebBridge bridge;
    public final int requestId;
    public final JSONObject payload;
    public final WebCallback callback;

    /**
     * Builds a reply job (action 1). The payload may be null, in which case the reply carries an
     * empty data object.
     */
    public ShareFileTask(ShareWebBridge bridge, int requestId, JSONObject payload, WebCallback callback) {
        this.action = 1;
        this.bridge = bridge;
        this.requestId = requestId;
        this.payload = payload;
        this.callback = callback;
    }

    /**
     * The parameter order differs from the other constructor: requestId and action come after
     * callback.
     */
    public ShareFileTask(ShareWebBridge bridge, JSONObject payload, WebCallback callback, int requestId, int action) {
        this.action = action;
        this.bridge = bridge;
        this.payload = payload;
        this.callback = callback;
        this.requestId = requestId;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                // Appends one base64 chunk to a temporary file and saves the file once the last chunk arrives.
                JSONObject data = payload;
                WebCallback currentCallback = callback;
                int id = requestId;
                ShareWebBridge webBridge = bridge;
                Context context = webBridge.activity;
                try {
                    String token = data.optString("token", "");
                    // The token becomes part of the temporary file name, so only 8 to 40 letters
                    // and digits are accepted. Anything else, including path characters, is
                    // rejected before any file is touched.
                    if (!token.matches("[A-Za-z0-9]{8,40}")) {
                        webBridge.reject(currentCallback, id, "Token simpan tidak valid.");
                        return;
                    }
                    // seq defaults to -1 when it is absent, which is rejected. Each chunk's base64
                    // text is capped at 2,097,152 characters, roughly 1.5 MiB once decoded.
                    int seq = data.optInt("seq", -1);
                    String base64 = data.optString("base64", "");
                    if (seq < 0 || base64.length() > 2_097_152) {
                        webBridge.reject(currentCallback, id, "Potongan file tidak valid.");
                        return;
                    }
                    File saveDir = new File(context.getCacheDir(), "inpos-shared");
                    if (!saveDir.isDirectory() && !saveDir.mkdirs()) {
                        webBridge.reject(currentCallback, id, "Penyimpanan belum siap.");
                        return;
                    }
                    // One .part file per token collects the chunks, so every chunk of a file must
                    // carry the same token.
                    File safeTemp = new File(saveDir, "save-" + token + ".part");
                    // Chunk 0 starts over by deleting any leftover file for this token, and it
                    // also prunes save- files untouched for more than 24 hours (86,400,000 ms).
                    // Any later seq only requires the file to exist; seq values are not otherwise
                    // compared, so chunks are appended in the order they arrive.
                    if (seq == 0) {
                        if (safeTemp.exists()) {
                            safeTemp.delete();
                        }
                        File[] staleFiles = saveDir.listFiles();
                        if (staleFiles != null) {
                            for (File staleFile : staleFiles) {
                                if (staleFile.isFile()
                                        && staleFile.getName().startsWith("save-")
                                        && System.currentTimeMillis() - staleFile.lastModified() > 86_400_000L) {
                                    staleFile.delete();
                                }
                            }
                        }
                    } else if (!safeTemp.exists()) {
                        // A non-zero seq with no .part file means chunk 0 never arrived or the
                        // file was removed, for example by the size limit below.
                        webBridge.reject(currentCallback, id, "Urutan potongan file terputus.");
                        return;
                    }
                    // An empty base64 string decodes to zero bytes, so a final chunk may carry no
                    // data.
                    byte[] chunk = base64.isEmpty() ? new byte[0] : Base64.decode(base64, Base64.DEFAULT);
                    // The running total is checked before writing. With 63 MiB already stored, a 2
                    // MiB chunk gives 65 MiB, which exceeds 67,108,864 bytes, so the partial file
                    // is deleted and any later chunk for this token fails the existence check
                    // above.
                    if (safeTemp.length() + chunk.length > 67_108_864L) {
                        safeTemp.delete();
                        webBridge.reject(currentCallback, id, "Ukuran file melewati 64 MB.");
                    } else {
                        // Append mode makes each call add to what earlier chunks wrote.
                        try (FileOutputStream writer = new FileOutputStream(safeTemp, true)) {
                            writer.write(chunk);
                        }
                        boolean lastChunk = data.optBoolean("last", false);
                        // Intermediate chunks reply with the number of bytes received so far. Only
                        // a chunk with last set to true goes on to save.
                        if (!lastChunk) {
                            webBridge.resolve(currentCallback, id, new JSONObject().put("received", safeTemp.length()));
                            return;
                        }
                        String rawName = data.optString("fileName", "inpos-file");
                        // Slashes, backslashes, colons, wildcard and quote characters, angle
                        // brackets, pipes and control characters all become dashes.
                        String fileName = rawName == null ? "" : rawName.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "-").trim();
                        // Over-long names keep their last 120 characters so the extension
                        // survives. For example, a 130-character name loses its first 10.
                        if (fileName.length() > 120) {
                            fileName = fileName.substring(fileName.length() - 120);
                        }
                        // An empty name becomes inpos-file and a name such as .pdf becomes
                        // inpos-file.pdf, so the saved name is never empty and never starts with a
                        // dot.
                        if (fileName.isEmpty() || fileName.startsWith(".")) {
                            fileName = "inpos-file" + fileName;
                        }
                        String mime = data.optString("mime", "application/octet-stream");
                        // Only a lowercase type, a slash and 1 to 100 subtype characters pass.
                        // Anything else falls back to application/octet-stream.
                        if (!mime.matches("[a-z]+/[A-Za-z0-9.+_-]{1,100}")) {
                            mime = "application/octet-stream";
                        }
                        JSONObject result = new JSONObject()
                                .put("name", fileName)
                                .put("size", safeTemp.length());
                        // From API 29 (Q) the file is copied into the shared Downloads collection
                        // under Download/INPOS. Older versions share it through a FileProvider
                        // instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.Downloads.DISPLAY_NAME, fileName);
                            values.put(MediaStore.Downloads.MIME_TYPE, mime);
                            values.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/INPOS");
                            // IS_PENDING 1 keeps the entry hidden from other apps until the copy
                            // finishes and the flag is cleared below.
                            values.put(MediaStore.Downloads.IS_PENDING, 1);
                            ContentResolver resolver = context.getContentResolver();
                            Uri downloadUri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
                            // A null URI means the entry could not be created. Throwing lands in
                            // the outer catch, which rejects the request.
                            if (downloadUri == null) {
                                throw new Exception("insert");
                            }
                            try {
                                FileInputStream chunkInput = new FileInputStream(safeTemp);
                                try (chunkInput) {
                                    OutputStream output = resolver.openOutputStream(downloadUri);
                                    try (output) {
                                        // openOutputStream can return null, and try-with-resources
                                        // skips closing a null resource, so this check inside the
                                        // block still runs.
                                        if (output == null) {
                                            throw new Exception("open");
                                        }
                                        byte[] saveBuffer = new byte[65_536];
                                        int readCount;
                                        // Copies in 64 KiB blocks until read reports the end of
                                        // the file.
                                        while ((readCount = chunkInput.read(saveBuffer)) > 0) {
                                            output.write(saveBuffer, 0, readCount);
                                        }
                                    }
                                }
                            } catch (Exception err) {
                                // A failed copy removes the half-written Downloads entry and then
                                // rethrows, so the outer catch rejects the request. The .part file
                                // stays in the cache in this case.
                                resolver.delete(downloadUri, null, null);
                                throw err;
                            }
                            ContentValues values2 = new ContentValues();
                            values2.put(MediaStore.Downloads.IS_PENDING, 0);
                            resolver.update(downloadUri, values2, null, null);
                            // The temporary file is deleted only after the entry has been
                            // published.
                            safeTemp.delete();
                            result.put("saved", true).put("location", "Download/INPOS");
                            webBridge.resolve(currentCallback, id, result);
                            return;
                        }
                        // Before Q, the .part file is renamed in place to a timestamp-prefixed
                        // name, so repeated saves under the same name do not collide.
                        File exportFile = new File(saveDir, System.currentTimeMillis() + "-" + fileName);
                        if (!safeTemp.renameTo(exportFile)) {
                            throw new Exception("rename");
                        }
                        // The authority is the package name plus .inpos.fileprovider and must
                        // match a declared FileProvider. Otherwise getUriForFile throws and the
                        // request is rejected.
                        Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".inpos.fileprovider", exportFile);
                        // The share starts later on the handler's thread, while the reply below is
                        // sent at once. So shared: true means the share was queued, not that it
                        // completed.
                        webBridge.handler.post(new DispatchRunnable3(webBridge, mime, fileUri, fileName, 8));
                        result.put("shared", true);
                        webBridge.resolve(currentCallback, id, result);
                    }
                } catch (Exception e) {
                    // Only the exception class name is logged, so file names and contents do not
                    // appear in the log.
                    Log.w("INPOSShareWebBridge", "save_file_failed=" + e.getClass().getSimpleName());
                    webBridge.reject(currentCallback, id, "Gagal menyimpan file.");
                }
                return;
            }
            case 1: {
                // Sends a success reply carrying the payload back to the page.
                int id = requestId;
                WebCallback currentCallback = callback;
                ShareWebBridge webBridge = bridge;
                Activity activity = webBridge.activity;
                // The reply is sent only while the page has a non-empty origin and the activity is
                // neither finishing nor destroyed. Otherwise it is skipped without notice.
                if (!webBridge.currentOrigin().isEmpty() && !activity.isFinishing() && !activity.isDestroyed()) {
                    try {
                        JSONObject reply = new JSONObject();
                        // Replies take the form {"id": id, "ok": true, "data": payload}.
                        reply.put("id", id);
                        reply.put("ok", true);
                        JSONObject data = payload;
                        reply.put("data", data == null ? new JSONObject() : data);
                        currentCallback.send(reply.toString());
                    } catch (Exception ignored) {
                        // The reply is dropped when it cannot be built or delivered.
                    }
                }
                return;
            }
            default: {
                // Writes a PNG image into the share cache and hands its URI on for sharing.
                JSONObject data = payload;
                WebCallback currentCallback = callback;
                int id = requestId;
                String imageName = "struk-inpos.png";
                ShareWebBridge webBridge = bridge;
                Context context = webBridge.activity;
                try {
                    String base64 = data.optString("base64", "");
                    // Strips a data URL prefix; 22 is the length of data:image/png;base64,.
                    if (base64.startsWith("data:image/png;base64,")) {
                        base64 = base64.substring(22);
                    }
                    // The text length is bounded before decoding. 8,388,608 bytes × 4 / 3, rounded
                    // up to a whole 4-character group, is 11,184,812 characters, so oversized
                    // input is turned away without being decoded.
                    if (base64.length() < 16 || base64.length() > 11_184_812) {
                        webBridge.reject(currentCallback, id, "Ukuran gambar melewati batas 8 MB.");
                        return;
                    }
                    byte[] png = Base64.decode(base64, Base64.DEFAULT);
                    // The decoded size is rechecked against 8,388,608 bytes. The 24-byte minimum
                    // also keeps the 8-byte signature loop below within range.
                    if (png.length > 8_388_608 || png.length < 24) {
                        webBridge.reject(currentCallback, id, "Ukuran PNG tidak valid.");
                        return;
                    }
                    // The first 8 bytes must equal ShareWebBridge.PNG_SIGNATURE, because the data URL
                    // prefix alone does not prove the format.
                    for (int i = 0; i < 8; i++) {
                        byte[] signature = ShareWebBridge.PNG_SIGNATURE;
                        if (png[i] != signature[i]) {
                            webBridge.reject(currentCallback, id, "Format gambar harus PNG.");
                            return;
                        }
                    }
                    // Any character other than a letter, digit, dot, underscore or dash becomes a
                    // dash, so the name cannot hold path separators.
                    String requestedName = data.optString("fileName", "struk-inpos.png")
                            .replaceAll("[^A-Za-z0-9._-]", "-");
                    // Unlike the chunked save, long names keep their first 80 characters. This may
                    // cut off the extension, which the check below adds back.
                    if (requestedName.length() > 80) {
                        requestedName = requestedName.substring(0, 80);
                    }
                    // A name starting with a dot is discarded, and the default struk-inpos.png is
                    // kept.
                    if (!requestedName.startsWith(".")) {
                        imageName = requestedName;
                    }
                    // The check ignores case: photo.PNG stays as it is, while photo becomes
                    // photo.png.
                    if (!imageName.toLowerCase(Locale.ROOT).endsWith(".png")) {
                        imageName = imageName + ".png";
                    }
                    File shareDir = new File(context.getCacheDir(), "inpos-shared");
                    if (!shareDir.isDirectory() && !shareDir.mkdirs()) {
                        webBridge.reject(currentCallback, id, "Penyimpanan berbagi belum siap.");
                        return;
                    }
                    // Removes .png files older than 24 hours from the shared folder before a new
                    // image is added.
                    File[] staleFiles = shareDir.listFiles();
                    if (staleFiles != null) {
                        for (File staleFile : staleFiles) {
                            if (staleFile.isFile()
                                    && staleFile.getName().endsWith(".png")
                                    && System.currentTimeMillis() - staleFile.lastModified() > 86_400_000L) {
                                staleFile.delete();
                            }
                        }
                    }
                    // A timestamp plus the first 8 characters of a random UUID keeps two images
                    // with the same name from overwriting each other.
                    File imageFile = new File(shareDir,
                            System.currentTimeMillis() + "-"
                            + UUID.randomUUID().toString().substring(0, 8) + "-" + imageName);
                    try (FileOutputStream writer = new FileOutputStream(imageFile)) {
                        writer.write(png);
                    }
                    // A length mismatch after the write means the image did not reach disk in
                    // full, so it is reported as a failure.
                    if (imageFile.length() != png.length) {
                        webBridge.reject(currentCallback, id, "Gagal menyimpan gambar.");
                        return;
                    }
                    Uri imageUri = FileProvider.getUriForFile(context, context.getPackageName() + ".inpos.fileprovider", imageFile);
                    // No reply is sent here on success. The callback and id go to
                    // UriShareRunnable, which runs on the handler's thread.
                    webBridge.handler.post(new UriShareRunnable(webBridge, imageUri, data, currentCallback, id, 2));
                } catch (Exception e) {
                    Log.w("INPOSShareWebBridge", "share_png_failed=" + e.getClass().getSimpleName());
                    webBridge.reject(currentCallback, id, "Gagal menyiapkan gambar PNG untuk dibagikan.");
                }
                return;
            }
        }
    }
}
