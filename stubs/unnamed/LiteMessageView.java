// Stand-in for protobuf-javalite (MessageLiteOrBuilder, renamed): only the members the fragments call.
package unnamed;

/** What a message and its builder share. */
public interface LiteMessageView {
}
