// Stand-in for kotlin-reflect (Kotlin descriptors, org.jetbrains.kotlin.types.TypeSubstitutor, renamed): only the members the fragments call.
package unnamed;

public interface TypeSubstitutor {
    Resolver getSubstitution();
}
