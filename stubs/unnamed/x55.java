// Stand-in for expo-modules-core (type converters, renamed, minified): only the members the fragments call.
package unnamed;

/** The type kind with no parameters, as one object. */
public final class x55 extends y55 {
    public static final x55 a = new x55();
}
