// Stand-in for kotlin-reflect (a renamed built-in type accessor object): only the members the fragments call.
package unnamed;

public final class BooleanTypeAccessor {
    public static final BooleanTypeAccessor INSTANCE = new BooleanTypeAccessor();

    private BooleanTypeAccessor() {
    }
}
