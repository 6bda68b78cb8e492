// Stand-in for expo-modules-core (type converters, renamed, minified): only the members the fragments call.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ee8 {
    /** Converts the value with each (expected type, converter) pair that accepts it. */
    public static ArrayList a(Object value, ff context, List converters, List types) {
        throw new UnsupportedOperationException();
    }
}
