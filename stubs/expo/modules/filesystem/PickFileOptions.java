// Stand-in for expo-file-system (expo.modules.filesystem): only the members the fragments call.
package expo.modules.filesystem;

import android.net.Uri;

import java.util.List;

public class PickFileOptions {
    public Uri initialUri;
    public List<String> mimeTypes;
    public boolean multipleFiles;
}
