// Stand-in for Guava (Preconditions, renamed): only the members the fragments call.
package unnamed;

public class iu8 {
    /** checkArgument. */
    public static void f(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** checkPositionIndexes. */
    public static void n(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }
}
