// Stand-in for kotlin-reflect (Kotlin type model, org.jetbrains.kotlin.types.TypeUtils makeNullable, renamed): only the members the fragments call.
package unnamed;

public abstract class TypeNullability {
    /** The nullable form of a type; the type factory is not part of this stand-in. */
    public static KotlinTypeModel makeNullable(KotlinTypeModel type) {
        throw new UnsupportedOperationException();
    }
}
