// Stand-in for kotlin-reflect (Kotlin descriptors, org.jetbrains.kotlin.name.Name, renamed): only the members the fragments call.
package unnamed;

/** A name looked up in a scope; the fragments only pass it along. */
public class ScopeName {
}
