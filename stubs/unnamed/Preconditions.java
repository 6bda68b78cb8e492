// Stand-in for a renamed Preconditions helper (Guava/media3 style): only the members the fragments call.
package unnamed;

/** checkArgument throws IllegalArgumentException when its condition is false. */
public abstract class Preconditions {
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
