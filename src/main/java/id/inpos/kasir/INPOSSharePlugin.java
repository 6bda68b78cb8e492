/*
 * Shares receipt PNGs and plain text from the web page through the Android share sheet. Calls
 * arrive from the page bridge and are moved onto the UI thread. They go ahead only when the
 * WebView's current URL uses https on the one expected host. PNG sharing decodes the base64
 * payload, checks its size and signature, writes it to a cache subfolder, exposes it through this
 * app's FileProvider and opens a chooser with read permission granted. A step label tracks
 * progress, so fail can report where a failure happened.
 */
package id.inpos.kasir;

import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Locale;
import java.util.UUID;

import unnamed.BiometricCallback;
import unnamed.PluginBase;
import unnamed.MethodDescriptor;
import unnamed.NativePlugin;
import unnamed.ResultObject;

/** Berbagi PNG struk dari WebView: cache-path + FileProvider internal. */
@NativePlugin(name = "INPOSShare")
public class INPOSSharePlugin extends PluginBase {

  private static final String TAG = "INPOSShare";
  /**
   * Limit of 8 MiB (8,388,608 bytes) on the decoded image; the base64 input is bounded at twice
   * this before decoding.
   */
  private static final int MAX_PNG_BYTES = 8 * 1024 * 1024;
  /**
   * Expected leading signature bytes, checked on the decoded data and again on the saved file.
   */
  private static final byte[] PNG_MAGIC =
    new byte[] { (byte) 0x89, 0x50, 0x4e, 0x47, 0x0d, 0x0a, 0x1a, 0x0a };

  /**
   * Tells the page that text sharing is available; always resolves with pngText true.
   */
  @MethodDescriptor
  public void caps(final BiometricCallback call) {
    ResultObject result = new ResultObject();
    result.put("pngText", true);
    call.resolve(result);
  }

  @MethodDescriptor
  public void sharePng(final BiometricCallback call) {
    // Rejects early when no activity is attached, since the chooser must be started from one.
    if (getActivity() == null) { call.reject("Android belum siap.", null, null); return; }
    getActivity().runOnUiThread(() -> sharePngOnMain(this, call));
  }

  @MethodDescriptor
  public void shareText(final BiometricCallback call) {
    if (getActivity() == null) { call.reject("Android belum siap.", null, null); return; }
    getActivity().runOnUiThread(() -> shareTextOnMain(this, call));
  }

  public static void sharePngOnMain(INPOSSharePlugin self, BiometricCallback call) { self.runSharePng(call); }

  public static void shareTextOnMain(INPOSSharePlugin self, BiometricCallback call) { self.runShareText(call); }

  private void runSharePng(BiometricCallback call) { shareOnMain(call); }

  private void runShareText(BiometricCallback call) {
    // The origin check runs on the UI thread, where the WebView URL is read; text over 30,000
    // characters is rejected before anything opens.
    if (!trustedOriginOnMain()) { call.reject("Halaman INPOS tidak valid.", null, null); return; }
    String text = call.getString("text", "");
    if (text.length() > 30000) { call.reject("Teks berbagi terlalu panjang.", null, null); return; }
    try {
      Intent share = new Intent(Intent.ACTION_SEND);
      share.setType("text/plain");
      share.putExtra(Intent.EXTRA_TEXT, text);
      String title = call.getString("title", "Bagikan INPOS");
      // A null or empty title adds no subject.
      if (title != null && !title.isEmpty()) share.putExtra(Intent.EXTRA_SUBJECT, title);
      // Resolves as soon as the chooser starts; whether the user picks a target is not reported.
      getActivity().startActivity(Intent.createChooser(share, "Bagikan INPOS"));
      ResultObject result = new ResultObject();
      result.put("opened", true);
      call.resolve(result);
    } catch (Exception error) {
      fail(call, "TEXT_CHOOSER", error);
    }
  }

  private void fail(BiometricCallback call, String step, Exception error) {
    // The step is uppercased and any other character becomes '_', so 'open-chooser' becomes
    // 'OPEN_CHOOSER'; only the exception class name is logged and returned, never its message.
    String safeStep = step.toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9_]", "_");
    Log.e(TAG, "share_png_" + safeStep + " error=" + error.getClass().getSimpleName());
    call.reject("Berbagi PNG gagal (" + safeStep + "): " + error.getClass().getSimpleName()
      + ". Coba setelah memperbarui APK INPOS.", null, null);
  }

  private void shareOnMain(BiometricCallback call) {
    if (getActivity() == null || !trustedOriginOnMain()) { call.reject("Sesi INPOS atau halaman berbagi tidak valid.", null, null); return; }
    // step is updated before each stage, so the catch below reports which stage threw.
    String step = "DECODE";
    try {
      String b64 = call.getString("base64", "");
      // A data-URL prefix is stripped; any other prefix stays and then fails decoding or the
      // signature check.
      if (b64.startsWith("data:image/png;base64,")) b64 = b64.substring("data:image/png;base64,".length());
      // Input under 16 characters or over 16,777,216 (twice the byte limit) is rejected before
      // decoding. Base64 packs 3 bytes into 4 characters, so this bound is loose and the decoded
      // length is checked again.
      if (b64.length() < 16 || b64.length() > MAX_PNG_BYTES * 2) { call.reject("Ukuran PNG tidak valid atau terlalu besar (batas 8 MB).", null, null); return; }
      // Base64.decode throws IllegalArgumentException on bad input, which is reported as a DECODE
      // failure.
      byte[] png = Base64.decode(b64, Base64.DEFAULT);
      if (!hasPngMagic(png) || png.length > MAX_PNG_BYTES) { call.reject("File PNG tidak valid atau terlalu besar.", null, null); return; }
      // Characters other than letters, digits, dot, underscore and hyphen become '-', the name is
      // cut to 90 characters, then .png is added, so 'Struk #12/A' becomes 'Struk--12-A.png'. A
      // leading dot is replaced, so '.x' ends as 'struk-x.png'.
      String safeName = call.getString("fileName", "struk-inpos.png").replaceAll("[^a-zA-Z0-9._-]", "-");
      if (safeName.length() > 90) safeName = safeName.substring(0, 90);
      if (!safeName.endsWith(".png")) safeName += ".png";
      if (safeName.startsWith(".")) safeName = "struk-" + safeName.substring(1);
      step = "SAVE";
      File directory = new File(getContext().getCacheDir(), "inpos-shared");
      if (!directory.isDirectory() && !directory.mkdirs()) { call.reject("Folder berbagi struk tidak tersedia.", null, null); return; }
      // Pruning runs before each save, so the folder does not keep growing across shares.
      cleanupOldPngs(directory);
      String id = UUID.randomUUID().toString().substring(0, 8);
      // The timestamp plus eight UUID characters keeps names unique when the same file name is
      // shared again; the timestamp prefix is what cleanupOldPngs matches.
      File file = new File(directory, System.currentTimeMillis() + "-" + id + "-" + safeName);
      try (FileOutputStream output = new FileOutputStream(file)) {
        output.write(png);
      }
      step = "PROVIDER";
      String authority = getContext().getPackageName() + ".inpos.fileprovider";
      ProviderInfo provider = getContext().getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
      // Goes ahead only when the provider exists, is not exported and grants URI permissions, so
      // receivers get access only through the grants below.
      if (provider == null || provider.exported || !provider.grantUriPermissions) {
        call.reject("Konfigurasi FileProvider INPOS tidak valid. Instal APK pembaruan.", null, null);
        return;
      }
      // getUriForFile throws if the cache folder is not among the provider's configured paths;
      // that is reported as a PROVIDER failure.
      Uri uri = FileProvider.getUriForFile(getContext(), authority, file);
      if (!"content".equals(uri.getScheme()) || !authority.equals(uri.getAuthority())) {
        call.reject("URI berbagi struk tidak valid.", null, null);
        return;
      }
      step = "VERIFY_FILE";
      // Re-reads the written file: its size must equal the decoded length and its first bytes must
      // match the signature.
      if (!file.isFile() || file.length() != png.length) { call.reject("File PNG tidak selesai disimpan.", null, null); return; }
      try (InputStream input = new FileInputStream(file)) {
        for (byte expected : PNG_MAGIC) {
          // read returns -1 at end of file, which never equals a masked byte in 0..255, so a short
          // file is rejected; the mask is needed because Java bytes are signed.
          if (input.read() != (expected & 0xff)) { call.reject("Struk PNG yang disimpan tidak valid.", null, null); return; }
        }
      }
      step = "OPEN_CHOOSER";
      Intent share = new Intent(Intent.ACTION_SEND);
      share.setType("image/png");
      share.putExtra(Intent.EXTRA_STREAM, uri);
      String title = call.getString("title", "Bagikan struk INPOS");
      if (title != null && !title.isEmpty()) share.putExtra(Intent.EXTRA_SUBJECT, title);
      String text = call.getString("text", "");
      // Control characters other than newline are removed and the text is capped at 2000
      // characters; empty text adds no extra.
      if (text == null) text = ""; else text = text.replaceAll("[\\p{Cntrl}&&[^\\n]]", "").trim();
      if (text.length() > 2000) text = text.substring(0, 2000);
      if (!text.isEmpty()) share.putExtra(Intent.EXTRA_TEXT, text);
      // The clip and the read grant are set on both the inner intent and the chooser, so the
      // selected app can open the content URI.
      ClipData clip = ClipData.newRawUri("Struk INPOS", uri);
      share.setClipData(clip);
      share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      Intent chooser = Intent.createChooser(share, "Bagikan struk PNG");
      chooser.setClipData(clip);
      chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      try {
        getActivity().startActivity(chooser);
      } catch (SecurityException securityError) {
        step = "OPEN_SEND_FALLBACK";
        getActivity().startActivity(share);
      }
      ResultObject result = new ResultObject();
      result.put("opened", true);
      call.resolve(result);
    } catch (Exception error) {
      fail(call, step, error);
    }
  }

  /**
   * Deletes only files whose names start with 13 digits and a hyphen and end in .png, as saved
   * above, and whose last change is more than 24 hours (86,400,000 ms) old. Failed deletes are
   * ignored, and a null listing skips cleanup.
   */
  private void cleanupOldPngs(File directory) {
    File[] entries = directory.listFiles();
    if (entries == null) return;
    long cutoff = System.currentTimeMillis() - 24L * 60L * 60L * 1000L;
    for (File entry : entries) {
      if (entry.isFile() && entry.getName().matches("[0-9]{13}-[A-Za-z0-9._-]+[.]png") && entry.lastModified() < cutoff) {
        entry.delete();
      }
    }
  }

  private boolean hasPngMagic(byte[] data) {
    if (data.length < PNG_MAGIC.length) return false;
    for (int i = 0; i < PNG_MAGIC.length; i++) {
      if (data[i] != PNG_MAGIC[i]) return false;
    }
    return true;
  }

  private boolean trustedOriginOnMain() {
    // False off the UI thread. The URL must have an https scheme and match the expected host
    // case-insensitively, and any exception while reading or parsing it counts as no match.
    if (Looper.myLooper() != Looper.getMainLooper()) return false;
    try {
      Uri u = Uri.parse(getBridge().webView.getUrl());
      return "https".equalsIgnoreCase(u.getScheme()) && "app.kasir.example".equalsIgnoreCase(u.getHost());
    } catch (Exception ignored) {
      return false;
    }
  }
}
