/*
 * What the help-chat photo launchers return. Kind 1 (gallery): the picked image is read (at most
 * 5 MiB), checked to be JPEG, PNG or WebP, and turned into a JPEG within 5 MiB and 1600 px with
 * its EXIF rotation applied. Kind 2 (camera): the captured file is turned into such a JPEG and
 * then removed. Kind 3 (camera permission): a grant starts the camera, a denial answers the page.
 * The image work runs on the helper's executor; the page gets {"mime", "base64", "size"}. A
 * picker closed without a choice answers as canceled.
 */
package unnamed;

import android.net.Uri;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;

public final class PhotoResultCallback {
    public final CameraPhotoHelper helper;
    public final int kind;

    public PhotoResultCallback(CameraPhotoHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    public void onActivityResult(Object result) {
        switch (kind) {
            case 1: {
                if (!(result instanceof Uri)) {
                    helper.respond("Pemilihan foto dibatalkan.", null, true);
                    return;
                }
                Uri uri = (Uri) result;
                helper.executor.execute(() -> {
                    File temp = null;
                    try {
                        byte[] picked = helper.readImageBytes(uri);
                        if (CameraPhotoHelper.detectImageMimeType(picked) == null) {
                            helper.respond("Pilih file foto JPG, PNG, atau WebP.", null, false);
                            return;
                        }
                        temp = File.createTempFile("inpos-help-pick-", ".img", helper.activity.getCacheDir());
                        try (FileOutputStream output = new FileOutputStream(temp)) {
                            output.write(picked);
                        }
                        helper.respond(null, jpegResult(CameraPhotoHelper.compressImage(temp)), false);
                    } catch (Exception error) {
                        helper.respond(error.getMessage() == null ? "Foto gagal diproses." : error.getMessage(), null, false);
                    } finally {
                        if (temp != null) temp.delete();
                    }
                });
                return;
            }
            case 2: {
                final File file = helper.cameraFile;
                if (!Boolean.TRUE.equals(result) || file == null) {
                    helper.deleteCameraFile();
                    helper.respond("Pengambilan foto dibatalkan.", null, true);
                    return;
                }
                helper.executor.execute(() -> {
                    try {
                        helper.respond(null, jpegResult(CameraPhotoHelper.compressImage(file)), false);
                    } catch (Exception error) {
                        helper.respond(error.getMessage() == null ? "Foto kamera gagal diproses." : error.getMessage(), null, false);
                    } finally {
                        helper.activity.runOnUiThread(helper::deleteCameraFile);
                    }
                });
                return;
            }
            default:
                if (Boolean.TRUE.equals(result)) {
                    helper.launchCamera();
                } else {
                    helper.respond("Izin Kamera ditolak.", null, false);
                }
        }
    }

    private static JSONObject jpegResult(byte[] jpeg) throws Exception {
        return new JSONObject()
                .put("mime", "image/jpeg")
                .put("base64", Base64.encodeToString(jpeg, Base64.NO_WRAP))
                .put("size", jpeg.length);
    }
}
