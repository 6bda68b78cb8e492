// Stand-in for an R8-unboxed enum's values() (library unknown, renamed): only the members the fragments call.
package unnamed;

public abstract class UnboxedEnums {
    /** An unboxed enum's constants are their ordinals: values(n) gives 0 .. n-1. */
    public static int[] values(int count) {
        int[] ordinals = new int[count];
        for (int i = 0; i < count; i++) {
            ordinals[i] = i;
        }
        return ordinals;
    }
}
