// Stand-in for RxJava 2 / RxAndroidBle (minified names in the fragment PinVerifier): only the members the fragments call.
package unnamed;

/** Maps an unboxed enum value to its ordinal variant. */
public final class df0 {
    public static int x(int value) {
        return value;
    }
}
