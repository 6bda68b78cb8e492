// Stand-in for kotlin-reflect (minified, a predefined function-signature builder): only the members the fragments call.
package unnamed;

public class cz5 {
    /** Records the function's return type with its type qualifiers. */
    public void c(String type, ra3... qualifiers) {
        throw new UnsupportedOperationException();
    }
}
