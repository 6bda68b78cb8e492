// Stand-in for kotlin-stdlib (kotlin.jvm.internal.markers.KMappedMarker, renamed): only the members the fragments call.
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface MappedMarker extends KMappedMarker {
}
