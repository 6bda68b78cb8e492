// Stand-in for kotlin-reflect (a renamed type reference): only the members the fragments call.
package unnamed;

public class TypeRef {
    public TypeNode getType() {
        throw new UnsupportedOperationException();
    }
}
