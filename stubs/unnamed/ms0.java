// Stand-in for kotlin-stdlib (renamed, minified): only the members the fragments call.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ms0 {
    /** getOrNull. */
    public static Object A(List list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** firstOrNull (for MultiRoleAdapter). */
    public static Object z(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** toList. */
    public static List X(Iterable iterable) {
        List list = new ArrayList();
        for (Object element : iterable) {
            list.add(element);
        }
        return list;
    }
}
