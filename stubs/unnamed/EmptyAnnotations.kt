// Stand-in for expo-modules-core (record descriptors, renamed): only the members the fragments call.
package unnamed

/** The arguments of an annotation that takes none; the fragments pass the object itself or EMPTY. */
object EmptyAnnotations {
    @JvmField
    val EMPTY: Map<String, Any?> = emptyMap()
}
