/*
 * What the help-chat photo launchers return. Kind 1 (gallery): the picked image is read (at most
 * 5 MiB), checked to be JPEG, PNG or WebP, and turned into a JPEG within 5 MiB and 1600 px with
 * its EXIF rotation applied. Kind 2 (camera): the captured file is turned into such a JPEG and
 * then removed. Kind 3 (camera permission): a grant starts the camera, a denial answers the page.
 * The image work runs on the helper's executor and its outcome goes back to the main thread through
 * DispatchTask kind 2; the page gets {"mime", "base64", "size"}. A picker closed without a choice
 * answers as canceled.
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
                    JSONObject photo = null;
                    String error = null;
                    try {
                        byte[] picked = helper.readImageBytes(uri);
                        if (CameraPhotoHelper.detectImageMimeType(picked) == null) {
                            error = "Pilih file foto JPG, PNG, atau WebP.";
                        } else {
                            temp = File.createTempFile("inpos-help-pick-", ".img", helper.activity.getCacheDir());
                            try (FileOutputStream output = new FileOutputStream(temp)) {
                                output.write(picked);
                            }
                            photo = jpegResult(CameraPhotoHelper.compressImage(temp));
                        }
                    } catch (Exception failure) {
                        error = failure.getMessage() == null ? "Foto gagal diproses." : failure.getMessage();
                    } finally {
                        if (temp != null) temp.delete();
                    }
                    helper.mainHandler.post(new DispatchTask(helper, false, photo, error, 2));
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
                    JSONObject photo = null;
                    String error = null;
                    try {
                        photo = jpegResult(CameraPhotoHelper.compressImage(file));
                    } catch (Exception failure) {
                        error = failure.getMessage() == null ? "Foto kamera gagal diproses." : failure.getMessage();
                    }
                    // DispatchTask kind 2 removes the camera file and answers on the main thread.
                    helper.mainHandler.post(new DispatchTask(helper, true, photo, error, 2));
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
