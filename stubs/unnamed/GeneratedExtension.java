// Stand-in for protobuf-javalite (GeneratedMessageLite.GeneratedExtension): only the members the fragments call.
package unnamed;

/** One registered extension. */
public final class GeneratedExtension {
}
