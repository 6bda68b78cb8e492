// Stand-in for expo-file-system (renamed classes of expo.modules.filesystem): only the members the fragments call.
package unnamed;

import android.net.Uri;

/** A prepared move: it moves the source and gives the new URI. */
public interface MoveOperation {
    Uri moveFrom(StorageEntry source);
}
