// Stand-in for firebase-encoders / firebase-encoders-proto (@Protobuf field annotation, renamed): only the members the fragments call.
package unnamed;

/** A field property type: the key under which a property value is stored. */
public interface IndexType {
}
