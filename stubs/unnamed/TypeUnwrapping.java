// Stand-in for kotlin-reflect (Kotlin descriptors, KotlinType.unwrap, renamed): only the members the fragments call.
package unnamed;

public final class TypeUnwrapping {
    private TypeUnwrapping() {
    }

    public static TypeNode unwrap(TypeNode type) {
        return type;
    }
}
