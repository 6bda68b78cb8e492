// Stand-in for kotlin-reflect (Kotlin descriptors, org.jetbrains.kotlin.types.TypeProjection as a substitution's answer, renamed): only the members the fragments call.
package unnamed;

public interface ResolvedType {
}
