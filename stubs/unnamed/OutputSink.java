// Stand-in for datatransport (TransportInternal, renamed): only the members the fragments call.
package unnamed;

/** Where a transport's events go. */
public interface OutputSink {
}
