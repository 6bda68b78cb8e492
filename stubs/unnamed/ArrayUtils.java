// Stand-in for kotlin-stdlib (kotlin.collections.ArraysKt, renamed): only the members the fragments call.
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class ArrayUtils {
    public static List asList(Object[] elements) {
        return Arrays.asList(elements);
    }
}
