/*
 * Builds an attribute set by storing each given key in an array map under an id from the shared
 * hasher, and upgrades the storage from empty, to a single entry, to an array-backed map as
 * entries arrive.
 */
package unnamed

public class AttributeSet(attributes: List<AttributeKey<*>>) : AttributeArrayOwner() {
  init {
    arrayMap = EmptyArrayMap
    // Backing storage grows from empty to a single entry to an array-backed map.
    for (key in attributes) {
      val id = hasher.getId(key::class.qualifiedName!!)
      // The current size picks the storage class, and a map whose type disagrees with that size
      // raises IllegalStateException.
      when (arrayMap.size) {
        0 -> {
          val map = arrayMap
          if (map !is EmptyArrayMap) {
            throw IllegalStateException(AttributeArrayOwner.describeMismatch(map, 0, "EmptyArrayMap"))
          }
          arrayMap = OneElementArrayMap(id, key)
        }
        1 -> {
          val map = arrayMap
          val single = try {
            map as OneElementArrayMap
          } catch (e: ClassCastException) {
            throw IllegalStateException(AttributeArrayOwner.describeMismatch(map, 1, "OneElementArrayMap"), e)
          }
          if (single.index == id) {
            arrayMap = OneElementArrayMap(id, key)
          } else {
            val expanded = ArrayMapImpl()
            // The existing single entry is copied into a fresh 20-slot map before the new id is
            // added, so neither entry is lost.
            expanded.data = arrayOfNulls(20)
            expanded.size = 0
            expanded.set(single.index, single.value)
            arrayMap = expanded
            arrayMap.set(id, key)
          }
        }
        else -> arrayMap.set(id, key)
      }
    }
  }

  public companion object {
    public val hasher: KeyHasher = KeyHasher(3)
    public val EMPTY: AttributeSet = AttributeSet(EmptyList)
  }
}
