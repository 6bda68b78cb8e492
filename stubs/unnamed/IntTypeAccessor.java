// Stand-in for kotlin-reflect (a renamed built-in type accessor object): only the members the fragments call.
package unnamed;

public final class IntTypeAccessor {
    public static final IntTypeAccessor INSTANCE = new IntTypeAccessor();

    private IntTypeAccessor() {
    }
}
