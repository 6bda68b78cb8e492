// Stand-in for expo-file-system (renamed classes of expo.modules.filesystem): only the members the fragments call.
package unnamed;

import android.net.Uri;

import java.util.List;

/** What the file picker gets: a start folder, the MIME types, whether many files, and the mode. */
public class FilePickerInput {
    public final Uri initialUri;
    public final List<String> mimeTypes;
    public final boolean multipleFiles;
    public final FilePickerMode mode;

    public FilePickerInput(Uri initialUri, List<String> mimeTypes, boolean multipleFiles, FilePickerMode mode) {
        this.initialUri = initialUri;
        this.mimeTypes = mimeTypes;
        this.multipleFiles = multipleFiles;
        this.mode = mode;
    }
}
