// Stand-in for protobuf-javalite (GeneratedMessageLite.ExtensionDescriptor): only the members the fragments call.
package unnamed;

/** Describes one extension field. */
public final class ExtensionDescriptor {
}
