// Stand-in for Android's media provider, only its Downloads collection
// (content://media/<volume>/downloads), which Robolectric does not have: an insert makes an entry
// with its DISPLAY_NAME under its RELATIVE_PATH in the shared storage folder
// (Environment.getExternalStorageDirectory()), its output stream writes that file, an update that
// clears IS_PENDING publishes the entry (and prints it, as the Downloads app would list it), and a
// delete removes the entry and its file. Launcher installs it for the "media" authority.
package host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContentResolver;

public class MediaDownloads extends ContentProvider {
    private final Map<Long, File> files = new HashMap<>();
    private long nextId = 1;

    /** The media provider answers for the "media" authority from now on. */
    public static void install(Context context) {
        MediaDownloads provider = new MediaDownloads();
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        info.exported = true;
        provider.attachInfo(context, info);
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, provider);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        if (uri.getPathSegments().size() != 2 || !"downloads".equals(uri.getPathSegments().get(1))) return null;
        String name = values.getAsString(MediaStore.Downloads.DISPLAY_NAME);
        String path = values.containsKey(MediaStore.Downloads.RELATIVE_PATH)
                ? values.getAsString(MediaStore.Downloads.RELATIVE_PATH) : Environment.DIRECTORY_DOWNLOADS;
        if (name == null || name.isEmpty()) return null;
        File folder = new File(Environment.getExternalStorageDirectory(), path);
        if (!folder.isDirectory() && !folder.mkdirs()) return null;
        File file = new File(folder, name);
        int dot = name.lastIndexOf('.');
        for (int n = 1; file.exists(); n++) {
            file = new File(folder, dot > 0 ? name.substring(0, dot) + " (" + n + ")" + name.substring(dot) : name + " (" + n + ")");
        }
        try {
            if (!file.createNewFile()) return null;
        } catch (IOException error) {
            return null;
        }
        long id = nextId++;
        files.put(id, file);
        Uri entry = ContentUris.withAppendedId(uri, id);
        // The entry's output stream writes the file (Robolectric's file descriptors cannot be
        // closed on this JVM without opening java.io to it).
        File target = file;
        Shadow.<ShadowContentResolver>extract(getContext().getContentResolver()).registerOutputStreamSupplier(entry, () -> {
            try {
                return new FileOutputStream(target);
            } catch (FileNotFoundException error) {
                return null;
            }
        });
        return entry;
    }

    private synchronized File file(Uri uri) throws FileNotFoundException {
        File file = files.get(ContentUris.parseId(uri));
        if (file == null) throw new FileNotFoundException(uri.toString());
        return file;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        File file;
        try {
            file = file(uri);
        } catch (FileNotFoundException error) {
            return 0;
        }
        Integer pending = values.getAsInteger(MediaStore.Downloads.IS_PENDING);
        if (pending != null && pending == 0) {
            String path = Environment.getExternalStorageDirectory().toPath().relativize(file.toPath()).toString();
            StringBuilder hex = new StringBuilder();
            try {
                byte[] bytes = Files.readAllBytes(file.toPath());
                for (int i = 0; i < Math.min(bytes.length, 64); i++) hex.append(String.format(" %02x", bytes[i] & 0xff));
                if (bytes.length > 64) hex.append(" ...");
            } catch (IOException error) {
                hex.append(" (unreadable)");
            }
            System.out.println("  downloads: " + path + " published, " + file.length() + " bytes:" + hex);
        }
        return 1;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        File file = files.remove(ContentUris.parseId(uri));
        return file != null && file.delete() ? 1 : 0;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
