// Stand-in for kotlin-reflect (a renamed built-in conversion table): only the members the fragments call.
package unnamed;

public final class BuiltinConversions {
    public static final int INIT_MARKER = 0;

    private BuiltinConversions() {
    }
}
