// Stand-in for kotlin-reflect (Kotlin type model, org.jetbrains.kotlin.types.TypeConstructor, renamed): only the members the fragments call.
package unnamed;

public interface TypeConstructorModel {
}
