// Stand-in for the Kotlin compiler (org.jetbrains.kotlin.util.EmptyArrayMap, renamed): only the members the fragments call.
// Kotlin, because the callers use it as an object value.
package unnamed

object EmptyArrayMap : ArrayMap() {
  override val size: Int
    get() = 0

  override fun set(index: Int, value: Any?) {
    throw UnsupportedOperationException()
  }
}
