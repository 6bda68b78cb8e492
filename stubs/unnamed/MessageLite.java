// Stand-in for protobuf-javalite (MessageLite): only the members the fragments call.
package unnamed;

/** A protocol message. */
public interface MessageLite {
}
