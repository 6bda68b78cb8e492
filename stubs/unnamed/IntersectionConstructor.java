// Stand-in for kotlin-reflect (Kotlin type model, org.jetbrains.kotlin.types.IntersectionTypeConstructor, renamed): only the members the fragments call.
package unnamed;

import java.util.Collection;

public final class IntersectionConstructor implements TypeConstructorModel {
    public final Collection intersectedTypes;
    public KotlinTypeModel alternativeType;

    public IntersectionConstructor(Collection intersectedTypes) {
        this.intersectedTypes = intersectedTypes;
    }

    /** Builds the simple type of this intersection; the type factory is not part of this stand-in. */
    public SimpleKotlinType createType() {
        throw new UnsupportedOperationException();
    }
}
