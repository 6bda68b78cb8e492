// Stand-in for Guava (Ordering.natural().reverse(), renamed): only the members the fragments call.
package unnamed;

import java.util.Collections;
import java.util.Comparator;

public class OrderComparators {
    public static final Comparator REVERSED = Collections.reverseOrder();
}
