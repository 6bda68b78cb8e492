// Stand-in for kotlin-reflect (Kotlin type model, org.jetbrains.kotlin.types.checker.NewCapturedType, renamed): only the members the fragments call.
package unnamed;

public final class CapturedTypeModel extends SimpleKotlinType {
    public final CaptureMode captureMode;
    public final NewCapturedConstructor constructor;
    public final UnwrappedType lowerType;
    public final TypeAttributeSet attributes;
    public final boolean markedNullable;

    /** defaultsMask is R8's default-argument mask. */
    public CapturedTypeModel(CaptureMode captureMode, NewCapturedConstructor constructor, UnwrappedType lowerType, TypeAttributeSet attributes, boolean markedNullable, int defaultsMask) {
        // The defaultsMask argument is ignored here, so every value is kept as passed, whereas
        // Kotlin's default-argument constructor swaps masked ones for their defaults.
        this.captureMode = captureMode;
        this.constructor = constructor;
        this.lowerType = lowerType;
        this.attributes = attributes;
        this.markedNullable = markedNullable;
    }

    @Override
    public TypeConstructorModel getConstructor() {
        return this.constructor;
    }

    @Override
    public TypeAttributeSet getAttributes() {
        return this.attributes;
    }

    @Override
    public boolean isMarkedNullable() {
        return this.markedNullable;
    }
}
