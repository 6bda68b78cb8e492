// Stand-in for datatransport (TransportContext, renamed): only the members the fragments call.
package unnamed;

/** The backend context that a factory's transports share. */
public final class EncoderSettings {
}
