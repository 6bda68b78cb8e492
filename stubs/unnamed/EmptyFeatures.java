// Stand-in for kotlin-stdlib (kotlin.collections.EmptyList, renamed): only the members the fragments call.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class EmptyFeatures {
    /** The real kotlin empty list. */
    public static final List INSTANCE = CollectionsKt.emptyList();

    /** The same empty list under its minified name. */
    public static final List x = INSTANCE;
}
