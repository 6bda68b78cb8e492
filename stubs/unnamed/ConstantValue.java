// Stand-in for kotlin-reflect (Kotlin descriptors, org.jetbrains.kotlin.resolve.constants.ConstantValue, renamed): only the members the fragments call.
package unnamed;

public abstract class ConstantValue<T> {
}
