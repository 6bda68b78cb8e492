// Stand-in for datatransport cct (NetworkConnectionInfo, renamed): only the members the fragments call.
package unnamed;

/** The network connection an event was logged on. */
public final class ConnectionInfo {
}
