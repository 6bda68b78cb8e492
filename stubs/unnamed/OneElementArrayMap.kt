// Stand-in for the Kotlin compiler (org.jetbrains.kotlin.util.OneElementArrayMap, renamed): only the members the fragments call.
// Kotlin, like the ArrayMap it extends.
package unnamed

class OneElementArrayMap(val index: Int, val value: Any?) : ArrayMap() {
  override val size: Int
    get() = 1

  override fun set(index: Int, value: Any?) {
    throw UnsupportedOperationException()
  }
}
