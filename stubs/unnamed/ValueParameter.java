// Stand-in for kotlin-reflect (Kotlin descriptors, org.jetbrains.kotlin.descriptors.ValueParameterDescriptor's getOriginal, renamed): only the members the fragments call.
package unnamed;

public interface ValueParameter extends ValueParameterDescriptor {
    /** The root of the chain of originals. */
    ValueParameter resolveOriginal();
}
