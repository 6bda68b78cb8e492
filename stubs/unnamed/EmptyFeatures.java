// Stand-in for kotlin-stdlib (kotlin.collections.EmptyList, renamed): only the members the fragments call.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyFeatures {
    public static final List INSTANCE = Collections.emptyList();
    public static final List x = INSTANCE;
}
