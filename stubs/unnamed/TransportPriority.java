// Stand-in for datatransport (Priority, renamed): only the members the fragments call.
package unnamed;

/** How urgently events are sent. */
public enum TransportPriority {
    DEFAULT
}
