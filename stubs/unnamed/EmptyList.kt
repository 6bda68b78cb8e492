// Stand-in for kotlin-stdlib (kotlin.collections.EmptyList, renamed): only the members the fragments call.
// Kotlin, because the callers use it as an object value; it delegates to the real empty list.
package unnamed

object EmptyList : List<Nothing> by emptyList()
