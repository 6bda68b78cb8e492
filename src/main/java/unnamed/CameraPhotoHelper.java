/*
 * Lets a page in the WebView pick or capture a photo, then turns the result into a reply for that
 * page. The gallery, camera and file-picker launchers are registered up front. A camera capture
 * writes into a temporary cache file that `cameraFile` tracks, and picked content is read through
 * the content resolver with a 5 MiB cap. Only one request is outstanding at a time, held in the
 * three `pending*` fields. `respond` takes those values, clears them and posts the reply to the
 * main thread. `canRespond` accepts a request only when the given origin matches both the
 * allow-list and the origin derived from the WebView's current URL.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import id.inpos.kasir.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class CameraPhotoHelper {
	/**
	 * An origin must be in this set and must also equal `getTrustedOrigin()`; being in the set
	 * alone is not enough.
	 */
	public static final HashSet<String> ALLOWED_ORIGINS = new HashSet<>(Arrays.asList(
		"https://app.kasir.example"
	));

	public final MainActivity activity;
	public final WebView webView;
	/**
	 * Bound to the main looper, so every reply posted by `respond` runs on the UI thread whichever
	 * thread called `respond`.
	 */
	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	public final ExecutorService executor = Executors.newSingleThreadExecutor();
	public final ResultLauncher galleryLauncher;
	public final ResultLauncher cameraLauncher;
	public final ResultLauncher filePickerLauncher;
	/**
	 * Together with the next two fields this describes the single outstanding request; `-1` and
	 * the empty tag are the values `respond` restores when nothing is pending.
	 */
	public WebCallback pendingCallback;
	public int pendingRequestCode = -1;
	public String pendingTag = "";
	/**
	 * Temporary file the camera app writes into; it is replaced on each launch and removed through
	 * `deleteCameraFile`.
	 */
	public File cameraFile;
	public boolean busy;
	/** Set once the INPOSHelpMediaNative listener is added for this helper. */
	public boolean installed;
	/**
	 * The help chat's voice-note playback: the message being played, its index and id, and the
	 * player; stopPlayback releases the player.
	 */
	public Object playingItem;
	public int playingIndex = -1;
	public String playingId = "";
	public android.media.MediaPlayer player;

	/**
	 * Activity-result launchers have to be registered before the activity reaches STARTED, so this
	 * constructor must run early in the activity's lifecycle.
	 */
	public CameraPhotoHelper(MainActivity activity, WebView webView) {
		this.activity = activity;
		this.webView = webView;
		galleryLauncher = activity.registerForActivityResult(new ResultContract(0), new PhotoResultCallback(this, 1));
		cameraLauncher = activity.registerForActivityResult(new ResultContract(5), new PhotoResultCallback(this, 2));
		filePickerLauncher = activity.registerForActivityResult(new ResultContract(3), new PhotoResultCallback(this, 3));
	}

	/** Stops and releases the voice-note player, if one is playing. */
	public final void stopPlayback() {
		final android.media.MediaPlayer current = player;
		player = null;
		if (current == null) return;
		try {
			current.stop();
		} catch (RuntimeException ignored) {
		}
		current.release();
	}

	/**
	 * The field is cleared before the delete, so a second call finds nothing to remove; a path
	 * that is not a regular file is left on disk.
	 */
	public final void deleteCameraFile() {
		final File file = cameraFile;
		cameraFile = null;
		if (file != null && file.isFile()) file.delete();
	}

	public final void launchCamera() {
		Context context = activity;
		try {
			// Drops any earlier capture file so at most one temporary camera file exists.
			deleteCameraFile();
			File directory = new File(context.getCacheDir(), "inpos-chat-camera");
			// Fails only when the directory is missing and cannot be created; the exception leads
			// to the catch block below.
			if (!directory.exists() && !directory.mkdirs()) throw new IOException("Folder kamera tidak tersedia.");
			final File file = File.createTempFile("tokoapp-help-", ".jpg", directory);
			cameraFile = file;
			// The camera app receives a content URI instead of a file path; the authority string
			// must match a provider declared in the manifest.
			Uri uri = FileProvider.getUriForFile(
				context,
				context.getPackageName() + ".inpos.fileprovider",
				file
			);
			cameraLauncher.launch(uri);
		} catch (Exception error) {
			// Any failure, including a missing camera app at launch, discards the temporary file
			// and answers the pending request with an error that is not marked canceled.
			deleteCameraFile();
			respond("Aplikasi Kamera Android tidak dapat dibuka.", null, false);
		}
	}

	/**
	 * Decodes a photo file and returns JPEG bytes no larger than 5 MiB. It subsamples by a power
	 * of two, rotates according to the EXIF orientation, and shrinks the longest side to 1600 px.
	 * It then tries quality 83, 72 and 60 in turn. Example: a 4000×3000 file gets sample size 2,
	 * decodes to about 2000×1500, and is scaled by 0.8 to 1600×1200.
	 */
	public static byte[] compressImage(File source) throws IOException {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
		// The bounds-only pass allocates no pixels; non-positive dimensions mean the file could
		// not be read as an image.
		if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
			throw new IOException("Foto kamera tidak dapat dibaca.");
		}

		int sampleSize = 1;
		// Doubles the sample size until the longest side fits within 2400: for a 6000 px side,
		// 6000 → 3000 → 1500 gives a sample size of 4.
		while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > 2400) {
			sampleSize *= 2;
		}
		BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
		decodeOptions.inSampleSize = sampleSize;
		Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), decodeOptions);
		if (bitmap == null) throw new IOException("Foto kamera gagal diproses.");
		try {
			int rotation = 0;
			// A missing or unreadable EXIF block falls back to no rotation instead of failing the
			// photo.
			try {
				ExifInterface exif = new ExifInterface(source.getAbsolutePath());
				int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
				if (orientation == ExifInterface.ORIENTATION_ROTATE_90) rotation = 90;
				else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) rotation = 180;
				else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) rotation = 270;
			} catch (Exception ignored) {
				rotation = 0;
			}
			if (rotation != 0) {
				Matrix matrix = new Matrix();
				matrix.postRotate(rotation);
				Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
				// `createBitmap` may return its input unchanged; recycling only a different result
				// avoids freeing the bitmap still in use.
				if (rotated != bitmap) {
					bitmap.recycle();
					bitmap = rotated;
				}
			}
			int width = bitmap.getWidth();
			int height = bitmap.getHeight();
			// Clamped at 1 so images already within 1600 px are never enlarged; for a 2000 px side
			// the scale is 0.8.
			double scale = Math.min(1d, 1600d / Math.max(width, height));
			if (scale < 1d) {
				// The `Math.max(1, …)` guard keeps very thin images from rounding down to a zero
				// dimension.
				int scaledWidth = Math.max(1, (int) Math.round(width * scale));
				int scaledHeight = Math.max(1, (int) Math.round(height * scale));
				Bitmap scaled = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
				if (scaled != bitmap) {
					bitmap.recycle();
					bitmap = scaled;
				}
			}
			ByteArrayOutputStream best = new ByteArrayOutputStream();
			for (int quality : new int[]{83, 72, 60}) {
				// The same stream is reused, so it is cleared before each attempt and `best` only
				// ever holds the current quality's output.
				best.reset();
				if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, best)) {
					throw new IOException("Gagal menyimpan foto kamera.");
				}
				// The limit is 5 × 1024 × 1024 = 5,242,880 bytes; the first quality that fits is
				// returned.
				if (best.size() <= 5 * 1024 * 1024) return best.toByteArray();
			}
			throw new IOException("Foto kamera melewati 5 MB.");
		} finally {
			// Runs on every exit path; the returned byte array is a separate copy and does not
			// depend on the recycled bitmap.
			bitmap.recycle();
		}
	}

	/**
	 * Identifies JPEG, PNG or WebP from their standard leading signature bytes and returns null
	 * for anything else. The length checks come first, so short or empty arrays return null
	 * instead of indexing out of range.
	 */
	public static String detectImageMimeType(byte[] bytes) {
		if (bytes.length >= 3 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8 && (bytes[2] & 0xff) == 0xff) {
			return "image/jpeg";
		}
		if (bytes.length >= 8 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 0x50 && bytes[2] == 0x4e && bytes[3] == 0x47
			&& bytes[4] == 0x0d && bytes[5] == 0x0a && bytes[6] == 0x1a && bytes[7] == 0x0a) {
			return "image/png";
		}
		// For WebP, bytes 4–7 hold the RIFF chunk size and are skipped; only the "RIFF" and "WEBP"
		// markers are compared.
		if (bytes.length >= 12 && bytes[0] == 0x52 && bytes[1] == 0x49 && bytes[2] == 0x46 && bytes[3] == 0x46
			&& bytes[8] == 0x57 && bytes[9] == 0x45 && bytes[10] == 0x42 && bytes[11] == 0x50) {
			return "image/webp";
		}
		return null;
	}

	/**
	 * Reads the whole stream into memory in 32 KiB chunks and closes it via try-with-resources.
	 */
	public final byte[] readImageBytes(Uri uri) throws IOException {
		try (InputStream input = activity.getContentResolver().openInputStream(uri)) {
			// The content resolver returns null here instead of throwing for some providers, so
			// that case is turned into an error.
			if (input == null) throw new IOException("Foto tidak dapat dibuka.");
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			byte[] buffer = new byte[32768];
			int read;
			while ((read = input.read(buffer)) != -1) {
				// Checked before writing, so the buffer never grows past 5 MiB; a file of exactly
				// 5,242,880 bytes is accepted.
				if (output.size() + read > 5 * 1024 * 1024) {
					throw new IOException("Foto maksimal 5 MB. Pilih gambar lebih kecil.");
				}
				output.write(buffer, 0, read);
			}
			return output.toByteArray();
		}
	}

	public final void respond(String error, JSONObject result, boolean canceled) {
		// The pending values are captured and reset before the reply is posted, so a new request
		// can start at once. A later `respond` then finds the reset values and does not reuse this
		// callback.
		final WebCallback callback = pendingCallback;
		final int requestCode = pendingRequestCode;
		final String tag = pendingTag;
		pendingCallback = null;
		pendingRequestCode = -1;
		pendingTag = "";
		mainHandler.post(new WebCallbackResponse(this, callback, requestCode, tag, error, canceled, result));
	}

	/**
	 * The origin comparison is an exact string match. An origin with a trailing slash or a path
	 * differs from the allow-list entry and is refused. A finishing or destroyed activity also
	 * refuses the request.
	 */
	public final boolean canRespond(boolean requestedFromWeb, Uri requestedOrigin) {
		if (!requestedFromWeb || requestedOrigin == null) return false;
		String requested = requestedOrigin.toString();
		if (!ALLOWED_ORIGINS.contains(requested) || !requested.equals(getTrustedOrigin())) return false;
		return !activity.isFinishing() && !activity.isDestroyed();
	}

	/**
	 * Returns the fixed origin only when the WebView's current URL is https on the expected host
	 * with the default port or 443. Any other URL, and any exception while parsing, yields the
	 * empty string.
	 */
	public final String getTrustedOrigin() {
		try {
			Uri currentUrl = Uri.parse(webView.getUrl());
			if (!"https".equalsIgnoreCase(currentUrl.getScheme()) ||
				!"app.kasir.example".equalsIgnoreCase(currentUrl.getHost())) return "";
			// `getPort()` is `-1` when the URL has no explicit port.
			if (currentUrl.getPort() != -1 && currentUrl.getPort() != 443) return "";
			return "https://app.kasir.example";
		} catch (Exception ex) {
			return "";
		}
	}
}
