/*
 * Callback that receives a source, a file and encode options and returns a boolean.
 */
package unnamed;

import java.io.File;

public interface FileCallback {
    boolean handleFile(Object uri, File file, EncodeOptions options);
}
