// Stand-in for expo-file-system (FileSystemDirectory): only the members the fragments call.
package expo.modules.filesystem;

import android.net.Uri;

public class FileSystemDirectory extends FileSystemPath {
    public FileSystemDirectory(Uri uri, int defaultsMask) {
        super(uri);
    }
}
