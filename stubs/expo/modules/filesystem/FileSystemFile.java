// Stand-in for expo-file-system (FileSystemFile): only the members the fragments call.
package expo.modules.filesystem;

import android.net.Uri;

public class FileSystemFile extends FileSystemPath {
    public FileSystemFile(Uri uri, int defaultsMask) {
        super(uri);
    }
}
