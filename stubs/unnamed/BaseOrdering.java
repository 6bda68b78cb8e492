// Stand-in for Guava (com.google.common.collect.Ordering, renamed): only the members the fragments call.
package unnamed;

import java.util.Comparator;

public abstract class BaseOrdering implements Comparator {
    public BaseOrdering(int kind) {
    }
}
