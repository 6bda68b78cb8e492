// Stand-in for Guava (a renamed Ints): only the members the fragments call.
package unnamed;

public final class RoundingUtil {
    private RoundingUtil() {
    }

    /** The int nearest to value: values beyond the int range give its ends. */
    public static int toInt(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }
}
