// Stand-in for an R8 synthetic hash helper (renamed): only the members the fragments call.
package unnamed;

public class HashUtils {
    /** Adds value to the running hash and multiplies the sum by factor. */
    public static int mix(int value, int hash, int factor) {
        return (hash + value) * factor;
    }
}
