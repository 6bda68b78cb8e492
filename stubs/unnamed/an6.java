// Stand-in for expo-modules-core (type converters, renamed, minified): only the members the fragments call.
package unnamed;

/** Gives the converter for a type. */
public class an6 {
    public xm6 a(cn6 type) {
        throw new UnsupportedOperationException();
    }
}
