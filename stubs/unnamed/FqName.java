// Stand-in for kotlin-reflect (Kotlin descriptors, org.jetbrains.kotlin.name.FqName, renamed): only the members the fragments call.
package unnamed;

/** A fully qualified package name; the fragments only pass it along. */
public class FqName {
}
