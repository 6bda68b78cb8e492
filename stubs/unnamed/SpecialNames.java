// Stand-in for kotlin-reflect (a renamed table of special built-in method names): only the members the fragments call.
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class SpecialNames {
    public static final Set<Object> METHOD_NAMES = Collections.emptySet();
    public static final Set<String> COLLECTION_TYPE_NAMES = Collections.emptySet();
    public static final Map<String, Object> NULLABILITY_MAP = Collections.emptyMap();

    private SpecialNames() {
    }
}
