// Stand-in for protobuf-javalite (MessageLite.Builder, renamed): only the members the fragments call.
package unnamed;

/** Builds a message. */
public interface GeneratedBuilder {
    MessageLite build();
}
