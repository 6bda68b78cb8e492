// Stand-in for kotlin-stdlib (kotlin.jvm.internal.markers.KMutableIterable, renamed): only the members the fragments call.
package unnamed;

import kotlin.jvm.internal.markers.KMutableIterable;

public interface MutableIterableMarker extends KMutableIterable {
}
