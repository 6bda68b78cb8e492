// Stand-in for the Kotlin compiler (org.jetbrains.kotlin.util.ArrayMap, renamed): only the members the fragments call.
// Kotlin, because the Kotlin callers read size as a property and EmptyArrayMap is an object.
package unnamed

abstract class ArrayMap {
  abstract val size: Int

  abstract fun set(index: Int, value: Any?)
}
