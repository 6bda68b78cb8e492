// Stand-in for firebase-encoders / firebase-encoders-proto (ValueEncoder, renamed): only the members the fragments call.
package unnamed;

/** A value encoder registered for one type. */
public interface TypedPrimitiveSerializer extends PrimitiveSerializer {
}
