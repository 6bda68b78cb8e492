// Stand-in for protobuf-javalite (UnknownFieldSchema, renamed): only the members the fragments call.
package unnamed;

/** Handles a message's unknown fields. */
public class UnknownFieldSchema {
}
