/*
 * Combines two comparators into one ordering that falls back on the second only when the first
 * calls the elements equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundComparator extends BaseOrdering implements Serializable {
    public final Comparator[] comparators;

    public CompoundComparator(PartComparator first, PartComparator second) {
        super(0);
        this.comparators = new Comparator[]{first, second};
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object other) {
        int result = 0;
        // The first non-zero result wins. If the first comparator returns 0 and the second returns
        // -1, the result is -1, and if both return 0 the result is 0.
        for (int i = 0; i < this.comparators.length; i++) {
            result = this.comparators[i].compare(obj, other);
            if (result != 0) {
                return result;
            }
        }
        return result;
    }

    @Override // java.util.Comparator
    public final boolean equals(Object obj) {
        // Two compounds are equal only when they hold equal comparators in the same order, so
        // swapping first and second gives a different ordering.
        return obj == this || ((obj instanceof CompoundComparator) && Arrays.equals(this.comparators, ((CompoundComparator) obj).comparators));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.comparators);
    }

    @Override
    public final String toString() {
        // Builds text of the form Ordering.compound([a, b]) from the comparators' own toString
        // output.
        return ClassRegistry.concat(new StringBuilder("Ordering.compound("), Arrays.toString(this.comparators), ")");
    }
}
