// Stand-in for expo-file-system (FileSystemPath): only the members the fragments call.
package expo.modules.filesystem;

import android.net.Uri;

public abstract class FileSystemPath {
    public final Uri uri;

    public FileSystemPath(Uri uri) {
        this.uri = uri;
    }
}
