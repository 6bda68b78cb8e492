// Stand-in for the Kotlin compiler (org.jetbrains.kotlin.util attribute keys, renamed): only the members the fragments call.
package unnamed;

public class AttributeKey<T> {
}
