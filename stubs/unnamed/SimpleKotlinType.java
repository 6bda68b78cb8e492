// Stand-in for kotlin-reflect (Kotlin type model, org.jetbrains.kotlin.types.SimpleType, renamed): only the members the fragments call.
package unnamed;

public abstract class SimpleKotlinType extends UnwrappedType {
    public abstract TypeConstructorModel getConstructor();

    public abstract TypeAttributeSet getAttributes();

    public abstract boolean isMarkedNullable();
}
