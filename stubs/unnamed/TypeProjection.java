// Stand-in for kotlin-reflect (Kotlin descriptors, org.jetbrains.kotlin.types.TypeProjection, renamed): only the members the fragments call.
package unnamed;

public interface TypeProjection extends ResolvedType {
}
