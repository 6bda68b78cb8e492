// Stand-in for kotlin-stdlib (a renamed CollectionsKt): only the members the fragments call.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class Lists {
    private Lists() {
    }

    /** A fixed-size list of the given elements. */
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }
}
