// Stand-in for kotlin-reflect (Kotlin type model, org.jetbrains.kotlin.types.model.KotlinTypeMarker, renamed): only the members the fragments call.
package unnamed;

public interface KotlinTypeMarker {
}
