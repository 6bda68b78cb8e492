// Stand-in for kotlin-reflect (Kotlin type model, org.jetbrains.kotlin.types.TypeAttributes, renamed): only the members the fragments call.
package unnamed;

public class TypeAttributeSet {
}
