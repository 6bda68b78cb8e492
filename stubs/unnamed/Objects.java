// Stand-in for androidx.media3 (common, a renamed Util): only the members the fragments call.
package unnamed;

public final class Objects {
    private Objects() {
    }

    /** a * b, or Long.MAX_VALUE / Long.MIN_VALUE when the product overflows. */
    public static long micros(long a, long b) {
        try {
            return Math.multiplyExact(a, b);
        } catch (ArithmeticException e) {
            return (a < 0) == (b < 0) ? Long.MAX_VALUE : Long.MIN_VALUE;
        }
    }
}
