// Stand-in for expo-modules-core (record descriptors, renamed): only the members the fragments call.
package unnamed;

import java.util.Collections;
import java.util.Map;

/** The arguments of an annotation that takes none. */
public final class AnnotationArguments {
    public static final Map<String, Object> EMPTY = Collections.emptyMap();
    public static final Map<String, Object> NONE = EMPTY;
}
