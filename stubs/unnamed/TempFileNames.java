// Stand-in for expo-image-manipulator (renamed classes): only the members the fragments call.
package unnamed;

import java.io.File;
import java.util.UUID;

public final class TempFileNames {
    /** A path in the directory with a generated name and the given extension. */
    public static String createPath(File directory, String extension) {
        return new File(directory, UUID.randomUUID() + extension).getPath();
    }
}
