// Stand-in for protobuf-javalite (a generated message type, renamed): only the members the fragments call.
package unnamed;

/** A nested message of ProtobufMessage. */
public final class MessageBody {
}
