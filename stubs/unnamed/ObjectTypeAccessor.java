// Stand-in for kotlin-reflect (a renamed built-in type accessor object): only the members the fragments call.
package unnamed;

public final class ObjectTypeAccessor {
    public static final ObjectTypeAccessor INSTANCE = new ObjectTypeAccessor();

    private ObjectTypeAccessor() {
    }
}
