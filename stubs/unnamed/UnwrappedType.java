// Stand-in for kotlin-reflect (Kotlin type model, org.jetbrains.kotlin.types.UnwrappedType, renamed): only the members the fragments call.
package unnamed;

public abstract class UnwrappedType extends KotlinTypeModel {
    @Override
    public UnwrappedType unwrap() {
        return this;
    }
}
