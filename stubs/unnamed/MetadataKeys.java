// Stand-in for androidx.media (MediaMetadataCompat.METADATA_KEYS_TYPE, renamed): only the members the fragments call.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MetadataKeys {
    private MetadataKeys() {
    }

    /** The declared type of each key: 0 long, 1 text, 2 bitmap, 3 rating. */
    public static final Map<String, Integer> TYPES = new HashMap<>();
}
