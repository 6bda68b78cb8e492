// Stand-in for protobuf-javalite (ExtensionRegistryLite): only the members the fragments call.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Known extensions by (containing message, field number). */
public final class ExtensionRegistry {
    public final Map extensionsByKey = new HashMap();
}
