// Stand-in for kotlin-reflect (Kotlin descriptors, ClassicTypeCheckerContext, renamed): only the members the fragments call.
package unnamed;

public class TypeCheckerContext {
    public static final TypeCheckerContext DEFAULT = new TypeCheckerContext();

    /** A fresh type checker state. */
    public Object newState() {
        throw new UnsupportedOperationException();
    }
}
