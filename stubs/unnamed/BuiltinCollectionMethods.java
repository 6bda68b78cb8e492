// Stand-in for kotlin-reflect (a renamed built-in collection method table): only the members the fragments call.
package unnamed;

public final class BuiltinCollectionMethods {
    public static final int INIT_MARKER = 0;

    private BuiltinCollectionMethods() {
    }
}
