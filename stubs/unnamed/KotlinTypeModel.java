// Stand-in for kotlin-reflect (Kotlin type model, org.jetbrains.kotlin.types.KotlinType, renamed): only the members the fragments call.
package unnamed;

public abstract class KotlinTypeModel implements KotlinTypeMarker {
    public abstract UnwrappedType unwrap();
}
