// Stand-in for kotlin-stdlib (renamed, minified): only the members the fragments call.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ns0 {
    /** throwIndexOverflow. */
    public static void i() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** listOf one element (for MultiRoleAdapter). */
    public static List d(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** listOf. */
    public static List e(Object[] elements) {
        return Arrays.asList(elements);
    }
}
