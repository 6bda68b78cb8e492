// Stand-in for the Kotlin compiler (org.jetbrains.kotlin.util.AttributeArrayOwner, renamed): only the members the fragments call.
// Kotlin, because the Kotlin subclass assigns arrayMap as a property and calls describeMismatch on the class.
package unnamed

abstract class AttributeArrayOwner {
  protected var arrayMap: ArrayMap = EmptyArrayMap

  companion object {
    @JvmStatic
    fun describeMismatch(map: ArrayMap, size: Int, expected: String): String =
      "Size of $map is $size but it is not a $expected"
  }
}
