/*
 * Rebuilds a SavedState map from a saved bundle, or from the extras bundle when there is none.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable

public object BundleStateUtils {
  public fun restoreState(savedState: Bundle?, extras: Bundle?): SavedState {
        // With neither bundle, an empty SavedState results.
        if (savedState == null) {
            if (extras == null) {
                return SavedState()
            } else {
                val keys = extras.keySet()
                val mapped = HashMap<String, Any?>()
                for (key in keys) {
                    mapped[key] = extras.get(key)
                }
                return SavedState(mapped)
            }
        } else {
            val keys = savedState.getParcelableArrayList<Parcelable>("keys")
            val values = savedState.getParcelableArrayList<Parcelable>("values")
            // Keys and values are parallel lists, so missing lists or unequal lengths cannot be
            // paired and fail fast.
            if (keys == null || values == null || keys.size != values.size) {
                throw IllegalStateException("Invalid bundle passed as restored state")
            }
            // LinkedHashMap keeps the saved order, and each key is cast to String.
            val mapped = LinkedHashMap<String, Any?>()
            for (i in 0 until keys.size) {
                mapped[keys.get(i) as String] = values.get(i)
            }
            return SavedState(mapped)
        }
  }
}
