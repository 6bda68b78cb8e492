// Stand-in for firebase-encoders / firebase-encoders-proto (ObjectEncoderContext, renamed): only the members the fragments call.
package unnamed;

/** The context an encoder writes into. */
public interface tg4 {
}
