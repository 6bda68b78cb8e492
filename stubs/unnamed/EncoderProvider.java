// Stand-in for datatransport (TransportFactory, renamed): only the members the fragments call.
package unnamed;

/** Makes transports (encoders) for a backend. */
public interface EncoderProvider {
}
