// Stand-in for kotlin-reflect (StandardNames, renamed): only the members the fragments call.
package unnamed;

public final class StandardNames {
    public static final FqName FQ_NAME = new FqName();

    private StandardNames() {
    }
}
