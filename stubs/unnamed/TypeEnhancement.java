// Stand-in for kotlin-reflect (Kotlin type model, org.jetbrains.kotlin.types.TypeWithEnhancementKt, renamed): only the members the fragments call.
package unnamed;

public abstract class TypeEnhancement {
    /** No type in this stand-in carries an enhancement. */
    public static KotlinTypeModel enhancementOf(UnwrappedType type) {
        return null;
    }

    /** Without an enhancement the type comes back as it is. */
    public static UnwrappedType withEnhancement(UnwrappedType type, KotlinTypeModel enhancement) {
        if (enhancement == null) {
            return type;
        }
        throw new UnsupportedOperationException();
    }
}
