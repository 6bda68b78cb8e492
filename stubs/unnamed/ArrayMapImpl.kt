// Stand-in for the Kotlin compiler (org.jetbrains.kotlin.util.ArrayMapImpl, renamed): only the members the fragments call.
// Kotlin, because the callers assign its size and data properties.
package unnamed

class ArrayMapImpl : ArrayMap() {
  var data: Array<Any?> = arrayOfNulls(20)
  override var size: Int = 0

  override fun set(index: Int, value: Any?) {
    if (index >= data.size) {
      data = data.copyOf(maxOf(index + 1, data.size * 2))
    }
    if (data[index] == null) {
      size++
    }
    data[index] = value
  }
}
