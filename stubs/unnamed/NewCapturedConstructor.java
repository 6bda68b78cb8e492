// Stand-in for kotlin-reflect (Kotlin type model, org.jetbrains.kotlin.types.checker.NewCapturedTypeConstructor, renamed): only the members the fragments call.
package unnamed;

public final class NewCapturedConstructor implements TypeConstructorModel {
    public final Projection projection;
    public final ListSupplier supertypesComputation;
    public final NewCapturedConstructor original;

    /** defaultsMask is R8's default-argument mask. */
    public NewCapturedConstructor(Projection projection, ListSupplier supertypesComputation, NewCapturedConstructor original, int defaultsMask) {
        this.projection = projection;
        this.supertypesComputation = supertypesComputation;
        this.original = original;
    }
}
