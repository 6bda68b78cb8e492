// Stand-in for protobuf-javalite (GeneratedMessageLite.ExtendableMessage): only the members the fragments call.
package unnamed;

/** A generated message that also holds extensions. */
public abstract class ExtendableMessage extends GeneratedMessageLite {
    public FieldSet extensions = new FieldSet();
}
