// Stand-in for firebase-encoders / firebase-encoders-proto (ProtoEnum, renamed): only the members the fragments call.
package unnamed;

/** An enum with an explicit protobuf number. */
public interface ProtoEnumValue {
    int getNumber();
}
