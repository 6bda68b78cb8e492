// Stand-in for Guava (an Ordering, renamed): only the members the fragments call.
package unnamed;

import java.util.Comparator;

public interface PartComparator extends Comparator {
}
